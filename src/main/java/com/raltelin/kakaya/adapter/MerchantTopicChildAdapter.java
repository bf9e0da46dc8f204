/*
 * Binds each app of a topic to one cell of the nested grid. The logo is loaded as a bitmap and
 * cropped to a circle, and the name is set as the title.
 */
package com.raltelin.kakaya.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.raltelin.kakaya.bean.MerchantTopicChildBean;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.databinding.ItemMerchantTopicChildBinding;

import java.util.List;

/**
 *
 * 主题的适配器 <br>
 *
 */

public class MerchantTopicChildAdapter extends BaseBindingAdapter<MerchantTopicChildBean, ItemMerchantTopicChildBinding> {
    public MerchantTopicChildAdapter(int layoutResId, List<MerchantTopicChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindItem(@NonNull BaseBindingHolder helper, @NonNull MerchantTopicChildBean item, @NonNull ItemMerchantTopicChildBinding binding, int position) {
        // circleCropTransform crops the logo to a circle. asBitmap below asks Glide for a still
        // bitmap, so an animated image shows a single frame.
        RequestOptions opt = RequestOptions.circleCropTransform();
        Glide.with(helper.getItemView())
                .asBitmap()
                .load(item.getLogo())
                .apply(opt)
                .into(binding.coverImage);
        binding.titleText.setText(item.getName());
    }
}
