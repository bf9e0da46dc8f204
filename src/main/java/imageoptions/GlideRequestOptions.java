/*
 * Subclasses Glide's RequestOptions and overrides the setters that screens chain, so that each one
 * returns this subclass and the chain can go on into listOptions or newOptions. Every cast here
 * relies on Glide's setters returning an options object of the same runtime class.
 */
package imageoptions;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.raltelin.kakaya.R;

/**
 * The app's Glide RequestOptions: the setters the screens chain keep this type, and it adds the
 * option sets the screens share.
 */
public class GlideRequestOptions extends RequestOptions {

    /**
     * Options with nothing set.
     */
    public static GlideRequestOptions create() {
        return new GlideRequestOptions();
    }

    /**
     * The default image while loading and when the load fails.
     */
    public static GlideRequestOptions defaultOptions() {
        // error is not overridden, so it returns the base type; that is why the whole chain is
        // cast.
        return (GlideRequestOptions) new GlideRequestOptions()
                .placeholder(R.mipmap.default_image)
                .error(R.mipmap.default_image);
    }

    /**
     * These options with the default image while loading and on failure, and no fade-in, for
     * images in lists.
     */
    public GlideRequestOptions listOptions() {
        // Sets the fields on this instance through the same setters, so call newOptions first on
        // an instance that other code still uses.
        return (GlideRequestOptions) placeholder(R.mipmap.default_image)
                .error(R.mipmap.default_image)
                .dontAnimate();
    }

    /**
     * A copy of these options that can be changed without touching this one.
     */
    public GlideRequestOptions newOptions() {
        // Object.clone keeps the runtime class, so the cast to this subclass holds.
        return (GlideRequestOptions) clone();
    }

    @NonNull
    @Override
    public GlideRequestOptions placeholder(int resourceId) {
        // These overrides only narrow the return type. Each one defers to Glide and casts the
        // result, so the behaviour is exactly the base class's.
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @NonNull
    @Override
    public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @NonNull
    @Override
    public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        // apply merges the options set in the argument into these, and the result keeps this
        // subclass for further chaining.
        return (GlideRequestOptions) super.apply(options);
    }
}
