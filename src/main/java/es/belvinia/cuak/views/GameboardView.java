/*
 * Builds a fixed grid of NumberTile cells, sized from the screen width, over a panning background,
 * and lets a caller attach one click listener to every tile. All construction happens in buildGrid
 * from whichever constructor runs, so the cells array is filled before any getter or
 * setCellsClickListener is used. Rows are horizontal LinearLayouts stacked in a vertical, centered
 * wrapper, with spacing applied only between neighbouring cells.
 */
package es.belvinia.cuak.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import unnamed.NumberTile;
import unnamed.NumberTileListener;
import unnamed.ScreenUtils;

/***
 * View containing the number cells, where all actions will happen.
 */
public class GameboardView extends RelativeLayout {
    public static final String TAG = GameboardView.class.getSimpleName();

    /**
     * Row and column counts are fixed at 2, so getNumCells returns 4.
     */
    private int numRows = 2;
    private int numColumns = 2;
    /**
     * These starting values for margin and size are replaced in buildGrid by values derived from
     * the screen.
     */
    private int cellMargin = 20;
    private int cellSize = 300;

    private NumberTile[][] cells;

    public int getNumRows() {
        return numRows;
    }

    public int getNumColumns() {
        return numColumns;
    }

    /**
     * Returns the array itself rather than a copy, so changes made through it affect the board.
     */
    public NumberTile[][] getCells() {
        return cells;
    }

    public int getNumCells() {
        return numRows * numColumns;
    }

    public GameboardView(Context context) {
        super(context);
        buildGrid();

    }

    public GameboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildGrid();
    }

    public GameboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        buildGrid();
    }

    private void buildGrid() {
        //temporary a 2x2 grid.
        cells = new NumberTile[numRows][numColumns];
        //screen width/3...
        cellSize = ScreenUtils.getScreenWidth(getContext()) / 3;
        // Sizes come from the screen width: at 1080 px a cell is 360 px and the gap is 54 px, so a
        // row spans 2*360+54 = 774 px, centered.
        cellMargin = (ScreenUtils.getScreenWidth(getContext()) / 20);

        setGravity(Gravity.CENTER);

        LinearLayout linearLayout = getCellsWrapper();

        //create a linear layout, with every cell on it.
        for (int r = 0; r < numRows; r++) {
            LinearLayout linearLayoutRow = new LinearLayout(getContext());
            LinearLayout.LayoutParams layoutParamsRow = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Only rows after the first get a top margin.
            if (r > 0) {
                layoutParamsRow.setMargins(0, cellMargin, 0, 0);
            }
            linearLayoutRow.setLayoutParams(layoutParamsRow);

            for (int c = 0; c < numColumns; c++) {
                //create every cell
                NumberTile numberCell = new NumberTile(getContext());

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(cellSize, cellSize);

                // Only cells after the first get a left margin.
                if (c > 0) {
                    layoutParams.setMargins(cellMargin, 0, 0, 0);
                }
                numberCell.setLayoutParams(layoutParams);
                linearLayoutRow.addView(numberCell);
                cells[r][c] = numberCell;
            }
            linearLayout.addView(linearLayoutRow);
        }

        // The background is added before the cell wrapper so the tiles draw on top of it.
        AnimatedBackground background = new AnimatedBackground(getContext());
        addView(background, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        addView(linearLayout);
    }

    private LinearLayout getCellsWrapper() {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        linearLayout.setLayoutParams(layoutParams);

        return linearLayout;
    }
    /**
     * The same listener instance is given to every tile, row by row.
     */
    public void setCellsClickListener(NumberTileListener clickListener) {
        for (int r = 0; r < numRows; r++) {
            for (int c = 0; c < numColumns; c++) {
                cells[r][c].setClickListener(clickListener);
            }
        }
    }
}
