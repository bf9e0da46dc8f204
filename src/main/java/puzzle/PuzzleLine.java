/*
 * Holds a line's two end points and its direction, both fixed at construction, plus four links
 * that setters fill so a layout can walk from one line to its neighbours. The end points are kept
 * by reference, so moving a shared PointF moves every line built on it.
 */
package puzzle;

import android.graphics.PointF;

import com.huantansheng.easyphotos.models.puzzle.Line;

/**
 * A line through two points, with links to the lines it ends on and the two parallel lines
 * bounding it.
 */
public class PuzzleLine {
    /**
     * Package-private; PuzzlePiece.meet reads these points directly.
     */
    final PointF start;
    final PointF end;
    private final Line.Direction direction;
    /** The lines this one ends on: prev at its start, next at its end. */
    public PuzzleLine prev;
    public PuzzleLine next;
    /** The parallel lines that bound it: below or right of it, and above or left of it. */
    private PuzzleLine startLine;
    private PuzzleLine endLine;

    /** A line from start to end; it is horizontal when it runs more across than down. */
    public PuzzleLine(PointF start, PointF end) {
        this.start = start;
        this.end = end;
        // A 45-degree line, where the two spans tie, counts as horizontal. For example, a line
        // from (0,0) to (5,3) is horizontal, and one from (0,0) to (3,5) is vertical.
        direction = Math.abs(end.x - start.x) >= Math.abs(end.y - start.y)
                ? Line.Direction.HORIZONTAL : Line.Direction.VERTICAL;
    }

    public Line.Direction getDirection() {
        return direction;
    }

    public void setStart(PuzzleLine line) {
        startLine = line;
    }

    public void setEnd(PuzzleLine line) {
        endLine = line;
    }

    /**
     * setTop and setBottom fill prev and next; they have no separate fields of their own.
     */
    public void setTop(PuzzleLine line) {
        prev = line;
    }

    public void setBottom(PuzzleLine line) {
        next = line;
    }
}
