package com.raltelin.kakaya.customeview;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import c1.e_2;

public class BitmapImageTarget extends e_2<Bitmap> {
    public BitmapImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void q(@Nullable Bitmap resource) {
        if (resource == null) {
            return;
        }
        b.setImageBitmap(resource);
        int width = resource.getWidth();
        int height = resource.getHeight();
        int ivWidth = b.getWidth();
        // Before layout the width is 0, so the layout-param width is used instead.
        if (ivWidth <= 0) {
            ivWidth = b.getLayoutParams().width;
        }
        // The 0.2 factors cancel out: height = bitmapHeight * ivWidth / bitmapWidth. A 400x300
        // bitmap at width 800 gives 600.
        float s = (float) (ivWidth * 0.2);
        float i = (float) (width * 0.2);
        float v = s / i;
        ViewGroup.LayoutParams layoutParams = b.getLayoutParams();
        layoutParams.height = (int) (height * v);
        b.setLayoutParams(layoutParams);
    }
}
