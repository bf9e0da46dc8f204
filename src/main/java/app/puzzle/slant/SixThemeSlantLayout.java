package app.puzzle.slant;

import com.huantansheng.easyphotos.models.puzzle.a_2.a_3;

public class SixThemeSlantLayout extends NumberSlantLayout {

    public SixThemeSlantLayout(int themeSeq) {
        super(themeSeq);
    }

    @Override
    public void f() {
        // Valid indexes are 0 to 5, matching getThemeCount(). Cases 0 to 3 make an l call at 0.5
        // before the m call.
        switch (index) {
            case 0:
                l(0, a_3.HORIZONTAL, 0.5f);
                m(0, a_3.VERTICAL, 0.56f, 0.44f);
                break;
            case 1:
                l(0, a_3.HORIZONTAL, 0.5f);
                m(1, a_3.VERTICAL, 0.56f, 0.44f);
                break;
            case 2:
                l(0, a_3.VERTICAL, 0.5f);
                m(0, a_3.HORIZONTAL, 0.56f, 0.44f);
                break;
            case 3:
                l(0, a_3.VERTICAL, 0.5f);
                m(1, a_3.HORIZONTAL, 0.56f, 0.44f);
                break;
            case 4:
                // Cases 4 and 5 put 0.44 before 0.56 in their a_3.HORIZONTAL call, the reverse of
                // every other call here.
                m(0, a_3.HORIZONTAL, 0.44f, 0.56f);
                m(0, a_3.VERTICAL, 0.56f, 0.44f);
                break;
            case 5:
                m(0, a_3.VERTICAL, 0.56f, 0.44f);
                m(1, a_3.HORIZONTAL, 0.44f, 0.56f);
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
