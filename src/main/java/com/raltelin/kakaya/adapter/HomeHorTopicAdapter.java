/*
 * Binds topic cards, each showing a picture, two texts and a horizontally scrolling list of that
 * topic's products. Each bind builds a fresh HomeHorTopicChildAdapter and LinearLayoutManager for
 * the card's nested list. Taps on nested products go out through OnTopicChildClickListener with
 * both the card's index and the product's index. Taps on the goodsView area are registered with
 * the holder for the base adapter's own child-click handling.
 */
package com.raltelin.kakaya.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.HomeHorTopicBean;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.databinding.LayoutHomeHorTopicBinding;

import java.util.List;

import me.jingbin.library.ByRecyclerView;

public class HomeHorTopicAdapter extends BaseBindingAdapter<HomeHorTopicBean, LayoutHomeHorTopicBinding> {

    public OnTopicChildClickListener topicChildClickListener;

    public HomeHorTopicAdapter(int layoutResId, List<HomeHorTopicBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindItem(@NonNull final BaseBindingHolder holder,
                         @NonNull final HomeHorTopicBean item,
                         @NonNull LayoutHomeHorTopicBinding binding, final int position) {
        RequestOptions options = new RequestOptions()
                .apply(RequestOptions.centerCropTransform());
        Glide.with(holder.itemView)
                .load(item.getPicture())
                .apply(options)
                .into(binding.imageView);
        holder.addOnClickListener(R.id.goodsView);
        // The name goes to subtitleView and the intro to titleView.
        binding.subtitleView.setText(item.getName());
        binding.titleView.setText(item.getIntro());

        // A new child adapter and layout manager are set on every bind, so a recycled card drops
        // the previous topic's list.
        HomeHorTopicChildAdapter adapter = new HomeHorTopicChildAdapter(R.layout.item_home_hor_topic_child, item.getApp_spus());
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.getItemView().getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // Child clicks report two indices: position is this topic's bind position, and
        // childPosition is the product's index in the child list.
        binding.recyclerView.setOnItemClickListener(new ByRecyclerView.OnItemClickListener() {
            @Override
            public void onClick(View view, int childPosition) {
                // Read when the tap happens; with no listener set, the tap is ignored.
                if (topicChildClickListener != null) {
                    topicChildClickListener.onChildClick(position, childPosition);
                }
            }
        });
    }

    public void setOnTopicChildClickListener(OnTopicChildClickListener listener) {
        this.topicChildClickListener = listener;
    }

    /**
     * Has a single method, so a lambda can implement it.
     */
    public interface OnTopicChildClickListener {
        void onChildClick(int parentPosition, int childPosition);
    }
}
