/*
 * Binds topic cards whose products appear in a two-column staggered grid nested inside each card,
 * under a picture and two texts. Each bind creates a NewProductVerListAdapter for the card's
 * product list, sets the grid layout and spacing, and installs a click listener. That listener
 * reports the card's position and the tapped product's index through OnTopicChildClickListener.
 * Taps on goodsView are registered with the holder for the base adapter's own child-click
 * handling.
 */
package com.raltelin.kakaya.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.request.RequestOptions;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.HomeVerTopicBean;
import com.raltelin.kakaya.binding.BaseBindingAdapter;
import com.raltelin.kakaya.binding.BaseBindingHolder;
import com.raltelin.kakaya.databinding.LayoutHomeVerTopicBinding;

import java.util.List;

import me.jingbin.library.ByRecyclerView;

import decoration.RecyclerDividerBuilder;

public class HomeVerTopicAdapter extends BaseBindingAdapter<HomeVerTopicBean, LayoutHomeVerTopicBinding> {

    public OnTopicChildClickListener topicChildClickListener;

    public HomeVerTopicAdapter(int layoutResId, List<HomeVerTopicBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void bindItem(@NonNull final BaseBindingHolder holder,
                         @NonNull final HomeVerTopicBean item,
                         @NonNull LayoutHomeVerTopicBinding binding, final int position) {
        // Center-crops the picture and rounds its corners by 3dp, converted to pixels.
        RequestOptions options = new RequestOptions()
                .apply(RequestOptions.centerCropTransform())
                .transform(new com.raltelin.kakaya.customeview.RoundedCornersTransformation(SizeUtils.dp2px(3.0f)));
        Glide.with(holder.itemView)
                .load(item.getPicture())
                .apply(options)
                .into(binding.imageView);
        holder.addOnClickListener(R.id.goodsView);
        binding.subtitleView.setText(item.getName());
        binding.titleView.setText(item.getIntro());

        NewProductVerListAdapter adapter = new NewProductVerListAdapter(R.layout.new_item_category_pone_list, item.getApp_spus());
        // Two columns scrolling vertically; being staggered, tiles of different heights pack
        // without row gaps.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Built on every bind, but added only when the grid has no decoration yet.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerDividerBuilder(holder.getItemView().getContext())
                .itemSpacing(2.0f)
                .verticalEdgeSpacing(8.0f)
                .horizontalEdgeSpacing(8.0f).showVerticalEdge(true).showHorizontalEdge(true)
                .build();
        // Added once per grid: a card bound again keeps the spacing it already has.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(itemDecoration);
        }
        // A fresh adapter on each bind replaces the previous topic's products in a recycled card.
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.setOnItemClickListener(new ByRecyclerView.OnItemClickListener() {
            @Override
            public void onClick(View view, int position1) {
                // position is the card's bind position, captured through the final parameter;
                // position1 is the product's index in the grid.
                if (topicChildClickListener != null) {
                    topicChildClickListener.onChildClick(position, position1);
                }
            }
        });
    }

    public void setOnTopicChildClickListener(OnTopicChildClickListener listener) {
        this.topicChildClickListener = listener;
    }

    public interface OnTopicChildClickListener {
        void onChildClick(int parentPosition, int childPosition);
    }
}
