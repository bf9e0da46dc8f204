/*
 * Joins vertical nested scrolls started by a ChildRecyclerView inside this list and splits the
 * distance between the two lists. Before the child scrolls, an upward move is taken here as far as
 * this list can go. After the child scrolls, any downward distance the child left unused moves
 * this list. Horizontal scrolls and scrolls from other views are refused, so they never reach
 * these callbacks.
 */
package com.raltelin.kakaya.kt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ViewCompat;

import me.jingbin.byrecyclerview.stickyrv.ChildRecyclerView;
import me.jingbin.library.ByRecyclerView;

/**
 * Outer list of a page whose last row holds a ChildRecyclerView (for example a pager of lists).
 * Scrolling up inside the child first scrolls this list until its end, so the child sticks at the
 * top; scrolling down moves the child back to its first item before this list follows.
 */
public class ParentRecyclerView extends ByRecyclerView implements NestedScrollingParent2 {

    public ParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // A horizontal pager swipe carries only the horizontal axis bit, so it returns false and
        // this list stays out of it.
        return target instanceof ChildRecyclerView && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Moving up: this list takes the distance while it can still scroll toward its end.
        if (dy > 0 && canScrollVertically(1)) {
            int before = computeVerticalScrollOffset();
            scrollBy(0, dy);
            // Records only the distance actually moved. For example, dy 40 with 25 pixels left
            // before the end consumes 25, and the child gets the other 15.
            consumed[1] = computeVerticalScrollOffset() - before;
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
        // Moving down: what the child could not use (it is at its first item) scrolls this list.
        if (dyUnconsumed < 0) {
            scrollBy(0, dyUnconsumed);
        }
    }
}
