package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.HelpCenterBean;

import java.util.List;

import api.ApiClient;
import y4.o_2;

public class HelpApi {
    public o_2<BaseObjectBean<List<HelpCenterBean>>> getHelpCenter(String code) {
        return ApiClient.getInstance().getService().getHelpCenter();
    }
}
