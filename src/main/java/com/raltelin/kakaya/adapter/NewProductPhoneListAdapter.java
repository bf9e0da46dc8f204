/*
 * Binds each phone product of a sub-category to a row. The first image is loaded with a
 * placeholder, centre-crop and 3dp rounded corners, and the name and day amount fill the text
 * views. The tag names that are not empty feed a nested flexbox list drawn by FlexTagAdapter.
 */
package com.raltelin.kakaya.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.ProductPhoneBean;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.customeview.ByFlexboxLayoutManager;
import com.raltelin.kakaya.customeview.RoundedCornersTransformation;
import com.raltelin.kakaya.databinding.NewItemCategoryPoneListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机租赁的二级分类的适配器
 *
 */

public class NewProductPhoneListAdapter extends BaseBindingAdapter<ProductPhoneBean, NewItemCategoryPoneListBinding> {

    public NewProductPhoneListAdapter(int layoutResId, List<ProductPhoneBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindItem(@NonNull BaseBindingHolder helper, @NonNull ProductPhoneBean item, @NonNull NewItemCategoryPoneListBinding binding, int position) {
        // Centre-crop is applied before rounding, so the corners are cut from the cropped image.
        // The placeholder shows while the image loads.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_placeholder_small)
                .apply(RequestOptions.centerCropTransform())
                .transform(new RoundedCornersTransformation(SizeUtils.dp2px(3.0F)));

        Glide.with(helper.itemView).load(item.getImages().get(0).getUrl()).apply(options).into(binding.imageView);

        binding.titleView.setText(item.getName());
        String tag1_name = item.getTag1_name();//标签1
        String tag2_name = item.getTag2_name();//标签2
        String tag3_name = item.getTag3_name();//标签3
        // Only tags that are neither null nor empty are kept, in tag 1, 2, 3 order. Example: tag1
        // "a", an empty tag2 and tag3 "c" give [a, c].
        List<String> list = new ArrayList<>();
        if(!TextUtils.isEmpty(tag1_name)){
            list.add(tag1_name);
        }
        if(!TextUtils.isEmpty(tag2_name)){
            list.add(tag2_name);
        }
        if(!TextUtils.isEmpty(tag3_name)){
            list.add(tag3_name);
        }

        // A fresh layout manager and tag adapter are set on each bind, so a recycled row never
        // keeps the tags of the product that was bound to it before.
        ByFlexboxLayoutManager flexboxLayoutManager = new ByFlexboxLayoutManager(helper.getItemView().getContext());

        binding.recyclerView.setLayoutManager(flexboxLayoutManager);
        FlexTagAdapter adapter = new FlexTagAdapter(R.layout.item_tag, list);
        binding.recyclerView.setAdapter(adapter);

        binding.subtitleView.setText(item.getDay_amount());
    }
}
