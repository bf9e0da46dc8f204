package app.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.util.Pair;

import com.huantansheng.easyphotos.models.puzzle.Line.Direction;
import com.huantansheng.easyphotos.models.puzzle.PuzzleLine;
import com.huantansheng.easyphotos.models.puzzle.PuzzlePiece;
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

@RunWith(RobolectricTestRunner.class)
public class PuzzleLayoutsTest {
    private static final RectF FRAME = new RectF(0, 0, 600, 300);

    /** The pieces' sizes add up to the frame's and no two overlap. */
    private static void assertTiles(List<PuzzlePiece> pieces) {
        float sum = 0;
        for (PuzzlePiece a : pieces) {
            sum += a.getWidth() * a.getHeight();
            for (PuzzlePiece b : pieces) {
                float w = Math.min(a.getRight(), b.getRight()) - Math.max(a.getLeft(), b.getLeft());
                float h = Math.min(a.getBottom(), b.getBottom()) - Math.max(a.getTop(), b.getTop());
                assertFalse(a != b && w > 0.01f && h > 0.01f);
            }
        }
        assertEquals(FRAME.width() * FRAME.height(), sum, 1f);
    }

    @Test
    public void eachCountGivesOneLayoutPerThemeTilingTheFrame() {
        int[] themes = {6, 6, 6, 8, 17, 12, 9, 11, 8};
        for (int count = 1; count <= 9; count++) {
            List<PuzzleLayout> layouts = PuzzleLayoutFactory.createLayouts(count);
            assertEquals(themes[count - 1], layouts.size());
            for (PuzzleLayout layout : layouts) {
                assertEquals(layouts.size(), layout.getCellCount());
                layout.setOuterBounds(FRAME);
                layout.layout();
                List<PuzzlePiece> areas = new ArrayList<>();
                for (int i = 0; i < layout.getAreaCount(); i++) {
                    areas.add(layout.getArea(i));
                }
                assertTrue(count == 1 || areas.size() == count);
                assertTiles(areas);
            }
        }
        assertTrue(PuzzleLayoutFactory.createLayouts(10).isEmpty());
    }

    @Test
    public void slantCountsMapToThemeClasses() {
        int[][] areaCounts = {{2, 2, 4, 6}, {2, 2}, {3, 3, 3, 3, 3, 3}};
        for (int pieces = 1; pieces <= 3; pieces++) {
            List<SlantPuzzleLayout> layouts = SlantLayoutFactory.createLayouts(pieces);
            int[] counts = new int[layouts.size()];
            for (int i = 0; i < counts.length; i++) {
                NumberSlantLayout layout = (NumberSlantLayout) layouts.get(i);
                assertEquals(i, layout.getIndex());
                assertEquals(counts.length, layout.getThemeCount());
                layout.setOuterBounds(FRAME);
                layout.layout();
                counts[i] = layout.getAreaCount();
            }
            assertTrue(Arrays.equals(areaCounts[pieces - 1], counts));
        }
        assertTrue(SlantLayoutFactory.createLayouts(4).isEmpty());
    }

    @Test
    public void utilsSplitsTileThePiece() {
        PuzzlePiece frame = new PuzzlePiece(FRAME);
        PuzzleLine line = PuzzleLayoutUtils.createLine(frame, Direction.HORIZONTAL, 2 / 3F);
        List<PuzzlePiece> halves = PuzzleLayoutUtils.splitByOneLine(frame, line);
        assertEquals(200, halves.get(0).getBottom(), 0.01f);
        assertTiles(halves);
        PuzzleLine vertical = PuzzleLayoutUtils.createLine(frame, Direction.VERTICAL, 1 / 2F);
        assertTiles(PuzzleLayoutUtils.splitByTwoLines(frame, line, vertical));
        assertTiles(PuzzleLayoutUtils.splitFiveWay(frame).second);
        Pair<List<PuzzleLine>, List<PuzzlePiece>> grid = PuzzleLayoutUtils.splitGrid(frame, 2, 1);
        assertEquals(3, grid.first.size());
        assertEquals(6, grid.second.size());
        assertTiles(grid.second);
    }

    @Test
    public void splitGridWithoutHorizontalLinesGivesColumns() {
        Pair<List<PuzzleLine>, List<PuzzlePiece>> grid = PuzzleLayoutUtils.splitGrid(new PuzzlePiece(FRAME), 0, 2);
        assertEquals(2, grid.first.size());
        assertEquals(3, grid.second.size());
        assertTiles(grid.second);
    }
}
