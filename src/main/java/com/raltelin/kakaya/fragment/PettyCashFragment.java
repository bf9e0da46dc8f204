/*
 * Builds a petty-cash screen: a header with a tips line and a list of topic cards sits above a
 * paged product list in parentRecycler, and all three are filled from presenter callbacks. The
 * initial load and every pull-to-refresh request tips, topics and products together. Each success
 * sets its entry in loadFlags, and the success that completes the set closes the loading dialog
 * and stops the refresh spinner. Tapping a product moves it to the end of the list and records it
 * in pendingProducts. After every product page, those recorded products are taken out of their
 * loaded positions and put back at the end, so clicked products stay last across refreshes and
 * pages.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import contract.CashView;
import decoration.DividerDecorationBuilder;
import app.presenter.PettyCashPresenter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.adapter.CashBannerAdapter;
import com.raltelin.kakaya.adapter.CashProductNewAdapter;
import com.raltelin.kakaya.adapter.CashTopicAdapter;
import com.raltelin.kakaya.base.BaseBackMvpFragment;
import com.raltelin.kakaya.bean.CashAdClickResponse;
import com.raltelin.kakaya.bean.CashBannerBean;
import com.raltelin.kakaya.bean.CashJumpBean;
import com.raltelin.kakaya.bean.CashProClickResponse;
import com.raltelin.kakaya.bean.CashProductBean;
import com.raltelin.kakaya.bean.CashProductData;
import com.raltelin.kakaya.bean.CashTipsBean;
import com.raltelin.kakaya.bean.CashTopicBean;
import com.raltelin.kakaya.bean.CashTopicPro;
import com.raltelin.kakaya.bean.EventMessage;
import com.raltelin.kakaya.customeview.LoadingDialog;
import com.raltelin.kakaya.kt.ParentRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

import org.greenrobot.eventbus.ThreadMode;

public class PettyCashFragment extends BaseBackMvpFragment<PettyCashPresenter> implements CashView {

    public RelativeLayout topLayout;
    public RelativeLayout productHeaderLayout;
    public ImageView backButton;
    public TextView titleView;
    /**
     * Hosts the header view built in initView and the product rows, and supplies the
     * pull-to-refresh and load-more callbacks.
     */
    public ParentRecyclerView parentRecycler;
    public TextView tipsView;
    /**
     * Found inside the inflated header view, not in the fragment layout, so it scrolls with the
     * product list.
     */
    public ByRecyclerView topicRecycler;

    public ArrayList<CashBannerBean> bannerList;
    public ArrayList<CashTopicBean> topicList;
    public ArrayList<CashProductBean> productList;
    public LoadingDialog loadingDialog;
    public CashBannerAdapter bannerAdapter;
    public CashTopicAdapter topicAdapter;
    public CashProductNewAdapter productAdapter;
    /**
     * Clicked products in click order, each id at most once, because the click handler drops an
     * earlier entry with the same id before adding.
     */
    public List<CashProductBean> pendingProducts;
    /**
     * Next page to request: reset to 1 by refresh and advanced only after a non-empty product
     * page.
     */
    public int page = 1;
    public int pageSize = 10;

    // Completion flags for the tips, topics and products requests
    public Boolean[] loadFlags = {false, false, false};
    /**
     * Called only by refresh; the first load relies on the array starting all false.
     */
    public final void resetLoadFlags() {
        for (int i = 0; i < loadFlags.length; i++) {
            loadFlags[i] = false;
        }
    }
    /**
     * True only when tips, topics and products have all succeeded since the last reset, so
     * whichever success arrives last is the one that closes the dialog.
     */
    public final boolean isAllLoaded() {
        for (int i = 0; i < loadFlags.length; i++) {
            if (!loadFlags[i]) return false;
        }
        return true;
    }

    /**
     * Sends an implicit VIEW intent, so any installed app able to show the URL handles it;
     * startActivity throws if none can.
     */
    public final void openUrl(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_petty_cash;
    }

    @Override
    public void initView(View view) {

        loadingDialog = new LoadingDialog(getContext());
        // The presenter is attached before any load call at the end of this method, so every
        // response reaches this view.
        presenter = new PettyCashPresenter();
        presenter.attachView(this);
        pendingProducts = new ArrayList<>();
        int statusBarHeight = BarUtils.getStatusBarHeight();
        topLayout = view.findViewById(R.id.topLayout);
        productHeaderLayout = view.findViewById(R.id.rl_product_label);
        backButton = view.findViewById(R.id.backButton);
        backButton.setOnClickListener(view1 -> pop());
        titleView = view.findViewById(R.id.titleView);
        parentRecycler = view.findViewById(R.id.parentRecycler);
        // Inflated without a parent and later passed to addHeaderView, which puts it at the top of
        // parentRecycler.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.item_cash_header_top,null,false);
        tipsView = headerView.findViewById(R.id.tipsView);
        tipsView.setSelected(true);
        topicRecycler = headerView.findViewById(R.id.topicRecycler);
        titleView.setText("备用金");

        bannerList = new ArrayList<>();
        bannerAdapter = new CashBannerAdapter(bannerList);

        topicList = new ArrayList<>();
        topicAdapter = new CashTopicAdapter(R.layout.layout_cash_topic,topicList);
        LinearLayoutManager topicManager = new LinearLayoutManager(getContext());
        topicManager.setOrientation(RecyclerView.VERTICAL);
        // Transparent 4-unit dividers before the first card, between cards and after the last card
        // act only as vertical spacing between topic cards.
        RecyclerView.ItemDecoration decor = new DividerDecorationBuilder(getContext())
                .setDividerHeight(4)
                .setShowFirstDivider(true)
                .setShowLastDivider(true)
                .setColor(Color.TRANSPARENT)
                .setPaddingProvider(PettyCashFragment::getDecorationPadding)
                .build();
        topicRecycler.addItemDecoration(decor);
        topicRecycler.setLayoutManager(topicManager);
        topicRecycler.setAdapter(topicAdapter);
        topicRecycler.setOnItemChildClickListener(new ByRecyclerView.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View childView, int pos) {
                    // Cards layout1, layout2 and layout3 map to products 0, 1 and 2. The size checks make a
                    // tap on a card with no matching product do nothing.
                    List<CashTopicPro> products = topicList.get(pos).getProducts();
                    switch (childView.getId()) {
                        case R.id.layout1:
                            if(products.size()>=1){
                                CashTopicPro firstPro = products.get(0);
                                // An empty link shows a toast and skips both the browser and the
                                // click report; a click is reported only once its link has been
                                // opened.
                                if(TextUtils.isEmpty(firstPro.getLink())) AppUtils.showToast(_mActivity,"请配置链接");
                                else {
                                    AppUtils.openBrowser(firstPro.getLink(),_mActivity);
                                    presenter.clickCashProduct(firstPro.getId());
                                }
                            }

                            break;
                        case R.id.layout2:
                            if(products.size()>=2){
                                CashTopicPro secondPro = products.get(1);
                                if(TextUtils.isEmpty(secondPro.getLink())) AppUtils.showToast(_mActivity,"请配置链接");
                                else {
                                    AppUtils.openBrowser(secondPro.getLink(),_mActivity);
                                    presenter.clickCashProduct(secondPro.getId());
                                }
                            }

                            break;
                        case R.id.layout3:
                            if(products.size()>=3){
                                CashTopicPro thirdPro = products.get(2);
                                if(TextUtils.isEmpty(thirdPro.getLink())) AppUtils.showToast(_mActivity,"请配置链接");
                                else {
                                    AppUtils.openBrowser(thirdPro.getLink(),_mActivity);
                                    presenter.clickCashProduct(thirdPro.getId());
                                }
                            }
                            break;
                        default:
                    }
            }
        });

        // The status bar height becomes the top margin, placing the product label bar below the
        // status bar.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0,statusBarHeight,0,0);
        productHeaderLayout.setLayoutParams(lp);
        parentRecycler.addHeaderView(headerView);

        productList = new ArrayList<>();
        productAdapter = new CashProductNewAdapter(productList,true);
        LinearLayoutManager productManager = new LinearLayoutManager(getContext());
        productManager.setOrientation(RecyclerView.VERTICAL);
        parentRecycler.setLayoutManager(productManager);
        parentRecycler.setAdapter(productAdapter);
        productAdapter.setOnViewClickListener(new CashProductNewAdapter.OnViewClickListener() {
            @Override
            public void onItemClick(int position) {
                // A rejected tap returns before the list is reordered.
                if(!AppUtils.isClickAllowed()){
                    return ;
                }
                CashProductBean clickProduct = productList.get(position);
                clickProduct.getClickTime();
                    // Move the clicked product to the end of the list
                    productList.remove(position);
                    productList.add(clickProduct);

                    // Removing any earlier entry with this id before appending keeps one entry per
                    // product, now at the end: pending [A, B] plus a tap on A gives [B, A].
                    for(Iterator<CashProductBean> it = pendingProducts.iterator();it.hasNext();){
                        CashProductBean cashProductBean = it.next();
                        if(cashProductBean.getId().equals(clickProduct.getId())){
                            it.remove();
                        }
                    }
                    pendingProducts.add(clickProduct);

                    // A full refresh is needed because one removal and one append shift every
                    // position after the tapped row; the reorder happens even when the link turns
                    // out to be empty.
                    productAdapter.notifyDataSetChanged();
                    if(TextUtils.isEmpty(clickProduct.getLink())) AppUtils.showToast(_mActivity,"请配置链接");
                    else {
                        AppUtils.openBrowser(clickProduct.getLink(),_mActivity);
                        presenter.clickCashProduct(clickProduct.getId());
                    }

            }
        });
        parentRecycler.setOnRefreshListener(new ByRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Flags are cleared first, so the dialog and spinner wait for all three fresh
                // responses or a failure.
                resetLoadFlags();

                // productList is not cleared here but when page 1 comes back, so the old rows stay
                // visible until then.
                page = 1;
                presenter.loadCashTips();
                presenter.loadCashTopics();
                presenter.loadCashProducts(page,pageSize);

            }
        });
        parentRecycler.setOnLoadMoreListener(true, 1, new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses the current page, which already points past the last page that had items.
                presenter.loadCashProducts(page,pageSize);
            }
        });

        // The dialog is shown only for this first load; a refresh uses the list's own spinner
        // instead.
        loadingDialog.show();
        presenter.loadCashTips();
        presenter.loadCashTopics();
        presenter.loadCashProducts(page,pageSize);

    }

    public static PettyCashFragment newInstance(){
        Bundle args = new Bundle();
        PettyCashFragment fragment = new PettyCashFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String tag) {

        // Failure paths close the dialog and end the refresh and load-more states, but leave
        // loadFlags unchanged.
        parentRecycler.setRefreshing(false);
        parentRecycler.loadMoreComplete();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    /**
     * Closes the dialog and opens LoginActivity; this fragment stays on its stack.
     */
    @Override
    public void reLogin() {

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));

    }

    @Override
    public void getCashProductFailed() {
        parentRecycler.setRefreshing(false);
        parentRecycler.loadMoreComplete();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void getCashProductSuccessful(final CashProductData cashProductData) {

        // Index 2 is products; 0 is tips and 1 is topics.
        loadFlags[2] = true;

        if(isAllLoaded()){
            loadingDialog.dismiss();
            parentRecycler.setRefreshing(false);
        }

        final List<CashProductBean> list = cashProductData.getList();
        // An empty first page clears the list and enables the empty view. An empty later page
        // leaves page unchanged, so the next load-more asks for the same page.
        if (list.isEmpty()) {
            if (page == 1) {
                productList.clear();
                parentRecycler.setEmptyViewEnabled(true);
            } else {
                parentRecycler.loadMoreEnd();
            }
        } else {
            if (page == 1) {
                productList.clear();
            }
            page++;
            parentRecycler.loadMoreComplete();
            parentRecycler.setEmptyViewEnabled(false);
            productList.addAll(list);
        }
        // Every loaded row whose id matches a pending product is removed, then all pending
        // products are appended, for example: page [A, B, C] with pending [B] gives [A, C, B].
        if(pendingProducts!=null&&!pendingProducts.isEmpty()){
            for (int i = 0; i<pendingProducts.size() ;i++){
                CashProductBean pendingProduct = pendingProducts.get(i);
                for(Iterator<CashProductBean> it = productList.iterator();it.hasNext();){
                    CashProductBean cashProductBean = it.next();
                    if(cashProductBean.getId().equals(pendingProduct.getId())){
                        it.remove();
                    }
                }
            }
        }
        // Runs on every response, empty pages included, so pending products are always the last
        // rows, even after an empty first page.
        productList.addAll(pendingProducts);
        productAdapter.notifyDataSetChanged();

    }

    @Override
    public void getCashClickFailed(String tag) {

    }

    @Override
    public void getCashClickSuccess(CashProClickResponse cashProClickResponse) {

    }

    @Override
    public void cashAdClickFailed(String error) {

    }

    @Override
    public void cashAdClickSuccessFul(CashAdClickResponse cashAdClickResponse) {

    }

    @Override
    public void getTipsFailed() {
        parentRecycler.setRefreshing(false);

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }


    }

    @Override
    public void getTipsSuccessful(List<CashTipsBean> list) {

        loadFlags[0] = true;

        if(isAllLoaded()){
            loadingDialog.dismiss();
            parentRecycler.setRefreshing(false);
        }

        // Every tip, the first included, is prefixed with a run of spaces; an empty list gives an
        // empty string.
        String tipStr = "";
        for(int i = 0;i<list.size();i++){
            CashTipsBean cashTipsBean = list.get(i);
            String tip = cashTipsBean.getContent();
            tipStr += "          "+tip;
        }
        tipsView.setText(tipStr);

    }

    @Override
    public void getCashTopicFailed() {
        parentRecycler.setRefreshing(false);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getCashTopicSuccessful(List<CashTopicBean> cashTopicBeanList) {

        loadFlags[1] = true;

        if(isAllLoaded()){
            loadingDialog.dismiss();
            parentRecycler.setRefreshing(false);
        }

        // Topics are replaced wholesale rather than paged.
        topicList.clear();
        topicList.addAll(cashTopicBeanList);
        topicAdapter.notifyDataSetChanged();

    }

    public void getBannerFailed() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void getBannerSuccessful(List<CashBannerBean> cashBannerBeanList) {

    }

    /**
     * Type 1 reports an ad click and opens the link outside the app; any other type opens the
     * merchant screen for the jump's product id.
     */
    public void getBannerJumpSuccessful(CashJumpBean cashJumpBean) {

        if((cashJumpBean.getType().intValue()) == 1){
            presenter.clickCashAd(cashJumpBean.getId());
            openUrl(cashJumpBean.getLink());
        }else {
            start(CashMerchantFragment.newInstance(cashJumpBean.getPetty_cash_product_id().intValue()));
        }

    }

    public void getBannerJumpFailed() {

    }

    /**
     * Registered here and unregistered in onDestroy, so the subscription spans the fragment's
     * whole life.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.POSTING)
    public void onEvent(EventMessage msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here stops a still-open dialog from outliving the screen it belongs to.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    public static int[] getDecorationPadding() {
        return null;

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("PettCa", "onResume: ");
    }
}
