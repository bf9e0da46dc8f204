/*
 * Fetches the help-center list from the shared ApiClient service as a list of HelpCenterBean
 * inside BaseObjectBean.
 */
package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.HelpCenterBean;

import java.util.List;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class HelpApi {
    public Observable<BaseObjectBean<List<HelpCenterBean>>> getHelpCenter(String code) {
        return ApiClient.getInstance().getService().getHelpCenter();
    }
}
