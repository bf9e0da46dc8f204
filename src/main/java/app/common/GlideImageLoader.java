/*
 * Adapts Glide to the photo library's ImageEngine interface so that library can show pictures by
 * Uri through one lazily created shared instance. Photo and GIF loads cross-fade into the view,
 * bitmap loads decode a still image, and getBitmap fetches a bitmap synchronously.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Describe：图片加载的实现类
 */
public class GlideImageLoader implements ImageEngine {

    public static GlideImageLoader instance = null;

    /**
     * The null check runs again under the class lock so two threads arriving together create only
     * one instance.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void loadAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(imageView);
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);

    }

    @Override
    public Bitmap getBitmap(@NonNull Context context, @NonNull Uri resUri, int maxWidth, int maxHeight) throws Exception {
        // submit(maxWidth, maxHeight) asks Glide for a bitmap sized to those bounds, and get()
        // blocks the caller until it is decoded or the load fails, with any failure thrown to the
        // caller.
        return Glide.with(context)
                .asBitmap()
                .load(resUri)
                .submit(maxWidth, maxHeight)
                .get();
    }
}
