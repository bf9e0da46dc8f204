/*
 * Merchant selection page filled by two independent presenter requests, both issued from initView.
 * One result fills a vertical list of hot merchant views. The other fills a tabbed pager with an
 * all-merchants tab followed by one tab per category. Since each result writes only to its own
 * views, they can arrive in either order. Tapping a hot merchant asks the parent MainFragment to
 * open that merchant's detail page.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.adapter.MerchantFragmentAdapter;
import com.raltelin.kakaya.base.BaseMvpFragment;
import com.raltelin.kakaya.bean.MerchantBean;
import com.raltelin.kakaya.bean.MerchantCategoryBean;
import com.raltelin.kakaya.customeview.HotMerchantView;
import com.raltelin.kakaya.customeview.ViewPagerFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.presenter.MerchantPresenter;

import contract.MerchantView;

public class StrictSelectionFragment extends BaseMvpFragment<MerchantPresenter> implements MerchantView {

    public SmartRefreshLayout refreshLayout;

    public CoordinatorLayout coordinatorLayout;

    public AppBarLayout appBarLayout;

    public LinearLayout merchantListLayout;

    public SlidingTabLayout categoryTabLayout;

    public ViewPagerFixed categoryViewPager;

    public static StrictSelectionFragment newInstance() {
        Bundle args = new Bundle();

        StrictSelectionFragment fragment = new StrictSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        int statusHeight = BarUtils.getStatusBarHeight();

        // The status bar height becomes top padding, so the content starts below the status bar.
        rootView.findViewById(R.id.ll_status_bar).setPadding(0, statusHeight, 0, 0);

        refreshLayout = rootView.findViewById(R.id.main_refresh);
        coordinatorLayout = rootView.findViewById(R.id.main_coordinator);
        appBarLayout = rootView.findViewById(R.id.main_app_bar);
        merchantListLayout = rootView.findViewById(R.id.ll_merchant_list);
        categoryTabLayout = rootView.findViewById(R.id.tab_category);
        categoryViewPager = rootView.findViewById(R.id.view_pager);

        presenter = new MerchantPresenter();
        presenter.attachView(this);

        presenter.getHotMerchant();
        presenter.getMerchantCategory();
    }

    @Override
    public void getHotMerchantSuccessful(List<MerchantBean> merchants) {
        // Each call appends one HotMerchantView per merchant to merchantListLayout without
        // removing earlier views, and an empty list adds nothing.
        for (final MerchantBean merchant : merchants) {
            HotMerchantView merchantView = new HotMerchantView(getContext());
            merchantView.setViewData(merchant);
            // The listener ignores the id it receives and opens the merchant captured by this loop
            // pass. The cast requires the parent fragment to be a MainFragment, otherwise it
            // throws ClassCastException.
            merchantView.setOnButtonClickListener(new HotMerchantView.OnButtonClickListener() {
                @Override
                public void onButtonClick(int id) {
                    // 商家详情
                    ((MainFragment)getParentFragment()).startBrotherFragment(
                            MerchantDetailFragment.newInstance(merchant.getId()));
                }
            });

            merchantListLayout.addView(merchantView);
        }
    }

    @Override
    public void getMerchantCategorySuccessful(List<MerchantCategoryBean> merchantCategories) {
        // A new list is built so that an all-merchants entry with id -1 can go first, ahead of the
        // server's categories. For example, three returned categories give four tabs, with "全部" at
        // index 0.
        List<MerchantCategoryBean> newCategories = new ArrayList<>();

        // 全部商家
        MerchantCategoryBean homeBean = new MerchantCategoryBean();
        homeBean.setId(-1);
        homeBean.setName("全部");

        newCategories.add(homeBean);
        newCategories.addAll(merchantCategories);
        MerchantFragmentAdapter merchantFragmentAdapter = new MerchantFragmentAdapter(
                getChildFragmentManager(), newCategories, 0);

        // The pager gets its adapter before the tab strip is bound, since setViewPager needs a
        // pager that already has an adapter.
        categoryViewPager.setAdapter(merchantFragmentAdapter);
        categoryTabLayout.setViewPager(categoryViewPager);
    }

    @Override
    public void getHotMerchantFailed(String errorMessage) {

    }

    public void getMerchantCategoryFailed(String errorMessage) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_strict_selection;
    }

    /**
     * This only defers to the base class, because all loading starts in initView.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String errorMessage) {

    }

    @Override
    public void reLogin() {
        // Starts the login screen without finishing the current activity.
        ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }
}
