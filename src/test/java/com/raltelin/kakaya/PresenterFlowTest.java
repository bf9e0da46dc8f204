package com.raltelin.kakaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raltelin.kakaya.bean.AddressBean;
import com.raltelin.kakaya.bean.AddressListBean;
import com.raltelin.kakaya.bean.LoginBean;
import com.raltelin.kakaya.bean.ModifyAddressRequestBean;
import com.raltelin.kakaya.bean.ProductOrderBean;
import com.raltelin.kakaya.bean.UserInfoBean;

import java.util.List;

import org.junit.Test;

import app.presenter.AddressPresenter;
import app.presenter.AddressPresenter2;
import app.presenter.LoginPresenter;
import app.presenter.OrderListPresenter2;
import app.presenter.ProductDetailPresenter;
import app.presenter.SplashPresenter;
import contract.AddressView;
import contract.LoginView;
import contract.OrderListView;
import contract.ProductDetailView;
import contract.SaveAddressView;
import contract.SplashView;

/** The account, address and order paths through the presenters, as the screens call them. */
public class PresenterFlowTest extends AppTestBase {
    private static final String MOBILE = "13800138000";

    @Test
    public void smsCodeLogsInAndTheTokenGivesTheUser() {
        LoginPresenter login = new LoginPresenter();
        login.attachView(testView(LoginView.class));
        login.verifyCode(MOBILE);
        awaitCall("onGetVerifyCodeSuccess");
        login.login(MOBILE, server.lastSmsCode(MOBILE), "vivo");
        LoginBean bean = (LoginBean) awaitCall("onLoginSuccess")[0];
        assertFalse(bean.getToken().isEmpty());

        SplashPresenter splash = new SplashPresenter();
        splash.attachView(testView(SplashView.class));
        splash.getUserInfo();
        awaitCall("getUserInfoFailed");
        App.bearer = "Bearer " + bean.getToken();
        splash.getUserInfo();
        assertEquals(MOBILE, ((UserInfoBean) awaitCall("getUserInfoSuccess")[0]).getUser().getMobile());
    }

    @Test
    public void wrongCodeIsRefused() {
        LoginPresenter login = new LoginPresenter();
        login.attachView(testView(LoginView.class));
        login.verifyCode(MOBILE);
        awaitCall("onGetVerifyCodeSuccess");
        String wrong = server.lastSmsCode(MOBILE).equals("123456") ? "654321" : "123456";
        login.login(MOBILE, wrong, "vivo");
        assertEquals("验证码错误", awaitCall("onLoginFailed")[0]);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void addressIsCreatedListedUpdatedAndDeleted() {
        login(MOBILE);
        AddressPresenter2 save = new AddressPresenter2();
        save.attachView(testView(SaveAddressView.class));
        AddressBean address = new AddressBean();
        address.setName("张三");
        address.setMobile(MOBILE);
        address.setDistrict("湖北省武汉市洪山区");
        address.setAddress("珞喻路1号");
        address.setDefaultX(1);
        save.saveAddress(address);
        awaitCall("saveAddressSuccess");

        AddressPresenter list = new AddressPresenter();
        list.attachView(testView(AddressView.class));
        list.getAddressList();
        List<AddressListBean> saved = (List<AddressListBean>) awaitCall("getAddressBeanSuccess")[0];
        assertEquals("珞喻路1号", saved.get(0).getAddress());

        ModifyAddressRequestBean change = new ModifyAddressRequestBean();
        change.setId(saved.get(0).getId());
        change.setName("张三");
        change.setMobile(MOBILE);
        change.setDistrict("湖北省武汉市洪山区");
        change.setAddress("珞喻路2号");
        change.setDefaultX(1);
        save.updateAddress(change);
        awaitCall("updateAddressSuccess");
        list.getAddressList();
        assertEquals("珞喻路2号", ((List<AddressListBean>) awaitCall("getAddressBeanSuccess")[0]).get(0).getAddress());

        list.deleteAddress(saved.get(0).getId());
        awaitCall("deleteAddressSuccess");
        list.getAddressList();
        assertTrue(((List<AddressListBean>) awaitCall("getAddressBeanSuccess")[0]).isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void orderIsCreatedAndListedUnderItsStatus() {
        login(MOBILE);
        ProductDetailPresenter detail = new ProductDetailPresenter();
        detail.attachView(testView(ProductDetailView.class));
        detail.createOrder(101, 1);
        awaitCall("CreateProductOrderSuccessful");

        OrderListPresenter2 orders = new OrderListPresenter2();
        orders.attachView(testView(OrderListView.class));
        orders.orderList("1", "");
        List<ProductOrderBean> pending = (List<ProductOrderBean>) awaitCall("getOrderListSuccessFul")[0];
        assertEquals(1, pending.size());
        assertEquals("待提交", pending.get(0).getOrder_status_name());
        assertEquals(Integer.valueOf(101), pending.get(0).getSku_id());
        orders.orderList("7", "");
        assertTrue(((List<ProductOrderBean>) awaitCall("getOrderListSuccessFul")[0]).isEmpty());
    }
}
