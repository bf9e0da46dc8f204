package app.puzzle.slant;

import com.huantansheng.easyphotos.models.puzzle.slant.SlantPuzzleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the list of slant layouts for a given piece count, one layout per theme index.
 */
public class SlantLayoutFactory {
    public static List<SlantPuzzleLayout> createLayouts(int pieceNumber) {
        List<SlantPuzzleLayout> slantLayouts = new ArrayList<>();
        // A count of 1 gives four FourThemeSlantLayout, 2 gives two TwoThemeSlantLayout and 3
        // gives six SixThemeSlantLayout. Each loop bound equals that class's getThemeCount, so no
        // index is logged as out of range. Any other count returns an empty list.
        switch (pieceNumber) {
            case 2:
                for (int i = 0; i < 2; i++) {
                    slantLayouts.add(new TwoThemeSlantLayout(i));
                }
                break;
            case 3:
                for (int i = 0; i < 6; i++) {
                    slantLayouts.add(new SixThemeSlantLayout(i));
                }
                break;
            case 1:
                for (int i = 0; i < 4; i++) {
                    slantLayouts.add(new FourThemeSlantLayout(i));
                }
                break;
            default:
                break;
        }
        return slantLayouts;
    }
}
