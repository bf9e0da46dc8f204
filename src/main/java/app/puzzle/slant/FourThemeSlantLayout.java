/*
 * Defines four slanted puzzle layouts, selected by the index kept in NumberSlantLayout. For
 * indexes 0 to 3, layout adds a horizontal line, a vertical line, a cross, or calls
 * cutAreaEqualPart, each time on area 0; any other index adds nothing.
 */
package app.puzzle.slant;

import com.huantansheng.easyphotos.models.puzzle.Line.Direction;

public class FourThemeSlantLayout extends NumberSlantLayout {

    public FourThemeSlantLayout(int themeSeq) {
        super(themeSeq);
    }

    @Override
    public void layout() {
        switch (index) {
            case 0:
                addLine(0, Direction.HORIZONTAL, 0.56f, 0.44f);
                break;
            case 1:
                addLine(0, Direction.VERTICAL, 0.56f, 0.44f);
                break;
            case 2:
                addCross(0, 0.56f, 0.44f, 0.56f, 0.44f);
                break;
            case 3:
                cutAreaEqualPart(0, 1, 2);
                break;
            default:
                break;
        }
    }

    @Override
    public int getThemeCount() {
        return 4;
    }
}
