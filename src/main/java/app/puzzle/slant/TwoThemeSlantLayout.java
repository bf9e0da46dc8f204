package app.puzzle.slant;

import com.huantansheng.easyphotos.models.puzzle.Line.Direction;

public class TwoThemeSlantLayout extends NumberSlantLayout {
    public TwoThemeSlantLayout(int themeSeq) {
        super(themeSeq);
    }

    @Override
    public void layout() {
        // Only indexes 0 and 1 add anything. They differ only in the Direction and both use
        // 0.56 and 0.44.
        switch (index) {
            case 0:
                addLine(0, Direction.HORIZONTAL, 0.56f, 0.44f);
                break;
            case 1:
                addLine(0, Direction.VERTICAL, 0.56f, 0.44f);
                break;
            default:
                break;
        }
    }

    @Override
    public int getThemeCount() {
        return 2;
    }
}
