package app.puzzle.slant;

import com.huantansheng.easyphotos.models.puzzle.a_2.a_3;

public class TwoThemeSlantLayout extends NumberSlantLayout {
    public TwoThemeSlantLayout(int themeSeq) {
        super(themeSeq);
    }

    @Override
    public void f() {
        // Only indexes 0 and 1 add anything. They differ only in the a_3 direction and both use
        // 0.56 and 0.44.
        switch (index) {
            case 0:
                m(0, a_3.HORIZONTAL, 0.56f, 0.44f);
                break;
            case 1:
                m(0, a_3.VERTICAL, 0.56f, 0.44f);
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
