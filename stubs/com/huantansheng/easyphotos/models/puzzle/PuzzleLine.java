/* Stand-in for EasyPhotos' puzzle model (com.huantansheng.easyphotos.models.puzzle): a line
 * through two points, with links to the lines it ends on. No puzzle view is drawn here, so the
 * parallel lines bounding it are not kept. */
package com.huantansheng.easyphotos.models.puzzle;

import android.graphics.PointF;

public class PuzzleLine implements Line {
    final PointF start;
    final PointF end;
    private final Direction direction;
    /** The lines this one ends on: prev at its start, next at its end. */
    public PuzzleLine prev;
    public PuzzleLine next;

    /** A line from start to end; it is horizontal when it runs more across than down. */
    public PuzzleLine(PointF start, PointF end) {
        this(start, end, Math.abs(end.x - start.x) >= Math.abs(end.y - start.y)
                ? Direction.HORIZONTAL : Direction.VERTICAL);
    }

    PuzzleLine(PointF start, PointF end, Direction direction) {
        this.start = start;
        this.end = end;
        this.direction = direction;
    }

    @Override
    public Direction getDirection() {
        return direction;
    }

    public void setStart(PuzzleLine line) {
    }

    public void setEnd(PuzzleLine line) {
    }

    public void setTop(PuzzleLine line) {
        prev = line;
    }

    public void setBottom(PuzzleLine line) {
        next = line;
    }
}
