/*
 * Glide target that shows a loaded bitmap in an ImageView and then sets the view's height so the
 * image keeps its aspect ratio at the view's width.
 */
package com.raltelin.kakaya.customeview;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;

public class BitmapImageTarget extends ImageViewTarget<Bitmap> {
    public BitmapImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(@Nullable Bitmap resource) {
        if (resource == null) {
            return;
        }
        view.setImageBitmap(resource);
        int width = resource.getWidth();
        int height = resource.getHeight();
        int ivWidth = view.getWidth();
        if (ivWidth <= 0) {
            ivWidth = view.getLayoutParams().width;
        }
        // The two 0.2 factors cancel, so scale is view width over bitmap width: a 1080 px view and
        // a 540x300 bitmap give scale 2 and height 600.
        float scaledViewWidth = (float) (ivWidth * 0.2);
        float scaledBitmapWidth = (float) (width * 0.2);
        float scale = scaledViewWidth / scaledBitmapWidth;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) (height * scale);
        view.setLayoutParams(layoutParams);
    }
}
