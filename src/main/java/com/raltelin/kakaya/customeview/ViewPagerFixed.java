/*
 * Calls ViewPager's two touch handlers inside a try that catches only IllegalArgumentException,
 * prints its trace and returns false; other exceptions still propagate.
 */
package com.raltelin.kakaya.customeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that drops the "pointerIndex out of range" IllegalArgumentException a multi-touch
 * gesture can raise inside ViewPager's touch handling, instead of crashing.
 */
public class ViewPagerFixed extends ViewPager {

    /**
     * The only constructor needs an AttributeSet, which layout inflation supplies.
     */
    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Reached only after a caught exception, so the event counts as not consumed.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // On failure the pager does not intercept, which leaves the event with its children.
        return false;
    }
}
