/* Stand-in for the HTML rich-text helper (richtext.RichText): renders HTML into a TextView with
 * android.text.Html, loads its images through the given ImageGetter and reports taps on links and
 * images to the RichTextListener. */
package richtext;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * One HTML text: from(html), then imageGetter/listener, then into(textView).
 */
public class RichText {
    private final String html;
    private ImageGetter imageGetter;
    private RichTextListener listener;

    private RichText(String html) {
        this.html = html;
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    public RichText imageGetter(ImageGetter imageGetter) {
        this.imageGetter = imageGetter;
        return this;
    }

    public RichText listener(RichTextListener listener) {
        this.listener = listener;
        return this;
    }

    public void into(final TextView textView) {
        Html.ImageGetter htmlImages = null;
        if (imageGetter != null) {
            htmlImages = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    return loadImage(source, textView);
                }
            };
        }
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, htmlImages, null));
        if (listener != null) {
            for (final URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
                replaceSpan(text, span, new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.onUrlClick(widget.getContext(), span.getURL());
                    }
                });
            }
            final ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
            final SpannableStringBuilder spans = text;
            Arrays.sort(images, new Comparator<ImageSpan>() {
                @Override
                public int compare(ImageSpan a, ImageSpan b) {
                    return spans.getSpanStart(a) - spans.getSpanStart(b);
                }
            });
            final List<String> urls = new ArrayList<>();
            for (ImageSpan image : images) {
                urls.add(image.getSource());
            }
            for (int i = 0; i < images.length; i++) {
                final int index = i;
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.onImageClick(widget.getContext(), urls, index);
                    }
                }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(text);
    }

    private static void replaceSpan(SpannableStringBuilder text, Object old, Object span) {
        int start = text.getSpanStart(old);
        int end = text.getSpanEnd(old);
        text.removeSpan(old);
        text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Returns a drawable that shows the placeholder and then, once imageGetter delivers it, the
     * image scaled to the wanted width.
     */
    private Drawable loadImage(String source, final TextView textView) {
        Drawable placeholder = imageGetter.getPlaceholder();
        final DrawableWrapper holder = new DrawableWrapper(placeholder) {
        };
        if (placeholder != null) {
            holder.setBounds(0, 0, Math.max(placeholder.getIntrinsicWidth(), 0), Math.max(placeholder.getIntrinsicHeight(), 0));
        }
        imageGetter.loadImage(source, new ImageGetter.ImageGetterCallback() {
            @Override
            public void onImageReady(Bitmap bitmap) {
                int width = imageGetter.isAutoFix()
                        ? textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight()
                        : imageGetter.getImageWidth();
                if (width <= 0) {
                    width = bitmap.getWidth();
                }
                holder.setDrawable(new BitmapDrawable(textView.getResources(), bitmap));
                holder.setBounds(0, 0, width, bitmap.getHeight() * width / bitmap.getWidth());
                // Setting the text again lays it out anew around the image's new size.
                textView.setText(textView.getText());
            }
        });
        return holder;
    }
}
