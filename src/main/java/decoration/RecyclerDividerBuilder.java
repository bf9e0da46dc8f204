/*
 * build converts the dp values to whole pixels once, and an edge whose show flag is off becomes
 * zero. It returns a decoration that shares each row's horizontal space among cells by column
 * index and sets vertical gaps by adapter position. The setters only fill public fields, so
 * changes made after build never reach a decoration that is already built.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Builds the spacing of a grid (a StaggeredGridLayoutManager; any other manager counts as one
 * column): itemSpacing dp between columns and rows, and, when shown, horizontalEdgeSpacing dp at
 * the left and right edges and verticalEdgeSpacing dp above the first row and below the last. The
 * columns keep equal widths.
 */
public class RecyclerDividerBuilder {
    public final Context context;
    /**
     * Gap in dp between neighbouring columns and between rows. It is also the top offset of every
     * cell after the first row.
     */
    public float itemSpacing;
    public float verticalEdgeSpacing;
    public float horizontalEdgeSpacing;
    public boolean showVerticalEdge;
    public boolean showHorizontalEdge;

    public RecyclerDividerBuilder(Context context) {
        this.context = context;
    }

    public RecyclerDividerBuilder itemSpacing(float itemSpacing) {
        this.itemSpacing = itemSpacing;
        return this;
    }

    public RecyclerDividerBuilder verticalEdgeSpacing(float verticalEdgeSpacing) {
        this.verticalEdgeSpacing = verticalEdgeSpacing;
        return this;
    }

    public RecyclerDividerBuilder horizontalEdgeSpacing(float horizontalEdgeSpacing) {
        this.horizontalEdgeSpacing = horizontalEdgeSpacing;
        return this;
    }

    public RecyclerDividerBuilder showVerticalEdge(boolean showVerticalEdge) {
        this.showVerticalEdge = showVerticalEdge;
        return this;
    }

    public RecyclerDividerBuilder showHorizontalEdge(boolean showHorizontalEdge) {
        this.showHorizontalEdge = showHorizontalEdge;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        float density = context.getResources().getDisplayMetrics().density;
        final int spacing = Math.round(itemSpacing * density);
        // An edge whose flag is off counts as zero in every formula below, not only at the border.
        final int sideEdge = showHorizontalEdge ? Math.round(horizontalEdgeSpacing * density) : 0;
        final int endEdge = showVerticalEdge ? Math.round(verticalEdgeSpacing * density) : 0;
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // These defaults describe a single column, so any other layout manager gives each
                // item sideEdge on both sides.
                int spanCount = 1;
                int column = 0;
                if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
                    // The span index is -1 while a view has no span assigned yet, and the clamp
                    // treats that as column 0. The cast holds because a StaggeredGridLayoutManager
                    // gives its children these layout params.
                    column = Math.max(0, ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex());
                }
                // Every cell gets the same left + right total, so the columns stay equally wide.
                int total = (2 * sideEdge + (spanCount - 1) * spacing) / spanCount;
                // Example with 2 columns, spacing 10 px and sideEdge 20 px: total is (40 + 10) / 2
                // = 25. Column 0 gets left 20 and right 5, and column 1 gets left 5 and right 20,
                // so there are 10 px between them. The integer division drops any remainder, which
                // comes off the last column's right offset. For example, 3 columns with spacing 10
                // and no edge give total 6 and a right offset of -2 for the last column.
                outRect.left = sideEdge + column * (spacing - total);
                outRect.right = total - outRect.left;
                // Positions below spanCount make up the first row and take the edge gap. Every
                // later cell gets spacing above it, and that spacing is the gap between rows.
                outRect.top = position < spanCount ? endEdge : spacing;
                // The last spanCount positions take the bottom edge gap; with 5 items in 2
                // columns, that is positions 3 and 4. Other cells get nothing below, because the
                // next row's top offset already holds the gap.
                outRect.bottom = position >= state.getItemCount() - spanCount ? endEdge : 0;
            }
        };
    }
}
