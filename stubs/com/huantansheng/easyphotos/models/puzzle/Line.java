/* Stand-in for EasyPhotos' puzzle model (com.huantansheng.easyphotos.models.puzzle.Line): of a
 * line that cuts a puzzle layout, only the two directions a cut can run. */
package com.huantansheng.easyphotos.models.puzzle;

public interface Line {
    enum Direction {
        HORIZONTAL, VERTICAL
    }
}
