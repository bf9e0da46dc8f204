/* Stand-in for ByRecyclerView's adapter (me.jingbin.library.adapter.BaseByRecyclerViewAdapter):
   holds the caller's list and hands each row's item to its holder's onBaseBindView. */
package me.jingbin.library.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseByRecyclerViewAdapter<T, K extends BaseByViewHolder<T>> extends RecyclerView.Adapter<K> {

    /** The caller's own list, not a copy: changes to it show after a notify call. */
    private final List<T> data;

    public BaseByRecyclerViewAdapter() {
        this(null);
    }

    public BaseByRecyclerViewAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        holder.onBaseBindView(holder, data.get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.onBaseBindViewPayloads(holder, data.get(position), position, payloads);
        }
    }

    /** Position counts data items; ByRecyclerView adds its header rows itself. */
    public void refreshNotifyItemChanged(int position) {
        notifyItemChanged(position);
    }

    public void refreshNotifyItemChanged(int position, Object payload) {
        notifyItemChanged(position, payload);
    }

    /** Removes the item and rebinds the rows after it, whose positions moved. */
    public void removeData(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, data.size() - position);
    }
}
