package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;

import api.ApiClient;
import y4.o_2;

/**
 * The payload is typed only as Object, so no fields are mapped here.
 */
public class ConfigApi {
    public o_2<BaseObjectBean<Object>> getConfig() {
        return ApiClient.getInstance().getService().getConfig();
    }
}
