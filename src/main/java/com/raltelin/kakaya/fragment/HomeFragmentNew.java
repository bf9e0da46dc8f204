/*
 * Runs the newer home screen as one ParentRecyclerView: an inflated header carries the banner, the
 * tips text and a horizontal hot-phone list, and a single adapter row holds the phone-category
 * content. initView shows a loading dialog, attaches an IndexPresenter and starts the banner,
 * category, hot-phone, tips and version loads; results come back through the IndexView callbacks.
 * The banner, tips and hot-phone successes each set one slot of loadedFlags, and whichever fills
 * the last slot dismisses the dialog and ends pull-to-refresh, while failure callbacks and onError
 * dismiss at once. Pull-to-refresh clears the flags and reruns four of the loads, and a version
 * result with a download URL hands off to UpdateManager.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.adapter.HomNewAdapter;
import com.raltelin.kakaya.adapter.HomeBannerAdapter;
import com.raltelin.kakaya.adapter.HomeHotPhoneAdapter;
import com.raltelin.kakaya.adapter.HomeServiceAdapter;
import com.raltelin.kakaya.base.BaseMvpFragment;
import com.raltelin.kakaya.bean.BannerBean;
import com.raltelin.kakaya.bean.GoldCustomerServiceBean;
import com.raltelin.kakaya.bean.HomeCategoryContent;
import com.raltelin.kakaya.bean.HotPhoneBean;
import com.raltelin.kakaya.bean.PhoneCategoryBean;
import com.raltelin.kakaya.bean.TipsBean;
import com.raltelin.kakaya.bean.VersionInfoBean;
import com.raltelin.kakaya.customeview.LoadingDialog;
import com.raltelin.kakaya.kt.ParentRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import contract.IndexView;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

import listener.OnItemClickListener;

import app.presenter.IndexPresenter;
import update.UpdateManager;
import app.common.AppUtils;


public class HomeFragmentNew extends BaseMvpFragment<IndexPresenter> implements IndexView {


    /**
     * Hosts the header view and the category row, and owns the pull-to-refresh state that the
     * callbacks turn off.
     */
    public ParentRecyclerView parentRecyclerView;

    public Banner banner;
    public ArrayList<BannerBean> bannerList;
    public HomeBannerAdapter bannerAdapter;

    public TextView tipsText;

    public ArrayList<GoldCustomerServiceBean> serviceList;
    public HomeServiceAdapter serviceAdapter;

    public ArrayList<HotPhoneBean> hotPhoneList;
    public HomeHotPhoneAdapter hotPhoneAdapter;
    /**
     * Always holds exactly one HomeCategoryContent in the shown code; the category callback swaps
     * that single element.
     */
    public List<HomeCategoryContent> categoryList;
    public HomNewAdapter categoryAdapter;

    public LoadingDialog loadingDialog;

    // banner, tips and hot phones; the loading dialog closes once all three have arrived
    public Boolean[] loadedFlags = {false, false, false};
    /**
     * True only when every slot is set, meaning getBannerSuccessful (slot 0), getTipsSuccessful
     * (slot 1) and getHotPhoneSuccessful (slot 2) have all run since the last clear.
     */
    public final boolean allLoaded() {
        for (int i=0; i<loadedFlags.length; i++) {
            if (!loadedFlags[i]) return false;
        }
        return true;
    }

    /**
     * Called before a refresh reloads, so the dialog and refresh indicator wait for all three
     * responses again instead of closing on the first one.
     */
    public final void clearLoadedFlags() {
        for (int i=0; i<loadedFlags.length; i++) {
            loadedFlags[i] = false;
        }
    }

    public static HomeFragmentNew newInstance() {
        Bundle args = new Bundle();

        HomeFragmentNew fragment = new HomeFragmentNew();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    public void initView(View view) {

        loadingDialog = new LoadingDialog(getContext());

        Log.d("HomeFragmentNew", "initView: ");
        // The status bar height becomes the title bar's top padding so its content starts below
        // the status bar.
        int height = BarUtils.getStatusBarHeight();
        view.findViewById(R.id.titlebarLayout).setPadding(0, height, 0, 0);

        parentRecyclerView = view.findViewById(R.id.parentRecyclerView);
        // Inflated without a parent; it joins the list later through addHeaderView, so its views
        // are found on headView rather than on view.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.homefragment_header, null, false);
        banner = headView.findViewById(R.id.banner);
        // Banner pages advance every 5000 ms.
        banner.setLoopTime(5000);

        tipsText = headView.findViewById(R.id.tips);
        tipsText.requestFocus();

        RecyclerView phoneRecycler = headView.findViewById(R.id.category_recycler_view);

        // Shown before any load starts, so whichever callback closes it always finds it open.
        loadingDialog.show();

        presenter = new IndexPresenter();
        presenter.attachView(this);
        presenter.loadBanners();
        presenter.loadPhoneCategories();
        presenter.loadHotPhones();
        presenter.loadTips();
        // The version check runs only here; the refresh listener does not repeat it.
        presenter.loadVersion();

        bannerList = new ArrayList<>();

        serviceList = new ArrayList<>();
        serviceAdapter = new HomeServiceAdapter(getContext(), serviceList);
        serviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view, RecyclerView.ViewHolder viewHolder) {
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

        bannerAdapter = new HomeBannerAdapter(bannerList);

        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object o, int i) {
                // The click index i is used as a position in bannerList. Type 1 opens the banner's
                // link in a browser, type 2 opens merchant detail by app id, type 3 opens product
                // detail with the SPU id plus the banner's position and id as strings, and any
                // other type does nothing.
                BannerBean bannerBean = bannerList.get(i);
                Integer type = bannerBean.getType();
                if (1 == type) {
                    openBrowser(bannerBean.getLink());
                } else if(2 == type) {
                    ((MainFragment) getParentFragment()).startBrotherFragment(MerchantDetailFragment.newInstance(bannerBean.getApp_id()));
                } else if(3 == type) {
                    ((MainFragment) getParentFragment()).startBrotherFragment(ProductDetailFragment.newInstance(bannerBean.getProduct_spu_id(), bannerBean.getPosition().toString(), bannerBean.getId().toString()));
                }
            }
        });

        hotPhoneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view, RecyclerView.ViewHolder viewHolder) {
                HotPhoneBean item = hotPhoneList.get(position);
                ((MainFragment) getParentFragment()).startBrotherFragment(ProductDetailFragment.newInstance(item.getId(), "", ""));
            }
        });

        // Added before the adapter is set, so the header comes first and the single category row
        // follows it.
        parentRecyclerView.addHeaderView(headView);
        categoryList = new ArrayList<>();
        // Starts with one empty HomeCategoryContent so the adapter has its row before categories
        // arrive.
        categoryList.add(new HomeCategoryContent());
        categoryAdapter = new HomNewAdapter(categoryList, true, getChildFragmentManager());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        parentRecyclerView.setLayoutManager(linearLayoutManager);
        parentRecyclerView.setAdapter(categoryAdapter);

        parentRecyclerView.setOnRefreshListener(new ByRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Flags are cleared first so that responses to this refresh, not earlier ones,
                // decide when refreshing stops.
                clearLoadedFlags();
                presenter.loadBanners();
                presenter.loadPhoneCategories();
                presenter.loadHotPhones();
                presenter.loadTips();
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
        // Stops the refresh indicator and closes the dialog whichever load failed, then shows the
        // message as a toast; loadedFlags are left as they are.
        parentRecyclerView.setRefreshing(false);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        AppUtils.showToast(_mActivity, msg);

    }

    @Override
    public void reLogin() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }

    @Override
    public void getBannerSuccessful(List<BannerBean> items) {
        // The slot is set before the check, so if tips and hot phones already arrived, this call
        // completes the set and closes the dialog.
        loadedFlags[0] = true;
        if (allLoaded()) {
            loadingDialog.dismiss();
            parentRecyclerView.setRefreshing(false);
        }

        bannerList.clear();
        bannerList.addAll(items);
        bannerAdapter.notifyDataSetChanged();

    }

    @Override
    public void getBannerFailed() {
        parentRecyclerView.setRefreshing(false);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
    public void getGoldServicesSuccessful(List<GoldCustomerServiceBean> items) {
        serviceList.clear();
        serviceList.addAll(items);
        serviceAdapter.notifyDataSetChanged();
    }
    public void getGoldServicesFailed() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
    public void getPhoneCategorySuccessful(List<PhoneCategoryBean> items) {

        HomeCategoryContent categoryContent = new HomeCategoryContent();

        // The list starts with the all-categories entry, then the server's items, so three
        // returned categories make four tabs with id 0 at index 0.
        List<PhoneCategoryBean> beans = new ArrayList<>();
        PhoneCategoryBean temp = new PhoneCategoryBean();
        temp.setId(0);// 缺省列表最前面, 全部分类的ID
        temp.setName("全部");
        beans.add(temp);
        beans.addAll(items);
        categoryContent.setPhoneCategoryBeans(beans);
        // The content is swapped inside the same list object the adapter holds, then resetLoading
        // is called on the adapter.
        categoryList.clear();
        categoryList.add(categoryContent);

        categoryAdapter.resetLoading();
    }
    public void getPhoneCategoryFailed() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
    public void getHotPhoneSuccessful(List<HotPhoneBean> items) {
        // Fills slot 2; if it is the last of the three, the dialog closes and refreshing stops
        // before the list is updated.
        loadedFlags[2] = true;
        if (allLoaded()) {
            loadingDialog.dismiss();
            parentRecyclerView.setRefreshing(false);
        }
        hotPhoneList.clear();
        hotPhoneList.addAll(items);
        hotPhoneAdapter.notifyDataSetChanged();
    }
    public void getHotPhoneFailed() {
        parentRecyclerView.setRefreshing(false);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
    public void getTipsSuccessful(List<TipsBean> items) {
        // Fills slot 1 with the same closing rule as the banner and hot-phone callbacks.
        loadedFlags[1] = true;
        if (allLoaded()) {
            loadingDialog.dismiss();
            parentRecyclerView.setRefreshing(false);
        }
        String tipsStr = "";
        for (int i=0; i<items.size(); i++) {
            // Each tip is prefixed with ten spaces, so ["A", "B"] gives ten spaces, "A", ten
            // spaces, "B".
            tipsStr += "          " +items.get(i).getContent();
        }
        tipsText.setText(tipsStr);
    }
    public void getTipsFailed() {
        parentRecyclerView.setRefreshing(false);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getVersionSuccess(VersionInfoBean item) {
        String url = item.getDownload_url();
        // With no download URL, no update dialog is built.
        if (TextUtils.isEmpty(url)) return;
        // The APK name is the last path segment, so "a/b/c.apk" gives "c.apk"; split drops
        // trailing empty strings, so "a/b/" gives "b".
        String[] split = url.split("/");
        String name = split[split.length - 1];
        // A force_update value of 1 turns on forced upgrade; any other value leaves it off.
        new UpdateManager.Builder(_mActivity)
                .setApkUrl(url)
                .setApkName(name)
                .setSmallIcon(R.mipmap.quickto_logo_small)
                .setApkVersionCode(item.getVersion_code())
                .setApkVersionName(item.getVersion())
                .setApkSize(item.getSize())
                .setUpdateLog(item.getLog())
                .setDialogImage(R.drawable.upgrade_top_image_quickto)
                .setButtonTextColor(Color.parseColor("#333333"))
                .setButtonColor(Color.parseColor("#FFC60B"))
                .setForcedUpgrade(1 == item.getForce_update())
                .build()
                .download();
    }
    @Override
    public void getVersionFailed() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Sends an ACTION_VIEW intent for the parsed link; startActivity throws
     * ActivityNotFoundException if no installed app can handle it.
     */
    public final void openBrowser(String link) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        Uri content_url = Uri.parse(link);
        intent.setData(content_url);

        startActivity(intent);
    }

}
