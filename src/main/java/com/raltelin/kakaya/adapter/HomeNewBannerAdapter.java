/*
 * Supplies banner carousel pages for HomeBannerBean items; each page is a code-built, full-size
 * ImageView that shows the item's picture and reports taps by position. The flow matches
 * HomeBannerAdapter: onCreateHolder makes the view, and onBindView loads the picture with Glide
 * and sets the click handler. setOnBannerClickListener decides who receives the taps.
 */
package com.raltelin.kakaya.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.raltelin.kakaya.bean.HomeBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import listener.OnBannerClickListener;

public class HomeNewBannerAdapter extends BannerAdapter<HomeBannerBean, HomeNewBannerAdapter.BannerViewHolder> {

    public OnBannerClickListener bannerClickListener;

    public HomeNewBannerAdapter(List<HomeBannerBean> bannerList) {
        super(bannerList);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout is inflated; the page is the ImageView itself, sized to fill the carousel and
        // center-cropped.
        ImageView imageView = new ImageView(parent.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        BannerViewHolder bannerViewHolder = new BannerViewHolder(imageView);
        return bannerViewHolder;
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeBannerBean data, int position, int size) {
        // Decoding at the picture's own size means Glide does not scale it down to the view;
        // CENTER_CROP then fits it on screen.
        RequestOptions options = new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        Glide.with(holder.itemView).load(data.getPicture()).apply(options).into(holder.imageView);
        // A new click handler replaces the old one on every bind, so a recycled page reports the
        // position of its current item; with no listener set, the tap is dropped.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bannerClickListener != null) {
                    bannerClickListener.onBannerClick(position);
                }
            }
        });
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    public void setOnBannerClickListener(OnBannerClickListener bannerClickListener){
        this.bannerClickListener = bannerClickListener;
    }
}
