/*
 * Shows orders in tabs, one tab per order category. initView reads which status to preselect and
 * asks OrderCategoryPresenter for the categories. The success callback then builds the tab list,
 * binds it to the view pager and tab strip through HonourAgreementStatusAdapter, and selects the
 * tab whose key matches that status. The failure, loading and error callbacks do nothing, and
 * reLogin opens the login screen.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

import app.presenter.OrderCategoryPresenter;

/**
 * 订单记录
 */
public class OrderRecordFragment extends BaseBackMvpFragment<OrderCategoryPresenter> implements contract.OrderCategoryView {
    public ImageView ivBack;
    public TextView tvTitle;
    public SlidingTabLayout tabLayout;
    public ViewPagerFixed viewPager;
    /**
     * Key of the category tab to select once the categories load.
     */
    public int status;

    public static OrderRecordFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("HONOUR_AGREEMENT_STATUS_KEY", status);
        OrderRecordFragment fragment = new OrderRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_record;
    }

    @Override
    public void initView(View view) {
        // Falls back to key 1 when the argument is missing.
        status = getArguments().getInt("HONOUR_AGREEMENT_STATUS_KEY", 1);

        int height = BarUtils.getStatusBarHeight();
        View statusBar = view.findViewById(R.id.ll_status_bar);
        statusBar.setPadding(0, height, 0, 0);

        ivBack = view.findViewById(R.id.iv_back);
        tvTitle = view.findViewById(R.id.tv_title);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);

        presenter = new OrderCategoryPresenter();
        presenter.attachView(this);
        // The result lands in getOrderCategoryListSuccessful, which uses tabLayout and viewPager.
        // That is why they are looked up before this request.
        presenter.orderCategories();

        bindBackButton(ivBack);
        tvTitle.setText("订单列表 ");
    }

    @Override
    public void getOrderCategoryListSuccessful(List<OrderAndByStageStatueBean> data) {
        // The list starts with a local "全部" tab with key 0, placed ahead of the server categories.
        ArrayList<OrderAndByStageStatueBean> list = new ArrayList<>();
        OrderAndByStageStatueBean bean = new OrderAndByStageStatueBean();
        bean.setKey(0);
        bean.setValue("全部");
        list.add(bean);

        for (int i = 0; i < data.size(); i++) {
            OrderAndByStageStatueBean item = data.get(i);
            // "待提交" is relabelled "待审核" and kept, while a server entry already named "待审核" is
            // dropped. So [待提交, 待审核, 已完成] becomes [全部, 待审核 (with 待提交's key), 已完成].
            if (item.getValue().equals("待提交")) {
                item.setValue("待审核");
                list.add(item);
            } else if (!item.getValue().equals("待审核")){
                list.add(item);
            }
        }
        // The adapter gets the final list, so page, tab and list positions share one index.
        HonourAgreementStatusAdapter adapter = new HonourAgreementStatusAdapter(getChildFragmentManager(), list, 0);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);

        // Looks for each entry whose key equals status; status 0 matches "全部". The switch is
        // posted 200 ms later. If several entries match, each posts its own switch, and the last
        // one runs last.
        for (int i = 0; i < list.size(); i++) {
            OrderAndByStageStatueBean statusBean = list.get(i);
            Integer key = statusBean.getKey();
            if (status == key) {
                // Copies i into a local because the anonymous Runnable can capture only
                // effectively final variables.
                int index = i;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabLayout.setCurrentTab(index, true);
                    }
                }, 200);
            }
        }
    }

    @Override
    public void getOrderCategoryListFailed() {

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
        Intent intent = new Intent(_mActivity, LoginActivity.class);
        ActivityUtils.startActivity(intent);
    }
}
