package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

/**
 * signOut ends the session on the server (user/delete). The payload is typed
 * only as Object, so no fields are mapped here.
 */
public class ConfigApi {
    public Observable<BaseObjectBean<Object>> signOut() {
        return ApiClient.getInstance().getService().deleteUser();
    }
}
