/*
 * Builds the home screen as a pull-to-refresh ParentRecyclerView. Its header view holds a banner
 * carousel, a scrolling tips line, a horizontal-topic list, a four-slot ad grid and a
 * vertical-topic list, with the category content below. initView inflates the header, wires
 * adapters and click handlers, attaches a HomeNewStylePresenter and fires every load. The
 * presenter answers through the HomeView callbacks, each of which refills the list it shares with
 * its adapter. Five of those requests set an entry in loadFlags: the loading dialog and refresh
 * spinner stop once all five succeed, or as soon as any of them fails. Banner and ad taps report
 * the ad, then route by a numeric type either to a sibling fragment or to an ACTION_VIEW intent.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import imageoptions.GlideRequestOptions;
import app.presenter.HomeNewStylePresenter;
import update.UpdateManager;
import app.common.AppUtils;
import contract.HomeView;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.adapter.HomNewAdapter;
import com.raltelin.kakaya.adapter.HomeHorTopicAdapter;
import com.raltelin.kakaya.adapter.HomeNewBannerAdapter;
import com.raltelin.kakaya.adapter.HomeVerTopicAdapter;
import com.raltelin.kakaya.base.BaseMvpFragment;
import com.raltelin.kakaya.bean.AdF4;
import com.raltelin.kakaya.bean.AdF4DTo;
import com.raltelin.kakaya.bean.HomeBannerBean;
import com.raltelin.kakaya.bean.HomeCategoryContent;
import com.raltelin.kakaya.bean.HomeHorTopicBean;
import com.raltelin.kakaya.bean.HomeHorTopicPro;
import com.raltelin.kakaya.bean.HomeVerTopicBean;
import com.raltelin.kakaya.bean.HomeVerTopicPro;
import com.raltelin.kakaya.bean.PhoneCategoryBean;
import com.raltelin.kakaya.bean.TipsBean;
import com.raltelin.kakaya.bean.VersionInfoBeanNew;
import com.raltelin.kakaya.customeview.LoadingDialog;
import com.raltelin.kakaya.customeview.RoundedCornersTransformation;
import com.raltelin.kakaya.kt.ParentRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import decoration.DividerDecorationBuilder;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

/**
 * Navigation goes through the parent fragment, which every click handler here casts to
 * MainFragment before calling startBrotherFragment.
 */
public class HomeFragmentNewStyle extends BaseMvpFragment<HomeNewStylePresenter> implements HomeView {
    public ParentRecyclerView parentRecyclerView;

    /**
     * The argument bundle is empty, and the fragment reads no arguments.
     */
    public static HomeFragmentNewStyle newInstance() {
        Bundle args = new Bundle();
        HomeFragmentNewStyle fragment = new HomeFragmentNewStyle();
        fragment.setArguments(args);
        return fragment;
    }

