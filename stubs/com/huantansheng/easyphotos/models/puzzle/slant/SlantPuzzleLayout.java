/* Stand-in for EasyPhotos' slant puzzle layout
 * (com.huantansheng.easyphotos.models.puzzle.slant.SlantPuzzleLayout): cuts whose lines may run
 * aslant, starting and ending at different ratios of the area's sides. */
package com.huantansheng.easyphotos.models.puzzle.slant;

import com.huantansheng.easyphotos.models.puzzle.PuzzleLayout;

public abstract class SlantPuzzleLayout extends PuzzleLayout {

    /** Cuts area position in four by a horizontal-running and a vertical-running line. */
    protected void addCross(int position, float startRatio1, float endRatio1, float startRatio2, float endRatio2) {
        cutArea(position, new float[][]{{startRatio1, endRatio1}}, new float[][]{{startRatio2, endRatio2}});
    }
}
