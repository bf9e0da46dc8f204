/*
 * Shows one category of merchants as a vertical list. initView reads the category string from the
 * arguments, asks HotMerchantPresenter for that category's merchants, and builds the list view and
 * adapter around the shared merchants list. The presenter answers through
 * getHotMerchantSuccessful, which replaces the whole list at once, since nothing here pages.
 * Tapping an item opens MerchantDetailFragment through the MainFragment two levels above this
 * fragment.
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
import com.raltelin.kakaya.adapter.MerchantProductAdapter;
import com.raltelin.kakaya.base.BaseNormalMvpFragment;
import com.raltelin.kakaya.bean.MerchantBean;

import app.presenter.HotMerchantPresenter;

import contract.HotMerchantView;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.byrecyclerview.stickyrv.ChildRecyclerView;
import me.jingbin.library.ByRecyclerView;

public class MerchantCategoryFragment extends BaseNormalMvpFragment<HotMerchantPresenter> implements HotMerchantView {
    public ChildRecyclerView recyclerView;
    public String category;
    public ArrayList<MerchantBean> merchants;
    public MerchantProductAdapter adapter;

    /**
     * Stores the category under the merchant_category key, which initView reads back, so instances
     * should be made here for that key to be set.
     */
    public static MerchantCategoryFragment newInstance(String category) {
        Bundle args = new Bundle();
        MerchantCategoryFragment fragment = new MerchantCategoryFragment();
        args.putString("merchant_category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchant_category;
    }

    @Override
    public void initView(View rootView) {
        // getArguments() returns null when no arguments were set, so this line relies on the
        // fragment having been built by newInstance.
        category = getArguments().getString("merchant_category");
        presenter = new HotMerchantPresenter();
        presenter.attachView(this);
        presenter.hotMerchants(category);
        merchants = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        // The adapter holds the same list object as merchants, so changing that list and then
        // calling notifyDataSetChanged is what updates the screen.
        adapter = new MerchantProductAdapter(R.layout.item_normal_merchant, merchants);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemChildClickListener(new ByRecyclerView.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                // Only taps on the layout_item child react, and the fragment two levels up must be
                // a MainFragment or the cast below fails.
                if (view.getId() == R.id.layout_item) {
                    // position indexes merchants directly, because the adapter shows the list in
                    // the same order.
                    MerchantBean item = merchants.get(position);
                    ((MainFragment) getParentFragment().getParentFragment()).startBrotherFragment(MerchantDetailFragment.newInstance(item.getId()));
                }
            }
        });
        recyclerView.setEmptyView(R.layout.layout_empty_view);
    }

    @Override
    public void onError(String errMsg) {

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
        // Starts LoginActivity from the host activity whenever the presenter calls reLogin.
        ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }

    @Override
    public void getHotMerchantSuccessful(List<MerchantBean> merchantBeans) {
        // An empty result turns on the empty view but leaves any merchants already shown in place.
        if (merchantBeans.isEmpty()) {
            recyclerView.setEmptyViewEnabled(true);
        } else {
            recyclerView.setEmptyViewEnabled(false);
            // A non-empty result replaces the list instead of appending to it, so a repeated
            // response never doubles the rows.
            merchants.clear();
            merchants.addAll(merchantBeans);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getHotMerchantFailed() {

    }
}
