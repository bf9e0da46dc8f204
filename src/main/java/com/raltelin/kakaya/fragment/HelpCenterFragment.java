/*
 * Shows the help center as six fixed tabs above a list of question groups loaded through
 * HelpCenterPresenter, with a title bar, a back button and a customer-service contact. Tabs and
 * list are kept in step through currentTabIndex. Tapping a tab scrolls the list to the group at
 * the same index, and a user scroll selects the tab of the first visible group. Each side updates
 * currentTabIndex first so that the other does not act again. Loaded groups replace the contents
 * of the list the adapter already holds.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.presenter.HelpCenterPresenter;

import com.google.android.material.tabs.TabLayout;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.adapter.HelpCenterParentAdapter;
import com.raltelin.kakaya.base.BaseBackMvpFragment;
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
public class HelpCenterFragment extends BaseBackMvpFragment<HelpCenterPresenter> implements HelpCenterView {
    public ImageView backIcon;
    public TextView titleText;
    public TabLayout tabLayout;
    public ByRecyclerView recyclerView;
    /**
     * Handed to the adapter as it is, so new data is written into this object rather than
     * replacing it.
     */
    public ArrayList<HelpCenterBean> helpCenterBeans;
    public HelpCenterParentAdapter adapter;
    public ImageView contactIcon;
    public TextView contactText;
    public Button contactButton;
    public View divider;

    /**
     * Index of the selected tab's group: the tapped one, or the first visible one after the user
     * scrolls. The tab is reselected only when this value changes.
     */
    public int currentTabIndex=0;//默认选中第一个选项卡
    /**
     * The three arrays are matched by index; the loop in initView runs over tabTitles, so each
     * icon array needs at least as many entries.
     */
    public String[] tabTitles = {"订单问题", "支付问题", "发货问题", "售后问题", "归还问题", "其他问题"};//标题文本
    public int[] selectedTabIcons = {R.mipmap.ic_help_center_order_selected, R.mipmap.ic_help_center_pay_selected, R.mipmap.ic_help_center_delivery_selected, R.mipmap.ic_help_center_customer_service_selected, R.mipmap.ic_help_center_back_selected, R.mipmap.ic_help_center_other_selected,};//选中图标的数组
    public int[] unselectedTabIcons = {R.mipmap.ic_help_center_order, R.mipmap.ic_help_center_pay, R.mipmap.ic_help_center_delivery, R.mipmap.ic_help_center_customer_service, R.mipmap.ic_help_center_back, R.mipmap.ic_help_center_other};//未选中时图标的数组
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    public static HelpCenterFragment newInstance() {
        Bundle args = new Bundle();

        HelpCenterFragment fragment = new HelpCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_help_center;
    }

    @Override
    public void initView(View view) {
        // Created before the adapter is built, since the adapter is given this list.
        helpCenterBeans = new ArrayList<>();
        backIcon = view.findViewById(R.id.iv_back);
        titleText = view.findViewById(R.id.tv_title);
        contactIcon = view.findViewById(R.id.iv_contact);
        contactText = view.findViewById(R.id.tv_contact);
        contactButton = view.findViewById(R.id.btn_contact);
        divider = view.findViewById(R.id.divider);
        tabLayout = view.findViewById(R.id.tab);
        recyclerView = view.findViewById(R.id.recyclerView);
        // 点击返回
        bindBackButton(backIcon);
        titleText.setText(R.string.help_center);
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i],unselectedTabIcons[i],selectedTabIcons[i]));
            // Tabs are added before the listener is attached, so the automatic selection of the
            // first added tab runs no callback; its selected icon is set here instead.
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles[i]).setIcon(i == currentTabIndex ? selectedTabIcons[i] : unselectedTabIcons[i]));
        }
        // Attached before the request so the result comes back to this view through
        // getHelpCenterDataSuccess or getHelpCenterDataFailed.
        presenter=new HelpCenterPresenter();
        presenter.attachView(this);
        presenter.getHelpCenter("");
        // Vertical and not reversed; both listeners below use this manager to read and set the
        // first visible position.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new HelpCenterParentAdapter(R.layout.item_help_center_parent,helpCenterBeans);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Assumes the group order matches tabTitles. Only a scroll by the user (dy is 0
                // after a jump to a tab's group) moves the tab; currentTabIndex is set first, so
                // onTabSelected leaves the list where the user put it.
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
                // A tapped tab jumps to its group; an offset of 0 puts the group's header at the
                // very top of the list, as far as the list can scroll.
                if (position!=currentTabIndex){
                    currentTabIndex=position;
                    linearLayoutManager.scrollToPositionWithOffset(position,0);//滚动到对应分组
                }
                // The icon is swapped here on every selection, including selections made from the
                // scroll listener.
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
        contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens customer service with the host activity.
                AppUtils.openCustomerService(_mActivity);
            }
        });
    }

    @Override
    public void getHelpCenterDataSuccess(List<HelpCenterBean> data) {
        // Clearing and refilling keeps the adapter's list object; an empty result empties the
        // list.
        helpCenterBeans.clear();
        helpCenterBeans.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getHelpCenterDataFailed() {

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

    @Override
    public void reLogin() {
        // Starts the login screen without finishing the current activity.
        com.blankj.utilcode.util.ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }
}
