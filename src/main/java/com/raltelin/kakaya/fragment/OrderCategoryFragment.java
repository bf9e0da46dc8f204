/*
 * Lists the user's orders for one category in a pull-to-refresh ByRecyclerView. newInstance stores
 * the category, and onLazyInitView creates the OrderListPresenter2, shows the loading dialog and
 * requests the list. Pull-to-refresh repeats that same request. The OrderListView callbacks stop
 * the refresh spinner, hide the dialog, and either show ll_empty or rebuild the adapter over
 * orderList. Row and child taps index into orderList and, for some status names, start
 * NewExamineFragment through the parent, which must be an OrderRecordFragment.
 */
package com.raltelin.kakaya.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.adapter.OrderListCategoryAdapter;
import com.raltelin.kakaya.base.BaseNormalMvpFragment;
import com.raltelin.kakaya.bean.ProductOrderBean;
import com.raltelin.kakaya.customeview.LoadingDialog;

import app.common.AppUtils;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

import app.presenter.OrderListPresenter2;

import contract.OrderListView;

public class OrderCategoryFragment extends BaseNormalMvpFragment<OrderListPresenter2> implements OrderListView {
    public static final String TAG ="OrderCategoryFragment";
    public ByRecyclerView rv_orderlist;
    /**
     * Shared with orderAdapter and filled in place by clear and addAll. The click handlers index
     * it by adapter position, so it must stay the list the adapter holds.
     */
    public List<ProductOrderBean> orderList;
    public  OrderListCategoryAdapter orderAdapter;
    public LoadingDialog loadingDialog;
    public LinearLayout ll_empty;
    /**
     * Read from the arguments in onLazyInitView. "0" is sent to the presenter as an empty string,
     * and any other value is sent as is.
     */
    public String category;
    /**
     * Kept so that onItemChildClick can forward taps on item_order_lay to the same handler.
     */
    private ByRecyclerView.OnItemClickListener itemClickListener;

    public static OrderCategoryFragment newInstance(String category) {

        Bundle args = new Bundle();
        OrderCategoryFragment fragment = new OrderCategoryFragment();
        args.putString("agreement_category",category);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_category;
    }

