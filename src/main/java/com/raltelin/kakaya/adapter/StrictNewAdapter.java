/*
 * RecyclerView adapter over StrictCategoryContent with two kinds of row. When hasHeader is false,
 * position 0 becomes a loading row with an animated indicator. Every other row is a category row
 * whose ViewPager gets a MerchantFragmentAdapter built on the shared FragmentManager and is linked
 * to a SlidingTabLayout. The row count comes from the same list reference handed to the
 * superclass, which is kept as categories.
 */
package com.raltelin.kakaya.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.StrictCategoryContent;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

public class StrictNewAdapter extends BaseByRecyclerViewAdapter<StrictCategoryContent, BaseByViewHolder<StrictCategoryContent>> {
    public boolean hasHeader = true;
    public FragmentManager fragmentManager;
    /**
     * This is the same reference passed to super, so changes to that list show up in getItemCount.
     * A null list counts as zero rows.
     */
    public List<StrictCategoryContent> categories;

    public StrictNewAdapter(List<StrictCategoryContent> data,
                            boolean hasHeader,
                            FragmentManager fragmentManager) {
        super(data);
        this.hasHeader = hasHeader;
        this.fragmentManager = fragmentManager;
        this.categories = data;
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With hasHeader false, position 0 gives type 1 (loading) and every later position gives
        // type 2. With hasHeader true, every position gives type 2. The loading row still takes up
        // item 0 of the list.
        return position == 0 && !hasHeader ? 1 : 2;
    }

    @NonNull
    @Override
    public BaseByViewHolder<StrictCategoryContent> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 1 makes a loading row, and any other type makes a category row.
        if (1 == viewType) {
            return new LoadingViewHolder(parent, R.layout.item_category_loading);
        }
        return new CategoryViewHolder(parent, R.layout.item_strict_category, fragmentManager);
    }

    public static class LoadingViewHolder extends BaseByViewHolder<StrictCategoryContent> {

        public LoadingViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBaseBindView(BaseByViewHolder<StrictCategoryContent> holder, StrictCategoryContent item, int position) {
            AVLoadingIndicatorView av = holder.getView(R.id.av);
            // smoothToShow runs on every bind, so a reused loading row shows its indicator again.
            av.smoothToShow();
        }
    }


    public static class CategoryViewHolder extends BaseByViewHolder<StrictCategoryContent> {
        /**
         * Passed in at construction, so every category row builds its pager on the same
         * FragmentManager.
         */
        public FragmentManager fragmentManager;

        public CategoryViewHolder(ViewGroup parent, int layoutId, FragmentManager fragmentManager) {
            super(parent, layoutId);
            this.fragmentManager = fragmentManager;
        }

        @Override
        public void onBaseBindView(BaseByViewHolder<StrictCategoryContent> holder, StrictCategoryContent item, int position) {
            SlidingTabLayout stlLabel = holder.getView(R.id.stl_label);
            ViewPager vpMerchant = holder.getView(R.id.vp_merchant);
            // When the merchant categories are null, the pager and tabs keep whatever a previous
            // bind gave them. Otherwise a new fragment adapter is built on every bind.
            if (item.getMerchantCategoryBeans() != null) {
                MerchantFragmentAdapter fragmentAdapter = new MerchantFragmentAdapter(fragmentManager, item.getMerchantCategoryBeans(), 0);
                vpMerchant.setAdapter(fragmentAdapter);
                // The tabs are built from the pager's adapter, so the adapter has to be set first.
                stlLabel.setViewPager(vpMerchant);
            }
        }
    }
}
