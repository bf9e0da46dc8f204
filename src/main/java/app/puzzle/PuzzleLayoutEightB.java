/*
 * Builds nine cells for each theme: a 3 by 3 grid, a half line whose halves are cut into four and
 * five, or one whole cell beside a grid.
 */
package app.puzzle;

import com.huantansheng.easyphotos.models.puzzle.Line.Direction;

/**
 * Layouts for nine photos, eight themes.
 */
public class PuzzleLayoutEightB extends PuzzleLayout {
    public PuzzleLayoutEightB(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 8;
    }

    @Override
    public void applyLayout() {
        switch (theme) {
            case 0:
                cutAreaEqualPart(0, 2, 2);
                break;
            case 1:
                // Index 0 is the upper half, cut into four. That moves the lower half to index 4,
                // so the second call cuts it into five: 4 + 5 = 9.
                addLine(0, Direction.HORIZONTAL, 1 / 2F);
                cutAreaEqualPart(0, 4, Direction.VERTICAL);
                cutAreaEqualPart(4, 5, Direction.VERTICAL);
                break;
            case 2:
                addLine(0, Direction.HORIZONTAL, 1 / 2F);
                cutAreaEqualPart(0, 5, Direction.VERTICAL);
                cutAreaEqualPart(5, 4, Direction.VERTICAL);
                break;
            case 3:
                addLine(0, Direction.VERTICAL, 1 / 2F);
                cutAreaEqualPart(1, 5, Direction.HORIZONTAL);
                cutAreaEqualPart(0, 4, Direction.HORIZONTAL);
                break;
            case 4:
                addLine(0, Direction.VERTICAL, 1 / 2F);
                cutAreaEqualPart(1, 4, Direction.HORIZONTAL);
                cutAreaEqualPart(0, 5, Direction.HORIZONTAL);
                break;
            case 5:
                // The top quarter stays whole as cell 0. The lower three quarters get one
                // horizontal and three vertical lines, 2 × 4 = 8 cells, so nine in all.
                addLine(0, Direction.HORIZONTAL, 1 / 4F);
                cutAreaEqualPart(1, 1, 3);
                break;
            case 6:
                addLine(0, Direction.HORIZONTAL, 3 / 4F);
                cutAreaEqualPart(0, 1, 3);
                break;
            case 7:
                // The right two thirds (index 1) become a 2 × 2 grid first. The left third keeps
                // index 0 and then becomes five rows: 4 + 5 = 9.
                addLine(0, Direction.VERTICAL, 1 / 3F);
                cutAreaEqualPart(1, 1, 1);
                cutAreaEqualPart(0, 5, Direction.HORIZONTAL);
                break;
            // An unknown theme gets the theme 0 grid.
            default:
                cutAreaEqualPart(0, 2, 2);
                break;
        }
    }
}
