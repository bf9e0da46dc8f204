/* Stand-in for the Fragmentation library (me.yokeyword.fragmentation.debug.DebugHierarchyViewContainer):
 * a scrolling list of fragment records, children indented under their parent. */
package me.yokeyword.fragmentation.debug;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

public class DebugHierarchyViewContainer extends ScrollView {

    public DebugHierarchyViewContainer(Context context) {
        super(context);
    }

    /** Shows the records (null shows nothing). */
    public void bindFragmentRecords(List<DebugFragmentRecord> fragmentRecords) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        addRecords(list, fragmentRecords, 0);
        removeAllViews();
        addView(list);
    }

    private void addRecords(LinearLayout list, List<DebugFragmentRecord> records, int depth) {
        if (records == null) {
            return;
        }
        for (DebugFragmentRecord record : records) {
            TextView text = new TextView(getContext());
            text.setText(record.fragmentName);
            // All levels show at once: rows with children in the library's view instead expand and
            // collapse them on a tap.
            text.setPadding(24 + depth * 48, 12, 24, 12);
            list.addView(text);
            addRecords(list, record.childFragmentRecord, depth + 1);
        }
    }
}
