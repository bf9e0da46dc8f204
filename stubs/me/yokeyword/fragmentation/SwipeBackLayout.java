/* Stand-in for the Fragmentation library (me.yokeyword.fragmentation.SwipeBackLayout): the frame a
 * swipe-back fragment's view is wrapped in. There is no swipe gesture here, so no drag ever starts
 * and the swipe listeners are never called. */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    /**
     * Stores nothing; the library's layout keeps each listener in a list for its drag callbacks.
     */
    public void addSwipeListener(OnSwipeListener listener) {
    }

    public void removeSwipeListener(OnSwipeListener listener) {
    }

    /** Ends a finished swipe by destroying the swiped-away view; no swipe happens here. */
    public void internalCallOnDestroyView() {
    }

    public interface OnSwipeListener {
        void onDragStateChange(int state);

        void onEdgeTouch(int oritentationEdgeFlag);

        void onDragScrolled(float scrollPercent);
    }
}
