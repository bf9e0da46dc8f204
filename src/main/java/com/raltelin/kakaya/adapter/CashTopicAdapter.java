package com.raltelin.kakaya.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import b1.i_2;

import com.blankj.utilcode.util.f_2;
import com.bumptech.glide.b_2;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.CashTopicBean;
import com.raltelin.kakaya.bean.CashTopicPro;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.customeview.RoundedCornersTransformation;
import com.raltelin.kakaya.databinding.LayoutCashTopicBinding;

import java.util.List;

/**
 * Topic card with up to three product slots. The same image options, with ic_cash_default as
 * placeholder, load the topic picture and every product logo.
 */
public class CashTopicAdapter extends BaseBindingAdapter<CashTopicBean, LayoutCashTopicBinding> {
    public CashTopicAdapter(int layoutResourceId, List<CashTopicBean> data) {
        super(layoutResourceId, data);
    }

    @Override
    public void bindItem(@NonNull BaseBindingHolder holder, @NonNull CashTopicBean item, @NonNull LayoutCashTopicBinding binding, int position) {
        i_2 options = new i_2().T(R.mipmap.ic_cash_default).a(i_2.k0()).f0(new RoundedCornersTransformation(f_2.a(3f)));
        b_2.u(holder.itemView).u(item.getPicture()).a(options).v0(binding.topicImage);
        binding.topicName.setText(item.getName());
        binding.topicIntro.setText(item.getIntro());

        holder.d(R.id.layout1);
        holder.d(R.id.layout2);
        holder.d(R.id.layout3);

        // A null product list throws here. Products after the third are skipped.
        List<CashTopicPro> products = item.getProducts();
        for (int i = 0; i < products.size(); i++) {
            CashTopicPro pro = products.get(i);
            // Each slot is set VISIBLE again on every bind, because a recycled card may have
            // hidden it for a shorter list.
            if (i == 0) {
                binding.layout1.setVisibility(View.VISIBLE);
                binding.productItem1.setVisibility(View.VISIBLE);
                b_2.u(holder.itemView).u(pro.getLogo()).a(options).v0(binding.productLogo1);
                binding.productName1.setText(pro.getName());
                binding.productRate1.setText("成功率：" + pro.getSuccess_rate());
            } else if (i == 1) {
                binding.layout2.setVisibility(View.VISIBLE);
                binding.productItem2.setVisibility(View.VISIBLE);
                b_2.u(holder.itemView).u(pro.getLogo()).a(options).v0(binding.productLogo2);
                binding.productName2.setText(pro.getName());
                binding.productRate2.setText("成功率：" + pro.getSuccess_rate());
            } else if (i == 2) {
                binding.layout3.setVisibility(View.VISIBLE);
                binding.productItem3.setVisibility(View.VISIBLE);
                b_2.u(holder.itemView).u(pro.getLogo()).a(options).v0(binding.productLogo3);
                binding.productName3.setText(pro.getName());
                binding.productRate3.setText("成功率：" + pro.getSuccess_rate());
            }
        }
        // With one or two products, the unused slots become INVISIBLE rather than GONE, so they
        // keep their space. With no products, nothing here changes slot visibility.
        if (products.size() == 1) {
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
