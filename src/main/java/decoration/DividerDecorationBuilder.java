package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds the divider of a vertical list: a gap of dividerHeight dp after every row but the last,
 * optionally also before the first row and after the last one. The gap is painted in color
 * (transparent unless set, so it is plain spacing), inset by the {left, right} dp padding the
 * provider returns (null for none).
 */
public class DividerDecorationBuilder {
    public final Context context;
    public float dividerHeight;
    public boolean showFirstDivider;
    public boolean showLastDivider;
    public int color = Color.TRANSPARENT;
    public PaddingProvider paddingProvider;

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
        this.color = color;
        return this;
    }

    public DividerDecorationBuilder setPaddingProvider(PaddingProvider paddingProvider) {
        this.paddingProvider = paddingProvider;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        return new DividerDecoration(context.getResources().getDisplayMetrics().density, this);
    }

    /**
     * Gives the divider's {left, right} inset in dp, or null for none.
     */
    public interface PaddingProvider {
        int[] getPadding();
    }

    public static class DividerDecoration extends RecyclerView.ItemDecoration {
        public final float density;
        public final int size;
        public final boolean showFirst;
        public final boolean showLast;
        public final PaddingProvider paddingProvider;
        public final Paint paint = new Paint();

        public DividerDecoration(float density, DividerDecorationBuilder builder) {
            this.density = density;
            this.size = Math.round(builder.dividerHeight * density);
            this.showFirst = builder.showFirstDivider;
            this.showLast = builder.showLastDivider;
            this.paddingProvider = builder.paddingProvider;
            paint.setColor(builder.color);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            outRect.top = position == 0 && showFirst ? size : 0;
            outRect.bottom = position < state.getItemCount() - 1 || showLast ? size : 0;
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (Color.alpha(paint.getColor()) == 0 || size == 0) {
                return;
            }
            int[] padding = paddingProvider == null ? null : paddingProvider.getPadding();
            int left = parent.getPaddingLeft() + (padding == null ? 0 : Math.round(padding[0] * density));
            int right = parent.getWidth() - parent.getPaddingRight()
                    - (padding == null ? 0 : Math.round(padding[1] * density));
            Rect bounds = new Rect();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                parent.getDecoratedBoundsWithMargins(child, bounds);
                if (child.getTop() > bounds.top) {
                    c.drawRect(left, bounds.top, right, child.getTop(), paint);
                }
                if (bounds.bottom > child.getBottom()) {
                    c.drawRect(left, child.getBottom(), right, bounds.bottom, paint);
                }
            }
        }
    }
}
