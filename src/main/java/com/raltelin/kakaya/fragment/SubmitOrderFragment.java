/*
 * Builds the order checkout screen for a single order id. initView reads the id from the
 * arguments, binds the views and click handlers, and asks OrderPresenter for the order detail. The
 * presenter answers through the OrderDetailView callbacks: getOrderDetailSuccessful fills the
 * views with bindOrderDetail and then recomputes every price with dealWithCoupon(null). Address,
 * coupon and typed messages arrive as sticky EventBus events. The fragment registers for them in
 * onCreate and unregisters in onDestroy, and they update selectedAddress, submitRequest,
 * selectedCoupon and the price texts. Most coupon and price logic reads orderDetail, which only
 * bindOrderDetail sets.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.raltelin.kakaya.App;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.activity.TextContentActivity;
import com.raltelin.kakaya.base.BaseBackMvpFragment;
import com.raltelin.kakaya.bean.AddressListBean;
import com.raltelin.kakaya.bean.ContactsDTO;
import com.raltelin.kakaya.bean.Coupon;
import com.raltelin.kakaya.bean.EventCouponMessage;
import com.raltelin.kakaya.bean.EventMessage;
import com.raltelin.kakaya.bean.ImagesDTO;
import com.raltelin.kakaya.bean.OrderDetailBean;
import com.raltelin.kakaya.bean.SubmitOrderRequestBean;
import com.raltelin.kakaya.bean.SubmitOrderResponseBean;
import com.raltelin.kakaya.bean.UserInfo;
import com.raltelin.kakaya.bean.UserInfoBean;
import com.raltelin.kakaya.customeview.EmergencyStringView;
import com.raltelin.kakaya.customeview.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.ThreadMode;

import app.presenter.OrderPresenter;

import app.common.AppUtils;
import app.common.BigDecimalUtils;

import contract.OrderDetailView;

public class SubmitOrderFragment extends BaseBackMvpFragment<OrderPresenter> implements OrderDetailView {
    /**
     * Shows either the number of usable coupons or a description of the chosen coupon; both
     * updateCouponCount and onCouponEvent write it.
     */
    public TextView couponCountText;

    /**
     * The id is stored under "submit_order_id", the key initView reads back. Starting the fragment
     * without arguments would fail in initView, which calls getArguments() directly.
     */
    public static SubmitOrderFragment newInstance(int orderId) {

        Bundle bundle = new Bundle();
        bundle.putInt("submit_order_id", orderId);
        SubmitOrderFragment fragment = new SubmitOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_submit_fragment;
    }

    public RelativeLayout addressLayout;
    public TextView nameText;
    public TextView addressText;
    public TextView mobileText;
    public TextView deliveryNameText;
    public TextView deliveryPhoneText;
    public TextView authStatusText;
    public LinearLayout realNameLayout;
    public TextView productNameText;
    public TextView rentPeriodText;
    public TextView specText;
    public TextView startDateText;
    public TextView endDateText;
    public TextView priceText;
    public TextView downAmountText;
    public TextView cycleAmountText;
    public TextView remainingCycleText;
    public TextView balanceAmountText;
    public TextView premiumText;
    public TextView emergencyText;
    public LinearLayout emergencyLayout;
    public TextView freightText;
    public EditText inputNameEdit;
    public EditText inputRemarkEdit;
    public CheckBox protocolCheck;
    public TextView matchLink;
    public TextView informationLink;
    public CheckBox insuranceCheck;
    public TextView labelText;
    public TextView noteText;
    public TextView authButton;
    public TextView totalPriceText;
    public TextView stageFeeText;
    /**
     * Set only by onEvent(AddressListBean); its id is copied into submitRequest there.
     */
    public AddressListBean selectedAddress;
    /**
     * Created in initView with the order id already set; the address id is added later by
     * onEvent(AddressListBean).
     */
    public SubmitOrderRequestBean submitRequest;
    public LoadingDialog loadingDialog;
    public ImageView productImage;
    public TextView titleText;
    public ImageView backButton;
    public ImageView iconView;
    public TextView screenPriceText;
    public TextView depositText;
    public int orderId;
    public View lineView;
    public ImageView expandIcon;
    public ImageView infoIcon;
    public LinearLayout couponLayout;
    public LinearLayout contactsContainer;
    public RelativeLayout authLayout;

    @Override
    public void initView(View view) {
        // Every presenter callback below dismisses this dialog when it is non-null.
        loadingDialog = new LoadingDialog(getContext());
        submitRequest = new SubmitOrderRequestBean();
        Bundle arguments = getArguments();
        // Bundle.getInt returns 0 when the key is absent, so an argument bundle without the id
        // silently loads order 0.
        orderId = arguments.getInt("submit_order_id");
        submitRequest.setOrder_id(orderId);

        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Pads the toolbar by the status bar height so its content sits below the system status
        // bar.
        view.findViewById(R.id.toolbar).setPadding(0, statusBarHeight, 0, 0);
        backButton = view.findViewById(R.id.back_icon);
        iconView = view.findViewById(R.id.icon);
        titleText = view.findViewById(R.id.t_title);
        addressLayout = view.findViewById(R.id.address_layout);
        nameText = view.findViewById(R.id.name);
        addressText = view.findViewById(R.id.address);
        mobileText = view.findViewById(R.id.mobile);
        deliveryNameText = view.findViewById(R.id.delivery_name);
        deliveryPhoneText = view.findViewById(R.id.delivery_phone);
        authStatusText = view.findViewById(R.id.auth_status);
        realNameLayout = view.findViewById(R.id.real_name_layout);
        realNameLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UserInfo sUserBean = App.getUserBean();
                if (sUserBean != null) {
                    if (sUserBean.getIs_real_name() != null ) {
                        if (sUserBean.getIs_real_name().intValue() == 1) {
                            sUserBean.getLive_status();
                        }
                    }
                }
            }
        });
        productImage = view.findViewById(R.id.product_image);
        productNameText = view.findViewById(R.id.product_name);
        rentPeriodText = view.findViewById(R.id.rent_period);
        specText = view.findViewById(R.id.spec_text);
        lineView = view.findViewById(R.id.line_view);
        expandIcon = view.findViewById(R.id.expand_icon);
        startDateText = view.findViewById(R.id.start_date);
        infoIcon = view.findViewById(R.id.info_icon);
        endDateText = view.findViewById(R.id.end_date);


        priceText = view.findViewById(R.id.monthly_price);
        downAmountText = view.findViewById(R.id.down_payment);
        cycleAmountText = view.findViewById(R.id.monthly_rent);
        remainingCycleText = view.findViewById(R.id.remaining_period);
        balanceAmountText = view.findViewById(R.id.pay_amount);
        premiumText = view.findViewById(R.id.stage_pay_amount);
        couponCountText = view.findViewById(R.id.coupon_count);
        emergencyText = view.findViewById(R.id.emergency);
        emergencyLayout = view.findViewById(R.id.emergency_layout);
        freightText = view.findViewById(R.id.freight);
        couponLayout = view.findViewById(R.id.coupon_layout);
        screenPriceText = view.findViewById(R.id.screen_price);
        depositText = view.findViewById(R.id.deposit);
        contactsContainer = view.findViewById(R.id.contacts_container);
        authLayout = view.findViewById(R.id.real_name_auth_layout);
        inputNameEdit = view.findViewById(R.id.input_name);
        inputRemarkEdit = view.findViewById(R.id.input_remake);
        protocolCheck = view.findViewById(R.id.protocol_check);
        matchLink = view.findViewById(R.id.match_link);
        informationLink = view.findViewById(R.id.information_link);
        insuranceCheck = view.findViewById(R.id.insurance_protocol_cb);
        labelText = view.findViewById(R.id.insurance_label);
        noteText = view.findViewById(R.id.insurance_note);
        stageFeeText = view.findViewById(R.id.stage_fee_desc);
        totalPriceText = view.findViewById(R.id.total_price);
        authButton = view.findViewById(R.id.auth_btn);
        bindBackButton(backButton);
        titleText.setText(getResources().getString(R.string.title_order_submit));
        // The presenter is attached before the request is made so that the result callbacks can
        // reach this view.
        presenter = new OrderPresenter();
        presenter.attachView(this);
        // The result arrives in getOrderDetailSuccessful, getOrderDetailFailed or onError.
        presenter.getOrderDetail(orderId);


        emergencyText.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // orderDetail stays null until the first detail load succeeds: the tap does
                // nothing until then. contact_num is unboxed here.
                if (orderDetail == null) return;
                SaveEmergencyFragment fragment = SaveEmergencyFragment.newInstance(orderDetail.getContacts(), orderDetail.getContact_num().intValue());
                start(fragment);
            }
        });

        addressLayout.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Opens the address list with flag true; onEvent(AddressListBean) below applies
                // any address that is then posted over EventBus.
                start(AddressListFragment.newInstance(true));
            }
        });

        authButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Drops taps that AppUtils throttles, so rapid repeats do nothing.
                if (!AppUtils.isClickAllowed()) {
                    return;
                }
                // Returns silently only when is_real_name and live_status are both 1; a missing
                // user, a null is_real_name or any other value falls through to the toast.
                UserInfo sUserBean = App.getUserBean();
                if (sUserBean != null) {
                    if (sUserBean.getIs_real_name() != null ) {
                        if (sUserBean.getIs_real_name().intValue() == 1) {
                            Integer live_status = sUserBean.getLive_status();
                            if (live_status == 1) {
                                return;
                            }
                        }
                    }
                }
                AppUtils.showToast(_mActivity, "请完成实名认证！");
            }
        });

        couponLayout.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // couponList stays empty until bindOrderDetail fills it, so taps before the first
                // load also show the no-coupon toast.
                if (couponList.isEmpty()) {
                    AppUtils.showToast(getContext(), "无可用优惠券");
                    return;
                }
                // couponFragment is built in bindOrderDetail; before that the tap has no effect.
                if (couponFragment != null) {
                    couponFragment.show(getFragmentManager(), getClass().getSimpleName());
                }
            }
        });
        matchLink.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Both links start TextContentActivity with the extra name that
                // TextContentFragment also uses for its argument, "match" here and "information"
                // below.
                Intent intent = new Intent(_mActivity, TextContentActivity.class);
                intent.putExtra("text_content_key", "match");
                startActivity(intent);
            }
        });
        informationLink.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_mActivity, TextContentActivity.class);
                intent.putExtra("text_content_key", "information");
                startActivity(intent);
            }
        });
    }

    /**
     * The most recently loaded order; it is replaced on every successful detail load.
     */
    public OrderDetailBean orderDetail;
    /**
     * Cleared and refilled from the order detail on each load; CouponFragment is built from this
     * same list.
     */
    public List<Coupon> couponList = new ArrayList<>();
    public CouponFragment couponFragment;


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The server message is ignored and a fixed toast is shown.
     */
    @Override
    public void onError(String message) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        AppUtils.showToast(_mActivity, "服务异常，请稍后重试！");
    }

    /**
     * Sticky delivery means an address posted before registration still reaches this handler.
     * POSTING runs it on the thread that posted the event.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.POSTING)
    public void onEvent(AddressListBean bean) {
        selectedAddress = bean;
        nameText.setText(bean.getName());
        mobileText.setText(bean.getMobile());
        mobileText.setVisibility(View.VISIBLE);
        // District and street address are joined with no separator between them.
        addressText.setText(bean.getDistrict() + bean.getAddress());
        submitRequest.setAddress(selectedAddress.getId());
    }

    /**
     * Dispatches on the event type. 2005 reloads the order detail and 2003 reloads the user info.
     * 2015 shows ViewFragment(2016), and 2016 opens the app's system settings page; both act only
     * when this fragment is on top.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.POSTING)
    public void onEvent(EventMessage message) {
        if (message.getType() == 2005) {
            presenter.getOrderDetail(orderId);
        } else if (message.getType() == 2003) {
            presenter.getUserInfo();
        } else if (message.getType() == 2014) {
            // The top-fragment check keeps a covered instance of this screen from reacting.
            ISupportFragment isSupportFragment = getTopFragment();
            if (isSupportFragment instanceof SubmitOrderFragment) {

            }
        } else if (message.getType() == 2015) {
            ISupportFragment isSupportFragment = getTopFragment();
            if (isSupportFragment instanceof SubmitOrderFragment) {
                ViewFragment.newInstance(2016).show(getFragmentManager(), getClass().getSimpleName());
            }
        } else if (message.getType() == 2016) {
            ISupportFragment isSupportFragment = getTopFragment();
            if (isSupportFragment instanceof SubmitOrderFragment) {
                PermissionUtils.launchAppDetailsSettings();
            }
        }
    }


    /**
     * Dismisses the dialog, then opens the login screen as a new activity.
     */
    @Override
    public void reLogin() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        com.blankj.utilcode.util.ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }

    /**
     * Order matters here: bindOrderDetail sets orderDetail and the raw texts, the auth row is then
     * hidden for verified users, and dealWithCoupon(null) overwrites the price texts with computed
     * values.
     */
    @Override
    public void getOrderDetailSuccessful(OrderDetailBean orderDetailBean) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        bindOrderDetail(orderDetailBean);
        UserInfo user = App.getUserBean();
        if (user != null) {
            if (user.getIs_real_name() != null) {
                if (user.getIs_real_name().intValue() == 1) {
                    int live_status = user.getLive_status();
                    if (live_status == 1) {
                        authStatusText.setText("已认证");
                        authLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
        // A null coupon makes dealWithCoupon price the order at its base price.
        dealWithCoupon(null);
    }

    @Override
    public void getOrderDetailFailed() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The fresh user is stored in App first, so the check below reads the updated verification
        // state.
        App.setUserBean(bean.getUser());
        UserInfo user = App.getUserBean();
        if (user != null) {
            if (user.getIs_real_name() != null) {
                if (user.getIs_real_name().intValue() == 1) {
                    int live_status = user.getLive_status();
                    if (live_status == 1) {
                        authStatusText.setText("已认证");
                        authLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void getUserInfoFailed() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * orderDetail must be assigned before updateCouponCount runs, because that method reads
     * orderDetail.getPrice(). couponList must also be refilled first, because the count comes from
     * it.
     */
    public final void bindOrderDetail(OrderDetailBean orderDetailBean) {
        couponList.clear();
        couponList.addAll(orderDetailBean.getSpu_coupon());
        couponFragment = CouponFragment.newInstance(couponList, orderDetailBean.getPrice());
        orderDetail = orderDetailBean;
        List<ImagesDTO> images = orderDetailBean.getSpu_images();

        // Only the first image is shown; with an empty list the image view keeps whatever it
        // showed before.
        if (!images.isEmpty()) {
            String imgUrl = images.get(0).getUrl();
            com.bumptech.glide.Glide.with(getContext()).load(imgUrl).into(productImage);
        }
        productNameText.setText(orderDetailBean.getSpu_name());
        rentPeriodText.setText("租期：" + orderDetailBean.getNumber() + "期");

        StringBuilder sb = new StringBuilder();
        sb.append("规格：");
        // The spec line reads mode, colour and memory separated by "|", for example "规格：A|B|C".
        sb.append(orderDetailBean.getMode() + "|");
        sb.append(orderDetailBean.getColour() + "|");
        sb.append(orderDetailBean.getMemory());
        specText.setText(sb.toString());
        startDateText.setText(orderDetailBean.getStart_date());
        endDateText.setText(orderDetailBean.getEnd_date());
        priceText.setText(orderDetailBean.getPrice());
        downAmountText.setText(orderDetailBean.getDown_amount());
        cycleAmountText.setText(orderDetailBean.getCycle_amount());
        remainingCycleText.setText(String.valueOf(orderDetailBean.getRemaining_cycle()));
        balanceAmountText.setText(orderDetailBean.getBalance_amount());
        premiumText.setText(orderDetailBean.getPremium());
        updateCouponCount();
        screenPriceText.setText(orderDetailBean.getScreen_price());
        depositText.setText(orderDetailBean.getDeposit());
        freightText.setText(orderDetailBean.getFreight());
        //紧急联系人
        List<ContactsDTO> contacts = orderDetailBean.getContacts();
        // The container is rebuilt only when contacts exist; an empty list leaves the earlier rows
        // and visibility unchanged.
        if (!contacts.isEmpty()) {
            contactsContainer.setVisibility(View.VISIBLE);
            contactsContainer.removeAllViews();
            for (int i = 0; i < contacts.size(); i++) {
                ContactsDTO contactsDTO = contacts.get(i);
                EmergencyStringView emergencyStringView = new EmergencyStringView(getContext());
                emergencyStringView.setData(contactsDTO);
                contactsContainer.addView(emergencyStringView);
            }
        }

        // When screen is 1 the total uses down_payment and the breakdown adds screen_price;
        // otherwise it uses down_amount alone. dealWithCoupon later replaces both texts.
        if (orderDetailBean.getScreen().intValue() == 1) {
            totalPriceText.setText("¥" + orderDetailBean.getDown_payment());
            stageFeeText.setText("（首付租金¥" + orderDetailBean.getDown_amount() + "+碎屏险¥" + orderDetailBean.getScreen_price() +
                    "）");
        } else {
            totalPriceText.setText("¥" + orderDetailBean.getDown_amount());
            stageFeeText.setText("（首付租金¥" + orderDetailBean.getDown_amount() + "）");
        }
        // contact_num is unboxed; at 0 the emergency row is hidden, and nothing in this class
        // makes it visible again.
        if (orderDetail.getContact_num() == 0) {
            emergencyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reacts only to type 2004. A type "1" coupon is kept only when the price is strictly above
     * value1. For example, with price 3000 and value1 3000 the coupon is dropped, the count shows
     * size minus one, and dealWithCoupon(null) restores the base price. A null coupon leaves the
     * text alone but still resets the prices.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.POSTING)
    public void onCouponEvent(EventCouponMessage eventCouponMessage) {
        if (eventCouponMessage.getType() == 2004) {
            selectedCoupon = eventCouponMessage.getCoupon();
            if (selectedCoupon != null) {
                String couponType = selectedCoupon.getType();
                if ("1".equals(couponType)) {
                    Double price = Double.valueOf(orderDetail.getPrice());
                    Double value1 = Double.valueOf(selectedCoupon.getValue1());
                    //如果不满足条件则为无效优惠券
                    if (price > value1) {
                        couponCountText.setText("满" + selectedCoupon.getValue1() + "减" + selectedCoupon.getValue2());
                    } else {
                        couponCountText.setText(couponList.size() - 1 + "张可用");
                        selectedCoupon = null;
                    }
                } else if ("2".equals(couponType)) {
                    couponCountText.setText("立减" + selectedCoupon.getValue1());
                } else {
                    couponCountText.setText("下单立享" + selectedCoupon.getValue1() + "折");
                }
            }
            dealWithCoupon(selectedCoupon);

        }
    }

    /**
     * The coupon currently applied; onCouponEvent sets it and clears it when a type "1" coupon
     * fails its threshold.
     */
    public Coupon selectedCoupon;

    /**
     * Derives every displayed amount from the base price and an optional coupon. Example with no
     * coupon: price 1200 and number 12 give each = 100. With down_payment_stage 2 the down amount
     * is 200. With deposit "1" and deposit_value 3 the deposit is 300, so the down payment is 500.
     * Adding screen_price 50 and premium 0 gives a total of 550.
     */
    public void dealWithCoupon(Coupon coupon) {
        String finalPrice = orderDetail.getPrice();
        if (coupon != null) {
            String couponType = coupon.getType();
            // Type "1" subtracts value2, and only when the price is at least value2; otherwise the
            // price stays unchanged.
            if ("1".equals(couponType)) {
                Double price = Double.valueOf(finalPrice);
                Double value2 = Double.valueOf(coupon.getValue2());
                if (price >= value2) {//满足优惠条件
                    BigDecimal bigDecimal = BigDecimalUtils.subtract2(price, value2);
                    finalPrice = bigDecimal.toString();
                }
            } else if ("2".equals(couponType)) {

                // Type "2" always subtracts value1 from the price.
                Double price = Double.valueOf(finalPrice);
                Double value1 = Double.valueOf(coupon.getValue1());
                BigDecimal bigDecimal = BigDecimalUtils.subtract2(price, value1);
                finalPrice = bigDecimal.toString();
            } else {
                // Any other type is a discount rate: the price is multiplied by value1/10, so
                // value1 8 turns 1000 into 800.
                Double price = Double.valueOf(finalPrice);
                Double value1 = Double.valueOf(coupon.getValue1());
                BigDecimal bigDecimal = BigDecimalUtils.divide2(value1,10D);
                BigDecimal bigDecimal2 = BigDecimalUtils.multiply2(price, bigDecimal.doubleValue());
                finalPrice = bigDecimal2.toString();
            }
        }

        Log.d("SubmitOrderFragment", "dealWithCoupon: finalPrice= " + finalPrice);
        Integer number = orderDetail.getNumber();
        // The per-period amount is the discounted price divided by the number of periods.
        String each = BigDecimalUtils.divide2(Double.valueOf(finalPrice), Double.valueOf(number.intValue())).toString();
        //单分期
        Log.d("SubmitOrderFragment", "dealWithCoupon: each= " + each);
        //首付
        int down_payment_stage = orderDetail.getDown_payment_stage();
        String downAmountString = BigDecimalUtils.multiply2(Double.valueOf(each), Double.valueOf(down_payment_stage)).toString();
        String deposit = orderDetail.getDeposit();
        //保证金
        String depositAmount = "";
        // deposit "0" means no deposit, and "1" means deposit_value counts periods of each. Any
        // other value means deposit_value is used directly as a fixed amount.
        if (deposit.equals("0")) {
            depositAmount = "0";
        } else {

            if ("1".equals(deposit)) {
                depositAmount = BigDecimalUtils.multiply2(Double.valueOf(each), Double.valueOf(orderDetail.getDeposit_value())).toString();
            } else {
                depositAmount = orderDetail.getDeposit_value().toString();
            }
        }
        String downPayment = BigDecimalUtils.add2(Double.valueOf(downAmountString), Double.valueOf(depositAmount)).toString();

        String screen_price = orderDetail.getScreen_price();
        String premium = orderDetail.getPremium();

        // Total = downPayment + screen_price + premium; each partial sum goes through String and
        // Double before the next add2.
        String totalPrice = BigDecimalUtils.add2(Double.valueOf(BigDecimalUtils.add2(Double.valueOf(downPayment).doubleValue(),
                Double.valueOf(screen_price).doubleValue()).toString()), Double.valueOf(premium)).toString();
        // These texts overwrite the raw values that bindOrderDetail set.
        priceText.setText(finalPrice);
        downAmountText.setText(downAmountString);
        cycleAmountText.setText(each);
        depositText.setText(depositAmount);
        totalPriceText.setText("¥" + totalPrice);

        // The breakdown lists the deposit, the screen insurance and the premium only when each is
        // non-empty and not written as "0", "0.0" or "0.00".
        StringBuilder sb = new StringBuilder();
        sb.append("首付租金¥" + downAmountString);
        if (!TextUtils.isEmpty(depositAmount) && !"0".equals(depositAmount) && !"0.0".equals(depositAmount) && !"0.00".equals(depositAmount)) {
            sb.append("+ 商品押金¥" + depositAmount);
        }
        if (!TextUtils.isEmpty(screen_price) && !"0".equals(screen_price) && !"0.0".equals(screen_price) && !"0.00".equals(screen_price)) {
            sb.append("+ 碎屏险¥" + screen_price);
        }
        if (!TextUtils.isEmpty(premium) && !"0".equals(premium) && !"0.0".equals(premium) && !"0.00".equals(premium)) {
            sb.append("+ 溢价¥" + premium);
        }
        sb.append(")");
        stageFeeText.setText(sb.toString());
    }

    /**
     * When any type "1" coupon has value1 above the price, the count shown is size minus one.
     * Exactly one is subtracted however many coupons fail: three coupons with two failing still
     * show "2张可用".
     */
    public final void updateCouponCount() {
        boolean hasUnusableCoupon = false;
        if (couponList.isEmpty()) {
            couponCountText.setText("0张可用");
        } else {
            for (Coupon coupon : couponList) {
                String type = coupon.getType();
                if (type.equals("1")) {
                    Double price = Double.valueOf(orderDetail.getPrice());
                    Double value1 = Double.valueOf(coupon.getValue1());
                    if (price < value1) {
                        hasUnusableCoupon = true;
                    }
                }
            }
            if (hasUnusableCoupon) {
                couponCountText.setText(couponList.size() - 1 + "张可用");
            } else {
                //顶部优惠券数量看接口返回的
                couponCountText.setText(couponList.size() + "张可用");
            }
        }

    }

    /**
     * Unregisters from EventBus to pair with the registration in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Registering in onCreate, before the view exists, lets pending sticky events be delivered on
     * registration.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    /**
     * Dismisses the dialog and shows the server's message as a toast.
     */
    public void submitOrderFailed(String message) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        AppUtils.showToast(getContext(), message);
    }

    /**
     * Logs an analytics event, then startWithPop replaces this screen with
     * ExamineTransitionFragment for the same order.
     */
    public void submitOrderSuccessful(SubmitOrderResponseBean submitOrderResponseBean) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        MobclickAgent.onEvent(getContext(), "submit_succss");
        startWithPop(ExamineTransitionFragment.newInstance(orderId));
    }
}
