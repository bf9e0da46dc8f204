/*
 * Shows the details of one order. initView reads the order id from the fragment arguments,
 * attaches an OrderPresenter to this fragment and asks it to load the order, then looks up every
 * view. The presenter calls back getOrderDetailSuccessful, which fills those views through
 * setOrderDetail. setOrderDetail writes into the view fields that initView looks up, so it must
 * only run after initView has finished. The failure, loading and error callbacks do nothing, and
 * reLogin opens the login screen.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.activity.TextContentActivity;
import com.raltelin.kakaya.base.BaseBackMvpFragment;
import com.raltelin.kakaya.bean.AddressListBean;
import com.raltelin.kakaya.bean.Coupon;
import com.raltelin.kakaya.bean.CycleBean;
import com.raltelin.kakaya.bean.ImagesDTO;
import com.raltelin.kakaya.bean.OrderDetailBean;
import com.raltelin.kakaya.bean.SubmitOrderResponseBean;
import com.raltelin.kakaya.bean.UserInfoBean;

import java.util.List;

import app.common.BigDecimalUtils;
import app.presenter.OrderPresenter;

/**
 * 订单详情
 */
public class OrderDetailFragment extends BaseBackMvpFragment<OrderPresenter> implements contract.OrderDetailView {
    /**
     * Stores the order id under "submit_order_id", the key initView reads back, so initView needs
     * the fragment to be built here.
     */
    public static OrderDetailFragment newInstance(int submitOrderId) {
        Bundle bundle = new Bundle();
        bundle.putInt("submit_order_id", submitOrderId);
        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Id of the order shown here; initView takes it from the arguments and passes it to the
     * presenter.
     */
    public int submitOrderId;
    public ImageView ivBack, ivClose, ivProduct;
    public TextView tvTitle;
    public TextView tvName, tvPhone, tvAddress;
    public TextView tvAppName, tvSpuName, tvSpec;
    public TextView tvAgreement;
    public TextView tvDownPayment;
    public TextView tvDownAmount, tvScreenPrice, tvDeposit, tvPremium, tvCycleAmount, tvPrice,
            tvNumber, tvCoupon, tvBalance;
    public TextView tvPayDate, tvRemark, tvOrderId, tvCreateTime, tvMode, tvStatus;
    public Button btnConfirm;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_detail;
    }

    @Override
    public void initView(View view) {
        // The presenter reports results to whatever view is attached, so attachView must come
        // before getOrderDetail.
        submitOrderId = getArguments().getInt("submit_order_id");
        presenter = new OrderPresenter();
        presenter.attachView(this);
        presenter.getOrderDetail(submitOrderId);

        // Pads the top bar container by the status bar height so its content sits below the system
        // bar.
        int height = BarUtils.getStatusBarHeight();
        LinearLayout llStatusBar = view.findViewById(R.id.ll_status_bar);
        llStatusBar.setPadding(0, height, 0, 0);

        ivBack = view.findViewById(R.id.iv_back);
        tvTitle = view.findViewById(R.id.tv_title);
        tvName = view.findViewById(R.id.tv_address_name);
        tvPhone = view.findViewById(R.id.tv_phone);
        tvAddress = view.findViewById(R.id.tv_address);
        ivClose = view.findViewById(R.id.iv_close);
        ivProduct = view.findViewById(R.id.iv_product);
        tvAppName = view.findViewById(R.id.tv_app_name);
        tvSpuName = view.findViewById(R.id.tv_select_mobile);
        tvSpec = view.findViewById(R.id.tv_mobile_spec);
        tvDownPayment = view.findViewById(R.id.tv_down_payment_value);
        tvDownAmount = view.findViewById(R.id.tv_down_amount);
        tvScreenPrice = view.findViewById(R.id.tv_screen_value);
        tvDeposit = view.findViewById(R.id.tv_deposit);
        tvPremium = view.findViewById(R.id.tv_premium);
        tvCycleAmount = view.findViewById(R.id.tv_cycle_amount);
        tvPrice = view.findViewById(R.id.tv_price);
        tvNumber = view.findViewById(R.id.tv_number);
        tvCoupon = view.findViewById(R.id.tv_coupon);
        tvBalance = view.findViewById(R.id.tv_balance);
        tvPayDate = view.findViewById(R.id.tv_pay_date);
        tvRemark = view.findViewById(R.id.tv_remark);
        tvOrderId = view.findViewById(R.id.tv_order_id);
        tvCreateTime = view.findViewById(R.id.tv_create_time);
        tvMode = view.findViewById(R.id.tv_mode);
        tvStatus = view.findViewById(R.id.tv_status);
        tvAgreement = view.findViewById(R.id.tv_agreement_content);
        btnConfirm = view.findViewById(R.id.btn_confirm);

        // Ties the back icon to the base class's back handling.
        bindBackButton(ivBack);
        tvTitle.setText("订单详情");
    }

    @Override
    public void getOrderDetailSuccessful(OrderDetailBean orderDetailBean) {
        // Hands the loaded bean straight to setOrderDetail, which is the only place the views are
        // filled.
        setOrderDetail(orderDetailBean);
    }

