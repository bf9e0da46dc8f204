/*
 * Provides one pager page per merchant category, titled with the category name; each page is a
 * MerchantCategoryFragment given the category id as text.
 */
package com.raltelin.kakaya.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.raltelin.kakaya.bean.MerchantCategoryBean;
import com.raltelin.kakaya.fragment.MerchantCategoryFragment;

import java.util.List;

public class MerchantFragmentAdapter extends FragmentPagerAdapter {


    public List<MerchantCategoryBean> categories;
    public int type = 0;

    public MerchantFragmentAdapter(FragmentManager fm, List<MerchantCategoryBean> categories, int type) {
        super(fm);
        this.categories = categories;
        this.type = type;
    }

    @Override
    public int getCount() {
        return categories == null ? 0 : categories.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        MerchantCategoryBean merchantCategoryBean = categories.get(position);
        // An id of -1 becomes an empty string argument. Any other id is turned into its decimal
        // text, so 12 gives "12".
        if (merchantCategoryBean.getId() == -1){
            return MerchantCategoryFragment.newInstance("");
        }
        return MerchantCategoryFragment.newInstance(merchantCategoryBean.getId() + "");

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }

    /**
     * With an empty body the superclass's destroyItem never runs, so this adapter does not detach
     * the fragments of pages leaving the range.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }


}
