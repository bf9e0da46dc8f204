/* Stand-in for ByRecyclerView's holder (me.jingbin.library.adapter.BaseByViewHolder): finds views,
   registers child views whose clicks go to the ByRecyclerView's OnItemChildClickListener, and
   receives the row's data through onBaseBindView. */
package me.jingbin.library.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.jingbin.library.ByRecyclerView;

public abstract class BaseByViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseByViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public BaseByViewHolder(ViewGroup parent, int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    /** Fills the row with the item at position. */
    protected abstract void onBaseBindView(BaseByViewHolder<T> holder, T bean, int position);

    /** Partial rebind; by default a full one. */
    protected void onBaseBindViewPayloads(BaseByViewHolder<T> holder, T bean, int position, @NonNull List<Object> payloads) {
        onBaseBindView(holder, bean, position);
    }

    public View getItemView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        return (V) itemView.findViewById(viewId);
    }

    /**
     * A click on the view reports (view, data position) to the OnItemChildClickListener of the
     * ByRecyclerView holding this row.
     */
    public BaseByViewHolder<T> addOnClickListener(int viewId) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemView.getParent() instanceof ByRecyclerView) {
                        ByRecyclerView recyclerView = (ByRecyclerView) itemView.getParent();
                        if (recyclerView.getOnItemChildClickListener() != null) {
                            recyclerView.getOnItemChildClickListener().onItemChildClick(v,
                                    getLayoutPosition() - recyclerView.getCustomTopItemViewCount());
                        }
                    }
                }
            });
        }
        return this;
    }
}
