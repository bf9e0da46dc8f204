/*
 * Glide transformation that center-crops a bitmap to the requested size and then draws it through
 * a clamped BitmapShader into an anti-aliased rounded rectangle on a pooled ARGB_8888 bitmap.
 */
package com.raltelin.kakaya.customeview;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class RoundedCornersTransformation extends BitmapTransformation  {
    /**
     * Static, so every instance shares the radius set by the most recently constructed one.
     */
    public static float radius;

    public RoundedCornersTransformation(int radius) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Converts dp to px with the system density: 8 at density 3 gives 24 px.
        this.radius = radius * density;
    }

    public static Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Pixels outside the rounded rectangle are not drawn by this call.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    // 先裁剪到目标尺寸，再画圆角
    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop makes the result exactly outWidth by outHeight before the corners are rounded.
        Bitmap centerCrop = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return  roundBitmap(pool, centerCrop);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
