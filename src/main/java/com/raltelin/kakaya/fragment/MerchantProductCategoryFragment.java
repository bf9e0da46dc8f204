/*
 * Shows one merchant's products for one category as a paged two-column staggered grid. initView
 * reads the category and the merchant id string, builds the grid, and then requests page 1.
 * Load-more asks for the current page with the same merchant and category. getProductListSuccess
 * is the only place that advances page, so page always names the next page to request. A tap opens
 * ProductDetailFragment through the parent fragment, which must be a SupportFragment.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.adapter.MerchantProductListAdapter;
import com.raltelin.kakaya.base.BaseMvpFragment;
import com.raltelin.kakaya.bean.MerchantDetailProductBean;
import com.raltelin.kakaya.bean.MerchantDetailProductListBean;

import app.presenter.MerchantProductListPresenter;

import contract.MerchantProductListView;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;
import me.yokeyword.fragmentation.SupportFragment;

import decoration.RecyclerDividerBuilder;

public class MerchantProductCategoryFragment extends BaseMvpFragment<MerchantProductListPresenter> implements MerchantProductListView, SwipeRefreshLayout.OnRefreshListener {

    public ByRecyclerView recyclerView;
    public List<MerchantDetailProductBean> products;
    public MerchantProductListAdapter adapter;
    public ImageView topImage;

    /**
     * The category goes under phone_category and the merchant id, as a string, under
     * merchant_id_key, and initView reads both back.
     */
    public static MerchantProductCategoryFragment newInstance(int category, String merchantId) {
        Bundle args = new Bundle();
        MerchantProductCategoryFragment fragment = new MerchantProductCategoryFragment();
        args.putInt("phone_category", category);
        args.putString("merchant_id_key", merchantId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_recyclerview_list;
    }

    @Override
    public void initView(View rootView) {
        Bundle arguments = getArguments();
        presenter = new MerchantProductListPresenter();

        int category = arguments.getInt("phone_category");
        // The id stays a string here and is parsed with Integer.valueOf on every request, so an id
        // that is not a number throws NumberFormatException at that point.
        String merchantId = arguments.getString("merchant_id_key");
        products = new ArrayList<>();
        presenter.attachView(this);

        recyclerView = rootView.findViewById(R.id.recycler_view);
        topImage = rootView.findViewById(R.id.top_IV);
        adapter = new MerchantProductListAdapter(R.layout.merchant_item_category_product_list, products);
        // Two columns with vertical scrolling, and items may have different heights.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Puts a spacing of 2.0 between items and 8.0 along all four edges.
        RecyclerView.ItemDecoration dividerItemDecoration = new RecyclerDividerBuilder(getContext()).itemSpacing(2.0F).verticalEdgeSpacing(8.0F).horizontalEdgeSpacing(8.0F).showVerticalEdge(true).showHorizontalEdge(true)
                .build();
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(new ByRecyclerView.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // position indexes products directly, and the product's id goes to
                // ProductDetailFragment together with two empty strings.
                MerchantDetailProductBean productBean = products.get(position);
                ((SupportFragment) getParentFragment()).start(ProductDetailFragment.newInstance(productBean.getId(), "", ""));
            }
        });
        // The lambda captures merchantId and category once, so every later page uses the same
        // merchant and category.
        recyclerView.setOnLoadMoreListener(true, 1, () -> loadProducts(merchantId, category));
        presenter.productList(Integer.valueOf(merchantId), category, page, pageSize);
        recyclerView.setEmptyView(R.layout.layout_empty_view);
    }

    private void loadProducts(String merchantId, int category) {
        presenter.productList(Integer.valueOf(merchantId), category, page, pageSize);
    }

    /**
     * Field initializers run when the fragment is constructed, so page is already 1 before
     * initView sends the first request.
     */
    public int page = 1;
    public int pageSize = 15;

    @Override
    public void onError(String errMsg) {
        // Ends the loading state without advancing page, so the next load-more asks for the same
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
    public void onRefresh() {

    }

    @Override
    public void reLogin() {
        com.blankj.utilcode.util.ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }

    @Override
    public void getProductListSuccess(MerchantDetailProductListBean productListBean) {
        // 获取商品列表成功
        List<MerchantDetailProductBean> list = productListBean.getList();
        // An empty first page shows the empty view. An empty later page keeps the loaded products
        // and calls loadMoreEnd.
        if (list.isEmpty()) {
            if (page == 1) {
                recyclerView.setEmptyViewEnabled(true);
            } else {
                recyclerView.loadMoreEnd();
            }
        } else {
            // Page 1 replaces the list, and later pages are appended to it.
            if (page == 1) {
                products.clear();
            }
            // Example: a first page of 15 products sets page to 2, and the next load-more asks for
            // page 2.
            page += 1;
            recyclerView.loadMoreComplete();
            recyclerView.setEmptyViewEnabled(false);
            products.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * As in onError, page stays where it is, so the failed page is requested again.
     */
    @Override
    public void getProductListFailed(String errMsg) {
        // 获取商品列表失败
        recyclerView.loadMoreComplete();
    }
}
