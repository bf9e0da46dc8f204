package puzzle;

import android.graphics.PointF;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds split lines and the pieces between them. Pieces are made by copying a piece and replacing
 * some of its edge lines, so neighbouring pieces hold the same line objects.
 */
public class PuzzleLayoutUtils {

    /**
     * create PuzzleLine  from PuzzlePiece
     *
     * @param pzPiece PuzzlePiece
     * @param direction   Direction
     * @param percent line's percent in the parent piece
     * @return PuzzleLine
     */
    public static PuzzleLine createLine(PuzzlePiece pzPiece, com.huantansheng.easyphotos.models.puzzle.Line.Direction direction, float percent) {

        // Any direction other than HORIZONTAL or VERTICAL leaves both points at (0,0) and sets no
        // links.
        PointF mStart   = new PointF();
        PointF mEnd     = new PointF();

        // A horizontal line spans the full width at top + percent * height. For top 0, height 300
        // and percent 2/3 it sits at y 200. Vertical lines work the same way across the width.
        if (direction == com.huantansheng.easyphotos.models.puzzle.Line.Direction.HORIZONTAL) {
            mStart.x = pzPiece.getLeft();
            mStart.y = pzPiece.getTop() + percent * pzPiece.getHeight();

            mEnd.x = pzPiece.getRight();
            mEnd.y = pzPiece.getTop() + percent * pzPiece.getHeight();
        } else if (direction == com.huantansheng.easyphotos.models.puzzle.Line.Direction.VERTICAL) {
            mStart.x = pzPiece.getLeft() + percent * pzPiece.getWidth();
            mStart.y = pzPiece.getTop();

            mEnd.x = pzPiece.getLeft() + percent * pzPiece.getWidth();
            mEnd.y = pzPiece.getBottom();
        }
        PuzzleLine pzLine = new PuzzleLine(mStart, mEnd);

        // Links copy the piece's current edges, so those edges must be set before the call.
        // prev/next are the edges the line ends on, and start/end take the two parallel edges.
        if (direction == com.huantansheng.easyphotos.models.puzzle.Line.Direction.HORIZONTAL) {
            pzLine.prev = pzPiece.lineLeft;
            pzLine.next = pzPiece.lineRight;
            pzLine.setStart(pzPiece.lineBottom);
            pzLine.setEnd(pzPiece.lineTop);
        } else if (direction == com.huantansheng.easyphotos.models.puzzle.Line.Direction.VERTICAL) {
            pzLine.prev = pzPiece.lineTop;
            pzLine.next = pzPiece.lineBottom;
            pzLine.setStart(pzPiece.lineRight);
            pzLine.setEnd(pzPiece.lineLeft);
        }
        return pzLine;
    }

