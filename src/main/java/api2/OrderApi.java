/*
 * Fetches the user info and one order's detail by int id for the order screen, through the shared
 * ApiClient service.
 */
package api2;

import com.raltelin.kakaya.bean.BaseObjectBean;
import com.raltelin.kakaya.bean.OrderDetailBean;
import com.raltelin.kakaya.bean.UserInfoBean;

import api.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class OrderApi {
    /**
     * This is the same getUserInfo call as UserApi and MineApi make.
     */
    public Observable<BaseObjectBean<UserInfoBean>> getOrderUserInfo() {
        return ApiClient.getInstance().getService().getUserInfo();
    }

    public Observable<BaseObjectBean<OrderDetailBean>> getOrderDetail(int id) {
        return ApiClient.getInstance().getService().getOrderDetail(id);
    }
}
