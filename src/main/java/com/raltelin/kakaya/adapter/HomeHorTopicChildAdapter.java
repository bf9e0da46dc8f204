/*
 * Binds one product tile in a topic's horizontal list: a rounded thumbnail from the product's
 * first image, a badge image for the first three positions, and four text fields.
 * HomeHorTopicAdapter creates it for each topic card with that topic's product list.
 */
package com.raltelin.kakaya.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.HomeHorTopicPro;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.customeview.RoundedCornersTransformation;
import com.raltelin.kakaya.databinding.ItemHomeHorTopicChildBinding;

import java.util.List;

public class HomeHorTopicChildAdapter extends BaseBindingAdapter<HomeHorTopicPro, ItemHomeHorTopicChildBinding> {

    public HomeHorTopicChildAdapter(int layoutResId, List<HomeHorTopicPro> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindItem(@NonNull final BaseBindingHolder holder,
                         @NonNull final HomeHorTopicPro item,
                         @NonNull ItemHomeHorTopicChildBinding binding, int position) {
        // Shows the small placeholder while loading; the corners are rounded by 3dp, converted to
        // pixels for the device.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_placeholder_small)
                .apply(RequestOptions.centerCropTransform())
                .transform(new RoundedCornersTransformation(SizeUtils.dp2px(3.0f)));
        // Only the first image is used; a product whose image list is empty makes get(0) throw.
        Glide.with(holder.itemView)
                .load(item.getImages().get(0).getUrl())
                .apply(options)
                .into(binding.firstImage);

        // Positions 0, 1 and 2 each get their own badge drawable; for example, position 1 shows
        // pic_topic_goods_3. From position 3 on, the badge is hidden with INVISIBLE, which keeps
        // its space in the layout. Visibility is set on every bind because recycled tiles keep the
        // state of their last bind.
        if (position < 3) {
            binding.secondImage.setVisibility(View.VISIBLE);
            if (position == 0) {
                binding.secondImage.setImageResource(R.mipmap.pic_topic_goods_2);
            } else if (position == 1) {
                binding.secondImage.setImageResource(R.mipmap.pic_topic_goods_3);
            } else if (position == 2) {
                binding.secondImage.setImageResource(R.mipmap.pic_topic_goods_4);
            }
        } else {
            binding.secondImage.setVisibility(View.INVISIBLE);
        }
        // day_amount fills subtitleText, tag1_name fills priceText and tag2_name fills tagText.
        binding.titleText.setText(item.getName());
        binding.subtitleText.setText(item.getDay_amount());
        binding.priceText.setText(item.getTag1_name());
        binding.tagText.setText(item.getTag2_name());
    }
}
