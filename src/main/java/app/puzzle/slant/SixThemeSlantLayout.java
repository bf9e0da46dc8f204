package app.puzzle.slant;

import com.huantansheng.easyphotos.models.puzzle.Line.Direction;

public class SixThemeSlantLayout extends NumberSlantLayout {

    public SixThemeSlantLayout(int themeSeq) {
        super(themeSeq);
    }

    @Override
    public void layout() {
        // Valid indexes are 0 to 5, matching getThemeCount(). Cases 0 to 3 make a straight addLine
        // call at 0.5 before the slanted one.
        switch (index) {
            case 0:
                addLine(0, Direction.HORIZONTAL, 0.5f);
                addLine(0, Direction.VERTICAL, 0.56f, 0.44f);
                break;
            case 1:
                addLine(0, Direction.HORIZONTAL, 0.5f);
                addLine(1, Direction.VERTICAL, 0.56f, 0.44f);
                break;
            case 2:
                addLine(0, Direction.VERTICAL, 0.5f);
                addLine(0, Direction.HORIZONTAL, 0.56f, 0.44f);
                break;
            case 3:
                addLine(0, Direction.VERTICAL, 0.5f);
                addLine(1, Direction.HORIZONTAL, 0.56f, 0.44f);
                break;
            case 4:
                // Cases 4 and 5 put 0.44 before 0.56 in their HORIZONTAL call, the reverse of
                // every other call here.
                addLine(0, Direction.HORIZONTAL, 0.44f, 0.56f);
                addLine(0, Direction.VERTICAL, 0.56f, 0.44f);
                break;
            case 5:
                addLine(0, Direction.VERTICAL, 0.56f, 0.44f);
                addLine(1, Direction.HORIZONTAL, 0.44f, 0.56f);
                break;
            default:
                break;
        }
    }

    @Override
    public int getThemeCount() {
        return 6;
    }
}
