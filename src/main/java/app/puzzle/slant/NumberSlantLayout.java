/*
 * Base for slant layouts that store a theme index for layout to switch on.
 */
package app.puzzle.slant;

import android.util.Log;

import com.huantansheng.easyphotos.models.puzzle.slant.SlantPuzzleLayout;

public abstract class NumberSlantLayout extends SlantPuzzleLayout {
    public int index;

    public NumberSlantLayout(int themeSeq) {
        // An index at or above getThemeCount is logged but still stored, and layout then matches
        // no case. The check runs in the constructor, before subclass fields are set, so
        // getThemeCount must not depend on them.
        if (themeSeq >= getThemeCount()) {
            Log.e("NumberSlantLayout", "NumberSlantLayout: the most theme count is " + getThemeCount() + " ,you should let theme from 0 to " + (getThemeCount() - 1) + " .");
        }
        index = themeSeq;
    }

    public abstract int getThemeCount();

    public int getIndex() {
        return index;
    }
}
