/*
 * Robolectric tests that lay out the puzzle layouts in a 600 by 300 frame and check that their
 * areas tile it: no two areas overlap, and together they add up to the frame's area. One test
 * covers the counted layout factory, one the area counts of the slant factory's themes, and one
 * the PuzzleLayoutUtils splits called directly.
 */
package app.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.util.Pair;

import com.huantansheng.easyphotos.models.puzzle.Line.Direction;
import com.huantansheng.easyphotos.models.puzzle.slant.SlantPuzzleLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.puzzle.slant.NumberSlantLayout;
import app.puzzle.slant.SlantLayoutFactory;
import puzzle.PuzzleLayoutUtils;
import puzzle.PuzzleLine;
import puzzle.PuzzlePiece;

@RunWith(RobolectricTestRunner.class)
public class PuzzleLayoutsTest {
    /**
     * Area 180,000, which assertTiles compares each sum against.
     */
    private static final RectF FRAME = new RectF(0, 0, 600, 300);

    /** The pieces' sizes add up to the frame's and no two overlap. */
    private static void assertTiles(List<RectF> pieces) {
        // Overlap is checked for every pair, including each piece with itself, which the a != b
        // test excludes. Shared edges give a zero width or height and pass, and the 0.01 threshold
        // absorbs float error.
        float sum = 0;
        for (RectF a : pieces) {
            sum += a.width() * a.height();
            for (RectF b : pieces) {
                float w = Math.min(a.right, b.right) - Math.max(a.left, b.left);
                float h = Math.min(a.bottom, b.bottom) - Math.max(a.top, b.top);
                assertFalse(a != b && w > 0.01f && h > 0.01f);
            }
        }
        // Together with the no-overlap check, a matching total means the pieces cover as much area
        // as the frame. The tolerance of 1 allows for float error over 180,000.
        assertEquals(FRAME.width() * FRAME.height(), sum, 1f);
    }

    private static List<RectF> bounds(List<PuzzlePiece> pieces) {
        List<RectF> bounds = new ArrayList<>();
        for (PuzzlePiece piece : pieces) {
            // Uses each piece's bounding box, so a slanted piece is tested by its box.
            bounds.add(new RectF(piece.getLeft(), piece.getTop(), piece.getRight(), piece.getBottom()));
        }
        return bounds;
    }

    @Test
    public void eachCountGivesOneLayoutPerThemeTilingTheFrame() {
        // Expected number of layouts for piece counts 1 to 9, looked up at index count - 1.
        int[] themes = {6, 6, 6, 8, 17, 12, 9, 11, 8};
        for (int count = 1; count <= 9; count++) {
            List<PuzzleLayout> layouts = PuzzleLayoutFactory.createLayouts(count);
            assertEquals(themes[count - 1], layouts.size());
            for (PuzzleLayout layout : layouts) {
                // Every layout reports the size of the list it came from as its theme count.
                assertEquals(layouts.size(), layout.getThemeCount());
                layout.setOuterBounds(FRAME);
                layout.layout();
                List<RectF> areas = new ArrayList<>();
                for (int i = 0; i < layout.getAreaCount(); i++) {
                    areas.add(layout.getArea(i));
                }
                // A one-piece layout may report any number of areas, so only counts above 1 have
                // to match.
                assertTrue(count == 1 || areas.size() == count);
                assertTiles(areas);
            }
        }
        // A count past 9 gives an empty list rather than an error.
        assertTrue(PuzzleLayoutFactory.createLayouts(10).isEmpty());
    }

    @Test
    public void slantCountsMapToThemeClasses() {
        // Expected area count of each slant layout, in factory order, with one row per piece count
        // from 1 to 3.
        int[][] areaCounts = {{2, 2, 4, 6}, {2, 2}, {3, 3, 3, 3, 3, 3}};
        for (int pieces = 1; pieces <= 3; pieces++) {
            List<SlantPuzzleLayout> layouts = SlantLayoutFactory.createLayouts(pieces);
            int[] counts = new int[layouts.size()];
            for (int i = 0; i < counts.length; i++) {
                NumberSlantLayout layout = (NumberSlantLayout) layouts.get(i);
                // Each slant layout knows its own index in the factory's list.
                assertEquals(i, layout.getIndex());
                assertEquals(counts.length, layout.getThemeCount());
                layout.setOuterBounds(FRAME);
                layout.layout();
                counts[i] = layout.getAreaCount();
            }
            assertTrue(Arrays.equals(areaCounts[pieces - 1], counts));
        }
        // A count past 3 gives no slant layouts.
        assertTrue(SlantLayoutFactory.createLayouts(4).isEmpty());
    }

    @Test
    public void utilsSplitsTileThePiece() {
        PuzzlePiece frame = new PuzzlePiece(FRAME);
        // A ratio of 2/3 on the 300-high frame puts the line at y = 200, which is the bottom
        // asserted for the first piece.
        PuzzleLine line = PuzzleLayoutUtils.createLine(frame, Direction.HORIZONTAL, 2 / 3F);
        List<PuzzlePiece> halves = PuzzleLayoutUtils.splitByOneLine(frame, line);
        assertEquals(200, halves.get(0).getBottom(), 0.01f);
        assertTiles(bounds(halves));
        PuzzleLine vertical = PuzzleLayoutUtils.createLine(frame, Direction.VERTICAL, 1 / 2F);
        assertTiles(bounds(PuzzleLayoutUtils.splitByTwoLines(frame, line, vertical)));
        assertTiles(bounds(PuzzleLayoutUtils.splitFiveWay(frame).second));
        // The pair's first element holds the dividing lines, and its second holds the pieces
        // tested for tiling.
        Pair<List<PuzzleLine>, List<PuzzlePiece>> grid = PuzzleLayoutUtils.splitGrid(frame, 2, 1);
        assertEquals(3, grid.first.size());
        assertEquals(6, grid.second.size());
        assertTiles(bounds(grid.second));
    }
}
