package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.OrderDetailBean;
import com.raltelin.kakaya.bean.UserInfoBean;

import api.ApiClient;
import y4.o_2;

public class OrderApi {
    /**
     * This returns user info from the same getUserInfo call that UserApi and MineApi use.
     */
    public o_2<BaseObjectBean<UserInfoBean>> getOrderUserInfo() {
        return ApiClient.getInstance().getService().getUserInfo();
    }

    public o_2<BaseObjectBean<OrderDetailBean>> getOrderDetail(int id) {
        return ApiClient.getInstance().getService().getOrderDetail(id);
    }
}
