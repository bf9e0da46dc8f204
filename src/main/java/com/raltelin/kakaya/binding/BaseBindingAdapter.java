/*
 * A generic RecyclerView adapter for rows that all use one data-binding layout. onCreateViewHolder
 * makes a BindingViewHolder for every row. When the holder binds, it hands the call back to the
 * adapter's abstract bindItem, along with the holder's binding object. Subclasses only implement
 * bindItem, and may override bindItemWithPayloads to handle partial updates.
 */
package com.raltelin.kakaya.binding;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;

public abstract class BaseBindingAdapter<T, B extends ViewDataBinding> extends BaseByRecyclerViewAdapter<T, BaseBindingHolder<T, B>> {
   /**
    * The one layout inflated for every row.
    */
   public int layoutId;

    public BaseBindingAdapter(@LayoutRes int layoutId, List<T> data) {
        super(data);
        this.layoutId = layoutId;
    }

    /**
     * By default the payloads are ignored and the row gets a full bind through bindItem. Override
     * this to apply only the changed fields.
     */
    public void bindItemWithPayloads(@NonNull BaseBindingHolder holder, @NonNull T item, @NonNull B binding, int position, @NonNull List<Object> payloads) {
        bindItem(holder, item, binding, position);
    }

    public abstract void bindItem(@NonNull BaseBindingHolder holder, @NonNull T item, @NonNull B binding, int position);

    @NonNull
    @Override
    public BaseBindingHolder<T, B> onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every row uses the same layoutId.
        return new BindingViewHolder(viewGroup, layoutId);
    }

    /**
     * A non-static inner class, so it can reach the enclosing adapter's bindItem through
     * BaseBindingAdapter.this.
     */
    public class BindingViewHolder extends BaseBindingHolder<T, B> {

        public BindingViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void bindItem(BaseBindingHolder holder, T item, int position) {
            // If the holder, the item or the binding is null, the row is left unbound and the
            // subclass is never called.
            if (holder != null && item != null && binding != null) {
                BaseBindingAdapter.this.bindItem(holder, item, binding, position);
            }
        }

        @Override
        public void bindItemWithPayloads(BaseBindingHolder holder, T item, int position, @NonNull List<Object> payloads) {
            // Same null guard as the full bind, so subclasses always receive non-null arguments,
            // as their @NonNull parameters declare.
            if (holder != null && item != null && binding != null) {
                BaseBindingAdapter.this.bindItemWithPayloads(holder, item, binding, position, payloads);
            }
        }

        
    }
}
