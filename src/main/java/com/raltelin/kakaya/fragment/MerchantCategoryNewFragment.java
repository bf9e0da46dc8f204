/*
 * Shows the merchants of one numeric category as a paged vertical list, where each tap reports the
 * merchant and opens its link in a browser. initView reads the category id, wires up the list,
 * adapter and divider, and then requests page 1. The load-more listener requests the current page
 * with the same categoryId and pageSize. getH5MerchantNewSuccessful is the only place that
 * advances page, so page always names the next page to fetch. The layout is chosen from the
 * page_style value stored in MMKV.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.adapter.MerchantProductNewAdapter;
import com.raltelin.kakaya.base.BaseNormalMvpFragment;
import com.raltelin.kakaya.bean.H5MerchantData;
import com.raltelin.kakaya.bean.MerchantBeanNew;
import com.tencent.mmkv.MMKV;

import app.common.AppUtils;
import app.presenter.H5MerchantPresenter;

import contract.H5MerchantView;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.byrecyclerview.stickyrv.ChildRecyclerView;
import me.jingbin.library.ByRecyclerView;

import decoration.DividerDecorationBuilder;

public class MerchantCategoryNewFragment extends BaseNormalMvpFragment<H5MerchantPresenter> implements H5MerchantView {
    public ChildRecyclerView recyclerView;
    public int categoryId;
    public ArrayList<MerchantBeanNew> merchants;
    public MerchantProductNewAdapter adapter;
    /**
     * Next page to request, starting at 1 and advanced only after a non-empty page arrives.
     */
    public int page = 1;
    /**
     * Number of items asked for in each request.
     */
    public int pageSize = 15;

    public static MerchantCategoryNewFragment newInstance(int categoryId) {
        Bundle args = new Bundle();
        MerchantCategoryNewFragment fragment = new MerchantCategoryNewFragment();
        args.putInt("merchant_category", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // A stored page_style of 1, or no stored value since the default is 1, picks the standard
        // layout, and any other value picks the text layout.
        if (1 == MMKV.defaultMMKV().getInt("page_style", 1)) {
            return R.layout.fragment_merchant_category;
        }
        return R.layout.fragment_merchant_category_text;
    }

    @Override
    public void initView(View rootView) {
        categoryId = getArguments().getInt("merchant_category");
        presenter = new H5MerchantPresenter();
        presenter.attachView(this);
        merchants = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        // The adapter and the fragment share the merchants list object, which
        // getH5MerchantNewSuccessful edits before it notifies the adapter.
        adapter = new MerchantProductNewAdapter(merchants);
        recyclerView.setAdapter(adapter);
        // Puts a divider of height 8.0 between rows.
        RecyclerView.ItemDecoration dividerItemDecoration = new DividerDecorationBuilder(getContext()).setDividerHeight(8.0F).build();
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setOnItemChildClickListener(new ByRecyclerView.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                if (view.getId() == R.id.recycler_view) {
                    MerchantBeanNew item = merchants.get(position);
                    // Every tap on recycler_view both reports the merchant to the presenter and opens
                    // its link in a browser.
                    presenter.reportH5AppClick(item.getId());
                    AppUtils.openBrowser(item.getLink(), _mActivity);
                }
            }
        });
        // Each load-more trigger asks for the current page, which only the success callback moves
        // forward.
        recyclerView.setOnLoadMoreListener(true, 1, () -> loadMerchants());
        recyclerView.setEmptyView(R.layout.layout_empty_view);
        // The first request goes out only after the listeners and the empty view are in place.
        presenter.h5Merchant(categoryId, page, pageSize);
    }

    private void loadMerchants() {
        presenter.h5Merchant(categoryId, page, pageSize);
    }

    @Override
    public void onError(String errMsg) {
        // Ends the loading state without changing page, so the next load-more asks for the same
        // page again.
        recyclerView.loadMoreComplete();
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void reLogin() {
        ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }

    @Override
    public void getH5MerchantNewSuccessful(H5MerchantData data) {
        List<MerchantBeanNew> list = data.getList();
        // An empty first page shows the empty view. An empty later page keeps the items already
        // loaded and calls loadMoreEnd instead.
        if (list.isEmpty()) {
            if (page == 1) {
                recyclerView.setEmptyViewEnabled(true);
            } else {
                recyclerView.loadMoreEnd();
            }
        } else {
            if (page == 1) {
                // On page 1, any earlier items are dropped before the first page is shown.
                merchants.clear();
            }
            // Example: when page 1 arrives with 15 items, page becomes 2 and the next load-more
            // requests page 2 with pageSize 15.
            page += 1;
            recyclerView.loadMoreComplete();
            recyclerView.setEmptyViewEnabled(false);
            merchants.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getH5MerchantNewFailed(String errMsg) {
        // As in onError, page stays where it is, so the page that failed is requested again on the
        // next load-more.
        recyclerView.loadMoreComplete();
    }

    /**
     * Callbacks for the click report, and both are empty, so a failed report has no visible
     * effect.
     */
    public void merchantClickSuccessful(Object obj) {

    }

    public void merchantClickFailed(String errMsg) {

    }
}
