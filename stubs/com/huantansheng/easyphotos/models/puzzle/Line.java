/* Stand-in for EasyPhotos' puzzle model (com.huantansheng.easyphotos.models.puzzle.Line): a line
 * that cuts a puzzle layout, and the two directions a cut can run. */
package com.huantansheng.easyphotos.models.puzzle;

public interface Line {
    enum Direction {
        HORIZONTAL, VERTICAL
    }

    Direction getDirection();
}
