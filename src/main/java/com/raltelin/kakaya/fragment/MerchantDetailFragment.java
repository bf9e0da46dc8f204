/*
 * Shows one merchant's detail page: a header with logo, name and sales count, a service button,
 * and a tab strip whose pages list the merchant's products by category. initView reads the
 * merchant id and sends two presenter requests, one for the details and one for the product
 * categories, and their callbacks fill the header and build the pager. The fragment stays
 * registered with EventBus from onCreate to onDestroy, and when a type 2022 event arrives it posts
 * a reply and closes itself. It can also show a dialog that draws the activity's fragment tree,
 * marking each fragment as it walks them.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentationMagician;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.adapter.MerchantPagerFragmentAdapter;
import com.raltelin.kakaya.base.BaseBackMvpFragment;
import com.raltelin.kakaya.bean.EventMessage;
import com.raltelin.kakaya.bean.MerchantDetailBean;
import com.raltelin.kakaya.bean.MerchantProductCategoryBean;
import com.raltelin.kakaya.bean.PhoneCategoryBean;
import com.raltelin.kakaya.customeview.ViewPagerFixed;

import app.common.AppUtils;
import app.presenter.MerchantDetailPresenter;

import org.greenrobot.eventbus.EventBus;

import contract.MerchantDetailView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.debug.DebugFragmentRecord;
import me.yokeyword.fragmentation.debug.DebugHierarchyViewContainer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商户详情
 */
public class MerchantDetailFragment extends BaseBackMvpFragment<MerchantDetailPresenter> implements MerchantDetailView {
    /**
     * Read from the merchant_detail_key argument, and also passed to the pager adapter as a
     * string.
     */
    public int merchantId;

    /**
     * Stays null until getMerchantDetailSuccessful runs, and the service button checks it before
     * using it.
     */
    public MerchantDetailBean merchantDetail;
    public TextView titleView;
    public ImageView logoView;
    public TextView nameView;
    public TextView salesView;
    public SlidingTabLayout tabLayout;
    public ViewPagerFixed viewPager;
    public Button serviceButton;
    public ImageView backButton;
    public ImageView moreButton;

