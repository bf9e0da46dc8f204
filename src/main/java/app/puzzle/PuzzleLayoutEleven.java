/*
 * Builds eight cells for each theme from grids, unequal halves, or a block beside smaller cells.
 * Each later call names an area by its index in the numbering left by the calls before it.
 */
package app.puzzle;

import com.huantansheng.easyphotos.models.puzzle.Line.Direction;

/**
 * Layouts for eight photos, eleven themes.
 */
public class PuzzleLayoutEleven extends PuzzleLayout {
    public PuzzleLayoutEleven(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 11;
    }

    @Override
    public void applyLayout() {
        switch (theme) {
            case 0:
                // Three horizontal lines and one vertical line give a 4 × 2 grid of eight.
                cutAreaEqualPart(0, 3, 1);
                break;
            case 1:
                cutAreaEqualPart(0, 1, 3);
                break;
            case 2:
                addLine(0, Direction.HORIZONTAL, 1 / 2F);
                cutAreaEqualPart(0, 3, Direction.VERTICAL);
                cutAreaEqualPart(3, 5, Direction.VERTICAL);
                break;
            case 3:
                addLine(0, Direction.HORIZONTAL, 1 / 2F);
                cutAreaEqualPart(0, 5, Direction.VERTICAL);
                cutAreaEqualPart(5, 3, Direction.VERTICAL);
                break;
            case 4:
                addLine(0, Direction.VERTICAL, 1 / 2F);
                cutAreaEqualPart(1, 5, Direction.HORIZONTAL);
                cutAreaEqualPart(0, 3, Direction.HORIZONTAL);
                break;
            case 5:
                addLine(0, Direction.VERTICAL, 1 / 2F);
                cutAreaEqualPart(1, 3, Direction.HORIZONTAL);
                cutAreaEqualPart(0, 5, Direction.HORIZONTAL);
                break;
            case 6:
                // The top third becomes cells 0 and 1 after the vertical line. The whole lower
                // part is therefore index 2, and it is cut into 2 × 3 = 6: 2 + 6 = 8.
                addLine(0, Direction.HORIZONTAL, 1 / 3F);
                addLine(0, Direction.VERTICAL, 1 / 2F);
                cutAreaEqualPart(2, 1, 2);
                break;
            case 7:
                // The top two thirds become a 2 × 3 grid numbered 0 to 5, row by row. The bottom
                // strip is then index 6 and is halved: 6 + 2 = 8.
                addLine(0, Direction.HORIZONTAL, 2 / 3F);
                cutAreaEqualPart(0, 1, 2);
                addLine(6, Direction.VERTICAL, 1 / 2F);
                break;
            case 8:
                // Once the left third is halved, the right part sits in the first row beside the
                // upper left cell, so it takes index 1.
                addLine(0, Direction.VERTICAL, 1 / 3F);
                addLine(0, Direction.HORIZONTAL, 1 / 2F);
                cutAreaEqualPart(1, 2, 1);
                break;
            case 9:
                addLine(0, Direction.VERTICAL, 2 / 3F);
                cutAreaEqualPart(0, 2, 1);
                addLine(2, Direction.HORIZONTAL, 1 / 2F);
                break;
            case 10:
                // The upper half becomes a 2 × 2 grid with indices 0 to 3. That moves the lower
                // half to index 4 before it is cut into four columns.
                addLine(0, Direction.HORIZONTAL, 1 / 2F);
                cutAreaEqualPart(0, 1, 1);
                cutAreaEqualPart(4, 4, Direction.VERTICAL);
                break;
            default:
                cutAreaEqualPart(0, 3, 1);
                break;
        }
    }
}
