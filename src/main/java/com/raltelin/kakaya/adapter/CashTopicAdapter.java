/*
 * Binds a topic card with its picture, name and intro, then fills up to three product slots from
 * the topic's product list. Each slot gets a logo, a name and a success-rate line. The three slot
 * containers are registered as child click targets. Slots without a product are hidden, so a
 * recycled card shows no stale entries.
 */
package com.raltelin.kakaya.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.CashTopicBean;
import com.raltelin.kakaya.bean.CashTopicPro;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.customeview.RoundedCornersTransformation;
import com.raltelin.kakaya.databinding.LayoutCashTopicBinding;

import java.util.List;

public class CashTopicAdapter extends BaseBindingAdapter<CashTopicBean, LayoutCashTopicBinding> {
    public CashTopicAdapter(int layoutResourceId, List<CashTopicBean> data) {
        super(layoutResourceId, data);
    }

    @Override
    public void bindItem(@NonNull BaseBindingHolder holder, @NonNull CashTopicBean item, @NonNull LayoutCashTopicBinding binding, int position) {
        // One options object serves the topic picture and every product logo. It shows a default
        // picture while loading, applies centre-crop, then rounds corners of 3 dp converted to
        // pixels.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_cash_default).apply(RequestOptions.centerCropTransform()).transform(new RoundedCornersTransformation(SizeUtils.dp2px(3f)));
        Glide.with(holder.itemView).load(item.getPicture()).apply(options).into(binding.topicImage);
        binding.topicName.setText(item.getName());
        binding.topicIntro.setText(item.getIntro());

        holder.addOnClickListener(R.id.layout1);
        holder.addOnClickListener(R.id.layout2);
        holder.addOnClickListener(R.id.layout3);

        // getProducts must not return null; an empty list leaves all three slots hidden.
        List<CashTopicPro> products = item.getProducts();
        // Only indices 0 to 2 match a branch, so products beyond the third are not shown.
        for (int i = 0; i < products.size(); i++) {
            CashTopicPro pro = products.get(i);
            if (i == 0) {
                // Slots are made visible here because an earlier bind of this recycled view may
                // have hidden them.
                binding.layout1.setVisibility(View.VISIBLE);
                binding.productItem1.setVisibility(View.VISIBLE);
                Glide.with(holder.itemView).load(pro.getLogo()).apply(options).into(binding.productLogo1);
                binding.productName1.setText(pro.getName());
                // The rate is appended as is after the fixed label, so any unit must come from the
                // data.
                binding.productRate1.setText("成功率：" + pro.getSuccess_rate());
            } else if (i == 1) {
                binding.layout2.setVisibility(View.VISIBLE);
                binding.productItem2.setVisibility(View.VISIBLE);
                Glide.with(holder.itemView).load(pro.getLogo()).apply(options).into(binding.productLogo2);
                binding.productName2.setText(pro.getName());
                binding.productRate2.setText("成功率：" + pro.getSuccess_rate());
            } else if (i == 2) {
                binding.layout3.setVisibility(View.VISIBLE);
                binding.productItem3.setVisibility(View.VISIBLE);
                Glide.with(holder.itemView).load(pro.getLogo()).apply(options).into(binding.productLogo3);
                binding.productName3.setText(pro.getName());
                binding.productRate3.setText("成功率：" + pro.getSuccess_rate());
            }
        }
        // With no, one or two products, the unused slots become INVISIBLE rather than GONE, so they
        // keep their space.
        if (products.isEmpty()) {
            binding.layout1.setVisibility(View.INVISIBLE);
            binding.productItem1.setVisibility(View.INVISIBLE);
            binding.layout2.setVisibility(View.INVISIBLE);
            binding.productItem2.setVisibility(View.INVISIBLE);
            binding.layout3.setVisibility(View.INVISIBLE);
            binding.productItem3.setVisibility(View.INVISIBLE);
        } else if (products.size() == 1) {
            // For example, with one product the loop showed slot 1, and slots 2 and 3 are hidden
            // here; with three or more products no slot is hidden.
            binding.layout2.setVisibility(View.INVISIBLE);
            binding.productItem2.setVisibility(View.INVISIBLE);

            binding.layout3.setVisibility(View.INVISIBLE);
            binding.productItem3.setVisibility(View.INVISIBLE);
        } else if (products.size() == 2) {
            binding.layout3.setVisibility(View.INVISIBLE);
            binding.productItem3.setVisibility(View.INVISIBLE);
        }
    }
}
