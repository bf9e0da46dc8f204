/*
 * Gives the same banner behaviour as MerchantBannerAdapter, but for MerchantBannerBBean items.
 * Each page is an ImageView built in code that fills the pager and centre-crops. The item's
 * picture is loaded by Glide with the original-size override. A tap sends the page position to the
 * banner click listener when one is set.
 */
package com.raltelin.kakaya.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import imageoptions.GlideRequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.raltelin.kakaya.bean.MerchantBannerBBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import listener.OnBannerClickListener;

public class MerchantBannerBAdapter extends BannerAdapter<MerchantBannerBBean, MerchantBannerBAdapter.BannerBViewHolder> {


    public OnBannerClickListener bannerClickListener;

    public MerchantBannerBAdapter(List<MerchantBannerBBean> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerBViewHolder  holder, MerchantBannerBBean  data, int position, int size) {
        // Options are rebuilt per bind, with both sizes at Target.SIZE_ORIGINAL to match the other
        // banner adapter.
        GlideRequestOptions options = new GlideRequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        Glide.with(holder.itemView)
                .load(data.getPicture())
                .apply(options)
                .into(holder.imageView);

        // bannerClickListener is looked up inside onClick, so setOnBannerClickListener takes
        // effect for pages that are already bound. With no listener set, a tap does nothing.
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
    public BannerBViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP scales the image to cover the whole page and cuts off whatever spills over.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerBViewHolder(imageView);
    }

    /**
     * Because this is a non-static inner class, each holder carries an implicit reference to the
     * adapter instance.
     */
    public class BannerBViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerBViewHolder( ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    public void setOnBannerClickListener(OnBannerClickListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }

}
