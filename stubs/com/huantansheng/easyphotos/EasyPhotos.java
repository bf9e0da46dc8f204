/* Stand-in for EasyPhotos' entry (com.huantansheng.easyphotos.EasyPhotos): builds the album or
 * camera request whose start(requestCode) opens the picker screen; the chosen photos come back
 * through onActivityResult under RESULT_PHOTOS. */
package com.huantansheng.easyphotos;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Entry point of the photo picker.
 */
public final class EasyPhotos {
    /** Key of the ArrayList of Photo in the result Intent. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    /**
     * Album of the device's images, with a camera entry first when isShowCamera is set; useWidth
     * (reading each image's size up front) is not needed by this album.
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, @NonNull ImageEngine imageEngine) {
        return new AlbumBuilder(activity, null, false, isShowCamera, imageEngine);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth, @NonNull ImageEngine imageEngine) {
        return new AlbumBuilder(null, fragment, false, isShowCamera, imageEngine);
    }

    /**
     * Straight to the camera; the builder keeps no activity past start(), so isDispose changes
     * nothing here.
     */
    public static AlbumBuilder createCamera(Activity activity, boolean isDispose) {
        return new AlbumBuilder(activity, null, true, false, null);
    }
}
