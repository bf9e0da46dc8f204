/*
 * Wraps the cash home screen's calls: topic and tip lists, ad and product clicks by id, and a
 * paged product list. Each method looks up the shared ApiClient service on every call and forwards
 * its arguments unchanged, so nothing is stored between calls.
 */
package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.CashAdClickResponse;
import com.raltelin.kakaya.bean.CashProClickResponse;
import com.raltelin.kakaya.bean.CashProductData;
import com.raltelin.kakaya.bean.CashTipsBean;
import com.raltelin.kakaya.bean.CashTopicBean;

import java.util.List;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class CashHomeApi {
    public Observable<BaseObjectBean<List<CashTopicBean>>> getCashTopics() {
        return ApiClient.getInstance().getService().getCashTopics();
    }

    public Observable<BaseObjectBean<List<CashTipsBean>>> getCashTips() {
        return ApiClient.getInstance().getService().getCashTips();
    }

    public Observable<BaseObjectBean<CashAdClickResponse>> clickCashAd(int id) {
        return ApiClient.getInstance().getService().clickCashAd(id);
    }

    /**
     * page and limit go through in that order with no checks here, so zero or negative values
     * reach the service as given.
     */
    public Observable<BaseObjectBean<CashProductData>> getCashProducts(int page, int limit) {
        return ApiClient.getInstance().getService().getCashProducts(page, limit);
    }

    public Observable<BaseObjectBean<CashProClickResponse>> clickCashProductItem(int id) {
        return ApiClient.getInstance().getService().clickCashProduct(id);
    }
}
