/*
 * Lists product orders for one agreement category passed as an argument, with rows that expand and
 * collapse on tap. initView builds the list, adapter and loading dialog. onLazyInitView then shows
 * the dialog, attaches an OrderListPresenter and requests the orders. The OrderView callbacks
 * dismiss the dialog and either refill the shared orderBeans list or show the empty view.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.presenter.OrderListPresenter;
import contract.OrderView;

import com.blankj.utilcode.util.ActivityUtils;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.adapter.HonourAgreementCategoryAdapter;
import com.raltelin.kakaya.base.BaseNormalMvpFragment;
import com.raltelin.kakaya.bean.ProductOrderBean;
import com.raltelin.kakaya.customeview.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

public class HonourAgreementCategoryFragment extends BaseNormalMvpFragment<OrderListPresenter> implements OrderView {

    public ByRecyclerView recyclerView;
    public List<ProductOrderBean> orderBeans;
    public HonourAgreementCategoryAdapter categoryAdapter;
    public LinearLayout emptyLayout;
    public LoadingDialog loadingDialog;

    /**
     * The category is stored under "agreement_category" and read back in onLazyInitView.
     */
    public static HonourAgreementCategoryFragment newInstance(String category) {
        HonourAgreementCategoryFragment fragment = new HonourAgreementCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("agreement_category", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_honour_agreement_category;
    }

    @Override
    public void initView(View view) {
        loadingDialog = new LoadingDialog(getContext());
        recyclerView = view.findViewById(R.id.rv_product_list);
        emptyLayout = view.findViewById(R.id.ll_view_empty);
        orderBeans = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        categoryAdapter = new HonourAgreementCategoryAdapter(R.layout.item_parent_agreement_record, orderBeans);
        recyclerView.setAdapter(categoryAdapter);
        // Tapping icon_left flips that bean's expand flag and refreshes only its row, passing 1 as
        // the change payload.
        recyclerView.setOnItemChildClickListener((view1, position) -> {
            if (view1.getId() == R.id.icon_left) {
                ProductOrderBean orderBean = orderBeans.get(position);
                orderBean.setExpand(!orderBean.isExpand());
                categoryAdapter.refreshNotifyItemChanged(position, 1);
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Uses the loadingDialog created in initView, so initView must already have run. The
        // presenter is created here, not in initView.
        super.onLazyInitView(savedInstanceState);
        loadingDialog.show();
        String agreementCategory = getArguments().getString("agreement_category");
        presenter = new OrderListPresenter();
        presenter.attachView(this);
        // Category "0" makes loadOrders receive an empty string; any other value is passed
        // unchanged, so "3" loads with "3".
        if ("0".equals(agreementCategory)) {
            presenter.loadOrders("");
        } else {
            presenter.loadOrders(agreementCategory);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String error) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void reLogin() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }

    @Override
    public void getOrderListSuccessFul(List<ProductOrderBean> listData) {
        loadingDialog.dismiss();
        // On an empty result only the empty view is shown, and orderBeans and the adapter keep
        // whatever they held before.
        if (listData.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            orderBeans.clear();
            orderBeans.addAll(listData);
            categoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getOrderListFailed() {
        loadingDialog.dismiss();
    }
}
