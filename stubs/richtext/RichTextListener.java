/* Stand-in for the HTML rich-text helper's click listener (richtext.RichTextListener): taps on
 * the links and images of a rich text. */
package richtext;

import android.content.Context;

import java.util.List;

/**
 * Taps on a rich text.
 */
public interface RichTextListener {

    void onUrlClick(Context context, String imageUrl);

    /** imageUrls holds every image of the text in order; currentIndex is the tapped one. */
    void onImageClick(Context context, List<String> imageUrls, int currentIndex);
}
