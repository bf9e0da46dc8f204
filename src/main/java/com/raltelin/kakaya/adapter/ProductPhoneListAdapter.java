/*
 * Shows product rows in a RecyclerView from the public beans list, with the first image
 * circle-cropped over a placeholder, the name, three tag texts and the day amount. The inflater
 * and beans fields are public and set by the caller, since no constructor assigns them. A null
 * list counts as empty. Row clicks go to the listener set through setOnItemClickListener, together
 * with the row's current position, the clicked view and its holder.
 */
package com.raltelin.kakaya.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import imageoptions.GlideRequestOptions;

import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.ProductPhoneBean;

import java.util.List;

import listener.OnItemClickListener;

public class ProductPhoneListAdapter extends RecyclerView.Adapter<ProductPhoneListAdapter.MyViewHolder> {
    /**
     * Must be set before the first row is created, because onCreateViewHolder inflates with it.
     */
    public LayoutInflater inflater;
    public List<ProductPhoneBean> beans;

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The position indexes straight into beans, so beans must still be the list whose size
        // getItemCount reported.
        ProductPhoneBean bean = beans.get(position);
        GlideRequestOptions options = new GlideRequestOptions().placeholder(R.mipmap.default_image)
                .apply(GlideRequestOptions.circleCropTransform());
        // Only the first image is loaded, so each bean is expected to carry at least one image.
        Glide.with(holder.itemView)
                .load(bean.getImages().get(0).getUrl())
                .apply(options)
                .into(holder.image);
        holder.name.setText(bean.getName());
        // toString is called on each tag value, so each of the three tags must be non-null.
        holder.tag1.setText(bean.getTag1().toString());
        holder.tag2.setText(bean.getTag2().toString());
        holder.tag3.setText(bean.getTag3().toString());
        holder.dayAmount.setText(bean.getDay_amount());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_category_pone_list, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // The listener is attached once per holder rather than on every bind. It reads the
        // position at click time through getAdapterPosition, so it reports the row's current index
        // after inserts or removals. If the row is no longer backed by data, that index is
        // RecyclerView.NO_POSITION (-1) and is passed on as is.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 使用ViewHolder中的getAdapterPosition()方法获取当前项的实际位置
                int position = viewHolder.getAdapterPosition();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, v, viewHolder);
                }
            }
        });
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return beans == null ? 0 : beans.size();
    }

    /**
     * The views are looked up once when the row is inflated, and onBindViewHolder then reuses them
     * for every item the row shows.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;
        public LinearLayout tagLayout;
        public TextView tag1;
        public TextView tag2;
        public TextView tag3;
        public TextView dayAmount;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            tagLayout = itemView.findViewById(R.id.tag_layout);
            tag1 = itemView.findViewById(R.id.tag1);
            tag2 = itemView.findViewById(R.id.tag2);
            tag3 = itemView.findViewById(R.id.tag3);
            dayAmount = itemView.findViewById(R.id.day_amount);
        }
    }


    /**
     * Read at click time, so it may be set or replaced after rows exist. While it is null, clicks
     * are ignored.
     */
    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
