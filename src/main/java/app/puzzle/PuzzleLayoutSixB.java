/*
 * Two-piece layouts made by one line across area 0: themes 0 and 1 split at ratio, themes 2 to 5
 * at one or two thirds, and unknown themes repeat theme 0.
 */
package app.puzzle;

import com.huantansheng.easyphotos.models.puzzle.Line.Direction;

public class PuzzleLayoutSixB extends PuzzleLayout {
    public PuzzleLayoutSixB(int theme) {
        super(theme);
    }

    @Override
    public int getThemeCount() {
        return 6;
    }

    /**
     * Public and mutable; only themes 0, 1 and the fallback read it, and a change counts only if
     * made before applyLayout runs.
     */
    public float ratio = 1 / 2F;

    @Override
    public void applyLayout() {
        switch (theme) {
            case 0:
                addLine(0, Direction.HORIZONTAL, ratio);
                break;
            case 1:
                addLine(0, Direction.VERTICAL, ratio);
                break;
            case 2:
                addLine(0, Direction.HORIZONTAL, 1 / 3F);
                break;
            case 3:
                addLine(0, Direction.HORIZONTAL, 2 / 3F);
                break;
            case 4:
                addLine(0, Direction.VERTICAL, 1 / 3F);
                break;
            case 5:
                addLine(0, Direction.VERTICAL, 2 / 3F);
                break;
            default:
                addLine(0, Direction.HORIZONTAL, ratio);
                break;
        }
    }
}
