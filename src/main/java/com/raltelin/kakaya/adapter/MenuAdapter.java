/*
 * Shows a list of text menu items with one marked as selected. setDatas copies the strings and
 * creates selectedStates sized to them; it must run before any bind, because onBindViewHolder
 * reads selectedStates without a null check. selectPosition updates that map and refreshes the
 * rows. onBindViewHolder then draws a selected row with a visible indicator, a white background
 * and the selected text colour, and every other row with the normal style. Row taps go to the
 * listener along with the holder's adapter position.
 */
package com.raltelin.kakaya.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltelin.kakaya.R;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {


    public List<String> datas = new ArrayList<>();
    public LayoutInflater inflater = null;
    public Context context;
    public OnItemClickListener itemClickListener;

    /**
     * -1 means nothing is selected yet; selectPosition checks for it before clearing an old row.
     */
    public int selectedPosition = -1; // 选中的位置
    /**
     * Maps position to selected. Positions never put read as false, so every row starts
     * unselected.
     */
    public SparseBooleanArray selectedStates; // 选中的状态

    /**
     * 构造方法
     * @param context ctx
     */
    public MenuAdapter(Context context) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public View indicatorView;

        /**
         * 构造方法
         */
        public MenuViewHolder(View itemView) {
            super(itemView);
            indicatorView = itemView.findViewById(R.id.indicator_view);
            titleView = itemView.findViewById(R.id.title_view);
        }
    }


    /**
     * 设置内容
     */
    @Override
    public void onBindViewHolder(MenuViewHolder holder, final int position) {
        if (!selectedStates.get(position)) {
            // 初始时indicator_view隐藏，根据实际修改决定是否显示
            holder.indicatorView.setVisibility(View.INVISIBLE);
            holder.itemView.setBackgroundResource(R.color.menu_item_normal_bg);
            holder.titleView.setTextColor(Color.BLACK);

        } else {
            holder.indicatorView.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundColor(Color.WHITE);
            holder.titleView.setTextColor(context.getResources().getColor(R.color.menu_item_selected_text));
        }
        holder.titleView.setText(datas.get(position));

    }

    /**
     * 添加、绑定View
     */
    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_menu, parent, false);
        final MenuViewHolder holder = new MenuViewHolder(view);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured when the holder is
                // created, so it stays current after moves. It can be RecyclerView.NO_POSITION
                // (-1) while the adapter is updating, and it is passed on as is.
                final int position = holder.getAdapterPosition();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, v, holder);
                }
            }
        });
        return holder;
    }

    //选中item的变化
    public void selectPosition(int position){
        // The new row is marked before the old one is cleared; the already selected position is
        // not cleared, so it stays selected.
        selectedStates.put(position,true);
        // Example: with 2 selected, selectPosition(5) puts 5 as true, clears 2 and notifies it,
        // then redraws all rows and stores 5.
        if (selectedPosition > -1 && selectedPosition != position){
            selectedStates.put(selectedPosition,false);
            notifyItemChanged(selectedPosition);
        }
        // notifyDataSetChanged redraws every row, which covers the newly marked row as well as the
        // one notified above.
        notifyDataSetChanged();
        selectedPosition = position;
    }
    /**
     * 返回item数量
     */
    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setDatas(List<String> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        // A new map on every call drops all old selection flags, but selectedPosition keeps its
        // value.
        selectedStates = new SparseBooleanArray(this.datas.size());
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
