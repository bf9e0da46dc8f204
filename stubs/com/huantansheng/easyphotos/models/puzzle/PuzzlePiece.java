/* Stand-in for EasyPhotos' puzzle model (com.huantansheng.easyphotos.models.puzzle): one area of
 * a puzzle layout, bounded by four lines; its corners are where those lines meet. */
package com.huantansheng.easyphotos.models.puzzle;

import android.graphics.PointF;
import android.graphics.RectF;

public class PuzzlePiece {
    public PuzzleLine lineLeft;
    public PuzzleLine lineTop;
    public PuzzleLine lineRight;
    public PuzzleLine lineBottom;

    /** The whole frame as one area. */
    public PuzzlePiece(RectF frame) {
        PointF topLeft = new PointF(frame.left, frame.top);
        PointF topRight = new PointF(frame.right, frame.top);
        PointF bottomLeft = new PointF(frame.left, frame.bottom);
        PointF bottomRight = new PointF(frame.right, frame.bottom);
        lineLeft = new PuzzleLine(topLeft, bottomLeft, Line.Direction.VERTICAL);
        lineTop = new PuzzleLine(topLeft, topRight, Line.Direction.HORIZONTAL);
        lineRight = new PuzzleLine(topRight, bottomRight, Line.Direction.VERTICAL);
        lineBottom = new PuzzleLine(bottomLeft, bottomRight, Line.Direction.HORIZONTAL);
    }

    /** A copy bounded by the same lines. */
    public PuzzlePiece(PuzzlePiece other) {
        lineLeft = other.lineLeft;
        lineTop = other.lineTop;
        lineRight = other.lineRight;
        lineBottom = other.lineBottom;
    }

    PointF topLeft() {
        return meet(lineLeft, lineTop);
    }

    PointF topRight() {
        return meet(lineTop, lineRight);
    }

    PointF bottomLeft() {
        return meet(lineLeft, lineBottom);
    }

    PointF bottomRight() {
        return meet(lineRight, lineBottom);
    }

    public float getLeft() {
        return Math.min(topLeft().x, bottomLeft().x);
    }

    public float getTop() {
        return Math.min(topLeft().y, topRight().y);
    }

    public float getRight() {
        return Math.max(topRight().x, bottomRight().x);
    }

    public float getBottom() {
        return Math.max(bottomLeft().y, bottomRight().y);
    }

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
        float t = ((b.start.x - a.start.x) * by - (b.start.y - a.start.y) * bx) / (ax * by - ay * bx);
        return new PointF(a.start.x + t * ax, a.start.y + t * ay);
    }
}
