/* Stand-in for the Fragmentation library (me.yokeyword.fragmentation.debug.DebugFragmentRecord):
 * one line of the fragment hierarchy view, with the records of its children. */
package me.yokeyword.fragmentation.debug;

import java.util.List;

public class DebugFragmentRecord {
    public CharSequence fragmentName;
    public List<DebugFragmentRecord> childFragmentRecord;

    public DebugFragmentRecord(CharSequence fragmentName, List<DebugFragmentRecord> childFragmentRecord) {
        this.fragmentName = fragmentName;
        this.childFragmentRecord = childFragmentRecord;
    }
}
