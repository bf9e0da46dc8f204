/*
 * Fetches an OssTokenBean from the shared ApiClient service's getOssToken call, taking no
 * arguments.
 */
package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.OssTokenBean;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class OssApi {
    public Observable<BaseObjectBean<OssTokenBean>> getOssToken() {
        return ApiClient.getInstance().getService().getOssToken();
    }
}
