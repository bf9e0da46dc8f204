/*
 * Turns a photo count into the list of puzzle layouts offered for it: each count from 1 to 9 maps
 * to one layout class, with one instance per theme index, so list order equals theme order. Any
 * other count, including 0 or a negative, yields an empty list rather than an error.
 */
package app.puzzle;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：系统默认拼图布局根据拼图数量适配
 */

public class PuzzleLayoutFactory {
    public static List<PuzzleLayout> createLayouts(int count) {
        List<PuzzleLayout> puzzleLayouts = new ArrayList<>();
        switch (count) {
            case 1:
                for (int i = 0; i < 6; i++) {
                    puzzleLayouts.add(new PuzzleLayoutSixOne(i));
                }
                break;
            case 2:
                for (int i = 0; i < 6; i++) {
                    puzzleLayouts.add(new PuzzleLayoutSixB(i));
                }
                break;
            case 3:
                // Each loop bound tracks its class's theme count; three photos give
                // PuzzleLayoutSixA themes 0 to 5, matching its getThemeCount of 6, so changing a
                // class's themes means changing its bound here too.
                for (int i = 0; i < 6; i++) {
                    puzzleLayouts.add(new PuzzleLayoutSixA(i));
                }
                break;
            case 4:
                for (int i = 0; i < 8; i++) {
                    puzzleLayouts.add(new PuzzleLayoutEightA(i));
                }
                break;
            case 5:
                for (int i = 0; i < 17; i++) {
                    puzzleLayouts.add(new PuzzleLayoutSeventeen(i));
                }
                break;
            case 6:
                for (int i = 0; i < 12; i++) {
                    puzzleLayouts.add(new PuzzleLayoutTwelve(i));
                }
                break;
            case 7:
                for (int i = 0; i < 9; i++) {
                    puzzleLayouts.add(new PuzzleLayoutNine(i));
                }
                break;
            case 8:
                for (int i = 0; i < 11; i++) {
                    puzzleLayouts.add(new PuzzleLayoutEleven(i));
                }
                break;
            case 9:
                for (int i = 0; i < 8; i++) {
                    puzzleLayouts.add(new PuzzleLayoutEightB(i));
                }
                break;
            default:
                break;
        }
        return puzzleLayouts;
    }
}
