/*
 * Builds the all-merchants page: a header holding a banner carousel and a topic list, followed by
 * category content in a ParentRecyclerView. Three HomePresenter requests (banner, topic, category)
 * are sent from onLazyInitView and again on pull-to-refresh. Each success callback fills its own
 * list and sets its slot in loadedFlags, and the refresh indicator and loading dialog stop once
 * every slot is set. Any failure or onError stops them at once. Banner and topic-app taps report
 * the click through the presenter before opening a link or CashMerchantFragment. onLazyInitView
 * relies on the presenter and dialog created in initView.
 */
package com.raltelin.kakaya.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.adapter.MerchantBannerAdapter;
import com.raltelin.kakaya.adapter.MerchantNewAdapter;
import com.raltelin.kakaya.adapter.MerchantTopicAdapter;
import com.raltelin.kakaya.base.BaseBackMvpFragment;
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

import contract.AllMerchantHomeView;

import app.common.AppUtils;
import app.presenter.HomePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

public class AllMerchantFragment extends BaseBackMvpFragment<HomePresenter> implements AllMerchantHomeView {

    /**
     * The same list is handed to bannerAdapter, so it is refilled in place.
     */
    public List<MerchantBannerBean> banners;
    public MerchantBannerAdapter bannerAdapter;
    public ConstraintLayout headerContainer;
    public Banner banner;
    public ByRecyclerView topicRecycler;
    /**
     * The same list is handed to topicAdapter, so it is refilled in place.
     */
    public List<MerchantTopicBean> topics;
    public MerchantTopicAdapter topicAdapter;
    public ImageView backButton;
    public TextView titleView;
    public RelativeLayout headerLayout;
    public LinearLayout titleBar;
    public LoadingDialog loadingDialog;
    public ParentRecyclerView parentRecycler;

    /**
     * Holds at most one MerchantCategoryContent, which wraps every category from the latest
     * response.
     */
    public List<MerchantCategoryContent> categoryContents;
    public MerchantNewAdapter merchantAdapter;

    // 标记各个异步请求是否完成，用于控制加载对话框的显示和隐藏
    public Boolean[] loadedFlags = {false, false, false};

    /**
     * The framework recreates fragments through a public no-argument constructor.
     */
    public AllMerchantFragment() {
    }

    public static AllMerchantFragment newInstance() {
        Bundle args = new Bundle();
        AllMerchantFragment fragment = new AllMerchantFragment();
        // The arguments bundle is empty, and nothing here reads it.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getH5TutorialFailed(String msg) {

    }

    @Override
    public void getH5TutorialSuccessful(H5Tutorial tutorialLinkBean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchant;
    }

    public void getMerchantBannerBFailed(String msg) {

    }

    @Override
    public void getMerchantBannerBSuccessFul(List<MerchantBannerBBean> merchantBannerBClassBean) {

    }