    @Override
    public void initView(View view) {
        loadingDialog=new LoadingDialog(getContext());
        rv_orderlist=view.findViewById(R.id.rv_orderlist);
        ll_empty=view.findViewById(R.id.ll_empty);
        orderList = new ArrayList<>();
        rv_orderlist.setLayoutManager(new LinearLayoutManager(_mActivity, OrientationHelper.VERTICAL, false));
        // The handler is stored in itemClickListener as it is registered, so the field is set
        // before any child click can forward to it.
        rv_orderlist.setOnItemClickListener(itemClickListener = new ByRecyclerView.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                //这里是处理获取点击事件 handling getting click events
                ProductOrderBean productOrderBean = orderList.get(position);
                // Only 待提交 and 待审核 start NewExamineFragment. The other listed names return, and
                // unlisted names fall through, so those taps do nothing.
                if ("待提交".equals(productOrderBean.getOrder_status_name())){
                    ((OrderRecordFragment)getParentFragment()).start(NewExamineFragment.newInstance());
                }else if ("待审核".equals(productOrderBean.getOrder_status_name())) {
                         //审核中
                    ((OrderRecordFragment)getParentFragment()).start(NewExamineFragment.newInstance());
                }else if ("已拒绝".equals(productOrderBean.getOrder_status_name())) {
                        //审核拒绝
                    return;
                }else if ("待支付".equals(productOrderBean.getOrder_status_name())){
                    return;
                } else if ("待收货".equals(productOrderBean.getOrder_status_name())) {
                    return;
                } else if ("租用中".equals(productOrderBean.getOrder_status_name())) {
                    return;
                } else if ("已完成".equals(productOrderBean.getOrder_status_name())) {
                    return;
                } else if ("已关闭".equals(productOrderBean.getOrder_status_name())){
                }
            }
        });


        // Child clicks are routed by view id in onItemChildClick. Ids it does not handle are
        // ignored.
        rv_orderlist.setOnItemChildClickListener((view1, i) -> onItemChildClick(view1, i));
    }
    private void onItemChildClick(View view, int position) {
        switch (view.getId()){
            case R.id.first_view:
                // 复制订单号
                ClipboardManager clipboard = (ClipboardManager) _mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the tapped order's id as plain text under the clip label "label", then
                // confirms with a toast.
                ClipData clip = ClipData.newPlainText("label", orderList.get(position).getOrder_id());
                clipboard.setPrimaryClip(clip);
                AppUtils.showToast(getContext(),"复制成功");
                break;
            case R.id.item_order_lay:
                // The row covers the whole item, so its tap is the item tap.
                itemClickListener.onClick(view, position);
                break;
            case R.id.attri_layout:
                // Here only 待提交 opens NewExamineFragment; every other status, listed or not, does
                // nothing.
                ProductOrderBean productOrderBean = orderList.get(position);
                if ("待提交".equals(productOrderBean.getOrder_status_name())){
                    //待提交
                    ((OrderRecordFragment)getParentFragment()).start(NewExamineFragment.newInstance());
                } else if ("待审核".equals(productOrderBean.getOrder_status_name())) {
                    //审核中
                }else if ("已拒绝".equals(productOrderBean.getOrder_status_name())) {
                    //审核拒绝
                }else if ("待支付".equals(productOrderBean.getOrder_status_name())){
                } else if ("待收货".equals(productOrderBean.getOrder_status_name())) {
                } else if ("租用中".equals(productOrderBean.getOrder_status_name())) {
                } else if ("已完成".equals(productOrderBean.getOrder_status_name())) {
                } else if ("已关闭".equals(productOrderBean.getOrder_status_name())) {
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getOrderListFailed() {
        // On failure the spinner stops and the dialog hides, but the rows from the last successful
        // load stay.
        rv_orderlist.setRefreshing(false);
        loadingDialog.dismiss();
    }

    @Override
    public void getOrderListSuccessFul(List<ProductOrderBean> productOrderBeans) {
        rv_orderlist.setRefreshing(false);
        loadingDialog.dismiss();
        Log.d(TAG, "getOrderListSuccessFul: "+productOrderBeans.size());
        // An empty result shows ll_empty and drops the rows of an earlier load.
        if (productOrderBeans.isEmpty()){
            Log.d(TAG, "isEmpty: "+productOrderBeans.size());
            ll_empty.setVisibility(View.VISIBLE);
            orderList.clear();
            // On a first load that is empty, no adapter exists yet, so there is nothing to notify.
            if (orderAdapter != null) orderAdapter.notifyDataSetChanged();
        }else {
            ll_empty.setVisibility(View.GONE);
            orderList.clear();
            orderList.addAll(productOrderBeans);
            // Each non-empty load builds and sets a new adapter over the same orderList instead of
            // notifying the old one.
            orderAdapter = new OrderListCategoryAdapter(R.layout.item_order_record, orderList);
            rv_orderlist.setAdapter(orderAdapter);
        }
    }

    @Override
    public void onError(String err) {
        // Errors end the loading state the same way a failure does and leave the current rows in
        // place.
        loadingDialog.dismiss();
        rv_orderlist.setRefreshing(false);
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void reLogin() {
        // The null check covers a call that arrives before initView has created the dialog.
        if (loadingDialog!=null) loadingDialog.dismiss();
        com.blankj.utilcode.util.ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Relies on the bundle from newInstance. For example, newInstance("0") leads to
        // orderList("", ""), and newInstance("3") leads to orderList("3", "").
        category = getArguments().getString("agreement_category");
        // loadingDialog comes from initView, which must have run first.
        loadingDialog.show();
        // The presenter is created here rather than in initView, so it stays null until this lazy
        // start. The refresh listener is registered only after the presenter exists.
        presenter =new OrderListPresenter2();
        presenter.attachView(this);
        if ("0".equals(category)){
            presenter.orderList("","");
        }else {
            presenter.orderList(category,"");
        }
        rv_orderlist.setOnRefreshListener(new ByRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh repeats the first request with the same category mapping, so results
                // arrive through the same callbacks.
                if ("0".equals(category)){
                    presenter.orderList("","");
                }else {
                    presenter.orderList(category,"");
                }
            }
        });

    }
}