    /**
     * split pzPiece into an even grid; returns the lines (horizontal first) and the pieces
     */
    public static Pair<List<PuzzleLine>, List<PuzzlePiece>> splitGrid(PuzzlePiece pzPiece, int hnum, int vnum) {
        List<PuzzlePiece> pieces = new ArrayList<>();
        List<PuzzleLine> horizontalLines = new ArrayList<>(hnum);
        {
            //add horizontal lines
            PuzzlePiece pz = new PuzzlePiece(pzPiece);
            // Each new line becomes pz's bottom edge, so the next one splits only the part above
            // it, and percent (i-1)/i spaces the lines evenly. For hnum 2 and height 300, the
            // first line is at 2/3 (y 200) and the next at 1/2 of the remaining 200 (y 100).
            // horizontalLines therefore runs bottom to top.
            for (int i = (hnum + 1); i > 1 /*don't create line at edge*/; i--) {
                // HORIZONTAL line
                float percent = (float) (i - 1) / i;
                PuzzleLine hpzl = createLine(pz, com.huantansheng.easyphotos.models.puzzle.Line.Direction.HORIZONTAL, percent);
                horizontalLines.add(hpzl);
                pz.lineBottom = hpzl;

            }
        }
        List<PuzzleLine> verticalLines = new ArrayList<>();
        {
            // Vertical lines are made the same way from the right, so verticalLines and the columns
            // run right to left.
            PuzzlePiece pz = new PuzzlePiece(pzPiece);
            //create vertical line
            for (int i = (vnum + 1); i > 1 /*don't create line at edge*/; i--) {
                // lines by vertical
                float percent = (float) (i - 1) / i;
                PuzzleLine vpzl = createLine(pz, com.huantansheng.easyphotos.models.puzzle.Line.Direction.VERTICAL, percent);
                verticalLines.add(vpzl);

                // temp is copied before pz.lineRight moves. Its right edge is therefore the
                // previous line or the outer right edge, and its left edge is the new line.
                PuzzlePiece temp = new PuzzlePiece(pz);
                temp.lineLeft = vpzl;
                // grow in same column
                for (int j = 0; j <= horizontalLines.size(); j++) {
                    // Rows go bottom to top to match horizontalLines. j 0 is below the lowest line,
                    // j == size is above the highest, and the others lie between h[j] and h[j-1].
                    PuzzlePiece col = new PuzzlePiece(temp);
                    // hnum must be at least 1, because with an empty horizontalLines, j 0 still
                    // calls get(0), which throws.
                    if (j == 0 /*first*/) {
                        col.lineTop = horizontalLines.get(j);
                    } else if (j == horizontalLines.size()/*last*/) {
                        col.lineBottom = horizontalLines.get(j - 1);
                    } else {
                        col.lineTop = horizontalLines.get(j);
                        col.lineBottom = horizontalLines.get(j - 1);
                    }
                    pieces.add(col);
                }
                // Moving the right edge only after the column is built leaves the left-hand
                // remainder for the next line.
                pz.lineRight = vpzl;
            }
            // last column
            for (int j = 0; j <= horizontalLines.size(); j++) {
                // What is left of pz is the leftmost column, cut into rows the same way. With vnum
                // 0 it is the only column.
                PuzzlePiece col1 = new PuzzlePiece(pz);
                if (j == 0 /*first*/) {
                    col1.lineTop = horizontalLines.get(j);
                } else if (j == horizontalLines.size())/*last*/ {
                    col1.lineBottom = horizontalLines.get(j - 1);
                } else {
                    col1.lineTop = horizontalLines.get(j);
                    col1.lineBottom = horizontalLines.get(j - 1);
                }
                pieces.add(col1);
            }
        }
        // The result holds hnum + vnum lines, horizontal first, and (hnum + 1) * (vnum + 1)
        // pieces, column by column from the right.
        List<PuzzleLine> lines = new ArrayList<>();
        lines.addAll(horizontalLines);
        lines.addAll(verticalLines);
        return new Pair<>(lines, pieces);
    }

    /**
     * split targetPz into two pieces by one line
     *
     * @param targetPz target puzzlePiece
     * @param line puzzleLine that splits targetPz
     */
    public static List<PuzzlePiece> splitByOneLine(PuzzlePiece targetPz, PuzzleLine line) {

        // pieces on both sides of the line
        List<PuzzlePiece> pieces = new ArrayList<>();

        // Both halves are copies of targetPz that hold the same line. Order is top then bottom, or
        // left then right. A line of any other direction gives an empty list.
        if (line.getDirection() == com.huantansheng.easyphotos.models.puzzle.Line.Direction.HORIZONTAL) {   //Horizontal
            PuzzlePiece top = new PuzzlePiece(targetPz);
            top.lineBottom = line;
            pieces.add(top);

            PuzzlePiece bottom = new PuzzlePiece(targetPz);
            bottom.lineTop = line;
            pieces.add(bottom);
        } else if (line.getDirection() == com.huantansheng.easyphotos.models.puzzle.Line.Direction.VERTICAL) { //vertical
            PuzzlePiece left = new PuzzlePiece(targetPz);
            left.lineRight = line;
            pieces.add(left);

            PuzzlePiece right = new PuzzlePiece(targetPz);
            right.lineLeft = line;
            pieces.add(right);
        }

        return pieces;
    }

    /**
     * split targetPz into four pieces by two crossing lines
     *
     * @param targetPz targetPz puzzlePiece
     * @param horizontalLine horizontal puzzleLine that splits targetPz
     * @param verticalLine vertical puzzleLine that splits targetPz
     */
    public static List<PuzzlePiece> splitByTwoLines(PuzzlePiece targetPz, PuzzleLine horizontalLine, PuzzleLine verticalLine) {

        // the four resulting pieces
        List<PuzzlePiece> pieces = new ArrayList<>();

        // Order is top-left, top-right, bottom-left, bottom-right. Directions are not checked, so
        // horizontalLine must be the horizontal one.
        PuzzlePiece pzl1 = new PuzzlePiece(targetPz);
        pzl1.lineBottom = horizontalLine;
        pzl1.lineRight = verticalLine;
        pieces.add(pzl1);

        PuzzlePiece pzl2 = new PuzzlePiece(targetPz);
        pzl2.lineBottom = horizontalLine;
        pzl2.lineLeft = verticalLine;
        pieces.add(pzl2);

        PuzzlePiece pzl3 = new PuzzlePiece(targetPz);
        pzl3.lineTop = horizontalLine;
        pzl3.lineRight = verticalLine;
        pieces.add(pzl3);



        PuzzlePiece pzl4 = new PuzzlePiece(targetPz);
        pzl4.lineTop = horizontalLine;
        pzl4.lineLeft = verticalLine;
        pieces.add(pzl4);

        return pieces;
    }

