/* Stand-in for EasyPhotos' puzzle model (com.huantansheng.easyphotos.models.puzzle.PuzzleLayout):
 * the base of the straight and slant layouts. It holds a frame's areas and cuts them by lines;
 * a subclass makes its cuts in layout(). */
package com.huantansheng.easyphotos.models.puzzle;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class PuzzleLayout {
    private final List<PuzzlePiece> areas = new ArrayList<>();

    /** Makes this layout's cuts, in a frame set by setOuterBounds. */
    public abstract void layout();

    /** Starts over with one area, the whole frame. */
    public void setOuterBounds(RectF bounds) {
        areas.clear();
        areas.add(new PuzzlePiece(bounds));
    }

    public int getAreaCount() {
        return areas.size();
    }

    /** Areas run top to bottom, then left to right. */
    public PuzzlePiece getArea(int position) {
        return areas.get(position);
    }

    protected void addLine(int position, Line.Direction direction, float ratio) {
        addLine(position, direction, ratio, ratio);
    }

    /**
     * Cuts area position in two by a line from startRatio along its left (or top) side to
     * endRatio along its right (or bottom) side.
     */
    protected void addLine(int position, Line.Direction direction, float startRatio, float endRatio) {
        float[][] line = {{startRatio, endRatio}};
        boolean horizontal = direction == Line.Direction.HORIZONTAL;
        cutArea(position, horizontal ? line : new float[0][], horizontal ? new float[0][] : line);
    }

    /** Cuts area position into (hSize + 1) rows and (vSize + 1) columns of equal size. */
    protected void cutAreaEqualPart(int position, int hSize, int vSize) {
        cutArea(position, equalParts(hSize), equalParts(vSize));
    }

    /**
     * Cuts area position into a grid by horizontal and vertical lines, each given as its
     * {startRatio, endRatio} in increasing order, then sorts all areas again.
     */
    protected void cutArea(int position, float[][] horizontal, float[][] vertical) {
        PuzzlePiece area = areas.remove(position);
        List<PuzzleLine> rows = lines(area, Line.Direction.HORIZONTAL, horizontal);
        List<PuzzleLine> columns = lines(area, Line.Direction.VERTICAL, vertical);
        for (int r = 0; r <= rows.size(); r++) {
            for (int c = 0; c <= columns.size(); c++) {
                PuzzlePiece piece = new PuzzlePiece(area);
                if (r > 0) {
                    piece.lineTop = rows.get(r - 1);
                }
                if (r < rows.size()) {
                    piece.lineBottom = rows.get(r);
                }
                if (c > 0) {
                    piece.lineLeft = columns.get(c - 1);
                }
                if (c < columns.size()) {
                    piece.lineRight = columns.get(c);
                }
                areas.add(piece);
            }
        }
        Collections.sort(areas, new Comparator<PuzzlePiece>() {
            @Override
            public int compare(PuzzlePiece a, PuzzlePiece b) {
                int byTop = Float.compare(a.getTop(), b.getTop());
                return byTop != 0 ? byTop : Float.compare(a.getLeft(), b.getLeft());
            }
        });
    }

    private static float[][] equalParts(int lines) {
        float[][] ratios = new float[lines][];
        for (int i = 0; i < lines; i++) {
            float ratio = (i + 1f) / (lines + 1);
            ratios[i] = new float[]{ratio, ratio};
        }
        return ratios;
    }

    private static List<PuzzleLine> lines(PuzzlePiece area, Line.Direction direction, float[][] ratios) {
        boolean horizontal = direction == Line.Direction.HORIZONTAL;
        PointF startFrom = area.topLeft();
        PointF startTo = horizontal ? area.bottomLeft() : area.topRight();
        PointF endFrom = horizontal ? area.topRight() : area.bottomLeft();
        PointF endTo = area.bottomRight();
        List<PuzzleLine> lines = new ArrayList<>();
        for (float[] ratio : ratios) {
            lines.add(new PuzzleLine(along(startFrom, startTo, ratio[0]), along(endFrom, endTo, ratio[1]), direction));
        }
        return lines;
    }

    private static PointF along(PointF from, PointF to, float ratio) {
        return new PointF(from.x + (to.x - from.x) * ratio, from.y + (to.y - from.y) * ratio);
    }
}