    @Override
    public void getMerchantBannerFailed(String msg) {
        // Any single failure stops the refresh indicator and dismisses the loading dialog at once,
        // without waiting for the other requests.
        parentRecycler.setRefreshing(false);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getMerchantBannerSuccessFul(List<MerchantBannerBean> merchantBannerBean) {
        // Flag indexes are 0 banner, 1 topic (set in getMerchantTopicSuccessful) and 2 category
        // (set in getMerchantCategorySuccessful). The refresh indicator and loading dialog stop
        // after all three succeed, in any order, or when one fails.
        loadedFlags[0] = true;
        if (isAllLoaded()) {
            parentRecycler.setRefreshing(false);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        // The list is replaced after the flag check, so the order of these two steps does not
        // change when loading stops.
        banners.clear();
        banners.addAll(merchantBannerBean);
        bannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMerchantCategoryFailed(String msg) {
        // Same handling as the banner failure: loading stops at once and no flag is changed.
        parentRecycler.setRefreshing(false);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void getMerchantCategorySuccessful(List<MerchantCategoryBeanNew> beans) {
        loadedFlags[2] = true;
        if (isAllLoaded()) {
            parentRecycler.setRefreshing(false);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        MerchantCategoryContent merchantCategoryContent = new MerchantCategoryContent();
        // The categories are copied into a new ArrayList, so the wrapper does not share the list
        // passed in by the presenter.
        merchantCategoryContent.setBeans(new ArrayList<>(beans));
        categoryContents.clear();
        categoryContents.add(merchantCategoryContent);
        // A new adapter is built and set on each response instead of notifying the previous one,
        // and it receives this fragment.
        merchantAdapter = new MerchantNewAdapter(categoryContents, true, this);
        parentRecycler.setAdapter(merchantAdapter);
    }

    @Override
    public void getMerchantTopicFailed(String msg) {
        // Same handling as the banner failure, with no flag changed.
        parentRecycler.setRefreshing(false);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getMerchantTopicSuccessful(List<MerchantTopicBean> beans) {
        loadedFlags[1] = true;
        if (isAllLoaded()) {
            parentRecycler.setRefreshing(false);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
        topics.clear();
        topics.addAll(beans);
        topicAdapter.notifyDataSetChanged();
    }

    @Override
    public void getVersionFailed(String msg) {

    }

    @Override
    public void getVersionSuccess(VersionInfoBeanNew versionInfoBean) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView(View view) {
        // Created here and shown in onLazyInitView once the first requests are sent.
        loadingDialog = new LoadingDialog(getContext());
        titleBar = view.findViewById(R.id.title_bg_layout);
        headerLayout = view.findViewById(R.id.rl_title_bar);
        backButton = view.findViewById(R.id.btn_back);
        titleView = view.findViewById(R.id.tv_title);
        parentRecycler = view.findViewById(R.id.recycler);

        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Top padding equal to the status bar height keeps the title bar below the status bar.
        titleBar.setPadding(0, statusBarHeight, 0, 0);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        titleView.setText("全部商家");

        // The header is inflated without a parent and then added to parentRecycler through addHeaderView.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.item_all_merchant_header, null, false);
        headerContainer = headerView.findViewById(R.id.banner_container);
        banner = headerView.findViewById(R.id.banner);
        topicRecycler = headerView.findViewById(R.id.all_merchant_recycler);

        // Uses a raw ArrayList, assigned to the typed banners field.
        banners = new ArrayList();
        bannerAdapter = new MerchantBannerAdapter(banners);

        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The click position indexes banners directly, which matches the adapter because
                // both share this list.
                MerchantBannerBean merchantBannerBean = banners.get(position);

                presenter.reportH5AdClick(merchantBannerBean.getId());
                // Types 1 and 2 both open the link in a browser. Type 3 opens the cash merchant
                // page beside this one. Any other type only reports the ad.
                Integer merchantType = merchantBannerBean.getType();
                // Comparing with an int literal unboxes merchantType, so getType must not return
                // null here.
                if (1 == merchantType) {
                    AppUtils.openBrowser(merchantBannerBean.getLink(), _mActivity);
                } else if (2 == merchantType) {
                    AppUtils.openBrowser(merchantBannerBean.getLink(), _mActivity);
                } else if (3 == merchantType) {
                    // The banner id is passed to CashMerchantFragment.
                    start(CashMerchantFragment.newInstance(merchantBannerBean.getId()));
                }


            }
        });

        topics = new ArrayList<>();
        topicAdapter = new MerchantTopicAdapter(R.layout.layout_merchant_topic, topics);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        topicRecycler.setLayoutManager(linearLayoutManager);
        topicRecycler.setAdapter(topicAdapter);
        topicAdapter.setOnTopicChildClickListener(new MerchantTopicAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(int position, int appPosition) {
                // Taps that AppUtils.isClickAllowed rejects return before anything is reported or
                // opened.
                if (!AppUtils.isClickAllowed()) {
                    return;
                }
                // position selects the topic, and appPosition selects the app within that topic's
                // getApps list.
                MerchantTopicBean merchantTopicBean = topics.get(position);
                MerchantTopicChildBean merchantTopicChildBean = merchantTopicBean.getApps().get(appPosition);
                presenter.reportH5AppClick(merchantTopicChildBean.getId());

                AppUtils.openBrowser(merchantTopicChildBean.getLink(), _mActivity);
            }
        });

        // The header is added before any adapter is set on parentRecycler.
        parentRecycler.addHeaderView(headerView);
        categoryContents = new ArrayList<>();
        // Starts over an empty categoryContents. getMerchantCategorySuccessful later replaces this
        // adapter.
        merchantAdapter = new MerchantNewAdapter(categoryContents, true, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        parentRecycler.setLayoutManager(layoutManager);
        parentRecycler.setAdapter(merchantAdapter);

        parentRecycler.setOnRefreshListener(new ByRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Flags are cleared before the three requests, so the indicator stops only after
                // all three new responses arrive or one fails.
                clearLoadedFlags(); // 重置标记
                presenter.getMerchantBanner();
                presenter.getMerchantTopic();
                presenter.getMerchantCategory();
            }
        });
        // The listeners above read presenter only when they fire, so creating it last works as
        // long as no tap or refresh comes before initView returns.
        presenter = new HomePresenter();
        presenter.attachView(AllMerchantFragment.this);
    }

    public void merchantBannerBClickFailed(String msg) {

    }

    public void merchantBannerBClickSuccessful(Object object) {

    }

    public void merchantBannerClickFailed(String msg) {

    }

    public void merchantBannerClickSuccessful(Object object) {
    }

    public void merchantClickFailed(String msg) {

    }

    public void merchantClickSuccessful(Object object) {

    }

    @Override
    public void adReportSuccessful(String msg) {

    }

    @Override
    public void adReportFailed(String msg) {

    }

    public void getMineBannerFailed(String s) {

    }

    public void getMineBannerSuccessful(MineBannerBean banner) {

    }

    @Override
    public void onError(String s) {
        // Stops loading the same way the failure callbacks do, leaving loadedFlags as they are.
        parentRecycler.setRefreshing(false);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Unlike onRefresh, this does not clear the flags. It relies on their initial false
        // values, so it is correct only for the first load.
        presenter.getMerchantBanner();
        presenter.getMerchantTopic();
        presenter.getMerchantCategory();

        // Shown after the requests are issued and dismissed by the callback that completes loading
        // or reports a failure.
        loadingDialog.show();
    }

    @Override
    public void reLogin() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Resets every slot to false, and onRefresh calls it before each set of requests.
     */
    public final void clearLoadedFlags() {
        for (int i = 0; i < loadedFlags.length; i++) {
            loadedFlags[i] = false;
        }
    }

    /**
     * Each Boolean slot is unboxed in the loop. For example, after banner and topic succeed the
     * flags are {true, true, false} and this returns false, and the category success then makes it
     * true.
     */
    public final boolean isAllLoaded() {
        for (boolean flag : loadedFlags) {
            if (!flag) {
                return false;
            }
        }
        return true;
    }

}
