package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.TextContentBean;

import api.ApiClient;
import y4.o_2;

public class TextContentApi {
    public o_2<BaseObjectBean<TextContentBean>> getTextContent(String code) {
        // code is passed through unchanged, and no default is applied here when it is empty or
        // null.
        return ApiClient.getInstance().getService().getTextContent(code);
    }
}
