/*
 * A single-method callback that receives only the page position, so a lambda can implement it.
 */
package listener;

/**
 * Tap on a banner page.
 */
public interface OnBannerClickListener {
    void onBannerClick(int position);
}
