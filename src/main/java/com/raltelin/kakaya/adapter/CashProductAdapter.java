/*
 * Binds cash product rows: Glide loads the logo at its original size into the icon, and the text
 * fields take the product's name, limit and intro.
 */
package com.raltelin.kakaya.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.raltelin.kakaya.bean.CashProductBean;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.databinding.ItemCashProBinding;

public class CashProductAdapter extends BaseBindingAdapter<CashProductBean, ItemCashProBinding> {
    protected CashProductAdapter() {
        super(0, null);
    }

    @Override
    public void bindItem(@NonNull BaseBindingHolder holder, @NonNull CashProductBean item, @NonNull ItemCashProBinding binding, int position) {
        RequestOptions options = new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        Glide.with(holder.itemView).load(item.getLogo()).apply(options).into(binding.iconImage);
        // The name is shown in subtitleText and the intro in titleText.
        binding.subtitleText.setText(item.getName());
        binding.amountText.setText(item.getLimit());
        binding.titleText.setText(item.getIntro());
    }
}
