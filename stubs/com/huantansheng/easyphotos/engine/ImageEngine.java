/* Stand-in for EasyPhotos' image engine (com.huantansheng.easyphotos.engine.ImageEngine): the
 * loader the album screen draws its thumbnails with, implemented by the app's GlideImageLoader. */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Loads pictures for the album screen.
 */
public interface ImageEngine {

    void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView);

    void loadAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView);

    void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView);

    Bitmap getBitmap(@NonNull Context context, @NonNull Uri resUri, int maxWidth, int maxHeight) throws Exception;
}
