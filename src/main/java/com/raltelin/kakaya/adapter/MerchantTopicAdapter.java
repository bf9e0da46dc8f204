/*
 * Binds each topic to a card showing a rounded, centre-cropped picture, the topic's name and
 * intro, and a nested four-column grid of the topic's apps built with MerchantTopicChildAdapter. A
 * click on a grid cell is forwarded to the single listener set through
 * setOnTopicChildClickListener. The listener gets both the topic's row position and the cell's
 * position.
 */
package com.raltelin.kakaya.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.MerchantTopicBean;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.customeview.RoundedCornersTransformation;
import com.raltelin.kakaya.databinding.LayoutMerchantTopicBinding;

import java.util.List;

import me.jingbin.library.ByRecyclerView;

/**
 * Description： 主题的适配器 <br>
 *
 */

public class MerchantTopicAdapter extends BaseBindingAdapter<MerchantTopicBean, LayoutMerchantTopicBinding> {

    /**
     * Holds the listener for nested-grid clicks. It stays null until set, and while it is null,
     * clicks are dropped.
     */
    public OnChildClickListener childClickListener;

    public MerchantTopicAdapter(int layoutResId, List<MerchantTopicBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindItem(@NonNull BaseBindingHolder helper, @NonNull MerchantTopicBean item, @NonNull LayoutMerchantTopicBinding binding, final int position) {
        // Centre-crop runs first, then the corners are rounded with a 3dp radius that is converted
        // to pixels for the device.
        RequestOptions options = new RequestOptions()
                .apply(RequestOptions.centerCropTransform())
                .transform(new RoundedCornersTransformation(SizeUtils.dp2px(3.0F)));

        Glide.with(helper.itemView).load(item.getPicture()).apply(options).into(binding.imageView);
        binding.subtitleView.setText(item.getName());
        binding.titleView.setText(item.getIntro());

        // A new child adapter and layout manager are made on every bind, so a recycled card shows
        // only the apps of the topic now bound to it.
        MerchantTopicChildAdapter adapter = new MerchantTopicChildAdapter(R.layout.item_merchant_topic_child, item.getApps());
        // Four columns. GridLayoutManager is a LinearLayoutManager, so the vertical orientation
        // set next makes the cells fill row by row.
        LinearLayoutManager layoutManager = new GridLayoutManager(helper.getItemView().getContext(), 4);
        layoutManager.setOrientation( RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.setAdapter(adapter);

        // position is the topic row index captured at bind time, and childPosition is the index
        // inside the child grid. Both are passed on as (topic, child).
        binding.recyclerView.setOnItemClickListener(new ByRecyclerView.OnItemClickListener() {
            @Override
            public void onClick(View view, int childPosition) {
                if (childClickListener != null) {
                    childClickListener.onChildClick(position, childPosition);
                }
            }
        });
    }

    /**
     * 设置添加子 item 点击的监听
     */
    public void setOnTopicChildClickListener(OnChildClickListener childClickListener) {
        // Replaces any earlier listener, and passing null turns forwarding off.
        this.childClickListener = childClickListener;
    }

    /**
     * 子 item 点击的监听
     */
    public interface OnChildClickListener {

        /**
         * 子 item 点击事件
         *
         * @param position      主题 item 位置
         * @param childPosition 子 item 位置
         */
        void onChildClick(int position, int childPosition);
    }

}
