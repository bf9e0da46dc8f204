/*
 * Lists service products and opens the detail of one when its row is tapped. initView attaches a
 * ProductServicePresenter and requests the list. The success callback copies the result into
 * productList, the same list object the adapter was built on, and redraws. Pull-to-refresh repeats
 * the request, and both result callbacks stop the refresh indicator.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltelin.kakaya.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.adapter.ProductServiceAdapter;
import com.raltelin.kakaya.base.BaseMvpFragment;
import com.raltelin.kakaya.bean.ProductServiceBean;

import contract.ProductServiceView;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

import app.presenter.ProductServicePresenter;

/*
* 服务商品
* */
public class ProductServiceProductFragment extends BaseMvpFragment<ProductServicePresenter> implements ProductServiceView {
    public ByRecyclerView recyclerView;
    public ProductServiceAdapter adapter;
    /**
     * Shared with the adapter: it is filled in place and never replaced, so the adapter keeps
     * seeing the current data.
     */
    public ArrayList<ProductServiceBean> productList;
    public static ProductServiceProductFragment newInstance() {
        Bundle args = new Bundle();
        ProductServiceProductFragment fragment = new ProductServiceProductFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_service_product_layout;
    }

    @Override
    public void initView(View view) {
        final int statusBarHeight = BarUtils.getStatusBarHeight();
        // Pads the status bar holder by the status bar height so that the content starts below it.
        view.findViewById(R.id.ll_status_bar).setPadding(0, statusBarHeight, 0, 0);
        recyclerView = view.findViewById(R.id.byrecyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        productList = new ArrayList<>();
        presenter = new ProductServicePresenter();
        presenter.attachView(this);
        presenter.loadProductServices();
        adapter = new ProductServiceAdapter(R.layout.item_product_service, productList);
        recyclerView.setAdapter(adapter);
        // Only clicks on the child with id relative are handled; any other child click falls to
        // default and does nothing.
        recyclerView.setOnItemChildClickListener(new ByRecyclerView.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.relative:
                        ProductServiceBean bean = productList.get(position);
                        ((MainFragment) ProductServiceProductFragment.this.getParentFragment()).startBrotherFragment(ServiceDetailFragment.newInstance(bean.getId()));
                        break;
                    default:
                        break;
                }
            }
        });

        recyclerView.setOnRefreshListener(new ByRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadProductServices();
            }
        });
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

    @Override
    public void getProductServiceBeanSuccessful(List<ProductServiceBean> list) {
        // Clearing and then adding keeps the adapter's list reference; an empty result leaves an
        // empty list on screen.
        productList.clear();
        productList.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.setRefreshing(false);
    }

    @Override
    public void getProductServiceBeanFailed() {
        // On failure the previous rows stay and only the refresh indicator stops.
        recyclerView.setRefreshing(false);
    }

    @Override
    public void reLogin() {
        // Opens LoginActivity as a separate activity rather than pushing a fragment.
        Intent intent = new Intent(_mActivity, LoginActivity.class);
        ActivityUtils.startActivity(intent);
    }
}
