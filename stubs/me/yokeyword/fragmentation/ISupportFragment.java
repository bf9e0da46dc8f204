/* Stand-in for the Fragmentation library (me.yokeyword.fragmentation): the fragment side of its
 * API, as the app calls it. */
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    /** Result code of a fragment result, as Activity.RESULT_OK. */
    int RESULT_OK = -1;

    /** True while the fragment is resumed, not hidden, and its parent (if any) is visible. */
    boolean isSupportVisible();

    /** Back press handed to the fragment first; true means it was consumed. */
    boolean onBackPressedSupport();
}
