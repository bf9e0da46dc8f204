/*
 * Lists the products of one topic in a two-column staggered grid and loads them page by page.
 * newInstance stores subject_id and title, and initView reads them, attaches a
 * TopicProductPresenter, requests page 1 and wires the toolbar, grid, item clicks and load-more.
 * Each presenter result arrives in getTopicProductListSuccess, which fills the shared productList
 * and advances page only when items came back, so page always names the next page to fetch.
 * Failures and errors only stop the load-more indicator, and tapping an item opens
 * ProductDetailFragment for that product.
 */
package com.raltelin.kakaya.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.activity.LoginActivity;
import com.raltelin.kakaya.adapter.TopicProductListAdapter;
import com.raltelin.kakaya.base.BaseMvpFragment;
import com.raltelin.kakaya.bean.TopicProductBean;
import com.raltelin.kakaya.bean.TopicProductData;

import app.presenter.TopicProductPresenter;

import contract.TopicProductView;

import me.jingbin.library.ByRecyclerView.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;

import decoration.RecyclerDividerBuilder;

/**
 * 专题内容页
 */
public class TopicDetailListFragment extends BaseMvpFragment<TopicProductPresenter> implements TopicProductView {
    /**
     * The adapter is built around productList itself, so its rows follow whatever is added to or
     * cleared from that list.
     */
    public TopicProductListAdapter productAdapter;
    /**
     * This list must be changed in place (clear/addAll) and never replaced, or the adapter keeps
     * rendering the old list.
     */
    public List<TopicProductBean> productList;

    public ByRecyclerView recyclerView;
    public ImageView backgroundView;
    public String subjectId;
    /**
     * The next page to request. It starts at 1 and goes up by one after each non-empty response.
     */
    public int page = 1;
    public int pageSize = 15;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_detail_list;
    }

    public static TopicDetailListFragment newInstance(String topicId,String title){
        Bundle args = new Bundle();
        TopicDetailListFragment fragment = new TopicDetailListFragment();
        args.putString("subject_id", topicId);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
            Bundle args = getArguments();
            presenter = new TopicProductPresenter();
            this.subjectId = args.getString("subject_id");
            String title = args.getString("title");
            // The list is created before the adapter below is constructed, so the adapter receives
            // this instance.
            this.productList = new ArrayList<>();

            presenter.attachView(this);
            presenter.loadTopicProducts(subjectId,page,pageSize);

            // Padding the top bar by the status bar height keeps the title and back icon below the
            // system status bar.
            int topHeight = BarUtils.getStatusBarHeight();
            View topView = view.findViewById(R.id.cl_my_top_nav);
            topView.setPadding(0, topHeight, 0, 0);

            ImageView backView = view.findViewById(R.id.iv_my_back);

            TextView titleView = view.findViewById(R.id.tv_my_top_nav);
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pop();
                }
            });
            titleView.setText(title);

            recyclerView = view.findViewById(R.id.byrecyclerview);
            backgroundView = view.findViewById(R.id.iv_top_bg);

            //初始化 adapter
            productAdapter = new TopicProductListAdapter(R.layout.new_item_category_pone_list,productList);

            StaggeredGridLayoutManager staggeredGridLayoutManager;
            //设置垂直的瀑布流布局管理器
            staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(staggeredGridLayoutManager);
            //设置间距
            RecyclerView.ItemDecoration itemDecoration = new RecyclerDividerBuilder(getContext()).itemSpacing(2)
                    .horizontalEdgeSpacing(8).verticalEdgeSpacing(8).showHorizontalEdge(true)
                    .showVerticalEdge(true)
                    .build();
            recyclerView.addItemDecoration(itemDecoration);
            //设置 adapter
            recyclerView.setAdapter(productAdapter);
            recyclerView.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // The position indexes productList directly because the adapter renders that
                    // same list.
                    TopicProductBean productBean = productList.get(position);
                    start(ProductDetailFragment.newInstance(productBean.getId(), "", ""));
                }
            });

            //加载更多
            recyclerView.setOnLoadMoreListener(true, 1, new ByRecyclerView.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Page was already advanced by the last successful response, so this asks for
                    // the following page. For example, after page 1 returns 15 items, page is 2
                    // here.
                    if(!TextUtils.isEmpty(subjectId)){
                        presenter.loadTopicProducts(subjectId,page,pageSize);
                    }
                }
            });

    }

    @Override
    public void getTopicProductListSuccess(TopicProductData result) {
        List<TopicProductBean> topicProductList = result.getList();
        // An empty result on page 1 means the topic has no products, so the empty view is shown.
        // An empty result on a later page means paging is finished, so loadMoreEnd stops further
        // load-more calls.
        if(topicProductList.isEmpty()){
            // 如果是第一页
            if(page == 1){
                recyclerView.setEmptyViewEnabled(true);
            }else{
                recyclerView.loadMoreEnd();
            }

        }else{
            // Clearing on page 1 makes a fresh first page replace the list instead of appending to
            // it.
            if(page == 1){
                productList.clear();
            }
            // For example, page 1 returns 15 items and page becomes 2. If page 3 then comes back
            // empty, page stays 3 and loadMoreEnd runs.
            page++;
            recyclerView.loadMoreComplete();
            recyclerView.setEmptyViewEnabled(false);
            this.productList.addAll(topicProductList);
            productAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getTopicProductListFailed(String msg) {
        // Page is not advanced on failure, so the next load-more retries the same page.
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning false leaves the back press to the default handling.
        return false;
    }

    @Override
    public void onError(String message) {
        // Errors, like failures, only end the load-more indicator and keep the current page
        // number.
        recyclerView.loadMoreComplete();
    }

    @Override
    public void reLogin() {
        ActivityUtils.startActivity(new Intent(_mActivity, LoginActivity.class));
    }
}
