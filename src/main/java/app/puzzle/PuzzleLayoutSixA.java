/*
 * Three-piece layouts chosen by the constructor's theme: themes 0 and 1 cut the whole area into
 * three equal strips, and themes 2 to 5 halve it and then halve one of the two parts. Unknown
 * themes fall back to theme 0.
 */
package app.puzzle;

import com.huantansheng.easyphotos.models.puzzle.Line.Direction;

public class PuzzleLayoutSixA extends PuzzleLayout {
    public PuzzleLayoutSixA(int theme) {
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
                cutAreaEqualPart(0, 3, Direction.HORIZONTAL);
                break;
            case 1:
                cutAreaEqualPart(0, 3, Direction.VERTICAL);
                break;
            case 2:
                addLine(0, Direction.HORIZONTAL, 1 / 2F);
                addLine(0, Direction.VERTICAL, 1 / 2F);
                break;
            case 3:
                addLine(0, Direction.HORIZONTAL, 1 / 2F);
                // Splitting area 1 rather than area 0 puts the third piece on the other half from
                // theme 2.
                addLine(1, Direction.VERTICAL, 1 / 2F);
                break;
            case 4:
                addLine(0, Direction.VERTICAL, 1 / 2F);
                addLine(0, Direction.HORIZONTAL, 1 / 2F);
                break;
            case 5:
                addLine(0, Direction.VERTICAL, 1 / 2F);
                addLine(1, Direction.HORIZONTAL, 1 / 2F);
                break;
            default:
                cutAreaEqualPart(0, 3, Direction.HORIZONTAL);
                break;
        }
    }
}
