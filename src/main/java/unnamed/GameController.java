/*
 * Runs one round of tapping numbered tiles in ascending order, starting at 1. The first tap
 * notifies listeners and starts the ProgressTimer. Each correct tap extends the timer, replaces
 * that tile with the next number from the sequence and reports progress. A wrong tap or the timer
 * finishing ends the round, saves a new record and reports the score. reset() prepares a fresh
 * board; the constructor calls it, and it must run again before another round.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;

import java.util.ArrayList;

public class GameController implements TickListener, NumberTileListener {

    public static final String TAG = GameController.class.getSimpleName();

    public Activity activity;
    public ProgressTimer timer;
    private ColorPalette colors;
    /**
     * Notified of start, progress, wrong-tap end and timeout; GameFragment adds itself here.
     */
    public ArrayList<GameListener> listeners;
    /**
     * False until the first tap of a round, so the timer starts only once per round.
     */
    private boolean started;
    /**
     * Set once nextValue passes the stored record; saveBest writes to Preferences only when it is
     * set.
     */
    private boolean newBest;
    private int bestScore;
    /**
     * Value the next tap must match. The score reported at the end is nextValue - 1, the last
     * correct value.
     */
    private int nextValue;
    private NumberSource sequence;
    private SoundManager sounds;
    private BoardController board;

    public GameController(Activity activity, BoardController boardController) {
        this.activity = activity;
        this.sounds = SoundManager.getInstance(this.activity);
        this.timer = new ProgressTimer(activity);
        // Registering here delivers the timer's onTick and onFinished calls to this controller.
        this.timer.addListener(this);
        this.board = boardController;
        // boardView may be null, in which case no click listener is attached.
        if (this.board.boardView != null) {
            this.board.boardView.setCellsClickListener(this);
        }
        this.colors = new ColorPalette(this.activity);
        this.listeners = new ArrayList<>();
        this.bestScore = Preferences.getRecord(activity);
        reset();
    }

    public final void reset() {
        // A new NumberPicker, sized by the board's cell count, is created on each reset.
        this.sequence = new NumberPicker(this.board.boardView.getNumCells());
        this.started = false;
        this.newBest = false;
        this.nextValue = 1;
        if (this.board.boardView != null) {
            NumberTile[][] cells = this.board.boardView.getCells();
            int rows = this.board.boardView.getNumRows();
            int columns = this.board.boardView.getNumColumns();
            // Cells are filled row by row with 1..n; on a 4x4 board, row 0 gets 1, 2, 3, 4 and the
            // last cell gets 16.
            int value = this.nextValue;
            for (int row = 0; row < rows; row++) {
                for (int column = 0; column < columns; column++) {
                    cells[row][column].setValue(value);
                    value++;
                }
            }
        }
        // The board goes back to its normal colour; onTick recolours it once the timer runs.
        this.board.setColor(this.board.activity.getResources().getColor(R.color.gameboard_normal));
    }

    @Override
    public final void onTileClicked(NumberTile tile, int num) {
        // The first tap of a round starts the game, whether or not it is correct.
        if (!this.started) {
            for (GameListener listener : this.listeners) {
                listener.onGameStarted();
            }
            this.timer.start();
            this.started = true;
        }
        if (num == this.nextValue) {
            this.timer.extend();
            if (this.sounds.ready) {
                this.sounds.pool.play(this.sounds.clickSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
            }
            // With a record of 12, a correct tap on 13 raises bestScore to 13 and sets newBest;
            // later taps keep raising it.
            if (this.nextValue > this.bestScore) {
                this.bestScore = this.nextValue;
                this.newBest = true;
            }
            tile.setValue(this.sequence.nextNumber());
            for (GameListener next : this.listeners) {
                // Progress is reported before the increment, so listeners get the value just
                // tapped.
                next.onProgress(this.nextValue);
            }
            this.nextValue++;
            return;
        }
        // Wrong tap. Stopping the timer stops TimerLoop and FinishNotifier, so onFinished does not
        // also fire.
        tile.setBackgroundColor(this.activity.getResources().getColor(R.color.gameboard_error));
        this.timer.stop();
        this.board.showError();
        this.sounds.playError();
        saveBest();
        for (GameListener listener : this.listeners) {
            // After 1 to 7 are tapped correctly and then a wrong tile, nextValue is 8, so the
            // score is 7.
            listener.onGameOver(this.nextValue - 1);
        }
    }

    private void saveBest() {
        if (this.newBest) {
            Preferences.setRecord(this.activity, this.bestScore);
        }
    }

    // Blends the board colour between the palette's two colours as the remaining time runs down.
    @Override
    public final void onTick(long millis) {
        // millis/2000 passes through ColorPalette.clamp01. At share 1 the board takes
        // primaryColor, at 0 secondaryColor. With primary red 200, secondary red 0 and share 0.5,
        // the red channel is 100.
        double share = ColorPalette.clamp01(millis / 2000.0d);
        this.board.setColor(Color.rgb((int) Math.abs((Color.red(this.colors.primaryColor) * share) + ((1.0d - share) * Color.red(this.colors.secondaryColor))), (int) Math.abs((Color.green(this.colors.primaryColor) * share) + ((1.0d - share) * Color.green(this.colors.secondaryColor))), (int) Math.abs((share * Color.blue(this.colors.primaryColor)) + ((1.0d - share) * Color.blue(this.colors.secondaryColor)))));
    }

    @Override
    public final void onFinished() {
        this.board.showError();
        this.sounds.playError();
        saveBest();
        for (GameListener next : this.listeners) {
            next.onTimedOut(this.nextValue - 1);
        }
    }
}
