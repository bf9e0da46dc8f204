/*
 * Binds coupon rows. The type code picks the label, the headline and the amount format, and the
 * check flag swaps the coupon image between checked and unchecked. The checkbox is registered as a
 * child click target.
 */
package com.raltelin.kakaya.adapter;

import androidx.annotation.NonNull;

import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.Coupon;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.databinding.ItemCouponBinding;

import java.util.List;

public class CouponAdapter extends BaseBindingAdapter<Coupon, ItemCouponBinding> {
    public CouponAdapter(int layoutResourceId, List<Coupon> data) {
        super(layoutResourceId, data);
    }

    @Override
    public void bindItem(@NonNull BaseBindingHolder holder, @NonNull Coupon coupon, @NonNull ItemCouponBinding binding, int position) {
        holder.addOnClickListener(R.id.select_check_box);
        String type = coupon.getType();
        // Type "1" uses both values: value1 100 and value2 20 give the headline "满100减" with price
        // 20. Type "2" shows value1 alone.
        if ("1".equals(type)) {
            binding.expiryText.setText("满减券");
            binding.titleText.setText("满" + coupon.getValue1() + "减");
            binding.priceText.setText(coupon.getValue2());
        } else if ("2".equals(type)) {
            binding.expiryText.setText("优惠券");
            binding.titleText.setText("立减");
            binding.priceText.setText(coupon.getValue1());
        } else {
            // Any other code, null included, is treated as a discount, so a value1 of 8 shows
            // "8折".
            binding.expiryText.setText("折扣券");
            binding.titleText.setText("下单立享");
            binding.priceText.setText(coupon.getValue1() + "折");
        }
        if (coupon.isCheck()) {
            binding.couponImage.setImageResource(R.mipmap.ic_coupon_checked);
        } else {
            binding.couponImage.setImageResource(R.mipmap.ic_coupon_no_checked);
        }
    }
}
