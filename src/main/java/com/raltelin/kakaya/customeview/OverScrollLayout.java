/*
 * Vertical rubber-band container for a RecyclerView first child: when the list is at its top and
 * the finger drags down, or at its bottom and drags up, the list is laid out shifted by 30% of the
 * drag and the child's gesture is cancelled. On release the list snaps back to initialRect, the
 * bounds saved on every layout, with a 400 ms slide. moved and dispatchToChild carry state between
 * the touch events of one gesture.
 */
package com.raltelin.kakaya.customeview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class OverScrollLayout extends LinearLayout {
    public Rect initialRect = new Rect();
    public RecyclerView recyclerView;
    public boolean moved = false;
    public float downY;
    public boolean dispatchToChild = false;
    public ScrollListener scrollListener;

    public OverScrollLayout(Context context) {
        this(context, null);
    }

    public OverScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 是否拉到底部
     */
    public final boolean isAtBottom() {
        int itemCount = recyclerView.getAdapter().getItemCount();
        int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

        if (lastVisibleItem >= itemCount - 1) {
            // Converts the adapter position to a child index, capped at the last child: with first
            // 6, last 9 and 4 children, child 3 is checked.
            int visibleItemCount = Math.min(lastVisibleItem - ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition(), recyclerView.getChildCount() - 1);
            View lastVisibleChild = recyclerView.getChildAt(visibleItemCount);
            if (lastVisibleChild != null) {
                // Child bounds are relative to the list, so this compares against the list height.
                return lastVisibleChild.getBottom() <= recyclerView.getBottom() - recyclerView.getTop();
            }
        }
        return false;
    }

    /**
     * 是否拉到顶部
     */
    public final boolean isAtTop() {
        int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        if (firstVisibleItem == 0 || recyclerView.getAdapter().getItemCount() == 0) {
            // With no children the top counts as 0, so an empty list is at the top.
            int firstVisibleItemTop = 0;
            if (recyclerView.getChildCount() > 0) {
                firstVisibleItemTop = recyclerView.getChildAt(0).getTop();
            }
            return firstVisibleItemTop >= 0;
        }
        return false;
    }

    public final void sendCancelEvent(MotionEvent ev) {
        // The event's action is changed in place, so children abort their gesture instead of
        // scrolling along with the pull.
        ev.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(ev);
    }

    public final void animateBack() {
        // The list is put back at once, while the animation starts from its pulled offset and
        // slides to zero.
        TranslateAnimation anim = new TranslateAnimation(0, 0, recyclerView.getTop() - initialRect.top, 0);
        anim.setDuration(400);
        recyclerView.startAnimation(anim);
        recyclerView.layout(initialRect.left, initialRect.top, initialRect.right, initialRect.bottom);
        moved = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches at or beyond the list's saved top or bottom are consumed without reaching
        // children, and end any pull.
        if (ev.getY() >= initialRect.bottom || ev.getY() <= initialRect.top) {
            if (moved) {
                animateBack();
            }
            return true;
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // 按下后按移动处理
            case MotionEvent.ACTION_MOVE:
                // On DOWN diff is 0, so it passes through; during a pull downY stays fixed, so a
                // 100 px drag shifts the list by 30 px.
                int diff = (int) (ev.getY() - downY);
                boolean pullDown = diff > 0 && isAtTop();
                boolean pullUp = diff < 0 && isAtBottom();
                if (pullDown || pullUp) {
                    sendCancelEvent(ev);
                    int newDiff = (int) (diff * 0.3f);
                    recyclerView.layout(initialRect.left, initialRect.top + newDiff, initialRect.right, initialRect.bottom + newDiff);
                    if (scrollListener != null) {
                        scrollListener.onScrollChanged();
                    }
                    moved = true;
                    dispatchToChild = false;
                    return true;
                }
                // Resetting downY on each passed move measures a later pull from where the list
                // stopped scrolling.
                downY = ev.getY();
                moved = false;
                dispatchToChild = true;
                return super.dispatchTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (moved) {
                    animateBack();
                }
                // UP and CANCEL go to the children only if the last move was passed to them.
                return dispatchToChild ? super.dispatchTouchEvent(ev) : true;
            default:
                return true;
        }
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = (RecyclerView) getChildAt(0);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        initialRect.set(recyclerView.getLeft(), recyclerView.getTop(), recyclerView.getRight(), recyclerView.getBottom());
    }

    public interface ScrollListener {
        void onScrollChanged();
    }

    public void setScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }
}