    public ConstraintLayout mTopContainer;
    public LoadingDialog loadingDialog;
    public Banner mBanner;
    public LinearLayout mHeaderLayout;
    public TextView mTipsText;
    /**
     * Backing list owned by mBannerAdapter. The success callback clears and refills this same
     * instance rather than replacing it, so the adapter sees the new banners after
     * notifyDataSetChanged.
     */
    public ArrayList<HomeBannerBean> mBannerList;
    public HomeNewBannerAdapter mBannerAdapter;
    public HomeHorTopicAdapter mHorTopicAdapter;
    public ArrayList<HomeHorTopicBean> mHorTopicList;
    public HomeVerTopicAdapter mVerTopicAdapter;
    public ArrayList<HomeVerTopicBean> mVerTopicList;
    public ByRecyclerView mHorTopicView;
    public ConstraintLayout adLayout;
    public ImageView adImage1;
    public ImageView adImage2;
    public ImageView adImage3;
    public ImageView adImage4;
    public ByRecyclerView mVerTopicView;
    /**
     * Holds exactly one HomeCategoryContent: an empty placeholder from initView until
     * getPhoneCategorySuccessful puts in one carrying the category list.
     */
    public List<HomeCategoryContent> categoryList;
    public HomNewAdapter homeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_new_style;
    }

    @Override
    public void initView(View view) {
        loadingDialog = new LoadingDialog(getContext());
        Log.d("HomeFragmentNew", "initView: ");
        int statusBarHeight = BarUtils.getStatusBarHeight(); // 获取状态栏高度
        // Pads the header by the status bar height so its content is not drawn under the status
        // bar.
        view.findViewById(R.id.header).setPadding(0, statusBarHeight, 0, 0);
        parentRecyclerView = view.findViewById(R.id.parent_recycler);
        // Inflated with no parent because it is handed to parentRecyclerView.addHeaderView further
        // down instead of being attached here.
        View topView = LayoutInflater.from(getContext()).inflate(R.layout.item_home_new_header, null, false);
        mBanner = topView.findViewById(R.id.banner);
        // The banner advances every 5000 ms.
        mBanner.setLoopTime(5000);
        mTipsText = topView.findViewById(R.id.tv_tips);
        mTipsText.requestFocus();
        mTopContainer = topView.findViewById(R.id.topContainer);
        mHeaderLayout = topView.findViewById(R.id.ll_view_header);
        mTipsText = topView.findViewById(R.id.tv_tips);
        mHorTopicView = topView.findViewById(R.id.rv_hor_topic);
        adLayout = topView.findViewById(R.id.cl_f4_container);
        adImage1 = topView.findViewById(R.id.iv_ad_1);
        adImage2 = topView.findViewById(R.id.iv_ad_2);
        adImage3 = topView.findViewById(R.id.iv_ad_3);
        adImage4 = topView.findViewById(R.id.iv_ad_4);
        mVerTopicView = topView.findViewById(R.id.rv_ver_topic);
        // The presenter is created and attached before any load call below, since every result
        // comes back through this fragment's HomeView callbacks.
        presenter = new HomeNewStylePresenter();
        presenter.attachView(this);
        //初始化轮播
        mBannerList = new ArrayList<>();
        mBannerAdapter = new HomeNewBannerAdapter(mBannerList);
        mBanner.setAdapter(mBannerAdapter);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // isClickAllowed throttles repeated taps; handleBannerClick does no throttling
                // itself, so this check is the only guard for banner taps.
                if (!AppUtils.isClickAllowed()) return;
                mBannerList.get(position).getType();
                handleBannerClick(mBannerList.get(position));
            }
        });
        //初始化横向话题
        mHorTopicList = new ArrayList<>();
        mHorTopicAdapter = new HomeHorTopicAdapter(R.layout.layout_home_hor_topic, mHorTopicList);
        // 创建一个DividerDecorationBuilder实例
        RecyclerView.ItemDecoration decoration = new DividerDecorationBuilder(getContext())
                .setDividerHeight(16.0F)
                .setShowFirstDivider(true).build();
        mHorTopicView.addItemDecoration(decoration);
        // Topic rows are stacked with a vertical LinearLayoutManager. The products inside a row
        // are reached through the parent/child position pair in the listener below.
        mHorTopicView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mHorTopicView.setAdapter(mHorTopicAdapter);
        mHorTopicAdapter.setOnTopicChildClickListener(new HomeHorTopicAdapter.OnTopicChildClickListener() {
            @Override
            public void onChildClick(int parentPosition, int childPosition) {
                // parentPosition picks the topic in mHorTopicList and childPosition the product in
                // its app_spus list. The product's pivot supplies the SPU id for the detail page,
                // and the two other arguments are left empty.
                HomeHorTopicPro product = mHorTopicList.get(parentPosition).getApp_spus().get(childPosition);
                ((MainFragment) getParentFragment()).startBrotherFragment(ProductDetailFragment.newInstance(product.getPivot().getProduct_spu_id(),"",""));

            }
        });

        mHorTopicView.setOnItemChildClickListener(new ByRecyclerView.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                // Only taps on the goodsView child open the topic's full list by id and name; taps
                // on other child views are ignored.
                if (view.getId() == R.id.goodsView) {
                    HomeHorTopicBean bean = mHorTopicList.get(position);

                    ((MainFragment) getParentFragment()).startBrotherFragment(TopicDetailListFragment.newInstance(String.valueOf(bean.getId()),
                            bean.getName()));
                }
            }
        });
        //初始化竖向话题
        mVerTopicList = new ArrayList<>();
        // This listener is registered on the view once, here. The vertical-topic adapter is only
        // created when its data arrives in getHomeVerTopicSuccessful.
        mVerTopicView.setOnItemChildClickListener(new ByRecyclerView.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                if (view.getId() == R.id.goodsView) {
                    HomeVerTopicBean bean = mVerTopicList.get(position);
                    ((MainFragment) getParentFragment()).startBrotherFragment(TopicDetailListFragment.newInstance(String.valueOf(bean.getId()),
                            bean.getName()));
                }
            }
        });

        //rsv设置头部view
        parentRecyclerView.addHeaderView(topView);
        // 初始化集合
        categoryList = new ArrayList<>();
        // Seeds one empty entry so homeAdapter has a row before the phone categories load;
        // getPhoneCategorySuccessful replaces it.
        categoryList.add(new HomeCategoryContent());
        // 初始化适配器
        homeAdapter = new HomNewAdapter(categoryList, true, getChildFragmentManager());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // 绑定适配器
        parentRecyclerView.setLayoutManager(linearLayoutManager);
        parentRecyclerView.setAdapter(homeAdapter);

        // A pull-to-refresh clears loadFlags first, so the spinner stays up until the five tracked
        // requests succeed again. Phone categories and the version check are not reloaded on
        // refresh.
        parentRecyclerView.setOnRefreshListener(new ByRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetLoadFlags();
                presenter.loadBanners();
                presenter.loadTips();
                presenter.loadHorTopics();
                presenter.loadAdF4();
                presenter.loadVerTopics();
            }
        });
        // Initial load: the five tracked requests, plus phone categories and the version check,
        // which never touch loadFlags.
        loadingDialog.show();
        presenter.loadBanners();
        presenter.loadTips();
        presenter.loadHorTopics();
        presenter.loadAdF4();
        presenter.loadVerTopics();
        presenter.loadPhoneCategories();
        presenter.loadVersion();
    }

    /**
     * One flag per tracked request, by index: banners 0, tips 1, horizontal topics 2, four-slot ad
     * 3, vertical topics 4. Each success callback sets only its own index.
     */
    public Boolean[] loadFlags = {false, false, false, false, false};

    /**
     * True only once all five tracked requests have succeeded since the last reset. The refresh
     * spinner is stopped when this holds or when a tracked request fails.
     */
    public final boolean isAllLoaded() {
        for (int i = 0; i < loadFlags.length; i++) {
            if (!loadFlags[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Called only at the start of a pull-to-refresh; the initial load relies on the array starting
     * all false.
     */
    public final void resetLoadFlags() {
        for (int i = 0; i < loadFlags.length; i++) {
            loadFlags[i] = false;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Reports the banner's id through the presenter before navigating. Types 1, 6 and 7 open
     * getLink() through openUrl; 2 opens the merchant detail for getApp_id(); 3 opens the product
     * detail for getProduct_spu_id(); 4 opens the all-merchant list; 5 opens PettyCashFragment.
     * Any other type only reports the tap.
     */
    public final void handleBannerClick(HomeBannerBean bean) {
        presenter.reportAd(bean.getId());
        if (bean.getType() == 1) {
            openUrl(bean.getLink());
        } else if (bean.getType() == 2) {
            ((MainFragment) getParentFragment()).startBrotherFragment(MerchantDetailFragment.newInstance(bean.getApp_id()));
        } else if (bean.getType() == 3) {
            ((MainFragment) getParentFragment()).startBrotherFragment(ProductDetailFragment.newInstance(bean.getProduct_spu_id(), "",""));
        } else if (bean.getType() == 4) {
            ((MainFragment) getParentFragment()).startBrotherFragment(AllMerchantFragment.newInstance());
        } else if (bean.getType() == 5) {
            ((MainFragment) getParentFragment()).startBrotherFragment(PettyCashFragment.newInstance());
        } else if (bean.getType() == 6) {
            openUrl(bean.getLink());
        } else if (bean.getType() == 7) {
            openUrl(bean.getLink());
        }
    }

    @Override
    public void getBannerSuccessful(List<HomeBannerBean> banners) {
        // Marks banners as loaded. The dialog and spinner stop only if this was the last
        // outstanding success: for example, flags {false,true,true,true,true} become all true
        // here.
        loadFlags[0] = true;
        if (isAllLoaded()) {
            loadingDialog.dismiss();
            parentRecyclerView.setRefreshing(false);
        }
        mBannerList.clear();
        mBannerList.addAll(banners);
        mBannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void getBannerFailed(String msg) {
        // Any tracked failure stops the spinner and dialog at once, even while other requests are
        // still pending.
        parentRecyclerView.setRefreshing(false);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getAdF4Successful(AdF4 adSlotBean) {
        loadFlags[3] = true;
        if (isAllLoaded()) {
            loadingDialog.dismiss();
            parentRecyclerView.setRefreshing(false);
        }
        AdF4DTo adSlot1 = adSlotBean.getF1();
        AdF4DTo adSlot2 = adSlotBean.getF2();
        AdF4DTo adSlot3 = adSlotBean.getF3();
        AdF4DTo adSlot4 = adSlotBean.getF4();
        // If any of the four slots is missing, the method returns before touching adLayout, so its
        // visibility stays as it was. If all four exist but any type is null, the whole grid is
        // hidden rather than shown in part.
        if (adSlot1 == null || adSlot2 == null || adSlot3 == null || adSlot4 == null) {
            return;
        }
        if (adSlot1.getType() == null || adSlot2.getType() == null ||
                adSlot3.getType() == null || adSlot4.getType() == null) {
            adLayout.setVisibility(View.GONE);
        } else {
            adLayout.setVisibility(View.VISIBLE);
            // One options object is shared by all four loads: the default options plus rounded
            // corners of 3 dp converted to pixels.
            GlideRequestOptions requestOptions = ((GlideRequestOptions) new GlideRequestOptions().apply(GlideRequestOptions.defaultOptions()))
                    .transform(new RoundedCornersTransformation(com.blankj.utilcode.util.SizeUtils.dp2px(3.0F)));
            Glide.with(getContext()).load(adSlot1.getPicture()).apply(requestOptions).into(adImage1);
            Glide.with(getContext()).load(adSlot2.getPicture()).apply(requestOptions).into(adImage2);
            Glide.with(getContext()).load(adSlot3.getPicture()).apply(requestOptions).into(adImage3);
            Glide.with(getContext()).load(adSlot4.getPicture()).apply(requestOptions).into(adImage4);
            // Each listener captures the slot object from this response; a later successful load
            // installs new listeners over them.
            adImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleAdClick(adSlot1);
                }
            });
            adImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleAdClick(adSlot2);
                }
            });
            adImage3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleAdClick(adSlot3);
                }
            });
            adImage4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleAdClick(adSlot4);
                }
            });
        }
    }

    @Override
    public void getAdF4Failed(String msg) {
        parentRecyclerView.setRefreshing(false);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Routes exactly like handleBannerClick, but does its own isClickAllowed throttling because
     * the image listeners call it directly. Listeners are only installed when every slot has a
     * non-null type.
     */
    public final void handleAdClick(AdF4DTo bean) {
        if (!AppUtils.isClickAllowed()) return;
        presenter.reportAd(bean.getId());
        if (bean.getType() == 1) {
            openUrl(bean.getLink());
        } else if (bean.getType() == 2) {
            ((MainFragment) getParentFragment()).startBrotherFragment(MerchantDetailFragment.newInstance(bean.getApp_id()));
        } else if (bean.getType() == 3) {
            ((MainFragment) getParentFragment()).startBrotherFragment(
                    ProductDetailFragment.newInstance(bean.getProduct_spu_id(), "",""));
        } else if (bean.getType() == 4) {
            ((MainFragment) getParentFragment()).startBrotherFragment(AllMerchantFragment.newInstance());
        } else if (bean.getType() == 5) {
            ((MainFragment) getParentFragment()).startBrotherFragment(PettyCashFragment.newInstance());
        } else if (bean.getType() == 6) {
            openUrl(bean.getLink());
        } else if (bean.getType() == 7) {
            openUrl(bean.getLink());
        }
    }

    @Override
    public void adReportSuccessful(String msg) {

    }

    @Override
    public void adReportFailed(String msg) {

    }

    /**
     * Fires an ACTION_VIEW intent for the parsed URI. If no activity can handle it, startActivity
     * throws ActivityNotFoundException.
     */
    public final void openUrl(String url) {
        Intent action = new Intent();
        action.setAction(Intent.ACTION_VIEW);
        action.setData(Uri.parse(url));
        startActivity(action);
    }

    /**
     * 小提示
     */
    @Override
    public void getTipsSuccessful(List<TipsBean> tipsBeans) {
        loadFlags[1] = true;
        if (isAllLoaded()) {
            loadingDialog.dismiss();
            parentRecyclerView.setRefreshing(false);
        }
        // Joins all tips into one line, each preceded by the same run of spaces as a gap. For
        // example, tips "A" and "B" give spaces+"A"+spaces+"B"; an empty list sets empty text.
        String content = "";
        for (int i = 0; i < tipsBeans.size(); i++) {
            content += "          " + tipsBeans.get(i).getContent();
        }
        mTipsText.setText(content);
    }

    @Override
    public void getTipsFailed(String errMsg) {
        parentRecyclerView.setRefreshing(false);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 头部横向话题
     */
    @Override
    public void getHomeHorTopicFailed(String msg) {
        parentRecyclerView.setRefreshing(false);
        // Unlike the other tracked failures, this one also shows the error message as a toast.
        AppUtils.showToast(_mActivity, msg);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getHomeHorTopicSuccessful(List<HomeHorTopicBean> listData) {
        loadFlags[2] = true;
        if (isAllLoaded()) {
            loadingDialog.dismiss();
            parentRecyclerView.setRefreshing(false);
        }
        mHorTopicList.clear();
        mHorTopicList.addAll(listData);
        mHorTopicAdapter.notifyDataSetChanged();
    }

    /**
     * 头部竖向话题
     */
    @Override
    public void getHomeVerTopicFailed(String msg) {
        parentRecyclerView.setRefreshing(false);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void getHomeVerTopicSuccessful(List<HomeVerTopicBean> listData) {
        loadFlags[4] = true;
        if (isAllLoaded()) {
            loadingDialog.dismiss();
            parentRecyclerView.setRefreshing(false);
        }
        mVerTopicList.clear();
        mVerTopicList.addAll(listData);
        // A new adapter and layout manager are built on every success, and the product listener is
        // set on that new adapter. mVerTopicList stays the same instance, so the item-child
        // listener from initView still reads it.
        mVerTopicAdapter = new HomeVerTopicAdapter(R.layout.layout_home_ver_topic, mVerTopicList);
        mVerTopicView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mVerTopicView.setAdapter(mVerTopicAdapter);
        mVerTopicAdapter.setOnTopicChildClickListener(new HomeVerTopicAdapter.OnTopicChildClickListener() {
            @Override
            public void onChildClick(int parentPosition, int childPosition) {
                // Same parent/child lookup as the horizontal topics: the topic in mVerTopicList,
                // then the product in its app_spus.
                HomeVerTopicPro product = mVerTopicList.get(parentPosition).getApp_spus().get(childPosition);
                ((MainFragment) getParentFragment()).startBrotherFragment(ProductDetailFragment.newInstance(product.getPivot().getProduct_spu_id(),"",""));

            }
        });
    }

    @Override
    public void getPhoneCategorySuccessful(List<PhoneCategoryBean> listData) {
        // Not a tracked request: it sets no flag and never stops the spinner. It only dismisses
        // the dialog if the five tracked requests have already succeeded.
        if (isAllLoaded()) {
            loadingDialog.dismiss();
        }
        HomeCategoryContent homeCategoryContent = new HomeCategoryContent();
        List<PhoneCategoryBean> newList = new ArrayList<>();
        // Prepends a synthetic category with id 0 named 全部 ahead of the server's categories, so
        // [X, Y] becomes [id 0, X, Y].
        PhoneCategoryBean all = new PhoneCategoryBean();
        all.setId(0);
        all.setName("全部");
        newList.add(all);
        newList.addAll(listData);
        homeCategoryContent.setPhoneCategoryBeans(newList);
        categoryList.clear();
        categoryList.add(homeCategoryContent);
        // 初始化适配器
        homeAdapter = new HomNewAdapter(categoryList, true, getChildFragmentManager());
        // 绑定适配器
        parentRecyclerView.setAdapter(homeAdapter);
    }

    @Override
    public void getPhoneCategoryFailed(String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getVersionSuccess(VersionInfoBeanNew info) {
        String downloadUrl = info.getDownload_url();
        // No update is offered when the download URL is null or empty. version_code must parse as
        // a decimal int, or parseInt throws NumberFormatException.
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        int versionCode = Integer.parseInt(info.getVersion_code());
        Integer forceUpdate = info.getForce_update();
        // With force_update 2 nothing is built. Value 1 builds a forced upgrade, and any other
        // value builds a non-forced one.
        if (forceUpdate != 2) {
            // The APK name is the last path segment of the URL: "a/b/app.apk" gives "app.apk".
            String[] strings = downloadUrl.split("/");
            new UpdateManager.Builder(_mActivity)
                    .setApkUrl(downloadUrl)
                    .setApkName(strings[strings.length - 1])            //文件名
                    .setSmallIcon(R.mipmap.ic_launcher)                //图标
                    .setApkVersionCode(versionCode)
                    .setApkVersionName(info.getVersion())          //服务器的版本
                    .setApkSize(info.getSize() + "M")               //文件大小
                    .setUpdateLog(info.getLog())        //日志
                    .setDialogImage(R.mipmap.upgrade_top_image)
                    //颜色设置
                    .setButtonColor(Color.parseColor("#FFE83B3B"))        //按钮颜色
                    .setButtonTextColor(Color.parseColor("#FFFFFF"))        //按钮文字颜色
                    //属性
                    .setForcedUpgrade(forceUpdate == 1)         //设置是否强制更新
                    .build()
                    .download();
        }
    }

    @Override
    public void getVersionFailed(String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(String error) {
        // General error path: stops the spinner and dialog, then toasts the message.
        parentRecyclerView.setRefreshing(false);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        AppUtils.showToast(_mActivity, error);
    }

    @Override
    public void reLogin() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Dismisses the dialog and starts LoginActivity, leaving this fragment in place.
        com.blankj.utilcode.util.ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }

}
