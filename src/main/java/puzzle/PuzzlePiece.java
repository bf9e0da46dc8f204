/*
 * Keeps a piece as four bounding lines and works out its edges on demand from where neighbouring
 * lines cross. A piece therefore follows any change to its lines, and a slanted piece reports its
 * bounding box. The copy constructor shares the line objects rather than copying them.
 */
package puzzle;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * One piece of a puzzle frame, bounded by four lines; its corners are where those lines meet.
 */
public class PuzzlePiece {
    public PuzzleLine lineLeft;
    public PuzzleLine lineTop;
    public PuzzleLine lineRight;
    public PuzzleLine lineBottom;

    /** The whole frame as one piece. */
    public PuzzlePiece(RectF frame) {
        // Each corner point is shared by the two lines that meet there, so the lines cross exactly
        // at the frame's corners.
        PointF topLeft = new PointF(frame.left, frame.top);
        PointF topRight = new PointF(frame.right, frame.top);
        PointF bottomLeft = new PointF(frame.left, frame.bottom);
        PointF bottomRight = new PointF(frame.right, frame.bottom);
        lineLeft = new PuzzleLine(topLeft, bottomLeft);
        lineTop = new PuzzleLine(topLeft, topRight);
        lineRight = new PuzzleLine(topRight, bottomRight);
        lineBottom = new PuzzleLine(bottomLeft, bottomRight);
    }

    /** A copy bounded by the same lines. */
    public PuzzlePiece(PuzzlePiece other) {
        lineLeft = other.lineLeft;
        lineTop = other.lineTop;
        lineRight = other.lineRight;
        lineBottom = other.lineBottom;
    }

    public float getLeft() {
        // Takes the smaller x of the two left corners, so a slanted left line gives the box's
        // edge. For example, a left line from (10,0) to (30,300) between a horizontal top and
        // bottom gives left 10.
        return Math.min(meet(lineLeft, lineTop).x, meet(lineLeft, lineBottom).x);
    }

    public float getTop() {
        return Math.min(meet(lineLeft, lineTop).y, meet(lineTop, lineRight).y);
    }

    public float getRight() {
        return Math.max(meet(lineTop, lineRight).x, meet(lineRight, lineBottom).x);
    }

    public float getBottom() {
        return Math.max(meet(lineLeft, lineBottom).y, meet(lineRight, lineBottom).y);
    }

    /**
     * Width and height of the bounding box, which for a slanted piece is larger than the piece
     * itself.
     */
    public float getWidth() {
        return getRight() - getLeft();
    }

    public float getHeight() {
        return getBottom() - getTop();
    }

    /** Where the two lines, drawn on without end, cross. */
    private static PointF meet(PuzzleLine a, PuzzleLine b) {
        float ax = a.end.x - a.start.x;
        float ay = a.end.y - a.start.y;
        float bx = b.end.x - b.start.x;
        float by = b.end.y - b.start.y;
        // Solves a.start + t * a = b.start + s * b for t using 2D cross products. For a from (0,0)
        // to (600,0) and b from (100,-10) to (100,10), t = 2000 / 12000 = 1/6, which gives the
        // point (100, 0). For parallel lines the denominator is zero, and float division then
        // yields an infinite or NaN point rather than an exception.
        float t = ((b.start.x - a.start.x) * by - (b.start.y - a.start.y) * bx) / (ax * by - ay * bx);
        return new PointF(a.start.x + t * ax, a.start.y + t * ay);
    }
}
