/*
 * Binds a merchant row: the logo is loaded as a bitmap with Glide, followed by the name, a
 * rented-count line, and up to three tag labels, each shown with its text or hidden when empty.
 */
package com.raltelin.kakaya.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import imageoptions.GlideRequestOptions;

import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.MerchantBean;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.databinding.ItemNormalMerchantBinding;

import java.util.List;

public class MerchantProductAdapter extends BaseBindingAdapter<MerchantBean, ItemNormalMerchantBinding> {


    public MerchantProductAdapter(int layoutResId, List<MerchantBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindItem(@NonNull BaseBindingHolder holder, @NonNull MerchantBean item, @NonNull ItemNormalMerchantBinding binding, int position) {
        GlideRequestOptions options = new GlideRequestOptions().newOptions();
        Glide.with(holder.getItemView())
                .asBitmap()
                .load(item.getLogo())
                .apply(options)
                .into(binding.logoImage);
        binding.nameText.setText(item.getName());
        // Example: sales 25 gives the text 已租25台.
        binding.infoText.setText("已租"+item.getSales()+"台");
        // Each tag sets its visibility in both branches because rows are reused, so a label hidden
        // for one merchant has to be shown again for the next. TextUtils.isEmpty treats null and
        // "" alike, and both hide the label.
        if (TextUtils.isEmpty(item.getTag1_name())){
            binding.priceText.setVisibility(View.GONE);
        }else {
            binding.priceText.setVisibility(View.VISIBLE);
            binding.priceText.setText(item.getTag1_name());
        }
        if (TextUtils.isEmpty(item.getTag2_name())){
            binding.tagText.setVisibility(View.GONE);
        }else {
            binding.tagText.setVisibility(View.VISIBLE);
            binding.tagText.setText(item.getTag2_name());
        }
        if (TextUtils.isEmpty(item.getTag3_name())){
            binding.statusText.setVisibility(View.GONE);
        }else {
            binding.statusText.setVisibility(View.VISIBLE);
            binding.statusText.setText(item.getTag3_name());
        }
        // Registers the row's layout_item view with the holder so that taps on it reach the
        // adapter's child click handling.
        holder.addOnClickListener(R.id.layout_item);
    }



}
