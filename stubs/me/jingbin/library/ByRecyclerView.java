/* Stand-in for ByRecyclerView (me.jingbin.library.ByRecyclerView): a RecyclerView whose adapter is
   wrapped to show header views and an empty view, with item and item-child click listeners,
   pull-down refresh and load-more callbacks. */
package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ByRecyclerView extends RecyclerView {

    private static final int TYPE_HEADER = -10000;
    private static final int TYPE_EMPTY = -20000;

    private final List<View> headerViews = new ArrayList<>();
    private View emptyView;
    private boolean emptyViewEnabled;
    private WrapAdapter wrapAdapter;

    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loadMoreEnabled;
    private boolean loadingMore;
    private boolean loadMoreEnded;
    private int preloadCount;
    private float pullStartY;

    public ByRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Item clicks report the data position (headers not counted). */
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    /** Clicks on views a holder registered with addOnClickListener(id). */
    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int position);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (wrapAdapter != null) {
            wrapAdapter.inner.unregisterAdapterDataObserver(wrapAdapter.observer);
        }
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        if (wrapAdapter != null) {
            adapter.registerAdapterDataObserver(wrapAdapter.observer);
        }
        super.setAdapter(wrapAdapter);
    }

    public void addHeaderView(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerViews.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /** Number of rows shown before the adapter's items; click positions are shifted by it. */
    public int getCustomTopItemViewCount() {
        return headerViews.size();
    }

    public void setEmptyView(int layoutId) {
        // Inflated against a FrameLayout so the layout's own width and height are kept.
        emptyView = LayoutInflater.from(getContext()).inflate(layoutId, new FrameLayout(getContext()), false);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /** While enabled, the empty view takes the place of the adapter's items. */
    public void setEmptyViewEnabled(boolean enabled) {
        if (emptyViewEnabled != enabled) {
            emptyViewEnabled = enabled;
            if (wrapAdapter != null) {
                wrapAdapter.notifyDataSetChanged();
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return itemChildClickListener;
    }

    /** Pulling the list down while it is at its top starts a refresh. */
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /** true starts a refresh (calls the listener) unless one runs; false ends it. */
    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !this.refreshing && refreshListener != null;
        this.refreshing = refreshing;
        if (start) {
            refreshListener.onRefresh();
        }
    }

    /** Whether a refresh runs: started and not yet ended. */
    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Calls the listener when scrolling brings the last row within preloadCount rows of the end.
     */
    public void setOnLoadMoreListener(boolean loadMoreEnabled, int preloadCount, OnLoadMoreListener listener) {
        this.loadMoreEnabled = loadMoreEnabled;
        this.preloadCount = preloadCount;
        this.loadMoreListener = listener;
    }

    /** The page asked for has arrived: load-more may run again. */
    public void loadMoreComplete() {
        loadingMore = false;
        loadMoreEnded = false;
    }

    /** No more pages: load-more stays off until loadMoreComplete. */
    public void loadMoreEnd() {
        loadingMore = false;
        loadMoreEnded = true;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (loadMoreListener == null || !loadMoreEnabled || loadingMore || loadMoreEnded || refreshing
                || (dx <= 0 && dy <= 0) || getChildCount() == 0) {
            return;
        }
        int last = getChildAdapterPosition(getChildAt(getChildCount() - 1));
        if (last >= getAdapter().getItemCount() - 1 - preloadCount) {
            // No loading footer is shown here, unlike ByRecyclerView, which adds one below the
            // items while a page loads.
            loadingMore = true;
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pullStartY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && refreshListener != null
                && !canScrollVertically(-1)
                && ev.getY() - pullStartY > 60 * getResources().getDisplayMetrics().density) {
            // Lifting a pull of more than 60 dp only calls the listener; unlike ByRecyclerView, no
            // refresh header is drawn or animated.
            setRefreshing(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Puts the header views and the empty view around the caller's adapter. */
    private class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter inner;
        final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count, @Nullable Object payload) {
                if (emptyShown()) {
                    notifyDataSetChanged();
                } else {
                    notifyItemRangeChanged(start + headerViews.size(), count, payload);
                }
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                if (emptyShown()) {
                    notifyDataSetChanged();
                } else {
                    notifyItemRangeInserted(start + headerViews.size(), count);
                }
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                if (emptyShown()) {
                    notifyDataSetChanged();
                } else {
                    notifyItemRangeRemoved(start + headerViews.size(), count);
                }
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        };

        WrapAdapter(Adapter inner) {
            this.inner = inner;
        }

        boolean emptyShown() {
            return emptyViewEnabled && emptyView != null;
        }

        @Override
        public int getItemCount() {
            return headerViews.size() + (emptyShown() ? 1 : inner.getItemCount());
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerViews.size()) {
                return TYPE_HEADER - position;
            }
            return emptyShown() ? TYPE_EMPTY : inner.getItemViewType(position - headerViews.size());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_EMPTY || (viewType <= TYPE_HEADER && viewType > TYPE_HEADER - headerViews.size())) {
                View view = viewType == TYPE_EMPTY ? emptyView : headerViews.get(TYPE_HEADER - viewType);
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return new ViewHolder(view) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            onBindViewHolder(holder, position, new ArrayList<Object>());
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (position < headerViews.size() || emptyShown()) {
                return;
            }
            inner.onBindViewHolder(holder, position - headerViews.size(), payloads);
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onClick(v, holder.getLayoutPosition() - headerViews.size());
                        }
                    }
                });
            }
        }
    }
}
