/*
 * Shows a fixed header image and, below it, a vertical list of six bundled rent-rule images
 * separated by gaps. It takes no arguments; everything shown comes from app resources, with the
 * header loaded by Glide and the list items drawn by PictureListAdapterM.
 */
package com.raltelin.kakaya.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import imageoptions.GlideRequestOptions;

import com.raltelin.kakaya.R;

import com.bumptech.glide.Glide;
import com.raltelin.kakaya.adapter.PictureListAdapterM;
import com.raltelin.kakaya.base.BaseFragment;

import java.util.ArrayList;

import me.jingbin.library.ByRecyclerView;

import decoration.DividerDecorationBuilder;

/*
 * 商品详情显示界面
 * */
public class ProductDetailPicFragmentM extends BaseFragment {
    public ByRecyclerView recyclerView;
    public ImageView ivImage;
    public static ProductDetailPicFragmentM newInstance() {
        ProductDetailPicFragmentM fragment = new ProductDetailPicFragmentM();
        return fragment;
    }
    /**
     * Returning false leaves the back press unconsumed, so it is handled further up.
     */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_pic_detail_list_m;
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler);
        ivImage = view.findViewById(R.id.image);
        // The order in which images are added here is the order they appear in the list.
        ArrayList<Integer> imageList = new ArrayList<>();
        imageList.add(R.mipmap.img_rent_rule_1);
        imageList.add(R.mipmap.img_rent_rule_2);
        imageList.add(R.mipmap.img_rent_rule_3);
        imageList.add(R.mipmap.img_rent_rule_4);
        imageList.add(R.mipmap.img_rent_rule_5);
        imageList.add(R.mipmap.img_rent_rule_6);
        GlideRequestOptions glideRequestOptions = new GlideRequestOptions();
        // The header is loaded with the list options from GlideRequestOptions, not with the
        // default options used for the merchant logo on the product page.
        GlideRequestOptions requestOptions = glideRequestOptions.listOptions();
        Glide.with(getContext())
                .asBitmap()
                .load(R.mipmap.img_detail_top)
                .apply(requestOptions)
                .into(ivImage);
        PictureListAdapterM adapter = new PictureListAdapterM(R.layout.item_picture, imageList);
        recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Dividers of height 12.0 are drawn before the first item, between items and after the
        // last. Color 0 is fully transparent, so they act as plain gaps, and the padding provider
        // returns null.
        RecyclerView.ItemDecoration decoration = new DividerDecorationBuilder(getContext())
                .setDividerHeight(12.0F)
                .setShowFirstDivider(true)
                .setShowLastDivider(true).setColor(0)
                .setPaddingProvider(() -> null)
                .build();
        // The decoration, layout manager and adapter are all set inside initView, before the list
        // is first laid out.
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

}
