/*
 * Binds each merchant product to a list row. The first product image is loaded with Glide into the
 * image view, centre-cropped, with a small placeholder shown while it loads. The name fills the
 * title and the day amount fills the subtitle.
 */
package com.raltelin.kakaya.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.MerchantDetailProductBean;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.databinding.MerchantItemCategoryProductListBinding;

import java.util.List;

/**
 * Description： 全部商家中商品列表的适配器 <br>
 *
 */

public class MerchantProductListAdapter extends BaseBindingAdapter<MerchantDetailProductBean, MerchantItemCategoryProductListBinding> {
    public MerchantProductListAdapter(int layoutResId, List<MerchantDetailProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindItem(@NonNull BaseBindingHolder helper, @NonNull MerchantDetailProductBean item, @NonNull MerchantItemCategoryProductListBinding binding, int position) {
        // The placeholder shows until the request finishes. Centre-crop scales the image to fill
        // the view and trims what overflows.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_placeholder_small)
                .apply(RequestOptions.centerCropTransform());

        Glide.with(helper.itemView).load(item.getImages().get(0).getUrl()).apply(requestOptions).into(binding.imageView);

        binding.titleView.setText(item.getName());
        binding.subtitleView.setText(item.getDay_amount());
    }
}
