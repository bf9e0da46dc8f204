/*
 * Shows home-page pictures from a list of URL strings. Each one is loaded as a bitmap into a
 * BitmapImageTarget that wraps the row's image view.
 */
package com.raltelin.kakaya.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.customeview.BitmapImageTarget;
import com.raltelin.kakaya.databinding.ItemPictureBinding;

import java.util.List;

/**
 * 首页图片的适配器
 * <br>
 *
 */
public class PictureListAdapter extends BaseBindingAdapter<String, ItemPictureBinding> {

    public PictureListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }


    @Override
    public void bindItem(@NonNull BaseBindingHolder helper, @NonNull String item, @NonNull ItemPictureBinding binding, int position) {

        // thumbnail(0.5F) first shows a half-size version while the full image loads.
        // DiskCacheStrategy.ALL caches both the source and the decoded result on disk.
        Glide.with(helper.getItemView()).asBitmap().load(item).thumbnail(0.5F)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(new BitmapImageTarget(binding.image));
    }
}
