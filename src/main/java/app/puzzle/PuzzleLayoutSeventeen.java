/*
 * Builds five cells for each theme from strips, halves, crosses and bands. Each theme is a fixed
 * list of calls whose later indices depend on the numbering left by the earlier ones.
 */
package app.puzzle;

import com.huantansheng.easyphotos.models.puzzle.Line.Direction;

/**
 * Layouts for five photos, seventeen themes. Areas are numbered top to bottom, then left to
 * right, so an index in a later call names an area made by the calls before it.
 */
public class PuzzleLayoutSeventeen extends PuzzleLayout {
    public PuzzleLayoutSeventeen(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 17;
    }

    @Override
    public void applyLayout() {
        switch (theme) {
            case 0:
                cutAreaEqualPart(0, 5, Direction.HORIZONTAL);
                break;
            case 1:
                cutAreaEqualPart(0, 5, Direction.VERTICAL);
                break;
            case 2:
                // The top half splits into cells 0 and 1, so the lower half is index 2 and becomes
                // three columns: 2 + 3 = 5.
                addLine(0, Direction.HORIZONTAL, 1 / 2F);
                addLine(0, Direction.VERTICAL, 1 / 2F);
                cutAreaEqualPart(2, 3, Direction.VERTICAL);
                break;
            case 3:
                // Here the lower half (index 1) is split first, so the upper half keeps index 0
                // for its three columns.
                addLine(0, Direction.HORIZONTAL, 1 / 2F);
                addLine(1, Direction.VERTICAL, 1 / 2F);
                cutAreaEqualPart(0, 3, Direction.VERTICAL);
                break;
            case 4:
                addLine(0, Direction.VERTICAL, 1 / 2F);
                // Splitting the left half gives: upper left is 0, the right half is 1 because it
                // starts at the top, and lower left is 2. Index 1 then gets three rows.
                addLine(0, Direction.HORIZONTAL, 1 / 2F);
                cutAreaEqualPart(1, 3, Direction.HORIZONTAL);
                break;
            case 5:
                addLine(0, Direction.VERTICAL, 1 / 2F);
                addLine(1, Direction.HORIZONTAL, 1 / 2F);
                cutAreaEqualPart(0, 3, Direction.HORIZONTAL);
                break;
            case 6:
                addLine(0, Direction.HORIZONTAL, 1 / 3F);
                cutAreaEqualPart(1, 1, 1);
                break;
            case 7:
                addLine(0, Direction.HORIZONTAL, 2 / 3F);
                cutAreaEqualPart(0, 1, 1);
                break;
            case 8:
                addLine(0, Direction.VERTICAL, 1 / 3F);
                cutAreaEqualPart(1, 1, 1);
                break;
            case 9:
                addLine(0, Direction.VERTICAL, 2 / 3F);
                cutAreaEqualPart(0, 1, 1);
                break;
            case 10:
                // The cross cells are 0 upper left, 1 upper right, 2 lower left and 3 lower right.
                // Themes 10 to 13 each halve one of them, giving five.
                addCross(0, 1 / 2F);
                addLine(3, Direction.HORIZONTAL, 1 / 2F);
                break;
            case 11:
                addCross(0, 1 / 2F);
                addLine(0, Direction.HORIZONTAL, 1 / 2F);
                break;
            case 12:
                addCross(0, 1 / 2F);
                addLine(2, Direction.VERTICAL, 1 / 2F);
                break;
            case 13:
                addCross(0, 1 / 2F);
                addLine(1, Direction.VERTICAL, 1 / 2F);
                break;
            case 14:
                // The rows come out as 1/4, 1/2 and 1/4 of the height, since the second line sits
                // at 2/3 of the lower three quarters. Halving the middle row (index 1) makes the
                // bottom row index 3, and it is halved too.
                addLine(0, Direction.HORIZONTAL, 1 / 4F);
                addLine(1, Direction.HORIZONTAL, 2 / 3F);
                addLine(1, Direction.VERTICAL, 1 / 2F);
                addLine(3, Direction.VERTICAL, 1 / 2F);
                break;
            case 15:
                // These columns are 1/4, 1/2 and 1/4 wide and all start at the top, so they number
                // 0, 1 and 2. After the middle one splits, the right column keeps index 2 and is
                // split as well, and the left column stays whole.
                addLine(0, Direction.VERTICAL, 1 / 4F);
                addLine(1, Direction.VERTICAL, 2 / 3F);
                addLine(1, Direction.HORIZONTAL, 1 / 2F);
                addLine(2, Direction.HORIZONTAL, 1 / 2F);
                break;
            case 16:
                // Index 2 is the lower left cell of this uneven cross.
                addCross(0, 2 / 3F, 1 / 2F);
                addLine(2, Direction.VERTICAL, 1 / 2F);
                break;
            default:
                cutAreaEqualPart(0, 5, Direction.HORIZONTAL);
                break;
        }
    }
}
