/*
 * Builds seven cells for each theme: halves cut into three and four, a strip beside a six-cell
 * grid, or a cross with one quarter cut again.
 */
package app.puzzle;

import com.huantansheng.easyphotos.models.puzzle.Line.Direction;

/**
 * Layouts for seven photos, nine themes.
 */
public class PuzzleLayoutNine extends PuzzleLayout {
    public PuzzleLayoutNine(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 9;
    }

    @Override
    public void applyLayout() {
        switch (theme) {
            case 0:
                // The upper half (index 0) gets its three columns first. That makes the lower half
                // index 3 when it gets its four.
                addLine(0, Direction.HORIZONTAL, 1 / 2F);
                cutAreaEqualPart(0, 3, Direction.VERTICAL);
                cutAreaEqualPart(3, 4, Direction.VERTICAL);
                break;
            case 1:
                addLine(0, Direction.HORIZONTAL, 1 / 2F);
                cutAreaEqualPart(0, 4, Direction.VERTICAL);
                cutAreaEqualPart(4, 3, Direction.VERTICAL);
                break;
            case 2:
                addLine(0, Direction.VERTICAL, 1 / 2F);
                cutAreaEqualPart(1, 4, Direction.HORIZONTAL);
                cutAreaEqualPart(0, 3, Direction.HORIZONTAL);
                break;
            case 3:
                addLine(0, Direction.VERTICAL, 1 / 2F);
                cutAreaEqualPart(1, 3, Direction.HORIZONTAL);
                cutAreaEqualPart(0, 4, Direction.HORIZONTAL);
                break;
            case 4:
                // The top third stays one cell. The bottom two thirds become 2 × 3 = 6, seven in
                // all.
                addLine(0, Direction.HORIZONTAL, 1 / 3F);
                cutAreaEqualPart(1, 1, 2);
                break;
            case 5:
                addLine(0, Direction.HORIZONTAL, 2 / 3F);
                cutAreaEqualPart(0, 1, 2);
                break;
            case 6:
                // With a vertical first line, the grid is 3 rows by 2 columns in the right two
                // thirds.
                addLine(0, Direction.VERTICAL, 1 / 3F);
                cutAreaEqualPart(1, 2, 1);
                break;
            case 7:
                addLine(0, Direction.VERTICAL, 2 / 3F);
                cutAreaEqualPart(0, 2, 1);
                break;
            case 8:
                // Index 3 is the lower right quarter of the cross, cut into a 2 × 2 grid: 3 + 4 =
                // 7.
                addCross(0, 1 / 2F);
                cutAreaEqualPart(3, 1, 1);
                break;
            // An out-of-range theme repeats theme 0.
            default:
                addLine(0, Direction.HORIZONTAL, 1 / 2F);
                cutAreaEqualPart(0, 3, Direction.VERTICAL);
                cutAreaEqualPart(3, 4, Direction.VERTICAL);
                break;
        }
    }
}
