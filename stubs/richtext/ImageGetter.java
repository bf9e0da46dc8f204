/* Stand-in for the HTML rich-text helper's image source (richtext.ImageGetter): tells RichText
 * how wide to draw images, what to show while one loads, and loads each one. */
package richtext;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Loads the images of a rich text.
 */
public interface ImageGetter {

    /** Width to draw a loaded image at; 0 or less keeps the bitmap's own width. */
    int getImageWidth();

    /** True to fit each image to the text view's width instead of getImageWidth(). */
    boolean isAutoFix();

    /** Shown in place of each image until it is loaded. */
    Drawable getPlaceholder();

    void loadImage(String source, ImageGetterCallback callback);

    /**
     * Receives one loaded image.
     */
    interface ImageGetterCallback {
        void onImageReady(Bitmap bitmap);
    }
}
