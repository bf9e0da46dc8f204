/*
 * A RecyclerView view holder that inflates its row with DataBindingUtil and keeps the resulting
 * binding in a final field. The base holder's bind hooks call the abstract bindItem, or its
 * payload variant. Each hook then calls executePendingBindings, so the values set during the bind
 * reach the views at once.
 */
package com.raltelin.kakaya.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import me.jingbin.library.adapter.BaseByViewHolder;

public abstract class BaseBindingHolder<T, B extends ViewDataBinding> extends BaseByViewHolder<T> {
    public final B  binding;

    public BaseBindingHolder(ViewGroup viewGroup, int layoutId) {
        // The row is inflated with attachToRoot false because RecyclerView attaches item views
        // itself. Only the root view goes to the base holder.
        super(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layoutId, viewGroup, false).getRoot());
        // This fetches the binding that DataBindingUtil created during the inflate above, taken
        // back from itemView.
        binding = DataBindingUtil.getBinding(itemView);
    }

    @Override
    public void onBaseBindView(BaseByViewHolder<T> holder, T item, int position) {
        bindItem(this, item, position);
        // This forces the bound values onto the views now, not on the next frame. A recycled row
        // therefore does not briefly show the previous item's data.
        binding.executePendingBindings();
    }


    @Override
    public void onBaseBindViewPayloads(BaseByViewHolder<T> holder, T item, int position, @NonNull List<Object> payloads) {
        bindItemWithPayloads(this, item, position, payloads);
        binding.executePendingBindings();
    }
    
    /**
     * By default the payloads are dropped and a full bindItem is done.
     */
    public void bindItemWithPayloads(BaseBindingHolder holder, T item, int position, @NonNull List<Object> payloads){
        bindItem(holder, item, position);
    }

    public abstract void bindItem(BaseBindingHolder holder, T item, int position);

}
