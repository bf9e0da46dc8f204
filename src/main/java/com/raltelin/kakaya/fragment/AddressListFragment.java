/*
 * Lists the user's saved addresses in a pull-to-refresh ByRecyclerView and, when created with
 * isChoose true, lets a row tap pick one and return it over EventBus. Loading, default changes and
 * deletes go through AddressPresenter, whose success callbacks refill the list or remove a row. A
 * delete is started by tapping tv_delete, which records deletePosition and shows a ViewFragment
 * created with 2011. The request itself is sent only when an EventMessage of type 2011 reaches
 * onEvent, and type 2006 reloads the list. The positions a reply needs are held in fields between
 * the tap and the presenter callback.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.adapter.AddressListAdapter;
import com.raltelin.kakaya.base.BaseBackMvpFragment;
import com.raltelin.kakaya.bean.AddressListBean;
import com.raltelin.kakaya.bean.EventMessage;
import com.raltelin.kakaya.bean.ModifyAddressRequestBean;
import com.raltelin.kakaya.bean.UpdateAddressResultBean;
import com.raltelin.kakaya.customeview.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import contract.AddressView;

import app.common.AppUtils;
import app.presenter.AddressPresenter;

import decoration.DividerDecorationBuilder;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

import org.greenrobot.eventbus.ThreadMode;

public class AddressListFragment extends BaseBackMvpFragment<AddressPresenter> implements AddressView {
    /**
     * This same list instance is given to the adapter in initView, so it is refilled in place
     * rather than replaced.
     */
    public List<AddressListBean> addresses;

    public Button addButton;

    public AddressListAdapter addressAdapter;

    public ImageView backButton;

    public ByRecyclerView recyclerView;

    public TextView titleView;

    /**
     * The value -1 means no delete is pending. It is set by the tv_delete tap, read by onEvent for
     * type 2011, and reset on both delete success and failure.
     */
    public int deletePosition = -1;
    /**
     * Records the row whose check box asked to become the default, set just before updateAddress
     * is sent.
     */
    public int defaultPosition = -1;
    public LoadingDialog loadingDialog;
    public LinearLayout emptyView;

    /**
     * Read from the isChoose argument in initView. Only when it is true does a row tap post the
     * row's bean and pop this fragment.
     */
    public boolean chooseMode;

    public static AddressListFragment newInstance(boolean isChoose) {
        Bundle args = new Bundle();
        // This key must match the getBoolean call in initView.
        args.putBoolean("isChoose", isChoose);
        AddressListFragment fragment = new AddressListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void deleteAddressFailed() {
        // Clearing the position means deleteAddressSuccess removes nothing until a new delete is
        // started.
        deletePosition = -1;

    }

    @Override
    public void deleteAddressSuccess(Object addressBean) {
        if (deletePosition != -1) {
            // The row is dropped through the adapter without reloading from the server.
            addressAdapter.removeData(deletePosition);
        }
        deletePosition = -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_address_list;
    }

    @Override
    public void getAddressBeanFailed() {
        // On failure only the loading dialog is dismissed, and the list keeps its previous rows.
        loadingDialog.dismiss();
    }

    @Override
    public void getAddressBeanSuccess(List<AddressListBean> list) {
        loadingDialog.dismiss();
        recyclerView.setRefreshing(false);
        // An empty result only reveals emptyView. A non-empty one hides it and replaces the list
        // contents in place, since the adapter holds this same list.
        if (list.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            addresses.clear();
            addresses.addAll(list);
            addressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView(View view) {
        // An existing dialog is reused. It is dismissed in getAddressBeanSuccess,
        // getAddressBeanFailed or reLogin.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.show();
        Log.d("弹窗出现", "initView: ");
        Bundle bundle = getArguments();
        // Requires creation through newInstance, which sets these arguments.
        chooseMode = bundle.getBoolean("isChoose");
        backButton = view.findViewById(R.id.btn_back);
        titleView = view.findViewById(R.id.tv_title);
        recyclerView = view.findViewById(R.id.address_recycler);
        addButton = view.findViewById(R.id.btn_add);
        emptyView = view.findViewById(R.id.empty_view);
        int height = BarUtils.getStatusBarHeight();
        // Top padding equal to the status bar height keeps the title bar below the status bar.
        view.findViewById(R.id.title_bg_layout).setPadding(0, height, 0, 0);
        bindBackButton(backButton);
        titleView.setText(getResources().getString(R.string.address_list));
        presenter = new AddressPresenter();
        presenter.attachView(this);
        // The list and adapter are created after this request is issued. getAddressBeanSuccess
        // uses both, so the reply must arrive after initView returns.
        presenter.getAddressList();
        addresses = new ArrayList<>();
        addressAdapter = new AddressListAdapter(R.layout.item_addres, addresses);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty bean opens the save screen for a new address.
                start(SaveAddressFragment.newInstance(new AddressListBean()));
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        //分割线
        RecyclerView.ItemDecoration itemDecoration = new DividerDecorationBuilder(getContext())
                .setDividerHeight(4.0f)
                .setShowFirstDivider(true)
                .setShowLastDivider(true)
                .setColor(0)
                .setPaddingProvider(() -> getDecorationPadding())//分割线的Padding
                .build();
        // Dividers 4 high are drawn before the first row and after the last. Their color 0 is a
        // fully transparent Android color int, so they act only as spacing.
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(addressAdapter);
        //刷新监听
        recyclerView.setOnRefreshListener(new ByRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getAddressList();
            }
        });
        //主条目点击监听
        recyclerView.setOnItemClickListener(new ByRecyclerView.OnItemClickListener() {
            @Override
            public void onClick(View view, int i) {
                // Outside choose mode a row tap does nothing.
                if (chooseMode) {
                    //选择模式
                    EventBus.getDefault().post(addresses.get(i));
                    pop();
                }
            }
        });
        //主条目上子控件的点击事件
        recyclerView.setOnItemChildClickListener(new ByRecyclerView.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int i) {

                AddressListBean addressBean = addresses.get(i);
                switch (view.getId()) {
                    case R.id.select_check_box: {
                        //切换默认地址
                        if (addressBean.getDefaultX() == 1) {
                            ((CheckBox) view).setChecked(true);
                            return;
                        } else {
                            addressBean.setDefaultX(0);
                            // The request copies id, mobile, name, address and district from the
                            // row and sets default to 1. updateAddressSuccess then reloads the
                            // whole list, so the server decides which row shows as default.
                            ModifyAddressRequestBean modifyAddressRequestBean = new ModifyAddressRequestBean();
                            modifyAddressRequestBean.setId(addressBean.getId());
                            modifyAddressRequestBean.setMobile(addressBean.getMobile());
                            modifyAddressRequestBean.setName(addressBean.getName());
                            modifyAddressRequestBean.setAddress(addressBean.getAddress());
                            modifyAddressRequestBean.setDistrict(addressBean.getDistrict());
                            modifyAddressRequestBean.setDefaultX(1);
                            defaultPosition = i;
                            presenter.updateAddress(modifyAddressRequestBean);
                            break;
                        }
                    }
                    case R.id.tv_delete: {
                        //地址删除
                        if (addressBean.getDefaultX() == 1) {
                            AppUtils.showToast(getContext(), "默认地址不可删除");
                            return;
                        }
                        // The position must be stored before the ViewFragment appears, because
                        // onEvent reads it once the 2011 event arrives.
                        deletePosition = i;
                        ViewFragment.newInstance(2011)
                                .show(getFragmentManager(), getClass().getSimpleName());
                        break;
                    }
                    case R.id.edit_add_text: {
                        // Editing passes the row's existing bean to SaveAddressFragment.
                        start(SaveAddressFragment.newInstance(addressBean));
                        break;
                    }
                }
            }
        });

    }

    /**
     * Returns null on every call, and it is the value handed back by the divider's padding
     * provider.
     */
    public static int[] getDecorationPadding() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册订阅者
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册订阅者
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onError(String s) {

    }

    /**
     * Because the subscription is sticky, the most recent sticky EventMessage is delivered at
     * registration. POSTING runs the handler on the thread that posted the event.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.POSTING)
    public void onEvent(EventMessage message) {
        Log.d("asddadaad", "onEvent: " + message.getType());
        // 2006 reloads the list. 2011 deletes the row at deletePosition, so the tv_delete click
        // must have set it before this event arrives.
        if (message.getType() == 2006) {
            presenter.getAddressList();
        } else if (message.getType() == 2011) {
            Log.d("asddadaad", "onEvent: " + message.getType());
            presenter.deleteAddress(addresses.get(deletePosition).getId());
        }

    }

    @Override
    public void reLogin() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The fragment stays on its stack while LoginActivity starts on top.
        ActivityUtils.startActivity(new Intent(_mActivity,LoginActivity.class));

    }

    @Override
    public void showLoading() {

    }

    public void updateAddressFailed() {

    }

    @Override
    public void updateAddressSuccess(UpdateAddressResultBean addressBean) {
        // After a default change the list is reloaded rather than patched, so the old default's
        // check box comes back cleared from server data.
        presenter.getAddressList();
    }

}
