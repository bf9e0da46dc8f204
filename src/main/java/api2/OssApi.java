package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.OssTokenBean;

import api.ApiClient;
import y4.o_2;

public class OssApi {
    /**
     * A new token request is made on each call, and nothing is cached here.
     */
    public o_2<BaseObjectBean<OssTokenBean>> getOssToken() {
        return ApiClient.getInstance().getService().getOssToken();
    }
}
