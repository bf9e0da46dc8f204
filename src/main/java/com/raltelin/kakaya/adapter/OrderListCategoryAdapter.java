/*
 * Binds each order record to a row. The row shows the app name, order id, product name, spec and
 * rent lines, status name, the app logo as a circle, the first product image and the paid down
 * payment. Clicks on three child views are registered with the holder. The order status name
 * decides which of the review hint, extra action view and check button are shown.
 */
package com.raltelin.kakaya.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.ProductOrderBean;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.databinding.ItemOrderRecordBinding;

import java.util.List;

/**
 *
 * 订单列表的适配器 <br>
 *
 */

public class OrderListCategoryAdapter extends BaseBindingAdapter<ProductOrderBean, ItemOrderRecordBinding> {


    public OrderListCategoryAdapter(int layoutResId, List<ProductOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindItem(@NonNull BaseBindingHolder helper, @NonNull ProductOrderBean item, @NonNull ItemOrderRecordBinding binding, int position) {
        binding.appNameText.setText(item.getApp_name());
        binding.orderIdText.setText(item.getOrder_id());
        binding.productNameText.setText( item.getSpu_name());
        // The spec line joins mode, colour and memory with |. The rent line shows the per-cycle
        // amount times the number of periods, e.g. amount 99 and number 12 give 租金： 99x12期.
        binding.specText.setText("规格： "+item.getMode()+"|"+item.getColour()+"|"+item.getMemory());
        binding.rentText.setText("租金： "+item.getCycle_amount()+"x"+item.getNumber()+"期");
        // Registers the three child ids so that clicks on them are reported for this row.
        helper.addOnClickListener(R.id.attri_layout);
        helper.addOnClickListener(R.id.first_view);
        helper.addOnClickListener(R.id.item_order_lay);
        // The status text is the order's own status name.
        binding.statusText.setText(item.getOrder_status_name());


        RequestOptions options = RequestOptions.circleCropTransform();


        Glide.with(helper.getItemView())
                .load(item.getApp_logo())
                .apply(options)
                .into(binding.appLogoImage);
        // The product image is the first of getSpu_images(); with none the view is cleared. No
        // request options are applied to it, unlike the app logo.
        Glide.with(helper.getItemView())
                .load(item.getSpu_images().isEmpty() ? null : item.getSpu_images().get(0).getUrl())
                .into(binding.productImage);

        // The resource string is a format pattern, and getDown_payment() fills its placeholder.
        // The resources come from the row view's context.
        String down_payment = String.format(helper.getItemView().getResources().getString(R.string.down_payment_paid), item.getDown_payment());
        binding.downPaymentText.setText(down_payment);//已付订金

        // Status 待提交 shows only the check button, and 待审核 shows the check button and the review
        // hint. Any other status hides all three views. Every branch sets all three views, so a
        // reused row never keeps the previous order's state.
        if("待提交".equals(item.getOrder_status_name())){
            binding.reviewHintView.setVisibility(View.GONE);
            binding.extraActionView.setVisibility(View.GONE);
            binding.checkButton.setVisibility(View.VISIBLE);//按钮
            binding.checkButton.setText("查看");
        }else if("待审核".equals(item.getOrder_status_name())){
            binding.reviewHintView.setVisibility(View.VISIBLE);
            binding.extraActionView.setVisibility(View.GONE);
            binding.checkButton.setVisibility(View.VISIBLE);//按钮
            binding.checkButton.setText("查看");
        }else{
            binding.reviewHintView.setVisibility(View.GONE);
            binding.extraActionView.setVisibility(View.GONE);
            binding.checkButton.setVisibility(View.GONE);//按钮
        }
    }
}
