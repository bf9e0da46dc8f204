/*
 * Runs the home screen: it asks an IndexPresenter for banners, phone categories, hot phones and
 * tips, then fills its views as the presenter calls back through the IndexView methods. initView
 * finds the views, attaches the presenter and starts the four loads, and only afterwards builds
 * the backing lists and adapters, so the success callbacks rely on arriving after initView
 * returns. Each list callback clears its list, copies the new items in and notifies the adapter
 * that shares that list. Phone categories go straight into a new pager adapter bound to the tab
 * strip. Clicks are routed to the parent MainFragment.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.adapter.CmtPagerFragmentAdapter;
import com.raltelin.kakaya.adapter.HomeBannerAdapter;
import com.raltelin.kakaya.adapter.HomeHotPhoneAdapter;
import com.raltelin.kakaya.adapter.HomeServiceAdapter;
import com.raltelin.kakaya.base.BaseMvpFragment;
import com.raltelin.kakaya.bean.BannerBean;
import com.raltelin.kakaya.bean.GoldCustomerServiceBean;
import com.raltelin.kakaya.bean.HotPhoneBean;
import com.raltelin.kakaya.bean.PhoneCategoryBean;
import com.raltelin.kakaya.bean.TipsBean;
import com.raltelin.kakaya.bean.VersionInfoBean;
import com.youth.banner.Banner;

import contract.IndexView;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

import app.presenter.IndexPresenter;


public class HomeFragment extends BaseMvpFragment<IndexPresenter> implements IndexView {

    public SlidingTabLayout tabLayout;

    public ViewPager viewPager;

    public Banner banner;
    /**
     * Shared with bannerAdapter, which holds the same ArrayList object, so callbacks must change
     * it in place rather than assign a new list.
     */
    public ArrayList<BannerBean> bannerList;
    public HomeBannerAdapter bannerAdapter;

    public TextView tipsText;

    public ArrayList<GoldCustomerServiceBean> serviceList;
    public HomeServiceAdapter serviceAdapter;

    public ArrayList<HotPhoneBean> hotPhoneList;
    public HomeHotPhoneAdapter hotPhoneAdapter;

    /**
     * The argument Bundle is empty and no arguments are read back by this class.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {
        BarUtils.getStatusBarHeight();
        banner = view.findViewById(R.id.banner);
        tipsText = view.findViewById(R.id.tips);
        tipsText.requestFocus();

        LinearLayout allPhonesLink = view.findViewById(R.id.allPhonesLink);
        RecyclerView phoneRecycler = view.findViewById(R.id.category_recycler_view);
        RecyclerView serviceRecycler = view.findViewById(R.id.service_recycler_view);
        tabLayout = view.findViewById(R.id.tl);
        viewPager = view.findViewById(R.id.vp);

        // A new presenter is created and attached on every initView call, and the loads answer
        // through getBannerSuccessful, getPhoneCategorySuccessful, getHotPhoneSuccessful and
        // getTipsSuccessful or their failure twins.
        presenter = new IndexPresenter();
        presenter.attachView(this);
        presenter.loadBanners();
        presenter.loadPhoneCategories();
        presenter.loadHotPhones();
        presenter.loadTips();

        bannerList = new ArrayList<>();

        // Switches the parent to tab index 2; the cast throws ClassCastException if the parent
        // fragment is not a MainFragment.
        allPhonesLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainFragment) getParentFragment()).chooseTab(2);
            }
        });


        serviceList = new ArrayList<>();
        serviceAdapter = new HomeServiceAdapter(getContext(), serviceList);
        // 设置布局管理器
        LinearLayoutManager serviceLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        serviceRecycler.setLayoutManager(serviceLayoutManager);
        serviceRecycler.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view, RecyclerView.ViewHolder viewHolder) {
                // The position indexes serviceList directly, which lines up with the adapter rows
                // because both use the same list object.
                Integer service_id = serviceList.get(position).getId();
                ((MainFragment) getParentFragment()).startBrotherFragment(ServiceDetailFragment.newInstance(service_id));
            }
        });

        hotPhoneList = new ArrayList<>();
        hotPhoneAdapter = new HomeHotPhoneAdapter(getContext(), hotPhoneList);
        // 设置布局管理器
        LinearLayoutManager hotPhoneLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        phoneRecycler.setLayoutManager(hotPhoneLayoutManager);
        phoneRecycler.setAdapter(hotPhoneAdapter);

        // Built over bannerList, which getBannerSuccessful refills in place.
        bannerAdapter = new HomeBannerAdapter(bannerList);

        banner.setAdapter(bannerAdapter);

        hotPhoneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view, RecyclerView.ViewHolder viewHolder) {
                // Opens product detail with the phone's id and empty strings for the other two
                // arguments.
                HotPhoneBean item = hotPhoneList.get(position);
                ((MainFragment) getParentFragment()).startBrotherFragment(ProductDetailFragment.newInstance(item.getId(), "", ""));
            }
        });

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void reLogin() {
        // Starts LoginActivity from the host activity; the fragment itself stays as it is.
        ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }

    @Override
    public void getBannerSuccessful(List<BannerBean> items) {
        // Clearing before addAll makes each response replace the banners rather than append to
        // them; an empty response leaves no banners.
        bannerList.clear();
        bannerList.addAll(items);
        bannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void getBannerFailed() {

    }
    public void getGoldServicesSuccessful(List<GoldCustomerServiceBean> items) {
        serviceList.clear();
        serviceList.addAll(items);
        serviceAdapter.notifyDataSetChanged();
    }
    public void getGoldServicesFailed() {

    }
    public void getPhoneCategorySuccessful(List<PhoneCategoryBean> items) {
        // A fresh pager adapter is built on every success, and the tab strip is rebound so its
        // tabs match the new pages.
        viewPager.setAdapter(new CmtPagerFragmentAdapter(getChildFragmentManager(), items, ""));
        tabLayout.setViewPager(viewPager);
    }
    public void getPhoneCategoryFailed() {

    }
    public void getHotPhoneSuccessful(List<HotPhoneBean> items) {
        hotPhoneList.clear();
        hotPhoneList.addAll(items);
        hotPhoneAdapter.notifyDataSetChanged();
    }
    public void getHotPhoneFailed() {

    }
    public void getTipsSuccessful(List<TipsBean> items) {
        // Each tip gets two leading spaces, so ["A", "B"] becomes "  A  B"; an empty list sets the
        // text to "".
        String tipsStr = "";
        for (int i=0; i<items.size(); i++) {
            tipsStr += "  " +items.get(i).getContent();
        }
        tipsText.setText(tipsStr);
    }
    public void getTipsFailed() {

    }
    @Override
    public void getVersionSuccess(VersionInfoBean item) {

    }
    @Override
    public void getVersionFailed() {

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

    }
}
