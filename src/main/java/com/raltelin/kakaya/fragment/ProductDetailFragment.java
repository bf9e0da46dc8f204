/*
 * Shows the detail screen of a rentable phone product and starts ordering from it. initView binds
 * the views, attaches a ProductDetailPresenter and reads the product id and ad fields from the
 * arguments. onLazyInitView then shows the loading dialog and requests the detail, which
 * getProductPhoneDetailSuccessful spreads over the banner, price, tags, merchant block and a
 * three-tab pager. The rent button opens a ProductDetailChooseSepFragment sheet, and an EventBus
 * event of type 1000 starts order creation when a user is logged in, or opens a login screen when
 * not. Both presenter callbacks close the loading dialog, and a created order replaces this screen
 * with NewExamineFragment.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import imageoptions.GlideRequestOptions;

import com.raltelin.kakaya.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.raltelin.kakaya.App;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.adapter.PhoneDetailFragmentAdapter;
import com.raltelin.kakaya.adapter.ProductDetailBannerAdapter;
import com.raltelin.kakaya.base.BaseBackMvpFragment;
import com.raltelin.kakaya.bean.AppDTO;
import com.raltelin.kakaya.bean.CreateOrderResultBean;
import com.raltelin.kakaya.bean.EventMessage;
import com.raltelin.kakaya.bean.ProductDTO;
import com.raltelin.kakaya.bean.ProductPhoneDetailBean;
import com.raltelin.kakaya.customeview.LoadingDialog;
import com.raltelin.kakaya.customeview.ViewPagerFixed;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import contract.ProductDetailView;

import java.util.ArrayList;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.ThreadMode;

import app.presenter.ProductDetailPresenter;

import app.common.AppUtils;

/*
* 手机商品详情页面
* */
public class ProductDetailFragment extends BaseBackMvpFragment<ProductDetailPresenter> implements ProductDetailView {
    public static final String TAG = "ProductDetailFragment";
    /**
     * Shown before each presenter request (detail load and order creation) and dismissed in the
     * matching success or failure callback.
     */
    public LoadingDialog loadingDialog;
    public ImageView ivBack;
    public TextView tvTitle;
    public CoordinatorLayout coordinatorLayout;
    public AppBarLayout appBarLayout;
    public Banner banner;
    public View viewPriceSpace;
    public TextView tvPrice;
    public View viewPriceLine;
    public TextView tvProductName;
    // 标签1。标签2，标签3
    public TextView tvTag1;
    public TextView tvTag2;
    public TextView tvTag3;
    public View viewDivider;
    public TextView tvSpec;
    public TextView tvDeposit;
    public TextView tvRentRule;
    public TextView tvServiceTime;
    public ImageView ivCollect;
    public ImageView ivMerchantLogo;
    public TextView tvMerchantName;
    public TextView tvSales;
    public SlidingTabLayout tabLayout;
    public TextView tvHome;
    public TextView tvService;
    public Button btnRent;
    public ViewPagerFixed viewPager;
    /**
     * Created once in initView and reused by every rent-button tap, so the same sheet instance is
     * shown each time.
     */
    public ProductDetailChooseSepFragment chooseFragment;
    /**
     * Read from the arguments in initView; together with adPosition and advertisementId it is
     * passed unchanged to loadProductPhoneDetail.
     */
    public int productId;
    public String adPosition;
    public String advertisementId;
    /**
     * Null until the detail request succeeds; it is then the data given to the pager adapter and
     * to App.
     */
    public ProductPhoneDetailBean productDetailBean;

    /**
     * The three argument keys written here must match the ones initView reads back; a missing int
     * key would read as 0.
     */
    public static ProductDetailFragment newInstance(int productId, String adPosition, String advertisementId) {
        Bundle args = new Bundle();
        args.putInt("product_detail_id", productId);
        args.putString("product_ad_position", adPosition);
        args.putString("product_advertisement_id", advertisementId);
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_detail_layout;
    }

