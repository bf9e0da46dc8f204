/*
 * Newer merchant selection page built on a single ParentRecyclerView. Its header holds a nested
 * list of hot merchants, and its one item is a StrictCategoryContent that carries the category
 * list for StrictNewAdapter. initView wires both adapters to lists this fragment owns, then
 * requests hot merchants and categories. Each success callback refills its list in place and
 * notifies its adapter, and pull-to-refresh reloads only the hot merchants.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.adapter.StrictHeadAdapter;
import com.raltelin.kakaya.adapter.StrictNewAdapter;
import com.raltelin.kakaya.base.BaseMvpFragment;
import com.raltelin.kakaya.bean.MerchantBean;
import com.raltelin.kakaya.bean.MerchantCategoryBean;
import com.raltelin.kakaya.bean.StrictCategoryContent;
import com.raltelin.kakaya.kt.ParentRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

import app.presenter.MerchantPresenter;

import decoration.DividerDecorationBuilder;

import contract.MerchantView;

public class StrictSelectionFragmentNew extends BaseMvpFragment<MerchantPresenter> implements MerchantView {

    public ParentRecyclerView parentRecyclerView;

    public ByRecyclerView merchantRecyclerView;

    /**
     * This list instance is shared with headAdapter and indexed by the item click listener, so it
     * is refilled in place rather than replaced.
     */
    public List<MerchantBean> hotMerchants;
    public StrictHeadAdapter headAdapter;
    /**
     * This list is shared with categoryAdapter and holds at most one content item after each
     * category load.
     */
    public List<StrictCategoryContent> categoryContents;
    public StrictNewAdapter categoryAdapter;

    public static StrictSelectionFragmentNew newInstance() {
        Bundle args = new Bundle();

        StrictSelectionFragmentNew fragment = new StrictSelectionFragmentNew();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        int statusHeight = BarUtils.getStatusBarHeight();

        parentRecyclerView = rootView.findViewById(R.id.rv_strict);

        // 推荐商户
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.strict_head_view, null, false);
        // The header's own recycler view shows the hot merchants, and the header is added to
        // parentRecyclerView further down.
        merchantRecyclerView = headerView.findViewById(R.id.merchant_recycler_view);

        hotMerchants = new ArrayList<>();

        headAdapter = new StrictHeadAdapter(R.layout.item_hot_merchant_new, hotMerchants);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        merchantRecyclerView.setLayoutManager(layoutManager);

        // Color 0 is fully transparent, so the dividers act as gaps of height 4 before the first
        // item, between items and after the last.
        RecyclerView.ItemDecoration itemDecoration = new DividerDecorationBuilder(getContext())
                .setDividerHeight(4.0F)
                .setShowFirstDivider(true)
                .setShowLastDivider(true)
                .setColor(0)
                .setPaddingProvider(() -> {
                    return null;
                })
                .build();

        merchantRecyclerView.addItemDecoration(itemDecoration);
        merchantRecyclerView.setAdapter(headAdapter);

        merchantRecyclerView.setOnItemChildClickListener(new ByRecyclerView.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int postiton)
            {
                // Only taps on the child with id relativeLayout open a detail page. The position
                // indexes hotMerchants directly, which matches the adapter because both use the
                // same list. The cast requires the parent fragment to be a MainFragment.
                if (view.getId() == R.id.relativeLayout)
                {
                    // 商家详情
                    ((MainFragment) getParentFragment()).startBrotherFragment(
                            MerchantDetailFragment.newInstance(hotMerchants.get(postiton).getId()));
                }
            }
        });

        // These RelativeLayout params replace the ones set in XML. The top margin of statusHeight
        // keeps the list below the status bar, and both dimensions fill the parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        params.setMargins(0, statusHeight, 0, 0);
        parentRecyclerView.setLayoutParams(params);
        parentRecyclerView.addHeaderView(headerView);

        // 商户类别
        categoryContents = new ArrayList<>();
        categoryAdapter = new StrictNewAdapter(categoryContents, true, getChildFragmentManager());

        LinearLayoutManager parentLayoutManager = new LinearLayoutManager(getContext());

        parentRecyclerView.setLayoutManager(parentLayoutManager);
        parentRecyclerView.setAdapter(categoryAdapter);

        // A refresh requests only the hot merchants, so the category item is not loaded again.
        parentRecyclerView.setOnRefreshListener(new ByRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getHotMerchant();
            }
        });


        // The refresh listener above refers to presenter, which is assigned here in the same
        // initView call.
        presenter = new MerchantPresenter();
        presenter.attachView(this);

        presenter.getHotMerchant();
        presenter.getMerchantCategory();
    }

    @Override
    public void getHotMerchantSuccessful(List<MerchantBean> merchants) {
        // The refresh spinner is stopped on success and on failure alike, so a finished reload
        // never leaves it spinning.
        parentRecyclerView.setRefreshing(false);
        // Clearing and then adding keeps the list shared with headAdapter, and an empty result
        // leaves the header list empty.
        hotMerchants.clear();
        hotMerchants.addAll(merchants);

        headAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMerchantCategorySuccessful(List<MerchantCategoryBean> merchantCategories) {
        StrictCategoryContent content = new StrictCategoryContent();

        List<MerchantCategoryBean> newCategories = new ArrayList<>();

        // 全部商家
        MerchantCategoryBean homeBean = new MerchantCategoryBean();
        homeBean.setId(-1);
        homeBean.setName("全部商家");

        newCategories.add(homeBean);
        newCategories.addAll(merchantCategories);

        content.setMerchantCategoryBeans(newCategories);

        // Clearing first keeps exactly one content item in the outer list, however many times the
        // categories load. For example, five returned categories give a list of six, with "全部商家"
        // and id -1 first.
        categoryContents.clear();
        categoryContents.add(content);

        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void getHotMerchantFailed(String errorMessage) {
        // Failure only stops the spinner, and the previous hot merchants stay shown.
        parentRecyclerView.setRefreshing(false);
    }

    public void getMerchantCategoryFailed(String errorMessage) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_strict_selection_new;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // This only defers to the base class, because all loading starts in initView.
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String errorMessage) {

    }

    @Override
    public void reLogin() {
        // Starts the login screen without finishing the current activity.
        ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }
}
