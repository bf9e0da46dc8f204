/*
 * Callbacks for one page request: the result data on success, or an error message on failure.
 */
package contract;

import com.raltelin.kakaya.bean.TopicProductData;

import mvp.BaseView;

/**
 * Paged products of one topic.
 */
public interface TopicProductView extends BaseView {
    void getTopicProductListSuccess(TopicProductData result);

    void getTopicProductListFailed(String msg);
}