    @Override
    public void initView(View view) {
        Log.d(TAG, "initView: ");
        loadingDialog = new LoadingDialog(getContext());
        ivBack = view.findViewById(R.id.iv_product_detail_back);
        tvTitle = view.findViewById(R.id.tv_product_detail_toolbar_title);
        final int statusBarHeight = BarUtils.getStatusBarHeight();
        // The toolbar gets top padding equal to the status bar height, so its content starts below
        // the status bar.
        view.findViewById(R.id.toolbar_product_detail).setPadding(0, statusBarHeight, 0, 0);
        coordinatorLayout = view.findViewById(R.id.coordinator_layout_product_detail_products_show_render_top);
        appBarLayout = view.findViewById(R.id.app_bar_layout_product_detail_products_show_render);
        banner = view.findViewById(R.id.banner);
        viewPriceSpace = view.findViewById(R.id.view_product_detail_price_space);
        tvPrice = view.findViewById(R.id.tv_product_detail_show_render_products_price);
        viewPriceLine = view.findViewById(R.id.view_product_detail_show_render_products_line);
        tvProductName = view.findViewById(R.id.tv_product_detail_show_products_name);
        // 设置标签
        tvTag1 = view.findViewById(R.id.tv_product_detail_tag1);
        tvTag2 = view.findViewById(R.id.tv_product_detail_tag2);
        tvTag3 = view.findViewById(R.id.tv_product_detail_tag3);

        viewDivider = view.findViewById(R.id.include_product_detail_divider);
        tvSpec = view.findViewById(R.id.tv_product_detail_product_spec);
        tvDeposit = view.findViewById(R.id.tv_product_detail_product_deposit_amount);
        tvRentRule = view.findViewById(R.id.tv_product_detail_rent_rule);
        tvServiceTime = view.findViewById(R.id.tv_product_detail_service_time);
        ivCollect = view.findViewById(R.id.iv_product_detail_collect);
        ivMerchantLogo = view.findViewById(R.id.iv_product_detail_show_products_merchant_logo);
        tvMerchantName = view.findViewById(R.id.tv_product_detail_show_products_merchant_name);
        tvSales = view.findViewById(R.id.tv_product_detail_show_products_show_render_client);
        tabLayout = view.findViewById(R.id.sliding_tab_product_detail);
        tvHome = view.findViewById(R.id.tv_product_detail_home);
        tvService = view.findViewById(R.id.tv_product_detail_service);
        btnRent = view.findViewById(R.id.btn_product_detail_rent);
        viewPager = view.findViewById(R.id.vp_product_detail);
        bindBackButton(ivBack);
        tvTitle.setText(getResources().getString(R.string.title_phone_products_show_render));
        // The presenter is created and attached here because onLazyInitView calls it right away,
        // and its result callbacks come back to this view.
        presenter = new ProductDetailPresenter();
        presenter.attachView(this);
        // The arguments must exist, so the fragment has to be built through newInstance; otherwise
        // getArguments() returns null here.
        Bundle arguments = getArguments();
        productId = arguments.getInt("product_detail_id");
        adPosition = arguments.getString("product_ad_position");
        advertisementId = arguments.getString("product_advertisement_id");
        chooseFragment = ProductDetailChooseSepFragment.newInstance();
        // 立即租赁
        btnRent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the sheet only if the field was cleared; otherwise the instance from
                // initView is shown again, tagged with this class's simple name.
                if (chooseFragment == null) {
                    chooseFragment = ProductDetailChooseSepFragment.newInstance();
                }
                chooseFragment.show(getFragmentManager(), getClass().getSimpleName());
            }
        });

        // 点击首页
        tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment below this one decides how to go back. With MainFragment a single
                // pop is enough; with MerchantDetailFragment or TopicDetailListFragment, event
                // 2007 is posted first and two pops follow. With any other previous fragment the
                // tap does nothing.
                ISupportFragment preFragment = getPreFragment();
                if (preFragment instanceof MainFragment) {
                    Log.d(TAG, "tvHome:MainFragment ");
                    pop();
                } else if (preFragment instanceof MerchantDetailFragment) {
                    Log.d(TAG, "tvHome:MerchantDetailFragment ");
                    EventMessage message = new EventMessage(2007, "选中首页");
                    EventBus.getDefault().post(message);
                    ((MerchantDetailFragment) preFragment).pop();
                    pop();
                } else if (preFragment instanceof TopicDetailListFragment) {
                    EventMessage message = new EventMessage(2007, "选中首页");
                    EventBus.getDefault().post(message);
                    ((TopicDetailListFragment) preFragment).pop();
                    pop();
                }


            }
        });
        // 点击服务
        tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same branches as the home button, but event 20071 is posted in all three cases,
                // including the MainFragment one, before popping.
                ISupportFragment preFragment = getPreFragment();
                if (preFragment instanceof MainFragment) {
                    Log.d(TAG, "tvHome:MainFragment ");
                    EventMessage message = new EventMessage(20071, "选中客服");
                    EventBus.getDefault().post(message);
                    pop();
                } else if (preFragment instanceof MerchantDetailFragment) {
                    Log.d(TAG, "tvHome:MerchantDetailFragment ");
                    EventMessage message = new EventMessage(20071, "选中客服");
                    EventBus.getDefault().post(message);
                    ((MerchantDetailFragment) preFragment).pop();
                    pop();
                } else if (preFragment instanceof TopicDetailListFragment) {
                    EventMessage message = new EventMessage(20071, "选中客服");
                    EventBus.getDefault().post(message);
                    ((TopicDetailListFragment) preFragment).pop();
                    pop();
                }

            }
        });

    }

    /**
     * Left empty: the loading state is driven directly through loadingDialog instead of through
     * these view callbacks.
     */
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
    public void getProductPhoneDetailSuccessful(ProductPhoneDetailBean detailBean) {
        Log.d(TAG, "getProductPhoneDetailSuccessful: ");
        loadingDialog.dismiss();
        // Kept in a field so it can be handed to the pager adapter and to App below.
        productDetailBean = detailBean;
        ProductDTO product = detailBean.getProduct();
        AppDTO app = detailBean.getApp();
        // banner设置
        ProductDetailBannerAdapter adapter = new ProductDetailBannerAdapter(productDetailBean.getProduct().getImages());
        banner.setAdapter(adapter)
                .setIndicator(new RectangleIndicator(getContext()));
        // Formats the daily amount into the price line; for example, a day amount of 99 shows as
        // "￥99/天".
        tvPrice.setText(String.format("￥%s/天", product.getDay_amount()));
        tvProductName.setText(product.getTitle());

        String tag1 = product.getTag1_name();
        String tag2 = product.getTag2_name();
        String tag3 = product.getTag3_name();
        // A null or empty tag name hides its view. The text is still set afterwards, so a visible
        // view always carries the current tag.
        if (TextUtils.isEmpty(tag1)) {
            tvTag1.setVisibility(View.GONE);
        } else {
            tvTag1.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(tag2)) {
            tvTag2.setVisibility(View.GONE);
        } else {
            tvTag2.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(tag3)) {
            tvTag3.setVisibility(View.GONE);
        } else {
            tvTag3.setVisibility(View.VISIBLE);
        }

        tvTag1.setText(tag1);
        tvTag2.setText(tag2);
        tvTag3.setText(tag3);

        GlideRequestOptions glideRequestOptions = new GlideRequestOptions();
        GlideRequestOptions requestOptions = glideRequestOptions.defaultOptions();
        Glide.with(getContext())
                .asBitmap()
                .load(app.getLogo())
                .apply(requestOptions)
                .into(ivMerchantLogo);
        // 商户名字
        tvMerchantName.setText(app.getName());
        // The sales figure is wrapped into a sentence; for example, 120 gives "已租120台".
        tvSales.setText("已租" + app.getSales() + "台");

        // The three tab titles go to the adapter along with the detail bean. The tab layout is
        // bound only after the pager has its adapter, since setViewPager reads that adapter to
        // build the tabs.
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("商品详情");
        titleList.add("常见问题");
        titleList.add("租赁规则");
        PhoneDetailFragmentAdapter pagerAdapter = new PhoneDetailFragmentAdapter(getChildFragmentManager(), titleList, productDetailBean);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // Makes the loaded detail reachable outside this fragment through App.
        App.setProductPhoneDetailBean(productDetailBean);
    }

    @Override
    public void getProductPhoneDetailFailed(String msg) {
        // On failure the dialog closes and the presenter's message appears as a toast; the views
        // keep their layout defaults.
        loadingDialog.dismiss();
        AppUtils.showToast(getContext(), msg);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy, so events reach onReceiveMsg for as long as the
        // fragment exists, not only while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The dialog opens before the request; getProductPhoneDetailSuccessful or
        // getProductPhoneDetailFailed closes it.
        loadingDialog.show();
        presenter.loadProductPhoneDetail(productId, adPosition, advertisementId);
    }

    /**
     * Runs on the posting thread and, being sticky, also receives a matching event posted before
     * registration. Only type 1000 is acted on; every event is logged.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true, priority = 1)
    public void onReceiveMsg(EventMessage event) {
        if (event.getType() == 1000) {
            // 下单，之后跳转到去认证
            // 判断登录用户是否存在
            if (App.getUserBean() != null) {
                loadingDialog.show();
                presenter.createOrder(App.getSkuId(), App.getScreen());
            } else {
                this.start(LoginFragment.newInstance());
            }
        }

        Log.d("EventBus_Subscriber", "onReceiveMsg_POSTING: " + event.toString());
        Log.d("EventBus_Subscriber", "Thread.currentThread(): " + Thread.currentThread().getName());
    }

    @Override
    public void CreateProductOrderSuccessful(CreateOrderResultBean bean) {
        Log.d(TAG, "CreateProductOrderSuccessful: ");
        // Records the successful submission as an analytics event before leaving the page.
        MobclickAgent.onEvent(getContext(), "submit_leass_success");
        loadingDialog.dismiss();
        // startWithPop removes this fragment while opening NewExamineFragment, so going back does
        // not return to the product page.
        startWithPop(NewExamineFragment.newInstance());
    }

    @Override
    public void CreateProductOrderFailed(String msg) {
        loadingDialog.dismiss();
        AppUtils.showToast(getContext(), msg);
    }

    @Override
    public void reLogin() {
        // The choose sheet is closed first so it is not left showing when login opens; one never
        // shown has nothing to close.
        if (chooseFragment != null && chooseFragment.isAdded()) {
            chooseFragment.dismiss();
        }
        // Unlike the logged-out case in onReceiveMsg, which pushes LoginFragment, this opens
        // LoginActivity as a separate activity.
        Intent intent = new Intent(_mActivity, LoginActivity.class);
        ActivityUtils.startActivity(intent);
    }
}
