/*
 * Builds the all-merchants home screen: a header with a banner carousel, tutorial texts and a
 * topic list sits above a list of merchant categories, all inside one pull-to-refresh recycler
 * view. initView wires the views, adapters and click handlers, then attaches the HomePresenter.
 * onLazyInitView asks the presenter for the tutorial, banners, topics, categories and version
 * info, and shows a loading dialog. The presenter answers through the view callbacks, which copy
 * the data into the lists the adapters hold. loadedFlags tracks the three list requests, so the
 * dialog and refresh indicator close once all three succeed or as soon as any one fails.
 */
package com.raltelin.kakaya.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.adapter.MerchantBannerBAdapter;
import com.raltelin.kakaya.adapter.MerchantNewAdapter;
import com.raltelin.kakaya.adapter.MerchantTopicAdapter;
import com.raltelin.kakaya.base.BaseMvpFragment;
import com.raltelin.kakaya.bean.H5Tutorial;
import com.raltelin.kakaya.bean.MerchantBannerBBean;
import com.raltelin.kakaya.bean.MerchantBannerBean;
import com.raltelin.kakaya.bean.MerchantCategoryBeanNew;
import com.raltelin.kakaya.bean.MerchantCategoryContent;
import com.raltelin.kakaya.bean.MerchantTopicBean;
import com.raltelin.kakaya.bean.MerchantTopicChildBean;
import com.raltelin.kakaya.bean.MineBannerBean;
import com.raltelin.kakaya.bean.VersionInfoBeanNew;
import com.raltelin.kakaya.customeview.LoadingDialog;
import com.raltelin.kakaya.kt.ParentRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import app.common.AppUtils;
import contract.AllMerchantHomeView;
import app.presenter.HomePresenter;
import update.UpdateManager;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

public class AllMerchantHomeFragment extends BaseMvpFragment<HomePresenter> implements AllMerchantHomeView {
    public RelativeLayout topBar;
    public LinearLayout statusBarLayout;
    public ConstraintLayout bannerHeader;
    public Banner banner;
    public TextView tipsView;
    public TextView titleView1;
    public TextView titleView2;
    public TextView titleView3;
    public TextView titleView4;
    public TextView specialNoticeView;
    public ByRecyclerView topicRecyclerView;
    public ParentRecyclerView mainRecyclerView;

    public LoadingDialog loadingDialog;

    public List<MerchantBannerBBean> bannerBeans;
    public MerchantBannerBAdapter bannerAdapter;
    public List<MerchantTopicBean> topicBeans;
    public MerchantTopicAdapter topicAdapter;
    public List<MerchantCategoryContent> merchantContents;
    public MerchantNewAdapter merchantAdapter;
    /**
     * One flag per list request: index 0 is banners, 1 is topics and 2 is categories. Each success
     * callback sets its own flag, and resetLoadFlags clears all three before a refresh.
     */
    public Boolean[] loadedFlags = new Boolean[]{false, false, false};

    /**
     * The bundle is empty; attaching it gives the fragment a non-null arguments object.
     */
    public static AllMerchantHomeFragment newInstance() {
        final Bundle args = new Bundle();
        final AllMerchantHomeFragment f = new AllMerchantHomeFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_all_merchant;
    }

