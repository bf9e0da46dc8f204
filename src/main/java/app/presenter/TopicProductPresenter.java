/*
 * Loads one page of a topic's products through a TopicApi and reports it to a TopicProductView.
 * Code 200 delivers the page data and 4005 calls reLogin. Any other code passes the server's
 * message to getTopicProductListFailed. A thrown error passes the exception's own message to the
 * view's general onError.
 */
package app.presenter;

import api.RxSchedulers;
import api2.TopicApi;
import base.BasePresenter;
import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.TopicProductData;
import contract.TopicProductView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class TopicProductPresenter extends BasePresenter<TopicProductView> {
    /**
     * Public and not final, so it can be replaced after construction; each load reads the field
     * when called.
     */
    public TopicApi topicRepository;

    public TopicProductPresenter() {
        this.topicRepository = new TopicApi();
    }

    /**
     * topicCode, pageNum and pageSize are forwarded unchanged with no range check here. Each call
     * is a separate request, so replies for different pages may arrive out of order.
     */
    public void loadTopicProducts(String topicCode,int pageNum,int pageSize){
        if (!isViewAttached()) {
            return;
        }
        topicRepository.getTopicProducts(topicCode,pageNum,pageSize)
                .compose(RxSchedulers.<BaseObjectBean<TopicProductData>>schedulersTransformer())
                .to(view.<BaseObjectBean<TopicProductData>>bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<TopicProductData>>() {
                    @Override
                    public void onNext(BaseObjectBean<TopicProductData> entity) {
                        if (200 == entity.getCode()) {
                            //请求成功
                            view.getTopicProductListSuccess(entity.getData());
                        } else if (4005 == entity.getCode()) {
                            //登录信息失效
                            view.reLogin();
                        } else {
                            //接口返回异常信息
                            view.getTopicProductListFailed(entity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Throwable.getMessage can be null for exceptions created without a
                        // message, and that null is passed on as is.
                        view.onError(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    // The Disposable is not kept; cancellation relies on bindAutoDispose.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }
}
