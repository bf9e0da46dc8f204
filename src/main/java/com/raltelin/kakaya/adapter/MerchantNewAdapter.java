/*
 * Renders a list whose rows are either a loading spinner or a category block. getItemViewType
 * returns 1 for position 0 when showHeader is false and 2 otherwise, and onCreateViewHolder maps 1
 * to LoadingViewHolder and anything else to CategoryViewHolder. Each category block joins a
 * TabLayout and a ViewPager2 through a TabLayoutMediator. The pager is filled with
 * MerchantCaFragmentAdapter pages, and each tab gets a custom view showing the category's name and
 * intro. The SupportFragment passed in becomes the owner of those pager fragments.
 */
package com.raltelin.kakaya.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.MerchantCategoryBeanNew;
import com.raltelin.kakaya.bean.MerchantCategoryContent;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;
import me.yokeyword.fragmentation.SupportFragment;

public class MerchantNewAdapter extends BaseByRecyclerViewAdapter<MerchantCategoryContent, BaseByViewHolder<MerchantCategoryContent>> {

    // when false, the first position shows a loading view
    public boolean showHeader = true;
    public List<MerchantCategoryContent> contents;
    public SupportFragment fragment;

    public MerchantNewAdapter(List<MerchantCategoryContent> datas, boolean showHeader, SupportFragment fragment) {
        super(datas);
        this.showHeader = showHeader;
        this.fragment = fragment;
        this.contents =datas;
    }

    @Override
    public int getItemCount() {
        // Counts contents, the list given to the constructor; a null list gives 0 rows.
        return contents == null ? 0 : contents.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with showHeader false, position 0 is type 1 (loading) and positions 1 and up
        // are type 2; with showHeader true, every position is type 2.
        if (position == 0 && !showHeader){
            return 1;
        }
        return 2;
    }

    @NonNull
    @Override
    public BaseByViewHolder<MerchantCategoryContent> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (1 ==viewType){
            return new LoadingViewHolder(parent, R.layout.item_merchant_loading);
        }
        return new CategoryViewHolder(parent, R.layout.layout_merchant_category,fragment);
    }

    public static class LoadingViewHolder extends BaseByViewHolder<MerchantCategoryContent> {

        public LoadingViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBaseBindView(BaseByViewHolder<MerchantCategoryContent> holder, MerchantCategoryContent content, int position) {
            AVLoadingIndicatorView av_loading = holder.getView(R.id.av_loading);
            // smoothToShow runs on every bind, so the indicator is shown again each time this row
            // is bound.
            av_loading.smoothToShow();
        }
    }

    public static class CategoryViewHolder extends BaseByViewHolder<MerchantCategoryContent> {

        public SupportFragment fragment;
        /**
         * Kept per holder so that the next bind can detach the previous bind's mediator.
         */
        public TabLayoutMediator tabLayoutMediator;
        public CategoryViewHolder(ViewGroup parent, int layoutId, SupportFragment fragment) {
            super(parent, layoutId);
            this.fragment = fragment;
        }

        @Override
        public void onBaseBindView(BaseByViewHolder<MerchantCategoryContent> holder, MerchantCategoryContent content, int position) {
            TabLayout tabLayout = holder.getView(R.id.tablayout);
            ViewPager2 viewPager2 = holder.getView(R.id.vp2);

            List<MerchantCategoryBeanNew> beans = content.getBeans();
            // A bind again first lets go of the previous bind's mediator and tab listeners.
            if (tabLayoutMediator != null) {
                tabLayoutMediator.detach();
            }
            tabLayout.clearOnTabSelectedListeners();
            // A new pager adapter is set on each bind. TabLayoutMediator.attach throws
            // IllegalStateException when the ViewPager2 has no adapter, so this must come before
            // attach.
            viewPager2.setAdapter(new MerchantCaFragmentAdapter(fragment, beans));
            //设置滑动不穿透
            viewPager2.setUserInputEnabled(false);

            // The strategy leaves tabs unconfigured, because the custom views set after attach
            // supply all the tab content.
            tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

                }
            });
            tabLayoutMediator.attach();

            if (beans != null) {
                //设置自定义样式
                for (int s = 0; s < beans.size(); s++) {
                    MerchantCategoryBeanNew category = beans.get(s);
                    // getTabAt(s) depends on attach having created one tab per page, so tab s
                    // lines up with bean s.
                    TabLayout.Tab tabAt = tabLayout.getTabAt(s);
                    //设置tab的view
                    tabAt.setCustomView(createTabView(s == (beans.size() - 1), holder, category));
                }
                // Selection is shown by toggling the selected state of the intro text inside each
                // custom view. The listener is added after the custom views are set, so every tab
                // has one to look up.
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        TextView textView = tab.getCustomView().findViewById(R.id.tab_intro);
                        textView.setSelected(true);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        TextView textView = tab.getCustomView().findViewById(R.id.tab_intro);
                        textView.setSelected(false);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
            }
        }

        public final View createTabView(boolean isLast, BaseByViewHolder<MerchantCategoryContent> holder, MerchantCategoryBeanNew category) {
            // Inflated with a null parent, so the layout_ attributes on the root of
            // item_custom_tab are ignored and TabLayout supplies its own params when it adds the
            // view.
            View inflate = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_custom_tab, null);
            TextView tab_name = inflate.findViewById(R.id.tab_name);
            TextView tab_intro = inflate.findViewById(R.id.tab_intro);
            tab_name.setText(category.getName());
            tab_intro.setText(category.getIntro());
            return inflate;
        }

    }

}
