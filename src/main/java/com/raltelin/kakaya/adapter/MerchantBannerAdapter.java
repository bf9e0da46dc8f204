/*
 * Feeds a banner of images. onCreateHolder builds a bare ImageView for each page that fills the
 * pager and centre-crops. onBindView loads the item's picture into it through Glide with an
 * original-size override and sets a click handler. A tap reports the bound position to the
 * OnBannerClickListener given to setOnBannerClickListener, if there is one.
 */
package com.raltelin.kakaya.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import imageoptions.GlideRequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.raltelin.kakaya.bean.MerchantBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import listener.OnBannerClickListener;

public class MerchantBannerAdapter extends BannerAdapter<MerchantBannerBean, MerchantBannerAdapter.BannerViewHolder> {


    public OnBannerClickListener bannerClickListener;

    public MerchantBannerAdapter(List<MerchantBannerBean> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerViewHolder  holder, MerchantBannerBean  data, int position, int size) {
        // Built fresh on every bind with both sides set to Target.SIZE_ORIGINAL, the same options
        // MerchantBannerBAdapter uses.
        GlideRequestOptions options = new GlideRequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                Glide.with(holder.itemView)
                .load(data.getPicture())
                .apply(options)
                .into(holder.imageView);

        // The listener field is read when the tap happens, not at bind time, so a listener set
        // after binding still receives taps. The position reported is the one passed to this bind.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (bannerClickListener!=null){
                   bannerClickListener.onBannerClick(position);
               }
            }
        });
    }

    @Override
    public  BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Centre crop makes the image cover the whole match_parent page and trims whatever
        // overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    /**
     * A non-static inner class, so each holder keeps an implicit reference to its adapter.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder( ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    public void setOnBannerClickListener(OnBannerClickListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }

}
