/*
 * Feeds a RecyclerView of home-category rows, each holding a tab strip over a fragment pager, with
 * a loading row that can take the first slot. getItemViewType picks view type 1 or 2 from the
 * position and the loadingEnabled flag, and onCreateViewHolder maps that type to LoadingViewHolder
 * or CategoryViewHolder. Each holder then fills its row on bind. The single FragmentManager passed
 * in is shared by every category holder, so the pages of all rows live in one manager and are told
 * apart by the pager view's id.
 */
package com.raltelin.kakaya.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.HomeCategoryContent;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

public class HomNewAdapter extends BaseByRecyclerViewAdapter<HomeCategoryContent, BaseByViewHolder<HomeCategoryContent>> {

    /**
     * Kept alongside the list handed to the superclass; getItemCount reads only this field, so a
     * null list yields zero rows.
     */
    public List<HomeCategoryContent> categories;
    public boolean loadingEnabled = true;
    public FragmentManager fragmentManager;

    public HomNewAdapter(List<HomeCategoryContent> categories,
                         boolean loadingEnabled, FragmentManager fragmentManager) {
        super(categories);
        this.loadingEnabled = loadingEnabled;
        this.fragmentManager = fragmentManager;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 shows the loading indicator in the first row
        return position == 0 && !loadingEnabled ? 1 : 2;
    }

    @NonNull
    @Override
    public BaseByViewHolder<HomeCategoryContent> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 gets the loading layout; every other type, including 2, gets a category row.
        if (1 == viewType) {
            return new LoadingViewHolder(parent, R.layout.item_loading);
        } else {
            return new CategoryViewHolder(parent, R.layout.layout_home_category_content,
                    fragmentManager);
        }
    }

    /**
     * Sets the flag to true and refreshes row 0. With the flag true, getItemViewType returns 2 for
     * position 0, so that row is then treated as a category row.
     */
    public final void resetLoading() {
        loadingEnabled = true;
        refreshNotifyItemChanged(0);
    }

    public static class LoadingViewHolder extends BaseByViewHolder<HomeCategoryContent> {

        public LoadingViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBaseBindView(BaseByViewHolder<HomeCategoryContent> holder, HomeCategoryContent item, int position) {
            // The bound item is not read; the row only fades its indicator in.
            AVLoadingIndicatorView loadingIndicatorView = holder.getView(R.id.loading_indicator);
            loadingIndicatorView.smoothToShow();
        }
    }

    public static class CategoryViewHolder extends BaseByViewHolder<HomeCategoryContent> {
        public FragmentManager fragmentManager;

        public CategoryViewHolder(ViewGroup parent, int layoutId, FragmentManager fragmentManager) {
            super(parent, layoutId);
            this.fragmentManager = fragmentManager;
        }

        @Override
        public void onBaseBindView(BaseByViewHolder<HomeCategoryContent> holder, HomeCategoryContent item, int position) {
            SlidingTabLayout tabLayout = holder.getView(R.id.tablayout);
            ViewPager viewPager = holder.getView(R.id.mviewpager);
            // With no categories, the row keeps whatever pager adapter and tabs an earlier bind
            // set on these views.
            if (item.getPhoneCategoryBeans() != null) {
                // The pager adapter finds pages by pager id and position, so pages an earlier bind
                // left under this id are removed first: this bind builds its own categories' pages
                // in its own pager.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Every fragment whose container id equals this pager's id is removed, whichever
                // row added it.
                for (Fragment page : fragmentManager.getFragments()) {
                    if (page.getId() == viewPager.getId()) {
                        transaction.remove(page);
                    }
                }
                // Runs the removal synchronously, so it finishes before the new adapter adds
                // pages, and it still runs if the host's state was already saved.
                transaction.commitNowAllowingStateLoss();
                CmtPagerFragmentAdapter pagerFragmentAdapter = new CmtPagerFragmentAdapter(
                        fragmentManager, item.getPhoneCategoryBeans(), "");
                viewPager.setAdapter(pagerFragmentAdapter);
                // The tab strip builds its tabs from the pager's adapter, so it is attached only
                // after setAdapter.
                tabLayout.setViewPager(viewPager);
            }
        }
    }

}
