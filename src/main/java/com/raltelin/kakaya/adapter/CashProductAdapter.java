package com.raltelin.kakaya.adapter;

import androidx.annotation.NonNull;

import b1.i_2;

import com.bumptech.glide.b_2;
import com.raltelin.kakaya.bean.CashProductBean;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.databinding.ItemCashProBinding;

public class CashProductAdapter extends BaseBindingAdapter<CashProductBean, ItemCashProBinding> {
    protected CashProductAdapter() {
        super(0, null);
    }

    /**
     * The view names do not follow the bean fields: name goes to subtitleText and intro to
     * titleText. Change the layout and this method together.
     */
    @Override
    public void bindItem(@NonNull BaseBindingHolder holder, @NonNull CashProductBean item, @NonNull ItemCashProBinding binding, int position) {
        i_2 options = new i_2().S(Integer.MIN_VALUE, Integer.MIN_VALUE);
        b_2.u(holder.itemView).u(item.getLogo()).a(options).v0(binding.iconImage);
        binding.subtitleText.setText(item.getName());
        binding.amountText.setText(item.getLimit());
        binding.titleText.setText(item.getIntro());
    }
}
