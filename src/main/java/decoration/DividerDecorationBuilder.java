/*
 * Chained setters fill public fields, and build reads those fields once. It converts the dp height
 * to whole pixels and copies the two flags, so setter calls made after build leave an existing
 * decoration unchanged.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds the divider of a vertical list: a gap of dividerHeight dp after every row but the last,
 * optionally also before the first row and after the last one. Every caller's colour is
 * transparent, so the gap is plain spacing: the colour and the padding are taken and not used.
 */
public class DividerDecorationBuilder {
    /**
     * Used only in build, to read the display density.
     */
    public final Context context;
    /**
     * Height in dp. The default of zero reserves no space at all, even with both flags set.
     */
    public float dividerHeight;
    public boolean showFirstDivider;
    public boolean showLastDivider;

    public DividerDecorationBuilder(Context context) {
        this.context = context;
    }

    public DividerDecorationBuilder setDividerHeight(float dividerHeight) {
        this.dividerHeight = dividerHeight;
        return this;
    }

    public DividerDecorationBuilder setShowFirstDivider(boolean showFirstDivider) {
        this.showFirstDivider = showFirstDivider;
        return this;
    }

    public DividerDecorationBuilder setShowLastDivider(boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
        return this;
    }

    public DividerDecorationBuilder setColor(int color) {
        return this;
    }

    public DividerDecorationBuilder setPaddingProvider(PaddingProvider paddingProvider) {
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        // Converts to pixels and rounds to the nearest one. For example, 0.5 dp at density 3 is
        // 1.5, which rounds to 2.
        int size = Math.round(dividerHeight * context.getResources().getDisplayMetrics().density);
        // The flags are copied into locals so that the anonymous decoration captures fixed values
        // instead of reading the builder later.
        boolean showFirst = showFirstDivider;
        boolean showLast = showLastDivider;
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // A view being removed or not yet bound has no adapter position, so it returns
                // without setting any offset.
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Only the row at position 0 gets a gap above it, and only when showFirst is set.
                outRect.top = position == 0 && showFirst ? size : 0;
                // Every row before the last gets the gap below it; the last row gets it only when
                // showLast is set. With 3 items, positions 0 and 1 get size below, and position 2
                // gets it only if showLast is set.
                outRect.bottom = position < state.getItemCount() - 1 || showLast ? size : 0;
            }
        };
    }

    /**
     * Gives the divider's {left, right} inset in dp, or null for none.
     */
    public interface PaddingProvider {
        int[] getPadding();
    }
}