    /**
     * split pzPiece into five parts: four pieces arranged around a central one
     */
    public static Pair<List<PuzzleLine>, List<PuzzlePiece>> splitFiveWay(PuzzlePiece pzPiece) {

        List<PuzzleLine> lines = new ArrayList<>();
        List<PuzzlePiece> pieces = new ArrayList<>();

        float width = pzPiece.getWidth();
        float height = pzPiece.getHeight();
        float left = pzPiece.getLeft();
        float top = pzPiece.getTop();

        PointF StartOne = new PointF(left, top + height / 3);
        PointF StartTwo = new PointF(left + width / 3 * 2, top);
        PointF StartThree = new PointF(left + width, top + height / 3 * 2);
        PointF StartFour = new PointF(left + width / 3, top + height);

        PointF endOne = new PointF(left + width/3, top + height / 3);
        PointF endTwo = new PointF(left + width / 3 * 2, top + height / 3);
        PointF endThree = new PointF(left + width / 3 * 2, top + height / 3 * 2);
        PointF endFour = new PointF(left + width / 3, top + height / 3 * 2);

        // Points are passed so that every line runs left to right or top to bottom.
        PuzzleLine pLine1 = new PuzzleLine(StartOne, endTwo);
        PuzzleLine pLine2 = new PuzzleLine(StartTwo, endThree);
        PuzzleLine pLine3 = new PuzzleLine(endFour, StartThree);
        PuzzleLine pLine4 = new PuzzleLine(endOne, StartFour);

        // Each line is linked to outer edges and to other pinwheel lines, and these links must
        // stay in step with the points above.
        pLine1.setTop(pzPiece.lineLeft);
        pLine1.setBottom(pLine2);
        pLine1.setEnd(pzPiece.lineTop);
        pLine1.setStart(pLine3);

        pLine2.setTop(pzPiece.lineTop);
        pLine2.setBottom(pLine3);
        pLine2.setEnd(pLine4);
        pLine2.setStart(pzPiece.lineRight);

        pLine3.setTop(pLine4);
        pLine3.setBottom(pzPiece.lineRight);
        pLine3.setEnd(pLine1);
        pLine3.setStart(pzPiece.lineBottom);

        pLine4.setTop(pLine1);
        pLine4.setBottom(pzPiece.lineBottom);
        pLine4.setEnd(pzPiece.lineLeft);
        pLine4.setStart(pLine2);

        lines.add(pLine1);
        lines.add(pLine2);
        lines.add(pLine3);
        lines.add(pLine4);

        // Pieces are in the order top-left, top-right, bottom-left, centre, bottom-right. Each
        // keeps pzPiece's edges except where a pinwheel line replaces them.
        PuzzlePiece myPuzzlePieceOne = new PuzzlePiece(pzPiece);
        myPuzzlePieceOne.lineRight = pLine2;
        myPuzzlePieceOne.lineBottom = pLine1;
        pieces.add(myPuzzlePieceOne);

        PuzzlePiece myPuzzlePieceTwo = new PuzzlePiece(pzPiece);
        myPuzzlePieceTwo.lineLeft = pLine2;
        myPuzzlePieceTwo.lineBottom = pLine3;
        pieces.add(myPuzzlePieceTwo);

        PuzzlePiece puzzlePieceThree = new PuzzlePiece(pzPiece);
        puzzlePieceThree.lineRight = pLine4;
        puzzlePieceThree.lineTop = pLine1;
        pieces.add(puzzlePieceThree);

        PuzzlePiece puzzlePieceFour = new PuzzlePiece(pzPiece);
        // 中间
        puzzlePieceFour.lineTop = pLine1;
        puzzlePieceFour.lineRight = pLine2;
        puzzlePieceFour.lineLeft = pLine4;
        puzzlePieceFour.lineBottom = pLine3;
        pieces.add(puzzlePieceFour);

        PuzzlePiece puzzlePieceFive = new PuzzlePiece(pzPiece);
        puzzlePieceFive.lineLeft = pLine4;
        puzzlePieceFive.lineTop = pLine3;
        pieces.add(puzzlePieceFive);

        // Same pair order as splitGrid: lines first, then pieces.
        return new Pair<>(lines, pieces);
    }

}
