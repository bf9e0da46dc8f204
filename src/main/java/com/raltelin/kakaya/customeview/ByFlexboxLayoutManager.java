/*
 * A FlexboxLayoutManager whose generateLayoutParams copies the child's existing params into
 * flexbox LayoutParams. It keeps the most specific kind it recognizes, so RecyclerView and margin
 * values carry over.
 */
package com.raltelin.kakaya.customeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

public class ByFlexboxLayoutManager extends FlexboxLayoutManager {
    public ByFlexboxLayoutManager(Context context) {
        super(context);
    }

    public ByFlexboxLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // RecyclerView.LayoutParams extends MarginLayoutParams, so it must be checked first.
        // Otherwise the copy would go through the plainer margin constructor.
        if (lp instanceof RecyclerView.LayoutParams) {
            return new LayoutParams((RecyclerView.LayoutParams) lp);
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        }else{
            return new LayoutParams(lp);
        }
    }
}
