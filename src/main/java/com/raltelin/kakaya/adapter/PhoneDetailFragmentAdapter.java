/*
 * Feeds the top tab ViewPager of the product detail screen with one fragment per title, chosen by
 * the title text. 商品详情 gets a picture fragment built from the product's detail image URLs, 常见问题
 * gets the mini help centre fragment, and any other title gets ProductDetailPicFragmentM. getCount
 * and getPageTitle read the same titles list, so the tab labels line up with the pages.
 */
package com.raltelin.kakaya.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.raltelin.kakaya.bean.ImagesDetailDTO;
import com.raltelin.kakaya.bean.ProductPhoneDetailBean;
import com.raltelin.kakaya.fragment.HelpCenterFragmentMini;
import com.raltelin.kakaya.fragment.ProductDetailPicFragment;
import com.raltelin.kakaya.fragment.ProductDetailPicFragmentM;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类详情页顶部栏的viewPager的适配器 <br>
 */

public class PhoneDetailFragmentAdapter extends FragmentPagerAdapter {

    public List<String> titles;

    public ProductPhoneDetailBean phoneDetail;

    public PhoneDetailFragmentAdapter(@NonNull FragmentManager fm, List<String> titles, ProductPhoneDetailBean phoneDetail) {
        super(fm);
        this.titles = titles;
        this.phoneDetail = phoneDetail;
    }


    @Override
    public int getCount() {
        // A null titles list gives zero pages, so getItem and getPageTitle are not asked for any
        // position.
        return titles == null ? 0 : titles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        String title = titles.get(position);
        //商品详情 常见问题
       if("商品详情".equals(title)){
            // Collects the URL of each detail image in order. For example, two images give a
            // two-entry list that is passed to newInstance.
            ArrayList<String> list = new ArrayList<>();
            List<ImagesDetailDTO> images_detail = phoneDetail.getProduct().getImages_detail();
            for (int i=0;i<images_detail.size();i++){
                list.add(images_detail.get(i).getUrl());
            }
           return ProductDetailPicFragment.newInstance(list);
        }else if ("常见问题".equals(title)){
            return HelpCenterFragmentMini.newInstance();
        }else {
           ArrayList<String> list = new ArrayList<>();
           List<ImagesDetailDTO> images_detail = phoneDetail.getProduct().getImages_detail();
           for (int i=0;i<images_detail.size();i++){
               list.add(images_detail.get(i).getUrl());
           }
            return ProductDetailPicFragmentM.newInstance();
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The label at a position is the same string that picked the fragment in getItem.
        return titles.get(position);
    }
}
