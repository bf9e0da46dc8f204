/*
 * Splits the frame into four cells for each theme: one cross, four equal strips, or a half line
 * with one half cut into three.
 */
package app.puzzle;

import com.huantansheng.easyphotos.models.puzzle.Line.Direction;

/**
 * Layouts for four photos, eight themes.
 */
public class PuzzleLayoutEightA extends PuzzleLayout {
    public PuzzleLayoutEightA(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 8;
    }

    @Override
    public void applyLayout() {
        // Cell indices follow the current numbering. In theme 3, index 1 after the horizontal half
        // line is the lower half, which is cut into three columns: 1 + 3 = 4 cells.
        switch (theme) {
            case 0:
                addCross(0, 1 / 2F);
                break;
            case 1:
                cutAreaEqualPart(0, 4, Direction.HORIZONTAL);
                break;
            case 2:
                cutAreaEqualPart(0, 4, Direction.VERTICAL);
                break;
            case 3:
                addLine(0, Direction.HORIZONTAL, 1 / 2F);
                cutAreaEqualPart(1, 3, Direction.VERTICAL);
                break;
            case 4:
                addLine(0, Direction.HORIZONTAL, 1 / 2F);
                cutAreaEqualPart(0, 3, Direction.VERTICAL);
                break;
            case 5:
                addLine(0, Direction.VERTICAL, 1 / 2F);
                cutAreaEqualPart(1, 3, Direction.HORIZONTAL);
                break;
            case 6:
                addLine(0, Direction.VERTICAL, 1 / 2F);
                cutAreaEqualPart(0, 3, Direction.HORIZONTAL);
                break;
            case 7:
                // The lines sit at 1/3 and 2/3 rather than 1/2, so the four cells differ in size.
                addCross(0, 1 / 3F, 2 / 3F);
                break;
            // A theme outside 0 to 7 falls back to the theme 0 cross.
            default:
                addCross(0, 1 / 2F);
                break;
        }
    }
}
