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
    public void convert(@NonNull BaseBindingHolder helper, @NonNull Integer item, @NonNull ItemPictureBinding binding, int position) {
        // Each item is an Integer, which Glide loads as an Android resource id. Otherwise this
        // matches PictureListAdapter.
        Glide.with(helper.f()).f().load(item).F0(0.5F)
                .g(m0.j_2.a)
                .into(new BitmapImageTarget(binding.image));
    }
}
