/*
 * Binds each address row from its bean. A default flag of 1 shows the secondary label and ticks
 * the checkbox, and any other value hides the label and unticks the box. The edit, delete and
 * checkbox views are registered as child click targets, and a partial rebind with payload 1
 * refreshes only the checkbox.
 */
package com.raltelin.kakaya.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.AddressListBean;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.databinding.ItemAddresBinding;

import java.util.List;

public class AddressListAdapter extends BaseBindingAdapter<AddressListBean, ItemAddresBinding> {


    public AddressListAdapter(int layoutResourceId, List<AddressListBean> data) {
        super(layoutResourceId, data);
    }


    @Override
    public void bindItem(@NonNull BaseBindingHolder holder, @NonNull AddressListBean item, @NonNull ItemAddresBinding binding, int position) {
        // Both branches set visibility and check state, so a recycled row never keeps the previous
        // address's default marking.
        if (1==item.getDefaultX()){
            binding.secondTextView.setVisibility(View.VISIBLE);
            binding.selectCheckBox.setChecked(true);
        }else {
            binding.secondTextView.setVisibility(View.GONE);
            binding.selectCheckBox.setChecked(false);
        }
        binding.fourthTextView.setText(item.getName());
        binding.fifthTextView.setText(item.getMobile());
        // District and street address are joined with no separator between them.
        binding.firstTextView.setText(item.getDistrict()+item.getAddress());
        holder.addOnClickListener(R.id.edit_add_text);
        holder.addOnClickListener(R.id.tv_delete);
        holder.addOnClickListener(R.id.select_check_box);

    }

    @Override
    public void bindItemWithPayloads(@NonNull BaseBindingHolder holder, @NonNull AddressListBean item, @NonNull ItemAddresBinding binding, int position, @NonNull List<Object> payloads) {
        for (Object o : payloads) {
            // Each payload must be an Integer, and values other than 1 leave the row unchanged.
            int payload = (int) o;
            switch (payload) {
                case 1:
                    binding.selectCheckBox.setChecked(1 == item.getDefaultX());
                    break;
            }
        }
    }
}
