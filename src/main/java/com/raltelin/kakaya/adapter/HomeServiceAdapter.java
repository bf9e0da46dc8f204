/*
 * Shows customer-service agents in a RecyclerView; each row has a rounded avatar, a name, and a
 * score given both as text and as a star rating. onCreateViewHolder inflates each row and wires it
 * for clicks, and onBindViewHolder fills it from the GoldCustomerServiceBean at that position.
 * Taps go, with the holder's current position, to the OnItemClickListener set through
 * setOnItemClickListener.
 */
package com.raltelin.kakaya.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.GoldCustomerServiceBean;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import listener.OnItemClickListener;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.common.AppUtils;

public class HomeServiceAdapter extends RecyclerView.Adapter<HomeServiceAdapter.MyViewHolder> {

    public OnItemClickListener itemClickListener;
    public LayoutInflater inflater;
    public Context context;
    /**
     * Held by reference; getItemCount treats a null list as empty.
     */
    public List<GoldCustomerServiceBean> services;

    public HomeServiceAdapter(Context context, List<GoldCustomerServiceBean> services) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.services = services;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GoldCustomerServiceBean serviceBean = services.get(position);
        holder.nameView.setText(serviceBean.getName());
        // The same score string drives both the text and the rating bar.
        holder.scoreView.setText(serviceBean.getScore());
        // The score must be a number string; for example, "4.5" sets a rating of 4.5. A null score
        // makes parseFloat throw NullPointerException, and non-numeric text throws
        // NumberFormatException.
        holder.ratingBar.setRating(Float.parseFloat(serviceBean.getScore()));
        // The avatar's corners are rounded by 6dp, converted to pixels through AppUtils.
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCorners(AppUtils.dp2px(context, 6.0f)));
        Glide.with(holder.itemView)
                .load(serviceBean.getAvatar())
                .apply(options)
                .into(holder.avatarView);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_gold_service, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so moves since the bind are reflected; it may be NO_POSITION
                // (-1) while the row is being removed.
                int itemPosition = holder.getAdapterPosition();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(itemPosition, v, holder);
                }
            }
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        return services == null ? 0 : services.size();
    }

    /**
     * Looks up the four views once per row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarView;
        public TextView nameView;
        public MaterialRatingBar ratingBar;
        public TextView scoreView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatarView);
            nameView = itemView.findViewById(R.id.nameView);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            scoreView = itemView.findViewById(R.id.scoreView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
