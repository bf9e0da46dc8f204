/* Stand-in for AndroidPicker's LinkageWheelLayout (com.github.gzuliyujiang.wheelpicker.widget):
   three linked wheels side by side; choosing in one wheel refills the wheels after it. */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class LinkageWheelLayout extends LinearLayout {

    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private final ProgressBar loadingView;
    private LinkageProvider provider;
    private Object firstValue;
    private Object secondValue;
    private Object thirdValue;

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        firstWheelView = addWheel();
        secondWheelView = addWheel();
        thirdWheelView = addWheel();
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        addView(loadingView);
        // The later wheels refill only when a row is tapped, while the real layout refills them as
        // a wheel scrolls to a new item.
        firstWheelView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                linkSecond();
            }
        });
        secondWheelView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                linkThird();
            }
        });
    }

    private WheelView addWheel() {
        WheelView wheel = new WheelView(getContext());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220, getResources().getDisplayMetrics());
        addView(wheel, new LayoutParams(0, height, 1f));
        return wheel;
    }

    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        loadingView.setVisibility(GONE);
    }

    /** Fills the wheels, starting on the default values where the data has them. */
    public void setData(LinkageProvider provider) {
        this.provider = provider;
        List<?> first = provider.provideFirstData();
        firstWheelView.setData(first, indexOf(first, firstValue));
        linkSecond();
    }

    /** Values are matched to items by their text (for addresses: the region names). */
    public void setDefaultValue(Object first, Object second, Object third) {
        firstValue = first;
        secondValue = second;
        thirdValue = third;
        if (provider != null) {
            setData(provider);
        }
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }

    private void linkSecond() {
        List<?> second = provider.linkageSecondData(firstWheelView.getCheckedItemPosition());
        secondWheelView.setData(second, indexOf(second, secondValue));
        linkThird();
    }

    private void linkThird() {
        List<?> third = provider.linkageThirdData(firstWheelView.getCheckedItemPosition(),
                secondWheelView.getCheckedItemPosition());
        thirdWheelView.setData(third, indexOf(third, thirdValue));
    }

    private static int indexOf(List<?> items, Object value) {
        for (int i = 0; value != null && i < items.size(); i++) {
            if (String.valueOf(items.get(i)).equals(value.toString())) {
                return i;
            }
        }
        return 0;
    }
}
