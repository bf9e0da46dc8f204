/*
 * Builds one tab page per phone category. Titles are copied from the category names when the
 * adapter is created. Each page is a ProductCategoryFragment made from its category and the shared
 * source tag.
 */
package com.raltelin.kakaya.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.raltelin.kakaya.bean.PhoneCategoryBean;
import com.raltelin.kakaya.fragment.ProductCategoryFragment;

import java.util.List;

public class CmtPagerFragmentAdapter extends FragmentPagerAdapter {
    public List<PhoneCategoryBean> categories;
    public String[] titles;
    public String sourceTag = "";

    public CmtPagerFragmentAdapter(FragmentManager fm, List<PhoneCategoryBean> categories, String sourceTag) {
        super(fm);
        this.categories = categories;
        // The title array is sized once, so the page count stays fixed even if the categories list
        // changes later.
        this.titles = new String[categories.size()];
        this.sourceTag = sourceTag;
        for (int i = 0; i < categories.size(); i++) {
            this.titles[i] = categories.get(i).getName();
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }


    /**
     * Return the Fragment associated with a specified position.
     */
    @Override
    public Fragment getItem(int position) {
        Log.d("进来", "getItem: 1");
        // Makes a new fragment on each call; position must lie within categories.
        return ProductCategoryFragment.newInstance(categories.get(position), this.sourceTag);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the same index as getItem, so tab i shows the name of category i.
        return titles[position];
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }
}
