/*
 * Feeds banner slides into a pager. Each slide is a full-size ImageView created in code, and Glide
 * loads its picture. A tap forwards the slide position to an optional listener, which callers set
 * through the public field or through the setter.
 */
package com.raltelin.kakaya.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.raltelin.kakaya.bean.CashBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import listener.OnBannerClickListener;

public class CashBannerAdapter extends BannerAdapter<CashBannerBean, CashBannerAdapter.CashBannerViewHolder> {
    /**
     * May stay null, and taps are then ignored.
     */
    public OnBannerClickListener bannerClickListener;

    public CashBannerAdapter(List<CashBannerBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(CashBannerViewHolder holder, CashBannerBean data, int position, int size) {
        // Requesting the original size makes Glide decode the whole picture instead of scaling it
        // to the view's measured bounds; the view's centre-crop scale type then does the fitting.
        RequestOptions options = new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        Glide.with(holder.itemView).load(data.getPicture()).apply(options).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bannerClickListener != null) {
                    // The position is the one passed at bind time, captured by this click
                    // listener.
                    bannerClickListener.onBannerClick(position);
                }
            }
        });
    }

    public class CashBannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public CashBannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    @Override
    public CashBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The holder's root view is this ImageView, so itemView and imageView are the same view.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new CashBannerViewHolder(imageView);
    }


    public void setOnBannerClickListener(OnBannerClickListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }
}
