/*
 * A single tab for BottomBar. It is a FrameLayout with a centred column holding a 27dp icon and a
 * 10sp title, plus a badge TextView that starts hidden, sits offset from the centre and is drawn
 * over them. setSelected swaps the icon resource and the title colour between the selected and
 * unselected pair. The badge shows an unread count, and getUnreadCount reads that count back by
 * parsing the badge text. BottomBar assigns the position, and position 0 starts selected.
 */
package com.raltelin.kakaya.customeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.raltelin.kakaya.R;

public class BottomBarTab extends FrameLayout {

    public Context  context;//上下文引用
    public TextView title;//标题
    public ImageView icon;//图标
    public TextView badgeView;//红点
    /**
     * Stays at -1 until BottomBar's addItem calls setTabPosition.
     */
    public int tabPosition = -1;//tab标签的位置

    public int selectedIconRes;

    public int unselectedIconRes;


    public BottomBarTab(Context context, @DrawableRes int selectedIconRes, @DrawableRes int unselectedIconRes, CharSequence title) {
        this(context, null,selectedIconRes,unselectedIconRes, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int selectedIconRes, int unselectedIconRes,CharSequence title) {
        this(context, attrs, 0, selectedIconRes, unselectedIconRes,title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, int selectedIconRes, int unselectedIconRes,CharSequence title) {
        super(context, attrs, defStyleAttr);
        init(context, selectedIconRes, unselectedIconRes,title);
    }

    public int getTabPosition() {
        return tabPosition;
    }

    /**
     * Derives the count from the badge text. Empty text gives 0. "99+" gives 99, so any count
     * above 99 reads back as 99. Text that fails to parse also gives 0.
     */
    public int getUnreadCount() {
        if(TextUtils.isEmpty(badgeView.getText()))return 0;
        if(badgeView.getText().toString().equals("99+")) return 99;
        try {
          return Integer.valueOf(badgeView.getText().toString());
        }catch (Exception e){
            return 0;
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // super runs first so the view's selected state is set, then the icon and title colour
        // follow it.
        if (selected) {
            icon.setImageResource(selectedIconRes);
            title.setTextColor(ContextCompat.getColor(context, R.color.bottom_tab_selected));
        } else {
            icon.setImageResource(unselectedIconRes);
            title.setTextColor(ContextCompat.getColor(context,R.color.bottom_tab_unselected));
        }
    }

    /**
     * 设置位置
     * @param position 位置
     */
    public void setTabPosition(int position) {
        this.tabPosition = position;
        // Only position 0 selects itself here. The other tabs keep the look they were built with
        // until setSelected(false) is called on them.
        if (position == 0) {
            setSelected(true);
        }
    }

    public void setUnreadCount(int count) {
        // A count of zero or less hides the badge and stores "0" as its text. Example: 150 shows
        // "99+", 42 shows "42", and -3 hides the badge.
        if (count <= 0) {
            badgeView.setText(String.valueOf(0));
            badgeView.setVisibility(View.GONE);
        } else {
            badgeView.setVisibility(View.VISIBLE);
            if (count > 99) {
                badgeView.setText("99+");
            } else {
                badgeView.setText(String.valueOf(count));
            }
        }
    }

    /**
     * 初始化界面
     * @param context 上下文
     * @param selectedIconRes 图标
     * @param titleText 标题
     */
    public final void init(Context context, int selectedIconRes, int unselectedIconRes,CharSequence titleText) {
        this.selectedIconRes = selectedIconRes;
        this.unselectedIconRes=unselectedIconRes;
        this.context =  context;

        // Reads the theme's borderless selectable background as the tab's ripple. The TypedArray
        // must be recycled once the drawable has been taken from it.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.selectableItemBackgroundBorderless});
        this.setBackgroundDrawable(typedArray.getDrawable(0));
        typedArray.recycle();

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        layout.setLayoutParams(params);

        //图标定义
        icon = new ImageView(context);
        // 27dp converted to pixels for the current screen density. The cast truncates the result.
        int dimensionPixelSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 27, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dimensionPixelSize,dimensionPixelSize);
        icon.setImageResource(selectedIconRes);
        icon.setLayoutParams(iconParams);
        layout.addView(icon);


        title = new TextView(context);
        title.setText(titleText);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        // With no unit given, 10 is taken as sp, so the title follows the user's font scale.
        title.setTextSize(10);
        // A starting colour that differs from both the selected and unselected colours. It is
        // replaced as soon as setSelected runs.
        title.setTextColor(ContextCompat.getColor(context,R.color.bottom_tab_title));
        title.setLayoutParams(titleParams);
        layout.addView(title);

        addView(layout);
        int unreadTextViewHeight = dpToPx(  context, 20);
        int unreadTextViewPadding = dpToPx(  context, 5);
        //未读信息
        badgeView = new TextView(context);
        badgeView.setBackgroundResource(R.drawable.bg_tab_badge);
        // A minimum width equal to the 20dp height, so a one-digit badge is at least as wide as it
        // is tall.
        badgeView.setMinWidth(unreadTextViewHeight);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setPadding(unreadTextViewPadding, 0, unreadTextViewPadding, 0);
        badgeView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams unreadTextViewParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, unreadTextViewHeight);
        // The badge is centred in the tab, then shifted 17dp right and 14dp up by the margins
        // below.
        unreadTextViewParams.gravity = Gravity.CENTER;
        unreadTextViewParams.leftMargin = dpToPx(  context, 17);
        unreadTextViewParams.bottomMargin = dpToPx(  context, 14);
        badgeView.setLayoutParams(unreadTextViewParams);
        badgeView.setVisibility(View.GONE);
        addView(badgeView);








    }

    /**
     * Converts dp to pixels using the given context's display metrics. The fractional part is
     * truncated.
     */
    public final int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
