/*
 * Shows each emergency-contact relation as a single text row holding its name, inflated from the
 * layout id passed to the constructor.
 */
package com.raltelin.kakaya.adapter;

import androidx.annotation.NonNull;

import com.raltelin.kakaya.bean.EmergencyRelationBean;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.databinding.ItemRelationTextBinding;

import java.util.List;

public class EmergencyRelationAdapter extends BaseBindingAdapter<EmergencyRelationBean, ItemRelationTextBinding> {
    /**
     * The layout must provide the textView that ItemRelationTextBinding exposes.
     */
    public EmergencyRelationAdapter(int layoutResourceId, List<EmergencyRelationBean> data) {
        super(layoutResourceId, data);
    }

    @Override
    public void bindItem(@NonNull BaseBindingHolder holder, @NonNull EmergencyRelationBean item, @NonNull ItemRelationTextBinding binding, int position) {
        binding.textView.setText(item.getName());
    }
}
