/*
 * Adapts a list of MerchantBeanNew records to a RecyclerView with two row layouts chosen by
 * position: the first three rows use the hot layout and every later row the normal one.
 * getItemViewType decides the type, onCreateViewHolder maps type 0 to HotMerchantHolder and any
 * other type to NormalMerchantHolder, and each holder fills its own binding in onBaseBindView.
 * Both holders load the merchant logo as a circle, show the name and a rented-count line, register
 * a click on R.id.recycler_view and fill up to three tag slots from getTag().
 */
package com.raltelin.kakaya.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.MerchantBeanNew;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.databinding.HotMerchantNewItemBinding;
import com.raltelin.kakaya.databinding.NormalMerchantNewItemBinding;

import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

/**
 * Description： 商家列表的适配器 <br>
 *
 */

public class MerchantProductNewAdapter extends BaseByRecyclerViewAdapter<MerchantBeanNew, BaseByViewHolder<MerchantBeanNew>> {


    // 创建ViewHolder
    @NonNull
    @Override
    public BaseByViewHolder<MerchantBeanNew> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType only for positions 0 to 2, so only those rows get the
        // hot layout.
        if(viewType == 0){
            return new HotMerchantHolder(parent, R.layout.hot_merchant_new_item);
        }else{
            return new NormalMerchantHolder(parent, R.layout.normal_merchant_new_item);
        }


    }


    @Override
    public int getItemViewType(int position) {
        // Example: positions 0, 1 and 2 give type 0, and position 3 and beyond give type 1. The
        // cut-off is fixed, so a list of two items has no normal rows.
        if(position < 3){
            return 0;
        }else{
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(
            @NonNull final BaseByViewHolder<MerchantBeanNew> holder,
            final int position,
            @NonNull List<Object> payloads) {
        // Only delegates to the base adapter with the same holder, position and payloads.
        super.onBindViewHolder(holder, position, payloads);

    }
    /**
     * No-argument form, which leaves the data list to the base adapter.
     */
    public MerchantProductNewAdapter() {

    }

    public MerchantProductNewAdapter(List<MerchantBeanNew> datas) {
        super(datas);
    }


    /**
     * Row holder for the first three positions. Besides the logo, name, sales and tag views, its
     * binding carries a second image that is chosen by position.
     */
    public static class HotMerchantHolder extends  BaseBindingHolder<MerchantBeanNew, HotMerchantNewItemBinding> {

        public HotMerchantHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBaseBindView(final BaseByViewHolder<MerchantBeanNew> holder, MerchantBeanNew itemData, final int position) {
            Log.d("MerchantProductNewAdapter", "onBaseBindView: ");
            // Positions 0 and 1 each get their own picture. Any other position gets the third
            // picture, and for this holder that means position 2.
            if(position == 0){
                binding.secondImageView.setImageResource(R.mipmap.pic_topic_goods_2);
            }else if(position == 1){
                binding.secondImageView.setImageResource(R.mipmap.pic_topic_goods_3);
            }else{
                binding.secondImageView.setImageResource(R.mipmap.pic_topic_goods_4);
            }

            // Registers R.id.recycler_view for child-view clicks on this row.
            holder.addOnClickListener(R.id.recycler_view);

            RequestOptions requestOptions = RequestOptions.circleCropTransform();

            Glide.with(holder.getItemView())
                    .asBitmap()
                    .load(itemData.getLogo())
                    .apply(requestOptions)
                    .into(binding.firstImageView);
            binding.firstTextView.setText(itemData.getName());
            // The rented-count line wraps getSales() between two fixed strings. For sales of 12 it
            // reads 已租12台.
            binding.secondTextView.setText("已租"+itemData.getSales()+"台");
            List<String> tag = itemData.getTag();
            int size = tag.size();

            // Tag i goes to slot i for i = 0, 1 and 2, and tags past the third are ignored.
            // Example: tags [a, b] set the third and fourth text views to a and b and make both
            // visible.
            for(int i=0; i<size; i++){
                if(i == 0){
                    binding.thirdTextView.setVisibility(View.VISIBLE);
                    binding.thirdTextView.setText(tag.get(i));
                }else if(i == 1){
                    binding.fourthTextView.setVisibility(View.VISIBLE);
                    binding.fourthTextView.setText(tag.get(i));
                }else if(i == 2){
                    binding.fifthTextView.setVisibility(View.VISIBLE);
                    binding.fifthTextView.setText(tag.get(i));
                }

            }
            // No tag, one or two tags hide the unused slots with INVISIBLE, which keeps their space
            // in the row, so a reused row shows no tag of its previous merchant.
            if(size == 0){
                binding.thirdTextView.setVisibility(View.INVISIBLE);
                binding.fourthTextView.setVisibility(View.INVISIBLE);
                binding.fifthTextView.setVisibility(View.INVISIBLE);
            }else if(size == 1){//只有一个标签
                binding.thirdTextView.setVisibility(View.VISIBLE);
                binding.fourthTextView.setVisibility(View.INVISIBLE);
                binding.fifthTextView.setVisibility(View.INVISIBLE);
            }else if(size == 2){
                binding.thirdTextView.setVisibility(View.VISIBLE);
                binding.fourthTextView.setVisibility(View.VISIBLE);
                binding.fifthTextView.setVisibility(View.INVISIBLE);
            }else if(size == 3){
                binding.thirdTextView.setVisibility(View.VISIBLE);
                binding.fourthTextView.setVisibility(View.VISIBLE);
                binding.fifthTextView.setVisibility(View.VISIBLE);
            }

        }

        /**
         * Empty apart from a log line, because this holder does its work in onBaseBindView.
         */
        @Override
        public void bindItem(BaseBindingHolder holder, MerchantBeanNew itemData, int position) {
            Log.d("MerchantProductNewAdapter", "onBindingView: ");
        }
    }
   /**
    * Row holder for every position from 3 on. It uses the same text and tag logic as the hot
    * holder, but it has a single logo image and no picture chosen by position.
    */
   public static class NormalMerchantHolder extends  BaseBindingHolder<MerchantBeanNew, NormalMerchantNewItemBinding>{

        public NormalMerchantHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBaseBindView(BaseByViewHolder<MerchantBeanNew> holder, MerchantBeanNew itemData, int position) {
            // The logo is loaded as a bitmap and cropped to a circle.
            RequestOptions requestOptions = RequestOptions.circleCropTransform();
            Glide.with(holder.getItemView())
                    .asBitmap()
                    .load(itemData.getLogo())
                    .apply(requestOptions)
                    .into(binding.imageView);

            binding.firstTextView.setText(itemData.getName());
            binding.secondTextView.setText("已租"+itemData.getSales()+"台");
            holder.addOnClickListener(R.id.recycler_view);
            List<String> tag = itemData.getTag();
            int size = tag.size();

            // Same slot mapping as the hot holder: tags 0 to 2 fill the third, fourth and fifth
            // text views, and any further tags are not shown.
            for(int i=0; i<size; i++){
                if(i == 0){
                    binding.thirdTextView.setVisibility(View.VISIBLE);
                    binding.thirdTextView.setText(tag.get(i));
                }else if(i == 1){
                    binding.fourthTextView.setVisibility(View.VISIBLE);
                    binding.fourthTextView.setText(tag.get(i));
                }else if(i == 2){
                    binding.fifthTextView.setVisibility(View.VISIBLE);
                    binding.fifthTextView.setText(tag.get(i));
                }

            }
            // With no tag the tag views are hidden, so a reused row shows no tag of its previous
            // merchant.
            if(size == 0){
                binding.thirdTextView.setVisibility(View.INVISIBLE);
                binding.fourthTextView.setVisibility(View.INVISIBLE);
                binding.fifthTextView.setVisibility(View.INVISIBLE);
            }else if(size == 1){//只有一个标签
                binding.thirdTextView.setVisibility(View.VISIBLE);
                binding.fourthTextView.setVisibility(View.INVISIBLE);
                binding.fifthTextView.setVisibility(View.INVISIBLE);
            }else if(size == 2){
                binding.thirdTextView.setVisibility(View.VISIBLE);
                binding.fourthTextView.setVisibility(View.VISIBLE);
                binding.fifthTextView.setVisibility(View.INVISIBLE);
            }else if(size == 3){
                binding.thirdTextView.setVisibility(View.VISIBLE);
                binding.fourthTextView.setVisibility(View.VISIBLE);
                binding.fifthTextView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Left empty, because binding is done in onBaseBindView.
         */
        @Override
        public void bindItem(BaseBindingHolder holder, MerchantBeanNew itemData, int position) {

        }
   }
}