    /**
     * Stores the id under merchant_detail_key, which initView reads back.
     */
    public static MerchantDetailFragment newInstance(int id) {
        Bundle args = new Bundle();
        MerchantDetailFragment fragment = new MerchantDetailFragment();
        args.putInt("merchant_detail_key", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchant_detail;
    }

    @Override
    public void initView(View rootView) {
        merchantId = getArguments().getInt("merchant_detail_key");
        presenter = new MerchantDetailPresenter();
        presenter.attachView(this);
        // The two requests are independent: the details fill the header and the categories build
        // the tabs, in whichever order they return.
        presenter.merchantDetail(merchantId);
        presenter.productCategory(merchantId);

        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Pads the title bar's top by the status bar height so its content sits below the status
        // bar.
        rootView.findViewById(R.id.title_layout).setPadding(0, statusBarHeight, 0, 0);
        backButton = rootView.findViewById(R.id.back_IV);
        titleView = rootView.findViewById(R.id.title_TV);
        moreButton = rootView.findViewById(R.id.more_IV);

        logoView = rootView.findViewById(R.id.logo_IV);
        nameView = rootView.findViewById(R.id.name_TV);
        salesView = rootView.findViewById(R.id.sales_TV);
        serviceButton = rootView.findViewById(R.id.service_BTN);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.viewPager);

        bindBackButton(backButton);
        titleView.setText(getResources().getString(R.string.merchant_detail_merchant));
        serviceButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Before the details have loaded, a tap does nothing. After that, it shows
                        // the merchant's remark in a RequestDialogFragment tagged with this
                        // class's simple name.
                        if (merchantDetail != null) {
                            RequestDialogFragment.newInstance(merchantDetail.getRemark()).show(getFragmentManager(), getClass().getSimpleName());
                        }
                    }
                }
        );
    }

    @Override
    public void onError(String errMsg) {
    }

    @Override
    public boolean onBackPressedSupport() {
        Log.i("CNMMM",  "onBackPressedSupport: 触发滑动返回");

        // Logs the call, then keeps the base class's back handling and its result.
        return super.onBackPressedSupport();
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
    public void getMerchantDetailSuccessful(MerchantDetailBean merchantDetailBean) {
        // Saved so the service button can show its remark later.
        merchantDetail = merchantDetailBean;
        AppUtils.loadPlaceholderImage(getContext(), merchantDetailBean.getLogo(), logoView);
        nameView.setText(merchantDetailBean.getName());
        // The sales count is placed inside a fixed Chinese label.
        salesView.setText("已租" + merchantDetailBean.getSales() + "台");
    }

    @Override
    public void getMerchantDetailFailed() {
        // 获取商户详情失败
    }

    @Override
    public void getMerchantProductCategorySuccessful(List<MerchantProductCategoryBean> categories) {
        // A made-up first tab with id 0 goes before the server's categories, so every category
        // sits one position later than in the list passed in. For example, categories [A, B] give
        // three tabs: the id 0 tab, then A, then B.
        List<MerchantProductCategoryBean> tabData = new ArrayList<>();
        MerchantProductCategoryBean all = new MerchantProductCategoryBean();
        all.setName("全部");
        all.setId(0);
        tabData.add(all);
        tabData.addAll(categories);
        // The child fragment manager nests the tab pages under this fragment, so their
        // getParentFragment() is this fragment. The merchant id goes in as a string.
        viewPager.setAdapter(new MerchantPagerFragmentAdapter(getChildFragmentManager(), tabData, String.valueOf(merchantId)));
        // Binds the tab strip only after the pager has its adapter.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void getMerchantProductCategoryFailed(String errMsg) {

    }

    public void getPhoneCategoryFailed() {

    }

    public void getPhoneCategorySuccessful(List<PhoneCategoryBean> list) {

    }

    /**
     * A sticky subscription with priority 1 on the posting thread, so a type 2022 event posted
     * before this fragment registers still reaches it when it does.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true, priority = 1)
    public void onEvent(EventMessage message) {
        if (message.getType() == 2022) {
            // Answers with a type 20071 event and then pops this fragment off the stack.
            EventMessage reply_msg = new EventMessage(20071, "选中客服");
            EventBus.getDefault().post(reply_msg);
            pop();
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the subscription for the
        // fragment's whole life, not only while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Kept so that a second call while the dialog is already showing returns early.
     */
    public AlertDialog hierarchyDialog;

    public void showFragmentStackHierarchyView() {
        if (hierarchyDialog != null && hierarchyDialog.isShowing()) {
            return;
        }
        DebugHierarchyViewContainer container = new DebugHierarchyViewContainer(_mActivity);
        container.bindFragmentRecords(getActiveFragmentRecords());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The dialog can be cancelled and has a single cancel button that only closes it.
        hierarchyDialog = new AlertDialog.Builder(_mActivity)
                .setView(container)
                .setPositiveButton(android.R.string.cancel, null)
                .setCancelable(true)
                .create();
        hierarchyDialog.show();
    }

    /**
     * Returns null, not an empty list, when the activity has no active fragments. Otherwise it
     * returns one record per top-level fragment, each holding its children.
     */
    public final List<DebugFragmentRecord> getActiveFragmentRecords() {
        List<DebugFragmentRecord> fragmentRecords = new ArrayList<>();
        List<Fragment> fragmentList = FragmentationMagician.getActiveFragments(_mActivity.getSupportFragmentManager());
        if (fragmentList == null || fragmentList.size() < 1) return null;
        for (Fragment fragment : fragmentList) {
            addFragmentRecord(fragmentRecords, fragment);
        }
        return fragmentRecords;
    }

    public final void addFragmentRecord(List<DebugFragmentRecord> fragmentRecords, Fragment fragment) {
        if (fragment == null) return;
        // A fragment gets the " *" suffix when no back-stack entry of its manager has a name equal
        // to its tag (or both are null), and always when that back stack is empty. Example: for
        // tag X with entries named Y and Z, the loop reaches the last index without a match and
        // appends " *".
        int stackCount = fragment.getFragmentManager().getBackStackEntryCount();
        CharSequence fragmentName = fragment.getClass().getSimpleName();
        if (stackCount != 0) {
            for (int i = 0; i < stackCount; i++) {
                FragmentManager.BackStackEntry entry = fragment.getFragmentManager().getBackStackEntryAt(i);
                if (entry.getName() != null && entry.getName().equals(fragment.getTag()) ||
                        entry.getName() == null && fragment.getTag() == null) {
                    break;
                }
                if (i == stackCount - 1) {
                    fragmentName = appendSuffix(fragmentName, " *");
                }
            }
        } else {
            fragmentName = appendSuffix(fragmentName, " *");
        }
        // A " ☀" suffix marks fragments that report themselves as visible through
        // ISupportFragment.
        if (fragment instanceof ISupportFragment && ((ISupportFragment) fragment).isSupportVisible()) {
            fragmentName = appendSuffix(fragmentName, " ☀");
        }
        // Recurses through getFragmentRecords, so the children come back as a nested list, or as
        // null when there are none.
        fragmentRecords.add(new DebugFragmentRecord(fragmentName, getFragmentRecords(fragment)));
    }

    public final List<DebugFragmentRecord> getFragmentRecords(Fragment fragment) {
        List<DebugFragmentRecord> fragmentRecords = new ArrayList<>();
        List<Fragment> fragmentList = FragmentationMagician.getActiveFragments(fragment.getChildFragmentManager());
        if (fragmentList == null || fragmentList.size() < 1) return null;
        // Children are added in the reverse of the order the child manager returns them.
        for (int i = fragmentList.size() - 1; i >= 0; i--) {
            addFragmentRecord(fragmentRecords, fragmentList.get(i));
        }
        return fragmentRecords;
    }

    public final CharSequence appendSuffix(CharSequence name, String suffix) {
        // Returns a new String and leaves the argument as it was.
        name = name + suffix;
        return name;
    }
}
