/*
 * Shows a list of strings as tags; each string is set unchanged on the tag text of a row inflated
 * from the layout passed to the constructor.
 */
package com.raltelin.kakaya.adapter;

import androidx.annotation.NonNull;

import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.databinding.ItemTagBinding;

import java.util.List;

public class FlexTagAdapter extends BaseBindingAdapter<String, ItemTagBinding> {
    public FlexTagAdapter(int layoutResourceId, List<String> data) {
        super(layoutResourceId, data);
    }

    @Override
    public void bindItem(@NonNull BaseBindingHolder holder, @NonNull String item, @NonNull ItemTagBinding binding, int position) {
        binding.tagText.setText(item);
    }
}
