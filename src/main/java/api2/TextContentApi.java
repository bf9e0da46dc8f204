/*
 * Fetches a TextContentBean for the given code from the service's getAgreement call, passing code
 * unchanged.
 */
package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.TextContentBean;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class TextContentApi {
    public Observable<BaseObjectBean<TextContentBean>> getTextContent(String code) {
        return ApiClient.getInstance().getService().getAgreement(code);
    }
}
