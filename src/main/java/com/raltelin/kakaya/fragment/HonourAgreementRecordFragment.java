/*
 * Shows the honour-agreement records as swipeable pages under a sliding tab strip, with one page
 * per order status. initView reads the status argument, pads the header below the status bar, and
 * wires the back button and title. It then attaches an OrderByStagePresenter and asks it for the
 * status list. When getOrderByStageListSuccessful delivers that list, an extra first entry is
 * prepended and the pages and tabs are built from it; apart from reLogin, the other view callbacks
 * do nothing.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.adapter.HonourAgreementStatusAdapter;
import com.raltelin.kakaya.base.BaseBackMvpFragment;
import com.raltelin.kakaya.bean.OrderAndByStageStatueBean;
import com.raltelin.kakaya.customeview.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import contract.OrderByStageView;
import app.presenter.OrderByStagePresenter;

public class HonourAgreementRecordFragment extends BaseBackMvpFragment<OrderByStagePresenter> implements OrderByStageView {

    public ImageView backIcon;
    public TextView titleView;
    public SlidingTabLayout tabLayout;
    public ViewPagerFixed viewPager;
    /**
     * Holds the status passed through newInstance; initView sets it from the arguments and falls
     * back to 1 when the key is absent.
     */
    public int status;

    public static HonourAgreementRecordFragment newInstance(int displayStatus) {

        Bundle args = new Bundle();
        args.putInt("HONOUR_AGREEMENT_STATUS_KEY", displayStatus);
        HonourAgreementRecordFragment fragment = new HonourAgreementRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        status = bundle.getInt("HONOUR_AGREEMENT_STATUS_KEY", 1);
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Pushes the header content down by the status-bar height so the title is not drawn
        // beneath the system bar.
        view.findViewById(R.id.fl_header_title).setPadding(0, statusBarHeight, 0, 0);

        backIcon = view.findViewById(R.id.iv_back);
        titleView = view.findViewById(R.id.tv_title_name);
        tabLayout = view.findViewById(R.id.stl_tab);
        viewPager = view.findViewById(R.id.vpf_honour_agreement_status);

        bindBackButton(backIcon);

        titleView.setText(getResources().getString(R.string.zhenzhixieyi));
        presenter = new OrderByStagePresenter();
        presenter.attachView(this);
        presenter.loadOrderByStage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_honour_agreement_record;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void reLogin() {
        ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }

    @Override
    public void getOrderByStageListSuccessful(List<OrderAndByStageStatueBean> list) {

        // An entry with key 0 and label 全部 goes first, so a server list of three statuses yields
        // four pages, with the combined page at index 0.
        ArrayList<OrderAndByStageStatueBean> statusBeans=new ArrayList<>();
        OrderAndByStageStatueBean allBean=new OrderAndByStageStatueBean();
        allBean.setKey(0);
        allBean.setValue("全部");
        statusBeans.add(allBean);
        statusBeans.addAll(list);
        HonourAgreementStatusAdapter adapter = new HonourAgreementStatusAdapter(getChildFragmentManager(), statusBeans, 1);
        viewPager.setAdapter(adapter);
        // The tab strip is bound after the adapter is set so it can read its tabs and titles from
        // the pager.
        tabLayout.setViewPager(viewPager);

    }

    @Override
    public void getOrderByStageListFailed() {

    }
}
