/* Stand-in for the Fragmentation swipe-back module (me.yokeyword.fragmentation_swipeback): a
 * SupportFragment whose view is wrapped in a SwipeBackLayout. The gesture itself is not rebuilt:
 * back is by the back key or a button. */
package me.yokeyword.fragmentation_swipeback;

import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.SwipeBackLayout;

public class SwipeBackFragment extends SupportFragment {
    private SwipeBackLayout swipeBackLayout;

    /** Wraps the fragment's view in a SwipeBackLayout and returns the layout. */
    public View attachToSwipeBack(View view) {
        // The library also calls the layout's attachToFragment here, tying the swipe to this
        // fragment; this stub only wraps the view.
        swipeBackLayout = new SwipeBackLayout(view.getContext());
        swipeBackLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeBackLayout.addView(view);
        return swipeBackLayout;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    /** How far the page below moves during a swipe; no swipe happens here. */
    public void setParallaxOffset(float offset) {
    }
}