    @Override
    public void initView(final View view) {
        loadingDialog = new LoadingDialog(getContext());
        topBar = view.findViewById(R.id.top_bar);
        statusBarLayout = view.findViewById(R.id.header_layout);
        mainRecyclerView = view.findViewById(R.id.main_recycler_view);
        int height = BarUtils.getStatusBarHeight();
        // Top padding equal to the status bar height pushes the header content below the status
        // bar.
        statusBarLayout.setPadding(0, height, 0, 0);

        // The header is inflated without a parent and added to mainRecyclerView below, so its
        // views scroll together with the merchant list.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.all_merchant_new_head_view, null, false);
        bannerHeader = headerView.findViewById(R.id.banner_header);
        banner = headerView.findViewById(R.id.banner);
        tipsView = headerView.findViewById(R.id.tips);
        titleView1 = headerView.findViewById(R.id.title_1);
        titleView2 = headerView.findViewById(R.id.title_2);
        titleView3 = headerView.findViewById(R.id.title_3);
        titleView4 = headerView.findViewById(R.id.title_4);
        specialNoticeView = headerView.findViewById(R.id.special_notice);
        topicRecyclerView = headerView.findViewById(R.id.topic_recycler_view);

        bannerBeans = new ArrayList<>();
        // The adapter and the click listener share bannerBeans, so the success callback refills
        // this same list in place instead of replacing it; the click position indexes into it.
        bannerAdapter = new MerchantBannerBAdapter(bannerBeans);
        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(final Object o, final int position) {
                handleBannerClick(bannerBeans.get(position));
            }
        });

        topicBeans = new ArrayList<>();
        // The topic adapter also keeps a reference to topicBeans, which getMerchantTopicSuccessful
        // clears and refills.
        topicAdapter = new MerchantTopicAdapter(R.layout.layout_merchant_topic, topicBeans);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        topicRecyclerView.setLayoutManager(linearLayoutManager);
        topicRecyclerView.setAdapter(topicAdapter);
        topicAdapter.setOnTopicChildClickListener(new MerchantTopicAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(final int parentPosition, final int appPosition) {
                if (!AppUtils.isClickAllowed()) {
                    return;
                }
                // parentPosition picks the topic in topicBeans and appPosition picks the app
                // inside that topic; the click is reported before the link opens in a browser.
                MerchantTopicChildBean appBean = topicBeans.get(parentPosition).getApps().get(appPosition);
                presenter.reportH5AppClick(appBean.getId());
                AppUtils.openBrowser(appBean.getLink(), _mActivity);
            }
        });

        mainRecyclerView.addHeaderView(headerView);

        merchantContents = new ArrayList<>();
        // This first adapter starts empty; getMerchantCategorySuccessful later replaces it with a
        // new one.
        merchantAdapter = new MerchantNewAdapter(merchantContents, true, this);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        mainRecyclerView.setLayoutManager(linearLayoutManager2);
        mainRecyclerView.setAdapter(merchantAdapter);

        // Flags are reset first so the indicator stays until all three fresh responses arrive or
        // one fails. The tutorial and the version check are not requested again on refresh.
        mainRecyclerView.setOnRefreshListener(new ByRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetLoadFlags();
                presenter.getMerchantBannerB();
                presenter.getMerchantTopic();
                presenter.getMerchantCategory();
            }
        });

        // The presenter is created and attached last; onLazyInitView and the refresh listener send
        // their requests through it.
        presenter = new HomePresenter();
        presenter.attachView(this);
    }

    /**
     * Reports the ad id, then routes on the banner type. Types 1, 6 and 7 open the link in a
     * browser; 2 opens the merchant detail for app_id; 3 the product detail for product_spu_id; 4
     * the full merchant list; 5 the petty-cash screen. Any other type is only reported. Types 2 to
     * 5 cast the parent fragment to MainFragment, so this fragment must be hosted inside one.
     */
    public final void handleBannerClick(MerchantBannerBBean bannerModel) {
        // When AppUtils.isClickAllowed refuses the click, nothing is reported or opened.
        if (!AppUtils.isClickAllowed()) {
            return;
        }
        presenter.reportAd(bannerModel.getId());
        switch (bannerModel.getType()) {
            case 1:
            case 6:
            case 7:
                AppUtils.openBrowser(bannerModel.getLink(), _mActivity);
                break;
            case 2:
                ((MainFragment) getParentFragment()).startBrotherFragment(MerchantDetailFragment.newInstance(bannerModel.getApp_id()));
                break;
            case 3:
                ((MainFragment) getParentFragment()).startBrotherFragment(ProductDetailFragment.newInstance(bannerModel.getProduct_spu_id(), "", ""));
                break;
            case 4:
                ((MainFragment) getParentFragment()).startBrotherFragment(AllMerchantFragment.newInstance());
                break;
            case 5:
                ((MainFragment) getParentFragment()).startBrotherFragment(PettyCashFragment.newInstance());
        }
    }

    @Override
    public void getH5TutorialSuccessful(final H5Tutorial h5Tutorial) {
        List<String> tabs = h5Tutorial.getTitle();
        String tips = h5Tutorial.getTips();
        String specialNotice = h5Tutorial.getValue();
        tipsView.setText(tips);
        titleView1.setText(tabs.get(0));
        titleView2.setText(tabs.get(1));
        titleView3.setText(tabs.get(2));
        titleView4.setText(tabs.get(3));
        String notice = "特别注意：" + specialNotice;
        SpannableString spannableString = new SpannableString(notice);

        // The prefix is five characters long, so the red span covers only the notice text after
        // it; for a notice of length n, the span runs from 5 to 5 + n.
        int prefixLength = 5;
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        spannableString.setSpan(redSpan, prefixLength, notice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        specialNoticeView.setText(spannableString);
    }

    @Override
    public void getH5TutorialFailed(final String msg) {

    }

    public void getMineBannerSuccessful(final MineBannerBean bannerBean) {

    }

    public void getMineBannerFailed(final String msg) {

    }

    @Override
    public void getMerchantBannerSuccessFul(final List<MerchantBannerBean> bannerBeans) {

    }

    @Override
    public void getMerchantBannerBSuccessFul(final List<MerchantBannerBBean> bannerBeans) {
        loadedFlags[0] = true;
        if (isAllLoaded()) {
            mainRecyclerView.setRefreshing(false);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        this.bannerBeans.clear();
        this.bannerBeans.addAll(bannerBeans);
        bannerAdapter.notifyDataSetChanged();
    }

    public void getMerchantBannerBFailed(final String msg) {
        // A failure closes the dialog and stops the refresh indicator without setting the flag.
        mainRecyclerView.setRefreshing(false);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getMerchantBannerFailed(final String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getMerchantTopicSuccessful(final List<MerchantTopicBean> topicBeans) {
        loadedFlags[1] = true;
        if (isAllLoaded()) {
            mainRecyclerView.setRefreshing(false);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        this.topicBeans.clear();
        this.topicBeans.addAll(topicBeans);
        topicAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMerchantTopicFailed(final String msg) {
        mainRecyclerView.setRefreshing(false);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Uses flag 2. All categories are wrapped into a single MerchantCategoryContent, so
     * merchantContents holds exactly one item after this call. A fresh MerchantNewAdapter is built
     * and set on the recycler view instead of notifying the old one.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void getMerchantCategorySuccessful(final List<MerchantCategoryBeanNew> categoryBeans) {
        loadedFlags[2] = true;
        if (isAllLoaded()) {
            mainRecyclerView.setRefreshing(false);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }

        MerchantCategoryContent categoryContent = new MerchantCategoryContent();
        // The received list is copied into a new ArrayList before it is stored in the content
        // object.
        categoryContent.setBeans(new ArrayList<>(categoryBeans));
        merchantContents.clear();
        merchantContents.add(categoryContent);
        merchantAdapter = new MerchantNewAdapter(merchantContents, true, this);
        mainRecyclerView.setAdapter(merchantAdapter);
    }

    @Override
    public void getMerchantCategoryFailed(final String msg) {
        mainRecyclerView.setRefreshing(false);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void merchantBannerClickSuccessful(final Object o) {

    }

    public void merchantBannerClickFailed(final String msg) {

    }

    public void merchantBannerBClickSuccessful(final Object o) {

    }

    public void merchantBannerBClickFailed(final String msg) {

    }

    public void merchantClickSuccessful(final Object o) {

    }

    public void merchantClickFailed(final String msg) {

    }

    @Override
    public void adReportSuccessful(final String msg) {

    }

    @Override
    public void adReportFailed(final String msg) {

    }

    @Override
    public void getVersionSuccess(final VersionInfoBeanNew versionInfoBeanNew) {
        String updateUrl = versionInfoBeanNew.getDownload_url();
        if (TextUtils.isEmpty(updateUrl)) {
            return;
        }
        int versionCode = Integer.parseInt(versionInfoBeanNew.getVersion_code());
        Integer force_update = versionInfoBeanNew.getForce_update();
        if (force_update != 2) {
            // The APK name is the last path segment of the URL; for example, a URL ending in
            // /files/app.apk gives app.apk. The size gets an M suffix, so 12 is shown as 12M.
            String[] split = updateUrl.split("/");
            new UpdateManager.Builder(_mActivity)
                    .setApkUrl(updateUrl)
                    .setApkName(split[split.length - 1])
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setApkVersionCode(versionCode)
                    .setApkVersionName(versionInfoBeanNew.getVersion())
                    .setApkSize(versionInfoBeanNew.getSize() + "M")
                    .setUpdateLog(versionInfoBeanNew.getLog())
                    .setDialogImage(R.mipmap.upgrade_top_image)
                    .setButtonColor(Color.parseColor("#FFE83B3B"))
                    .setButtonTextColor(Color.parseColor("#FFFFFF"))
                    .setForcedUpgrade(force_update == 1)
                    .build()
                    .download();
        }
    }

    @Override
    public void getVersionFailed(final String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(final String msg) {
        mainRecyclerView.setRefreshing(false);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void reLogin() {

    }

    @Override
    public void onLazyInitView(@Nullable final Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        presenter.getH5Tutorial();
        presenter.getMerchantBannerB();
        presenter.getMerchantTopic();
        presenter.getMerchantCategory();
        presenter.getVersion();

        loadingDialog.show();
    }

    /**
     * Clears all three flags, so isAllLoaded reports false until each request succeeds again.
     */
    public final void resetLoadFlags() {
        for (int i = 0; i < loadedFlags.length; i++) {
            loadedFlags[i] = false;
        }
    }

    /**
     * Returns true only when every flag is set. For example, with banners and topics loaded but
     * categories pending, it returns false at index 2.
     */
    public final boolean isAllLoaded() {
        for (final Boolean loadedFlag : loadedFlags) {
            if (!loadedFlag) {
                return false;
            }
        }
        return true;
    }
}
