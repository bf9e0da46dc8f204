/*
 * Fetches one service's detail by id through the shared Retrofit service; the id is passed as
 * given.
 */
package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.ServiceDetailBean;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class ServiceDetailApi {
    public Observable<BaseObjectBean<ServiceDetailBean>> getServiceDetail(int id) {
        return ApiClient.getInstance().getService().getServiceDetail(id);
    }
}
