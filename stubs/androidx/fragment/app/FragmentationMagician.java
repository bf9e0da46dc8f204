/* Stand-in for the Fragmentation library's androidx.fragment.app.FragmentationMagician: reaches
 * the FragmentManager's package-private list of active fragments. */
package androidx.fragment.app;

import java.util.List;

public class FragmentationMagician {

    /** Every active fragment of the manager, added or not (entries may be null). */
    public static List<Fragment> getActiveFragments(FragmentManager fragmentManager) {
        return fragmentManager.getActiveFragments();
    }
}
