/*
 * Feeds a banner carousel with one full-size image page per ImagesDTO, loading each URL through
 * Glide and cropping it to fill the page. Clicks on a page are forwarded with that page's position
 * to the listener set through setOnBannerClickListener. Until a listener is set, clicks do
 * nothing.
 */
package com.raltelin.kakaya.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import imageoptions.GlideRequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.raltelin.kakaya.bean.ImagesDTO;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import listener.OnBannerClickListener;

public class ProductDetailBannerAdapter extends BannerAdapter<ImagesDTO, ProductDetailBannerAdapter.BannerViewHolder> {

    // 内部定义 ViewHolder
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            // The holder's itemView and image are the same ImageView, so no child lookup is
            // needed.
            this.image = view;
        }
    }

    // 构造函数
    public ProductDetailBannerAdapter(List<ImagesDTO> datas) {
        super(datas);
    }

    @Override
    public ProductDetailBannerAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 创建一个 ImageView 作为轮播图的每一项
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT in both directions makes each page fill the banner, and CENTER_CROP then
        // scales the image to cover it, cutting off whatever overflows.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    // 绑定数据到 ViewHolder
    @Override
    public void onBindView(ProductDetailBannerAdapter.BannerViewHolder holder, ImagesDTO data, int position, int size) {
        // SIZE_ORIGINAL for both sizes loads the image at its source size, not fitted to the view.
        GlideRequestOptions options = new GlideRequestOptions()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        // Glide.with(itemView) ties the load to the view's lifecycle, and loading into the same
        // ImageView again replaces its earlier request, so a rebound page shows only its latest
        // image.
        Glide.with(holder.itemView)
                .load(data.getUrl())
                .apply(options)
                .into(holder.image);

        // A new listener is set on every bind and replaces the old one, so a reused page reports
        // the position it was last bound with.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after binding still receives
                // clicks.
                if (bannerClickListener != null) {
                    bannerClickListener.onBannerClick(position);
                }
            }
        });
    }

    public OnBannerClickListener bannerClickListener;

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.bannerClickListener = listener;
    }
}
