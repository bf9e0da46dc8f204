/*
 * Binds MerchantBean entries into merchant cards. Each card shows the logo loaded through Glide's
 * default options, the name, a rented count and up to three tag labels. A label is hidden when its
 * tag name is empty. The R.id.relativeLayout view is registered for clicks through the holder.
 */
package com.raltelin.kakaya.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import imageoptions.GlideRequestOptions;

import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.MerchantBean;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.databinding.ItemHotMerchantNewBinding;

import java.util.List;

public class StrictHeadAdapter extends BaseBindingAdapter<MerchantBean, ItemHotMerchantNewBinding> {

    public StrictHeadAdapter(int layoutResId, @Nullable List<MerchantBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindItem(@NonNull BaseBindingHolder holder, @NonNull MerchantBean item, @NonNull ItemHotMerchantNewBinding binding, int position) {
        GlideRequestOptions options = GlideRequestOptions.defaultOptions();
        Glide.with(holder.getItemView())
                .asBitmap()
                .load(item.getLogo())
                .apply(options)
                .into(binding.logoImage);
        binding.nameText.setText(item.getName());
        // The sales value is placed between the two text parts, so 12 sales shows "已租12台".
        binding.infoText.setText("已租" + item.getSales() + "台");
        
        // Each tag is handled on its own: tag1 goes to priceText, tag2 to tagText and tag3 to
        // statusText. A null or empty name hides its view, and any other name shows it. Both
        // branches set the visibility, so a reused card never keeps the previous merchant's
        // layout.
        if (TextUtils.isEmpty(item.getTag1_name())) {
            binding.priceText.setVisibility(View.GONE);
        } else {
            binding.priceText.setVisibility(View.VISIBLE);
            binding.priceText.setText(item.getTag1_name());
        }
        if (TextUtils.isEmpty(item.getTag2_name())) {
            binding.tagText.setVisibility(View.GONE);
        } else {
            binding.tagText.setVisibility(View.VISIBLE);
            binding.tagText.setText(item.getTag2_name());
        }
        if (TextUtils.isEmpty(item.getTag3_name())) {
            binding.statusText.setVisibility(View.GONE);
        } else {
            binding.statusText.setVisibility(View.VISIBLE);
            binding.statusText.setText(item.getTag3_name());

        }

        // Registered on every bind, and the holder handles the dispatch.
        holder.addOnClickListener(R.id.relativeLayout);
    }
}
