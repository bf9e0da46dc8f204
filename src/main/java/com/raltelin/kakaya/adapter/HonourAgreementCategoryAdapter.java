/*
 * Binds one expandable row per order: the header shows the order number, the first product image,
 * the app and product names, the spec and the rent terms, and a nested vertical list of payment
 * cycles comes from HonourAgreementChildAdapter over item.getCycle(). A full bind sets every view
 * from the item, including the arrow icon and the list visibility from isExpand(). A partial bind
 * with payload 1 fades the cycle list in or out instead, and swaps the arrow and visibility only
 * once the fade ends. For that reason isExpand() must already hold the new state when payload 1 is
 * sent.
 */
package com.raltelin.kakaya.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.ProductOrderBean;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.databinding.ItemParentAgreementRecordBinding;

import java.util.List;

public class HonourAgreementCategoryAdapter extends BaseBindingAdapter<ProductOrderBean, ItemParentAgreementRecordBinding> {


    /**
     * Milliseconds for each fade started by payload 1, read when the fade starts.
     */
    public int animDuration = 200;

    public HonourAgreementCategoryAdapter(int layoutResId, List<ProductOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindItem(@NonNull BaseBindingHolder holder, @NonNull ProductOrderBean item, @NonNull ItemParentAgreementRecordBinding binding, int position) {
        binding.subtitleText.setText("订单号："+item.getOrder_id());
        // The icon follows isExpand(). The same two resource ids are set again when the fade in
        // bindItemWithPayloads ends, so change both places together.
        binding.iconLeft.setImageResource(item.isExpand() ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);
        // A reused row may come from an item in the other state, so the cycle list follows this
        // item's state too.
        binding.listContainer.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
        // A collapse fade ends at alpha 0, so without this reset a reused row given an expanded
        // item by a full bind would be laid out but transparent.
        binding.listContainer.setAlpha(1f);

        // Only the first image is shown; with no image the view is cleared.
        Glide.with(holder.getItemView())
                .load(item.getSpu_images().isEmpty() ? null : item.getSpu_images().get(0).getUrl())
                .into(binding.iconRight);
        binding.titleText.setText(item.getApp_name());
        binding.dateText.setText(item.getSpu_name());
        // Mode, colour and memory are joined with "|"; a null part prints as "null" through string
        // concatenation.
        binding.amountText.setText("规格： "+item.getMode()+"|"+item.getColour()+"|"+item.getMemory());
        // Example: cycle amount 300 and number 12 give the text 租金： 300x12期.
        binding.statusText.setText("租金： "+item.getCycle_amount()+"x"+item.getNumber()+"期");
        binding.noteText.setText(item.getOrder_cycle_status_name());

        // Registers the arrow view with the holder so that taps on it go through the adapter's
        // child click handling.
        holder.addOnClickListener(R.id.icon_left);
        // A new layout manager and child adapter are made on every full bind, so a reused row
        // never keeps the cycle list of the item it held before.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(holder.getItemView().getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(new HonourAgreementChildAdapter(R.layout.item_child_agreement_record,item.getCycle()));
    }

    @Override
    public void bindItemWithPayloads(@NonNull BaseBindingHolder holder, @NonNull ProductOrderBean item, @NonNull ItemParentAgreementRecordBinding binding, int position, @NonNull List<Object> payloads) {
        // Payloads are cast to Integer without a check, so a non-Integer payload throws
        // ClassCastException here; values other than 1 fall through the switch and are ignored.
        for (int payload : (List<Integer>) (List<?>) payloads) {
            switch (payload) {
                case 1:
                    if (item.isExpand()) {
                        binding.listContainer
                                .animate()
                                .alpha(1f)
                                .setDuration(animDuration)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        binding.iconLeft.setImageResource(R.mipmap.ic_arrow_up);
                                        binding.listContainer.setVisibility(View.VISIBLE);
                                    }
                                });
                    } else {
                        // During a collapse the list keeps its space while it fades to 0, and GONE
                        // removes it from layout only in the end callback.
                        binding.listContainer
                                .animate()
                                .alpha(0f)
                                .setDuration(animDuration)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        binding.iconLeft.setImageResource(R.mipmap.ic_arrow_down);
                                        binding.listContainer.setVisibility(View.GONE);
                                    }
                                });
                    }
                    break;
            }
        }
    }


}
