/*
 * A bottom navigation bar. It holds one white horizontal container, and every added BottomBarTab
 * gets an equal share of its width. Tabs are numbered in the order they are added. currentPosition
 * tracks the selected one and is saved and restored with the view's instance state. A tab click
 * does nothing if AppUtils.isClickAllowed reports false or no listener is set. Otherwise it either
 * asks for login, reports a reselect, or swaps the selection and notifies the listener.
 * setCurrentItem simulates a click, so a selection made in code follows the same rules.
 */
package com.raltelin.kakaya.customeview;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import app.common.AppUtils;

import com.raltelin.kakaya.App;

import java.util.ArrayList;
import java.util.List;

public class BottomBar extends LinearLayout {

    /**
     * This index is shared by tabs and the container's children. Its start value of 0 matches tab
     * 0, which selects itself when its position is set.
     */
    public int currentPosition = 0;
    public LinearLayout tabContainer;
    /**
     * While this is null, clicks neither change the selection nor update any visuals.
     */
    public OnTabSelectedListener listener;
    /**
     * A single params object shared by all tabs: width 0 with weight 1, so n tabs each get 1/n of
     * the width.
     */
    public LinearLayout.LayoutParams tabLayoutParams;
    public final Interpolator interpolator;

    public boolean animationEnabled = true;

    /**
     * 所有的标签
     */
    public List<BottomBarTab> tabs = new ArrayList<>();

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        interpolator = new AccelerateDecelerateInterpolator();
        initView(context, attrs);
    }


    /**
     * Returns this, so calls can be chained. A tab's position is the child count before it is
     * added, so tabs are numbered 0, 1, 2 and so on.
     */
    public BottomBar addItem(final BottomBarTab tab) {
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("dianji", "onClick: ");
                if (!AppUtils.isClickAllowed()) {
                    return;
                }

                if (listener == null) {
                    return;
                }
                int position = tab.getTabPosition();
                // While App.getUserBean() is null, tab 3 cannot be selected. The listener is asked
                // to handle login, and the current selection stays as it is.
                if (App.getUserBean() == null && position == 3) {
                    listener.onLoginRequired(position);
                    return;
                }
                if (currentPosition == position) {
                    listener.onTabReselected(position);
                    return;
                }
                // The new tab is notified and selected before the old one is released, and
                // currentPosition is updated last, so all the callbacks still see the old value.
                // Example: current is 0 and tab 2 is clicked. The calls run onTabSelected(2, 0),
                // tab 2 selected, onTabUnselected(0), tab 0 unselected, and currentPosition
                // becomes 2.
                listener.onTabSelected(position, currentPosition);
                tab.setSelected(true);
                listener.onTabUnselected(currentPosition);
                tabs.get(currentPosition).setSelected(false);
                currentPosition = position;

            }
        });
        tab.setTabPosition(tabContainer.getChildCount());
        // Tab 0 selects itself inside setTabPosition. Every later tab is set unselected here,
        // which switches it from the selected icon it was built with to its unselected icon.
        if (tabContainer.getChildCount() != 0) {
            tab.setSelected(false);
        }
        tab.setLayoutParams(tabLayoutParams);
        tabContainer.addView(tab);
        tabs.add(tab);
        return this;
    }

    public BottomBarTab getTab(int position) {
        // Returns null when the position is at or beyond the number of tabs.
        if (tabs.size() <= position) {
            return null;
        }
        return tabs.get(position);


    }

    public int getCurrentItemPosition() {
        return currentPosition;
    }

    public final void initView(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);


        tabContainer = new LinearLayout(context);
        tabContainer.setBackgroundColor(Color.WHITE);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // The tab params have a width of 0 with weight 1, so the width is split by weight alone.
        tabLayoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        tabLayoutParams.weight = 1;
    }


    @Override
    public void onRestoreInstanceState(Parcelable state) {
        final SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // On restore, only the views are switched. No listener callback fires, so the owner has to
        // sync its own content with the restored position.
        if (currentPosition != ss.position) {

            tabContainer.getChildAt(currentPosition).setSelected(false);
            tabContainer.getChildAt(ss.position).setSelected(true);
        }
        currentPosition = ss.position;
    }


    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, currentPosition);
    }


    /**
     * The click is posted to run later on the container's queue rather than right away, and
     * performClick goes through the handler above. A null listener or the login gate can therefore
     * block this call.
     */
    public void setCurrentItem(final int position) {
        tabContainer.post(new Runnable() {
            @Override
            public void run() {
                tabContainer.getChildAt(position).performClick();
            }
        });
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Writes the super state and then the position. The Parcel constructor reads them back in that
     * same order.
     */
    public static class SavedState extends BaseSavedState {
        public int position;

        public SavedState(Parcelable superState, int position) {
            super(superState);
            this.position = position;
        }

        public SavedState(Parcel in) {
            super(in);
            this.position = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.position);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Callbacks for the four outcomes of a tab click.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabReselected(int position);

        void onLoginRequired(int position);

        void onTabUnselected(int position);
    }
}
