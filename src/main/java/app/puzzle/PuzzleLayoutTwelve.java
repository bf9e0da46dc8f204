/*
 * Six-piece layouts chosen by theme. A line splits one area in two and a cross splits one into
 * four, so each theme reaches six pieces, e.g. theme 2 is 4 + 1 + 1 and theme 7 is 1 plus five
 * lines. Area indices in later calls refer to the pieces left by earlier calls in the same case,
 * so reordering calls changes which pieces get split.
 */
package app.puzzle;

import com.huantansheng.easyphotos.models.puzzle.Line.Direction;

public class PuzzleLayoutTwelve extends PuzzleLayout {
    public PuzzleLayoutTwelve(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 12;
    }

    @Override
    public void applyLayout() {
        switch (theme) {
            case 0:
                // Themes 0 and 1 call the same integer grid cut with the two counts swapped.
                cutAreaEqualPart(0, 2, 1);
                break;
            case 1:
                cutAreaEqualPart(0, 1, 2);
                break;
            case 2:
                addCross(0, 2 / 3F, 1 / 2F);
                addLine(3, Direction.VERTICAL, 1 / 2F);
                addLine(2, Direction.VERTICAL, 1 / 2F);
                break;
            case 3:
                addCross(0, 1 / 2F, 2 / 3F);
                addLine(3, Direction.HORIZONTAL, 1 / 2F);
                addLine(1, Direction.HORIZONTAL, 1 / 2F);
                break;
            case 4:
                addCross(0, 1 / 2F, 1 / 3F);
                addLine(2, Direction.HORIZONTAL, 1 / 2F);
                addLine(0, Direction.HORIZONTAL, 1 / 2F);
                break;
            case 5:
                addCross(0, 1 / 3F, 1 / 2F);
                addLine(1, Direction.VERTICAL, 1 / 2F);
                addLine(0, Direction.VERTICAL, 1 / 2F);
                break;
            case 6:
                // The line makes two areas and area 1 is then cut into five equal parts, giving 1
                // + 5 = 6.
                addLine(0, Direction.HORIZONTAL, 4 / 5F);
                cutAreaEqualPart(1, 5, Direction.VERTICAL);
                break;
            case 7:
                addLine(0, Direction.HORIZONTAL, 1 / 4F);
                addLine(1, Direction.HORIZONTAL, 2 / 3F);
                addLine(1, Direction.VERTICAL, 1 / 4F);
                addLine(2, Direction.VERTICAL, 2 / 3F);
                addLine(4, Direction.VERTICAL, 1 / 2F);
                break;
            case 8:
                // Themes 8, 10 and 12 use the single-ratio addCross overload; the other cross
                // themes pass two separate ratios.
                addCross(0, 1 / 3F);
                addLine(1, Direction.VERTICAL, 1 / 2F);
                addLine(4, Direction.HORIZONTAL, 1 / 2F);
                break;
            case 9:
                addCross(0, 2 / 3F, 1 / 3F);
                addLine(3, Direction.VERTICAL, 1 / 2F);
                addLine(0, Direction.HORIZONTAL, 1 / 2F);
                break;
            case 10:
                addCross(0, 2 / 3F);
                addLine(2, Direction.VERTICAL, 1 / 2F);
                addLine(1, Direction.HORIZONTAL, 1 / 2F);
                break;
            case 11:
                addCross(0, 1 / 3F, 2 / 3F);
                addLine(3, Direction.HORIZONTAL, 1 / 2F);
                addLine(0, Direction.VERTICAL, 1 / 2F);
                break;
            case 12:
                addCross(0, 1 / 3F);
                addLine(2, Direction.HORIZONTAL, 1 / 2F);
                addLine(1, Direction.VERTICAL, 1 / 2F);
                break;
            // Unknown themes repeat theme 2.
            default:
                addCross(0, 2 / 3F, 1 / 2F);
                addLine(3, Direction.VERTICAL, 1 / 2F);
                addLine(2, Direction.VERTICAL, 1 / 2F);
                break;
        }
    }
}
