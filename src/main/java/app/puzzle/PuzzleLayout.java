/*
 * Turns an int theme into one fixed split of the frame. Each subclass reports how many themes it
 * has and builds the chosen split in applyLayout, which layout calls.
 */
package app.puzzle;

import com.huantansheng.easyphotos.models.puzzle.straight.StraightPuzzleLayout;

/**
 * Base of the app's straight puzzle layouts: the theme picks one split pattern, which applyLayout
 * makes when the layout is laid out.
 */
public abstract class PuzzleLayout extends StraightPuzzleLayout {
    /**
     * Set once in the constructor and read only by applyLayout.
     */
    protected int theme;

    public PuzzleLayout(int theme) {
        this.theme = theme;
    }

    /** The number of themes PuzzleLayoutFactory makes of this class. */
    public abstract int getThemeCount();

    public abstract void applyLayout();

    @Override
    public void layout() {
        applyLayout();
    }
}
