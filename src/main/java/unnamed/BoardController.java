/*
 * Holds the activity and the board view, and paints either every tile in one colour or the board
 * itself in the error colour.
 */
package unnamed;

import android.app.Activity;

import es.belvinia.cuak.views.GameboardView;

/**
 * Colours the tiles of the game board.
 */
public class BoardController {
    public Activity activity;
    public GameboardView boardView;

    public BoardController(Activity activity, GameboardView boardView) {
        this.activity = activity;
        this.boardView = boardView;
    }

    public final void setColor(int color) {
        // Each row, then each tile in it, gets the same colour; an empty cells array paints
        // nothing.
        for (NumberTile[] row : this.boardView.getCells()) {
            for (NumberTile tile : row) {
                tile.setBackgroundColor(color);
            }
        }
    }

    public final void showError() {
        // Only the board's own background changes; tile colours set by setColor stay as they are.
        this.boardView.setBackgroundColor(this.activity.getResources().getColor(R.color.gameboard_error));
    }
}