    @Override
    public void getOrderDetailFailed() {

    }

    public void submitOrderSuccessful(SubmitOrderResponseBean responseData) {

    }

    public void submitOrderFailed(String msg) {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean response) {

    }

    @Override
    public void getUserInfoFailed() {

    }

    /**
     * Copies the bean into the views. It calls methods on the image, coupon and cycle lists, the
     * address and the extension without null checks, and it reads the first cycle entry, so the
     * bean needs all of these and at least one cycle.
     */
    public final void setOrderDetail(OrderDetailBean orderDetailBean) {
        List<ImagesDTO> spu_images = orderDetailBean.getSpu_images();
        // Loads only the first product image, and only if there is one; otherwise ivProduct keeps
        // what the layout gives it.
        if (!spu_images.isEmpty()) {
            Glide.with(getContext()).load(spu_images.get(0).getUrl()).into(ivProduct);
        }
        AddressListBean selectedAddress = orderDetailBean.getAddress();
        tvName.setText(selectedAddress.getName());
        tvPhone.setVisibility(View.VISIBLE);
        // Joins district and street address with no separator between them.
        tvAddress.setText(selectedAddress.getDistrict() + selectedAddress.getAddress());
        tvPhone.setText(selectedAddress.getMobile());

        tvAppName.setText(orderDetailBean.getApp_name());
        tvSpuName.setText(orderDetailBean.getSpu_name());
        // The three spec parts are joined with "|". For example, mode "A", colour "B" and memory
        // "C" give "规格：A|B|C".
        tvSpec.setText("规格：" + orderDetailBean.getMode() + "|" + orderDetailBean.getColour() + "|" + orderDetailBean.getMemory());
        tvDownPayment.setText(orderDetailBean.getDown_payment());
        tvDownAmount.setText(orderDetailBean.getDown_amount());
        tvScreenPrice.setText(orderDetailBean.getScreen_price());
        tvPremium.setText("¥" + orderDetailBean.getPremium());
        tvCycleAmount.setText(orderDetailBean.getCycle_amount());
        tvPrice.setText(orderDetailBean.getPrice());
        tvNumber.setText(orderDetailBean.getNumber() + "");

        // Only the first coupon is shown, and an empty list shows "--".
        List<Coupon> couponList = orderDetailBean.getCoupon();
        if (couponList.isEmpty()) {
            tvCoupon.setText("--");
        } else {
            Coupon coupon = couponList.get(0);
            String type = coupon.getType();
            // Type "1" is a spend-and-save coupon: value1 100 and value2 10 give "满100减10". Type
            // "2" is a flat value1 off. Any other type is shown as a discount rate of value1 with
            // "折".
            if ("1".equals(type)) {
                tvCoupon.setText("满" + coupon.getValue1() + "减" + coupon.getValue2());
            } else if ("2".equals(type)) {
                tvCoupon.setText("立减" + coupon.getValue1());
            } else {
                tvCoupon.setText("下单立享" + coupon.getValue1() + "折");
            }
        }

        String remark = orderDetailBean.getExtension().getRemark();
        tvRemark.setText(remark);

        // The deposit field picks the rule. "0" means no deposit. "1" multiplies cycle_amount by
        // deposit_value through BigDecimalUtils.multiply2, so 100 and 0.2 give 20. Any other value
        // uses deposit_value itself as the amount.
        String deposit = orderDetailBean.getDeposit();
        String depositAmount;
        if (deposit.equals("0")) {
            depositAmount = "0";
        } else if ("1".equals(deposit)) {
            depositAmount = BigDecimalUtils.multiply2(Double.valueOf(orderDetailBean.getCycle_amount()),
                    Double.valueOf(orderDetailBean.getDeposit_value())).toString();
        } else {
            depositAmount = orderDetailBean.getDeposit_value().toString();
        }
        // The check compares strings, so only the exact text "0" shows "--"; any other amount is
        // shown with "¥".
        if (depositAmount.equals("0")) {
            tvDeposit.setText("--");
        } else {
            tvDeposit.setText("¥" + depositAmount);
        }

        tvBalance.setText(orderDetailBean.getBalance_amount());
        List<CycleBean> cycle = orderDetailBean.getCycle();
        // The pay date comes from the first cycle entry only.
        tvPayDate.setText(cycle.get(0).getPay_date());

        tvOrderId.setText(orderDetailBean.getOrder_id());
        tvCreateTime.setText(orderDetailBean.getCdate());
        tvMode.setText(orderDetailBean.getMode());
        tvStatus.setText(orderDetailBean.getOrder_status_name());

        // Each load sets a new listener, which replaces the earlier one. The listener opens
        // TextContentActivity with content key "match" to show the agreement text.
        tvAgreement.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_mActivity, TextContentActivity.class);
                intent.putExtra("text_content_key", "match");
                startActivity(intent);
            }
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void reLogin() {
        // Starts LoginActivity through ActivityUtils, with this fragment's host activity as the
        // intent context.
        Intent intent = new Intent(_mActivity, LoginActivity.class);
        ActivityUtils.startActivity(intent);
    }

}
