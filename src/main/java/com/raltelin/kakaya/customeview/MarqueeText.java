/*
 * TextView that, each time run executes, scrolls its content 2 px further right and reposts itself
 * after 5 ms, giving a continuous left-to-right marquee once run has been posted.
 */
package com.raltelin.kakaya.customeview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 会自己滚动的文字
 */
@SuppressLint("AppCompatCustomView")
public class MarqueeText extends TextView implements Runnable  {

    public int textWidth;
    public int offset;
    public MarqueeText(Context context) {
        super(context);
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean paused = false;

    public boolean measured = false;

    private void measureTextWidth() {
        textWidth = (int) getPaint().measureText(this.getText().toString());
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!measured) {
            measureTextWidth();
            measured = true;
        }
    }

    @Override
    public void run() {
        // 控制滚动速度
        offset -= 2;
        // 执行跳转方法
        scrollTo(offset, 0);
        // 另一个暂停判断条件
        if (paused) {
            // A paused run still moves one step but stops reposting.
            return;
        }
        // Once the content has moved a full view width right, jumping to scroll x = textWidth puts
        // the text just past the left edge, so it re-enters from there.
        if (getScrollX() <= -getWidth()) {
            scrollTo(textWidth, 0);
            offset = textWidth;
        }
        postDelayed(this, 5);
    }
}
