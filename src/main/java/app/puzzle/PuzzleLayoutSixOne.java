/*
 * Cuts the frame into 2, 2, 4, 3, 3 or 9 equal cells, depending on the theme.
 */
package app.puzzle;

import com.huantansheng.easyphotos.models.puzzle.Line.Direction;

/**
 * Layouts for one photo: every theme tiles the frame into cells that all show it.
 */
public class PuzzleLayoutSixOne extends PuzzleLayout {
    public PuzzleLayoutSixOne(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 6;
    }

    @Override
    public void applyLayout() {
        switch (theme) {
            case 0:
                addLine(0, Direction.HORIZONTAL, 1 / 2F);
                break;
            case 1:
                addLine(0, Direction.VERTICAL, 1 / 2F);
                break;
            case 2:
                addCross(0, 1 / 2F);
                break;
            case 3:
                cutAreaEqualPart(0, 3, Direction.HORIZONTAL);
                break;
            case 4:
                cutAreaEqualPart(0, 3, Direction.VERTICAL);
                break;
            case 5:
                // Two lines each way give a 3 × 3 grid, the most cells of any theme here.
                cutAreaEqualPart(0, 2, 2);
                break;
            // A theme outside 0 to 5 gives the theme 0 halves.
            default:
                addLine(0, Direction.HORIZONTAL, 1 / 2F);
                break;
        }
    }
}
