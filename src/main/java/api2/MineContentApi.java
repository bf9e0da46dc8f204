package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.MineBannerBean;
import com.raltelin.kakaya.bean.MineSetBean;

import api.ApiClient;
import y4.o_2;

public class MineContentApi {
    public o_2<BaseObjectBean<MineSetBean>> getMineSet() {
        // The key "petty_cash" is fixed here, so callers cannot request another set.
        return ApiClient.getInstance().getService().getMineSet("petty_cash");
    }

    public o_2<BaseObjectBean<MineBannerBean>> getMineBanner() {
        return ApiClient.getInstance().getService().getMineBanner();
    }

    public o_2<BaseObjectBean<MineBannerBean>> getMineBannerList() {
        return ApiClient.getInstance().getService().getMineBannerList();
    }

    public o_2<BaseObjectBean<Object>> removeMineItem(int id) {
        // Same deleteById call as HomeApi and IndexApi.
        return ApiClient.getInstance().getService().deleteById(id);
    }
}
