/*
 * Presents the same help-center tabs and grouped question list as the full help screen, but
 * without a title bar, back button or contact button, and with its own layout and base class.
 * currentTabIndex links the two sides: a tapped tab scrolls the list to the group at its index,
 * and a user scroll selects the tab of the first visible group. Data from HelpCenterPresenter is
 * written into the list object the adapter holds.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.HelpCenterPresenter;

import com.google.android.material.tabs.TabLayout;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.adapter.HelpCenterParentAdapter;
import com.raltelin.kakaya.base.BaseNormalMvpFragment;
import com.raltelin.kakaya.bean.HelpCenterBean;
import com.raltelin.kakaya.bean.TabEntity;

import com.flyco.tablayout.listener.CustomTabEntity;

import contract.HelpCenterView;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

/**
 * 帮助中心
 */
public class HelpCenterFragmentMini extends BaseNormalMvpFragment<HelpCenterPresenter> implements HelpCenterView {
    public TabLayout tabLayout;
    public ByRecyclerView recyclerView;
    /**
     * Shared with the adapter, so new data is cleared and added into it instead of being replaced.
     */
    public ArrayList<HelpCenterBean> helpCenterBeans;
    public HelpCenterParentAdapter adapter;
    /**
     * The selected tab's group: the tapped one, or the first visible one after the user scrolls.
     * The tab changes only when this differs.
     */
    public int currentTabIndex=0;//默认选中第一个选项卡
    /**
     * Matched by index with the two icon arrays; the setup loop runs over tabTitles, so each icon
     * array needs at least as many entries.
     */
    public String[] tabTitles = {"订单问题", "支付问题", "发货问题", "售后问题", "归还问题", "其他问题"};//标题文本
    public int[] selectedTabIcons = {R.mipmap.ic_help_center_order_selected, R.mipmap.ic_help_center_pay_selected, R.mipmap.ic_help_center_delivery_selected, R.mipmap.ic_help_center_customer_service_selected, R.mipmap.ic_help_center_back_selected, R.mipmap.ic_help_center_other_selected,};//选中图标的数组
    public int[] unselectedTabIcons = {R.mipmap.ic_help_center_order, R.mipmap.ic_help_center_pay, R.mipmap.ic_help_center_delivery, R.mipmap.ic_help_center_customer_service, R.mipmap.ic_help_center_back, R.mipmap.ic_help_center_other};//未选中时图标的数组
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Returns the plain Fragment type, so callers need a cast to reach this class's members.
     */
    public static Fragment newInstance() {
        Bundle args = new Bundle();

        Fragment fragment = new HelpCenterFragmentMini();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_help_center_mini;
    }

    @Override
    public void initView(View view) {
        tabLayout = view.findViewById(R.id.tab);
        recyclerView = view.findViewById(R.id.recyclerView);
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i],unselectedTabIcons[i],selectedTabIcons[i]));
            // The first added tab is selected automatically before any listener exists, so its
            // selected icon is set here.
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles[i]).setIcon(i == currentTabIndex ? selectedTabIcons[i] : unselectedTabIcons[i]));
        }
        // Attached before the request so the result comes back through getHelpCenterDataSuccess or
        // getHelpCenterDataFailed.
        presenter=new HelpCenterPresenter();
        presenter.attachView(this);
        presenter.getHelpCenter("");
        helpCenterBeans = new ArrayList<>();
        // Both listeners below read and scroll through this one manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new HelpCenterParentAdapter(R.layout.item_help_center_parent,helpCenterBeans);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a scroll by the user (dy is 0 after a jump to a tab's group) moves the tab;
                // currentTabIndex is set first, so onTabSelected leaves the list where it is.
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if(dy!=0&&currentTabIndex!=firstVisibleItemPosition){
                    currentTabIndex=firstVisibleItemPosition;
                    TabLayout.Tab tabAt = tabLayout.getTabAt(firstVisibleItemPosition);
                    tabLayout.selectTab(tabAt);
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // A tapped tab jumps to its group; offset 0 aligns the group header with the top
                // of the list, as far as the list can scroll.
                if (position!=currentTabIndex){
                    currentTabIndex=position;
                    linearLayoutManager.scrollToPositionWithOffset(position,0);//滚动到对应分组
                }
                // Set on every selection, including those made by the scroll listener.
                tab.setIcon(selectedTabIcons[position]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the plain icon of the tab that lost selection.
                tab.setIcon(unselectedTabIcons[tab.getPosition()]);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void getHelpCenterDataSuccess(List<HelpCenterBean> data) {
        // Clearing and refilling keeps the adapter's reference; an empty result leaves an empty
        // list.
        helpCenterBeans.clear();
        helpCenterBeans.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getHelpCenterDataFailed() {

    }

    @Override
    public void reLogin() {
        // Starts the login screen without finishing the current activity.
        com.blankj.utilcode.util.ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String errMessage) {

    }
}
