/*
 * Game screen. It inflates the layout and builds the BoardController and GameController once the
 * view exists. It listens both to the controller's round events and to the timer's ticks. Score
 * text shows the value with a ".U" suffix, and time text shows the remaining milliseconds with
 * ".MS". Either round ending passes the score to the activity's submitScore and startWorker.
 * onStop swaps in a fresh timer and resets the round.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import es.belvinia.cuak.views.GameboardView;

import java.util.ArrayList;

public class GameFragment extends BaseFragment implements TickListener, GameListener {

    public static final String TAG = GameFragment.class.getSimpleName();

    private TextView timeText;

    private TextView scoreText;
    private ProgressBar progressBar;
    private GameboardView boardView;
    private GameController controller;
    private BoardController board;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.screen_game, null);
        this.boardView = (GameboardView) this.rootView.findViewById(R.id.boardView);
        this.scoreText = (TextView) this.rootView.findViewById(R.id.scoreText);
        this.timeText = (TextView) this.rootView.findViewById(R.id.timeText);
        this.progressBar = (ProgressBar) this.rootView.findViewById(R.id.progressBar);

        // The start sound plays only if SoundManager has already set ready; otherwise it is
        // skipped.
        SoundManager sounds = SoundManager.getInstance(this.activity);
        if (sounds.ready) {
            sounds.pool.play(sounds.startSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
        }

        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here because boardView is found in onCreateView and activity is set in
        // BaseFragment.onCreate.
        this.board = new BoardController(this.activity, this.boardView);
        this.controller = new GameController(this.activity, this.board);
        this.controller.listeners.add(this);
        // GameController registered itself in its constructor; the fragment adds itself to drive
        // the time text and the progress bar.
        this.controller.timer.addListener(this);
    }

    private void showScore(int score) {
        this.scoreText.setText(String.valueOf(score).concat(".U"));
    }

    @Override
    public void onStart() {
        super.onStart();
        this.timeText.setText(R.string.time_initial_value);
        this.scoreText.setText("0.U");
    }

    @Override
    public void onStop() {
        super.onStop();
        // The old timer is stopped first so its loop thread exits. Its listener list is then moved
        // to the new timer, so the controller and this fragment keep getting ticks. reset then
        // refills the board.
        this.controller.timer.stop();
        ArrayList<TickListener> listeners = this.controller.timer.getListeners();
        this.controller.timer = new ProgressTimer(this.controller.activity);
        this.controller.timer.setListeners(listeners);
        this.controller.reset();
    }

    @Override
    public final void onProgress(int score) {
        showScore(score);
    }

    @Override
    public final void onGameStarted() {
        showScore(0);
        this.activity.unbindAds();
    }

    @Override
    public final void onGameOver(int score) {
        this.activity.submitScore(score);
        this.activity.startWorker(score);
    }

    @Override
    public final void onTimedOut(int score) {
        this.activity.submitScore(score);
        this.activity.startWorker(score);
    }

    @Override
    public final void onTick(long time) {
        long timeRemaining = 0;
        // Time text changes only on even values. Counting down by 23 from 2000, it shows 2000,
        // skips 1977 and shows 1954; extend adds 200, which keeps the same parity. Negative values
        // are shown as 0.
        boolean isEven = time % 2 == 0;
        if (isEven) {
            if (time >= 0) {
                timeRemaining = time;
            }
            this.timeText.setText(String.valueOf(timeRemaining).concat(".MS"));
        }
        // Percent of 2000 ms: 1000 remaining gives 50, and 2200 after an extend computes to 110.
        this.progressBar.setProgress((int) ((time / 2000.0d) * 100.0d));
    }

    /**
     * Timeout is handled through onTimedOut from GameController instead.
     */
    @Override
    public final void onFinished() {
    }
}
