/*
 * Shows one category's products in a vertical list and loads them through ProductPhonePresenter.
 * newInstance stores only the category id and a source tag, and initView reads them back, builds
 * the list, attaches the presenter and starts the load. The success callback refills the one
 * products list the adapter was built on, then refreshes the list. Failure, loading and error
 * callbacks do nothing, and a re-login request opens LoginActivity.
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
import com.raltelin.kakaya.adapter.NewProductPhoneListAdapter;
import com.raltelin.kakaya.base.BaseNormalMvpFragment;
import com.raltelin.kakaya.bean.PhoneCategoryBean;
import com.raltelin.kakaya.bean.ProductPhoneBean;

import app.presenter.ProductPhonePresenter;

import contract.ProductPhoneView;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.byrecyclerview.stickyrv.ChildRecyclerView;
import me.jingbin.library.ByRecyclerView;

/**
 * One phone category's products, a page of the home screen's category pager. Category id 0 ("全部")
 * asks for every product. A tap opens the product detail from MainFragment.
 */
public class ProductCategoryFragment extends BaseNormalMvpFragment<ProductPhonePresenter> implements ProductPhoneView {
    public ChildRecyclerView recyclerView;
    public NewProductPhoneListAdapter adapter;
    /**
     * Shared with the adapter: it is cleared and refilled in place, never replaced, so the adapter
     * always sees the current items.
     */
    public List<ProductPhoneBean> products;
    public int categoryId;
    public String sourceTag;

    /**
     * Only the category's id is saved in the bundle, not the whole bean; a category with id 3 is
     * later requested as "3".
     */
    public static ProductCategoryFragment newInstance(PhoneCategoryBean category, String sourceTag) {
        Bundle args = new Bundle();
        args.putInt("category_id", category.getId());
        args.putString("source_tag", sourceTag);
        ProductCategoryFragment fragment = new ProductCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_category;
    }

    @Override
    public void initView(View rootView) {
        categoryId = getArguments().getInt("category_id");
        sourceTag = getArguments().getString("source_tag");
        products = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.rv_product_category);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        // The adapter starts with the empty list, which fills when a load succeeds.
        adapter = new NewProductPhoneListAdapter(R.layout.new_item_category_pone_list, products);
        recyclerView.setAdapter(adapter);
        // Only registers the empty view; getProductPhoneListSuccess turns it on or off for each
        // result.
        recyclerView.setEmptyView(R.layout.layout_empty_view);
        recyclerView.setOnItemClickListener(new ByRecyclerView.OnItemClickListener() {
            // The position indexes products directly, so it must match the adapter's item order.
            @Override
            public void onClick(View view, int position) {
                // The pager sits in a home tab, so MainFragment is the grandparent.
                ProductPhoneBean product = products.get(position);
                ((MainFragment) getParentFragment().getParentFragment()).startBrotherFragment(ProductDetailFragment.newInstance(product.getId(), "", ""));
            }
        });
        // Attached before the load starts, so the callbacks reach this view.
        presenter = new ProductPhonePresenter();
        presenter.attachView(this);
        presenter.loadProductPhones(String.valueOf(categoryId), sourceTag);
    }

    @Override
    public void getProductPhoneListSuccess(List<ProductPhoneBean> list) {
        // Clearing first makes each success replace the previous result instead of appending to
        // it.
        products.clear();
        products.addAll(list);
        // An empty result shows the empty view; any products hide it again.
        recyclerView.setEmptyViewEnabled(products.isEmpty());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getProductPhoneListFailed() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(String msg) {
    }

    /**
     * Opens LoginActivity from this fragment's activity; nothing in the list changes.
     */
    @Override
    public void reLogin() {
        ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }
}
