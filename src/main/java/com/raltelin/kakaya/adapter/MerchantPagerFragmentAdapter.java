/*
 * Supplies one pager page per product category, titled with the category name; each page is a
 * MerchantProductCategoryFragment built from the category id and the tag given to the constructor.
 */
package com.raltelin.kakaya.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.raltelin.kakaya.bean.MerchantProductCategoryBean;
import com.raltelin.kakaya.fragment.MerchantProductCategoryFragment;

import java.util.List;

public class MerchantPagerFragmentAdapter extends FragmentPagerAdapter {

    public String[] titles;
    public List<MerchantProductCategoryBean> products;
    public String tag = "";

    public MerchantPagerFragmentAdapter(FragmentManager fm, List<MerchantProductCategoryBean> mData,String tag) {
        super(fm);
        this.products = mData;
        // Titles are copied at construction and getCount uses their length, so later changes to
        // the products list do not change the page count; mData must not be null.
        this.titles = new String[mData.size()];
        this.tag = tag;
        for (int i = 0; i < mData.size(); i++) {
            titles[i] = mData.get(i).getName();
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        Log.d("进来","getItem: 2");
        return MerchantProductCategoryFragment.newInstance(products.get(position).getId(),tag);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * Nothing runs here, so FragmentPagerAdapter's detach of the departing page is skipped.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }


}
