/*
 * Builds one ViewPager2 page per merchant category; each page is a MerchantCategoryNewFragment
 * created from that category's id, and the page count is the list's size.
 */
package com.raltelin.kakaya.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.raltelin.kakaya.bean.MerchantCategoryBeanNew;
import com.raltelin.kakaya.fragment.MerchantCategoryNewFragment;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class MerchantCaFragmentAdapter extends FragmentStateAdapter {

    public String[] titles;
    public List<MerchantCategoryBeanNew> beans;

    /**
     * mData must not be null, because its size is read straight away. The list is kept, not
     * copied, so later changes to it change getItemCount.
     */
    public MerchantCaFragmentAdapter(SupportFragment fragment, List<MerchantCategoryBeanNew> mData) {
        super(fragment);
        this.beans = mData;
        titles = new String[mData.size()];
        for (int i = 0; i < mData.size(); i++) {
            titles[i] = mData.get(i).getName();
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return MerchantCategoryNewFragment.newInstance(beans.get(position).getId());
    }

}
