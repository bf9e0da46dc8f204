/*
 * Binds TopicProductBean entries into product rows. Each row shows the first image circle-cropped
 * over a placeholder, the name and the day amount. A nested flexbox RecyclerView lists whichever
 * of the three tag names are non-empty.
 */
package com.raltelin.kakaya.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import imageoptions.GlideRequestOptions;

import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.TopicProductBean;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.customeview.ByFlexboxLayoutManager;
import com.raltelin.kakaya.databinding.NewItemCategoryPoneListBinding;

import java.util.ArrayList;
import java.util.List;

public class TopicProductListAdapter extends BaseBindingAdapter<TopicProductBean, NewItemCategoryPoneListBinding> {

    public TopicProductListAdapter(int layoutResId, @Nullable List<TopicProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindItem(@NonNull BaseBindingHolder holder, @NonNull TopicProductBean item, @NonNull NewItemCategoryPoneListBinding binding, int position) {
        GlideRequestOptions options = new GlideRequestOptions().placeholder(R.mipmap.default_image)
                .apply(GlideRequestOptions.circleCropTransform());
        // Only the first image is loaded, so each item is expected to carry at least one image.
        Glide.with(holder.itemView)
                .load(item.getImages().get(0).getUrl())
                .apply(options)
                .into(binding.imageView);
        binding.titleView.setText(item.getName());

        String tag1_name = item.getTag1_name();
        String tag2_name = item.getTag2_name();
        String tag3_name = item.getTag3_name();

        // Tags are collected in order and empty ones are skipped. For example, tag names "A", ""
        // and "C" give the list ["A", "C"].
        List<String> tagStrs = new ArrayList<>();
        if (!TextUtils.isEmpty(tag1_name)) {
            tagStrs.add(tag1_name);
        }
        if (!TextUtils.isEmpty(tag2_name)) {
            tagStrs.add(tag2_name);
        }
        if (!TextUtils.isEmpty(tag3_name)) {
            tagStrs.add(tag3_name);
        }

        // A new layout manager and FlexTagAdapter are built on every bind and replace the old
        // ones, so a reused row shows only its current item's tags.
        ByFlexboxLayoutManager flexboxLayoutManager = new ByFlexboxLayoutManager(holder.getItemView().getContext());
        binding.recyclerView.setLayoutManager(flexboxLayoutManager);
        FlexTagAdapter adapter = new FlexTagAdapter(R.layout.item_tag, tagStrs);
        binding.recyclerView.setAdapter(adapter);
        binding.subtitleView.setText(item.getDay_amount());

    }
}
