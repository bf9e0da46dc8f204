/*
 * Supplies one pager page per status entry, titled with the entry's value. Type 0 builds an
 * OrderCategoryFragment and any other type builds a HonourAgreementCategoryFragment, and each is
 * given the entry's key as a string.
 */
package com.raltelin.kakaya.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.raltelin.kakaya.bean.OrderAndByStageStatueBean;
import com.raltelin.kakaya.fragment.HonourAgreementCategoryFragment;
import com.raltelin.kakaya.fragment.OrderCategoryFragment;

import java.util.List;

public class HonourAgreementStatusAdapter extends FragmentPagerAdapter {

    public List<OrderAndByStageStatueBean> orderStatuses;
    public int type;

    public HonourAgreementStatusAdapter(@NonNull FragmentManager fm, List<OrderAndByStageStatueBean> orderStatuses,int type) {
        super(fm);
        this.orderStatuses = orderStatuses;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages. getItem and getPageTitle do not check for null, so they
        // depend on this count keeping them from being called.
        return orderStatuses == null ? 0 : orderStatuses.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (type == 0){
            // toString() is called on the key, so a null key throws NullPointerException in either
            // branch.
            return OrderCategoryFragment.newInstance(orderStatuses.get(position).getKey().toString());
        }else {
            return HonourAgreementCategoryFragment.newInstance(orderStatuses.get(position).getKey().toString());
        }

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return orderStatuses.get(position).getValue();
    }

    /**
     * The empty body skips FragmentPagerAdapter's own destroyItem, so pages moving out of range
     * are not detached by this adapter.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

}
