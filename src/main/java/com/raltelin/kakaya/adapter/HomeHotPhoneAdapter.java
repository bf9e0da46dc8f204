/*
 * Lists hot phones in a RecyclerView; each row shows a rounded product image, a name, up to two
 * tags and a daily amount. onCreateViewHolder inflates the row, looks its views up once in
 * MyViewHolder and attaches the click handler. onBindViewHolder then fills those views from the
 * HotPhoneBean at that position. Taps are forwarded, with the holder's current adapter position,
 * to the OnItemClickListener set through setOnItemClickListener.
 */
package com.raltelin.kakaya.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.bean.HotPhoneBean;

import java.util.List;

import listener.OnItemClickListener;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.common.AppUtils;

public class HomeHotPhoneAdapter extends RecyclerView.Adapter<HomeHotPhoneAdapter.MyViewHolder> {

    public OnItemClickListener itemClickListener;
    public LayoutInflater inflater;
    public Context context;
    /**
     * Held by reference; getItemCount treats null as an empty list.
     */
    public List<HotPhoneBean> phones;

    public HomeHotPhoneAdapter(Context context, List<HotPhoneBean> phones) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.phones = phones;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        HotPhoneBean phoneBean = phones.get(position);
        // The corners are rounded by 6dp, converted to pixels through AppUtils, and the small
        // placeholder is shown while the image loads.
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCorners(AppUtils.dp2px(context, 6.0f)))
                .placeholder(R.mipmap.img_placeholder_small)
                .apply(RequestOptions.centerCropTransform());
        // Only the first image is loaded; a phone with an empty image list makes get(0) throw.
        Glide.with(holder.itemView)
                .load(phoneBean.getImages().get(0).getUrl())
                .apply(options)
                .into(holder.imageView);

        holder.nameView.setText(phoneBean.getName());
        String tag1Name = phoneBean.getTag1_name();
        String tag2Name = phoneBean.getTag2_name();
        String tag3Name = phoneBean.getTag3_name();
        Log.d("HomeHotPhoneAdapter", "tag1_name: " + tag1Name + "-----tag2_name: " + tag2Name + "-----tag3_name: " + tag3Name);
        // A null or empty tag hides its view with GONE so the rest of the row closes the gap. A
        // non-empty tag sets the text and makes the view VISIBLE again, which matters because
        // recycled rows keep the visibility of their last bind.
        if (TextUtils.isEmpty(tag1Name)) {
            holder.tag1View.setVisibility(View.GONE);
        } else {
            holder.tag1View.setText(tag1Name);
            holder.tag1View.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(tag2Name)) {
            holder.tag2View.setVisibility(View.GONE);
        } else {
            holder.tag2View.setText(tag2Name);
            holder.tag2View.setVisibility(View.VISIBLE);
        }
        holder.dayAmountView.setText(phoneBean.getDay_amount());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_hot_phone, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);
        // Set once per holder here rather than on every bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it follows moves and removals made since
                // the bind. It can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed.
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
        return phones == null ? 0 : phones.size();
    }

    /**
     * Finds each child view once, when the row is created, so binds don't search the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView nameView;
        public LinearLayout tagsLayout;
        public TextView tag1View;
        public TextView tag2View;
        public TextView tag3View;
        public TextView dayAmountView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            nameView = itemView.findViewById(R.id.nameView);
            tagsLayout = itemView.findViewById(R.id.tagsLayout);
            tag1View = itemView.findViewById(R.id.tag1);
            tag2View = itemView.findViewById(R.id.tag2);
            tag3View = itemView.findViewById(R.id.tag3);
            dayAmountView = itemView.findViewById(R.id.dayAmountView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
