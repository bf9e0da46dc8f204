/* Stand-in for EasyPhotos' straight puzzle layout
 * (com.huantansheng.easyphotos.models.puzzle.straight.StraightPuzzleLayout): cuts that run
 * parallel to the frame's sides. */
package com.huantansheng.easyphotos.models.puzzle.straight;

import com.huantansheng.easyphotos.models.puzzle.Line;
import com.huantansheng.easyphotos.models.puzzle.PuzzleLayout;

public abstract class StraightPuzzleLayout extends PuzzleLayout {

    protected void addCross(int position, float ratio) {
        addCross(position, ratio, ratio);
    }

    /** Cuts area position in four by a horizontal and a vertical line. */
    protected void addCross(int position, float horizontalRatio, float verticalRatio) {
        cutArea(position, new float[][]{{horizontalRatio, horizontalRatio}},
                new float[][]{{verticalRatio, verticalRatio}});
    }

    /** Cuts area position into part equal rows (HORIZONTAL lines) or columns (VERTICAL lines). */
    protected void cutAreaEqualPart(int position, int part, Line.Direction direction) {
        boolean horizontal = direction == Line.Direction.HORIZONTAL;
        cutAreaEqualPart(position, horizontal ? part - 1 : 0, horizontal ? 0 : part - 1);
    }
}
