/*
 * Shows pictures from a list of drawable resource ids. Glide loads each one as a bitmap into a
 * BitmapImageTarget around the row's image view.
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
 * 图片的适配器
 * <br>
 *
 */
public class PictureListAdapterM extends BaseBindingAdapter<Integer, ItemPictureBinding> {

    public PictureListAdapterM(int layoutResId, List<Integer> data) {
        super(layoutResId, data);
    }


    @Override
    public void bindItem(@NonNull BaseBindingHolder helper, @NonNull Integer item, @NonNull ItemPictureBinding binding, int position) {
        // Glide loads an Integer as a resource id. The half-size thumbnail shows first, and
        // DiskCacheStrategy.ALL caches both the source and the decoded image on disk.
        Glide.with(helper.getItemView()).asBitmap().load(item).thumbnail(0.5F)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(new BitmapImageTarget(binding.image));
    }
}
