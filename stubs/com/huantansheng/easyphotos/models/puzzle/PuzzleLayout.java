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
    /** Each area's corners: top left, top right, bottom right, bottom left. */
    private final List<PointF[]> areas = new ArrayList<>();

    /** Makes this layout's cuts, in a frame set by setOuterBounds. */
    public abstract void layout();

    /** Starts over with one area, the whole frame. */
    public void setOuterBounds(RectF bounds) {
        areas.clear();
        areas.add(new PointF[]{new PointF(bounds.left, bounds.top), new PointF(bounds.right, bounds.top),
                new PointF(bounds.right, bounds.bottom), new PointF(bounds.left, bounds.bottom)});
    }

    public int getAreaCount() {
        return areas.size();
    }

    /** The bounds of an area; areas run top to bottom, then left to right. */
    public RectF getArea(int position) {
        return bounds(areas.get(position));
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
        PointF[] area = areas.remove(position);
        List<PointF[]> rows = lines(area[0], area[3], area[1], area[2], horizontal);
        List<PointF[]> columns = lines(area[0], area[1], area[3], area[2], vertical);
        for (int r = 1; r < rows.size(); r++) {
            for (int c = 1; c < columns.size(); c++) {
                areas.add(new PointF[]{meet(rows.get(r - 1), columns.get(c - 1)), meet(rows.get(r - 1), columns.get(c)),
                        meet(rows.get(r), columns.get(c)), meet(rows.get(r), columns.get(c - 1))});
            }
        }
        Collections.sort(areas, new Comparator<PointF[]>() {
            @Override
            public int compare(PointF[] a, PointF[] b) {
                int byTop = Float.compare(bounds(a).top, bounds(b).top);
                return byTop != 0 ? byTop : Float.compare(bounds(a).left, bounds(b).left);
            }
        });
    }

    private static RectF bounds(PointF[] area) {
        return new RectF(Math.min(area[0].x, area[3].x), Math.min(area[0].y, area[1].y),
                Math.max(area[1].x, area[2].x), Math.max(area[2].y, area[3].y));
    }

    private static float[][] equalParts(int lines) {
        float[][] ratios = new float[lines][];
        for (int i = 0; i < lines; i++) {
            float ratio = (i + 1f) / (lines + 1);
            ratios[i] = new float[]{ratio, ratio};
        }
        return ratios;
    }

    /**
     * The area's sides and cut lines in order: the side from startFrom to endFrom, each line from
     * ratio[0] along startFrom-startTo to ratio[1] along endFrom-endTo, the side from startTo to endTo.
     */
    private static List<PointF[]> lines(PointF startFrom, PointF startTo, PointF endFrom, PointF endTo, float[][] ratios) {
        List<PointF[]> lines = new ArrayList<>();
        lines.add(new PointF[]{startFrom, endFrom});
        for (float[] ratio : ratios) {
            lines.add(new PointF[]{along(startFrom, startTo, ratio[0]), along(endFrom, endTo, ratio[1])});
        }
        lines.add(new PointF[]{startTo, endTo});
        return lines;
    }

    private static PointF along(PointF from, PointF to, float ratio) {
        return new PointF(from.x + (to.x - from.x) * ratio, from.y + (to.y - from.y) * ratio);
    }

    /** Where the two lines, drawn on without end, cross. */
    private static PointF meet(PointF[] a, PointF[] b) {
        float ax = a[1].x - a[0].x;
        float ay = a[1].y - a[0].y;
        float bx = b[1].x - b[0].x;
        float by = b[1].y - b[0].y;
        float t = ((b[0].x - a[0].x) * by - (b[0].y - a[0].y) * bx) / (ax * by - ay * bx);
        return new PointF(a[0].x + t * ax, a[0].y + t * ay);
    }
}
