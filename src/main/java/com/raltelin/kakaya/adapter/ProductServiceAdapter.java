/*
 * Binds each ProductServiceBean to a data-bound row. The avatar is loaded as a bitmap with
 * slightly rounded corners. The status is shown as an online or offline badge. The name, service
 * count text and score are shown, and the score is drawn again as a rating bar. Up to three tag
 * names fill fixed text views. Clicks on the R.id.relative view are registered through the holder.
 */
package com.raltelin.kakaya.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import imageoptions.GlideRequestOptions;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.ProductServiceBean;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.customeview.RoundedCornersTransformation;
import com.raltelin.kakaya.databinding.ItemProductServiceBinding;

import java.util.List;

public class ProductServiceAdapter extends BaseBindingAdapter<ProductServiceBean, ItemProductServiceBinding> {

    public ProductServiceAdapter(int layoutResID, @Nullable List<ProductServiceBean> data) {
        super(layoutResID, data);
    }

    @Override
    public void bindItem(@NonNull BaseBindingHolder holder, @NonNull ProductServiceBean item, @NonNull ItemProductServiceBinding binding, int position) {
        //初始化圆角矩形
        GlideRequestOptions options = new GlideRequestOptions()
                .transform(new RoundedCornersTransformation(SizeUtils.dp2px(3.0F)));
        Glide.with(holder.getItemView())
                .asBitmap()
                .load(item.getAvatar())
                .apply(options)
                .into(binding.imageView);

        Context context = holder.getItemView().getContext();

        // Only status 1 counts as online, and any other value shows offline. Both branches set
        // text, background and color, so a reused row never keeps the other state's look.
        if (item.getStatus() == 1){
            binding.subtitleText.setText("在线");
            binding.subtitleText.setBackground(context.getDrawable(R.drawable.bg_line_red));
            binding.subtitleText.setTextColor(context.getColor(R.color.white));
        }else {
            binding.subtitleText.setText("离线");
            binding.subtitleText.setBackground(context.getDrawable(R.drawable.bg_line_gray));
            binding.subtitleText.setTextColor(context.getColor(R.color.white));
        }
        binding.titleText.setText(item.getName());
        binding.salesText.setText(item.getService_number_name());

        // The score string appears both as text and as the rating.
        binding.priceText.setText(item.getScore());
        // The score must parse as a float, for example "4.5" gives a rating of 4.5. Text that is
        // not a number makes parseFloat throw NumberFormatException.
        binding.ratingBar.setRating(Float.parseFloat(item.getScore()));

        //设置标签
        List<ProductServiceBean.CustomerServiceTag> customerServiceTag = item.getCustomer_service_tag();
        // Only the first three tags are shown, and any beyond three are ignored. With fewer than
        // three, the unused text views are emptied first, so a reused row shows no tag of its
        // previous service. A null tag list throws.
        binding.commentText.setText("");
        binding.detailText.setText("");
        binding.tagText.setText("");
        for (int i = 0; i < customerServiceTag.size(); i++) {
            if (i == 0){
                binding.commentText.setText(customerServiceTag.get(i).getName());
            }
            if (i == 1){
                binding.detailText.setText(customerServiceTag.get(i).getName());
            }
            if (i == 2){
                binding.tagText.setText(customerServiceTag.get(i).getName());
            }
        }
        // Registers R.id.relative for child clicks on every bind, and the holder handles the
        // dispatch.
        holder.addOnClickListener(R.id.relative);
    }
}
