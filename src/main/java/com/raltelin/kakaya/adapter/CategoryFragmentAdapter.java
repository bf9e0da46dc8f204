/*
 * Pager adapter whose page count follows the public phoneCategories list.
 */
package com.raltelin.kakaya.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.raltelin.kakaya.bean.PhoneCategoryBean;

import java.util.List;

public class CategoryFragmentAdapter extends FragmentPagerAdapter {

    public List<PhoneCategoryBean> phoneCategories;

    protected CategoryFragmentAdapter() {
        super(null);
    }

    @Override
    public int getCount() {
        // Returns zero pages while the list is unset, so a pager using this adapter stays empty.
        return phoneCategories == null ? 0 : phoneCategories.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return null;
    }
}
