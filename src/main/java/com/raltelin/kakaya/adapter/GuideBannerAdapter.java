/*
 * Feeds guide banner slides from a list of Integer values. Glide loads each value into a
 * full-size, centre-cropped ImageView built in code, and the slides have no click handling.
 */
package com.raltelin.kakaya.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Glide loads an Integer model as an Android resource id, so the list should hold drawable or
 * mipmap ids.
 */
public class GuideBannerAdapter extends BannerAdapter<Integer, GuideBannerAdapter.BannerViewHolder> {

    public GuideBannerAdapter(List<Integer> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Integer data, int position, int size) {
        // Loading at original size skips Glide's downscaling to the view bounds; the image view's
        // centre-crop scale type then fits the full image.
        RequestOptions options = new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        Glide.with(holder.itemView).load(data).apply(options).into(holder.imageView);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
