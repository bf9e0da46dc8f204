/* Stand-in for EasyPhotos' request builder (com.huantansheng.easyphotos.Builder.AlbumBuilder):
 * collects the picker options and starts the picker screen for a result. */
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/**
 * Options of one pick; start() sends the result to the activity or fragment it was built for.
 */
public class AlbumBuilder {
    private final Activity activity;
    private final Fragment fragment;
    private final boolean onlyCamera;
    private final boolean showCamera;
    private final ImageEngine imageEngine;
    private String fileProviderAuthority;

    public AlbumBuilder(Activity activity, Fragment fragment, boolean onlyCamera, boolean showCamera, ImageEngine imageEngine) {
        this.activity = activity;
        this.fragment = fragment;
        this.onlyCamera = onlyCamera;
        this.showCamera = showCamera;
        this.imageEngine = imageEngine;
    }

    /** Authority of the app's FileProvider, through which the camera app writes its picture. */
    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        this.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    /** This album has no puzzle menu, so there is nothing to show or hide. */
    public AlbumBuilder setPuzzleMenu(boolean shouldShow) {
        return this;
    }

    /** This album has no clean menu, so there is nothing to show or hide. */
    public AlbumBuilder setCleanMenu(boolean shouldShow) {
        return this;
    }

    public void start(int requestCode) {
        EasyPhotosActivity.imageEngine = imageEngine;
        Intent intent = new Intent(fragment != null ? fragment.requireContext() : activity, EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_ONLY_CAMERA, onlyCamera)
                .putExtra(EasyPhotosActivity.EXTRA_SHOW_CAMERA, showCamera)
                .putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, fileProviderAuthority);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
