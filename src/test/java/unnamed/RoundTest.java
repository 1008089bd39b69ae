/*
 * Plays rounds through the UI and through GameController directly: tapping tiles in order, a wrong
 * tap, the clock running out, back navigation between the menu, game and score screens, the number
 * picker's blocks, the board colour as time runs down, and when the record is saved. Tests that
 * wait for the score screen poll because the switch comes from the app's background threads;
 * resetProcess clears singletons such as SoundManager afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import es.belvinia.cuak.activities.GameActivity;
import es.belvinia.cuak.views.GameboardView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class RoundTest {
    @After
    public void tearDown() throws Exception {
        AppDriver.resetProcess();
    }

    private static String text(GameActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The content container holds whichever screen is showing, and a ScoreFragment there means the
     * round has ended.
     */
    private static boolean onScoreScreen(GameActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.content) instanceof ScoreFragment;
    }

    @Test
    public void wrongTapEndsTheRoundWithTheLastMatchAsScore() throws Exception {
        GameActivity activity = AppDriver.startGame().get();
        // SoundManager is a singleton whose pool is shadowed, so loads and plays can be checked.
        ShadowSoundPool sounds = shadowOf(SoundManager.getInstance(activity).pool);
        // Marks the start sound as loaded before play is pressed, which the assertion below
        // depends on.
        sounds.notifyResourceLoaded(R.raw.start, true);

        AppDriver.click(activity, R.id.playButton);
        assertTrue(sounds.wasResourcePlayed(R.raw.start));
        // A fresh round shows 0 matched and the full 2000 ms on the clock, with the .U and .MS
        // suffixes.
        assertEquals("0.U", text(activity, R.id.scoreText));
        assertEquals("2000.MS", text(activity, R.id.timeText));

        // Tiles must be tapped in ascending order, and the score is the last value matched: 3
        // after 1, 2, 3.
        AppDriver.tap(activity, 1);
        AppDriver.tap(activity, 2);
        AppDriver.tap(activity, 3);
        assertEquals("3.U", text(activity, R.id.scoreText));
        assertTrue(sounds.wasResourcePlayed(R.raw.click));
        // Collects every shown value and keeps some tile that does not show 4 as the wrong tap.
        List<Integer> shown = new ArrayList<>();
        NumberTile wrong = null;
        for (NumberTile[] row : ((GameboardView) activity.findViewById(R.id.boardView)).getCells()) {
            for (NumberTile tile : row) {
                shown.add(tile.getValue());
                if (tile.getValue() != 4) {
                    wrong = tile;
                }
            }
        }
        assertTrue(shown.contains(4));
        // After three matches, 4 is on the board and every other value comes from 5 to 8.
        for (int value : shown) {
            assertTrue(value == 4 || (value >= 5 && value <= 8));
        }

        wrong.performClick();
        // A wrong tap paints the tapped tile in the error colour and plays the error sound.
        assertEquals(activity.getResources().getColor(R.color.gameboard_error),
                ((ColorDrawable) wrong.getBackground()).getColor());
        assertTrue(sounds.wasResourcePlayed(R.raw.error));
        // The score screen comes from a background thread, so the test polls for it for up to two
        // seconds.
        AppDriver.waitFor(() -> onScoreScreen(activity), 2000);
        assertEquals("3.U", text(activity, R.id.finalScoreText));
        // With no earlier record, the score of 3 becomes the record.
        assertEquals(3, Preferences.getRecord(activity));
    }

    @Test
    public void roundEndsWhenTheClockRunsOut() throws Exception {
        GameActivity activity = AppDriver.startGame().get();
        AppDriver.click(activity, R.id.playButton);
        AppDriver.tap(activity, 1);
        // Waits until the clock text moves off 2000.MS, which shows that the timer ticks.
        AppDriver.waitFor(() -> !text(activity, R.id.timeText).equals("2000.MS"), 2000);
        assertTrue(text(activity, R.id.timeText).endsWith(".MS"));

        // With no wrong tap, the round ends on its own once the time runs out, scoring 1, the last
        // match.
        AppDriver.waitFor(() -> onScoreScreen(activity), 6000);
        assertEquals("1.U", text(activity, R.id.finalScoreText));
        assertEquals(1, Preferences.getRecord(activity));
    }

    @Test
    public void backGoesToTheMenuFromGameAndScoreButNotFromTheMenu() throws Exception {
        GameActivity activity = AppDriver.startGame().get();
        // Back on the menu does not finish the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        AppDriver.click(activity, R.id.playButton);
        // Back from a running round returns to the menu; idle lets the fragment change take
        // effect.
        activity.onBackPressed();
        AppDriver.idle();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.content) instanceof MenuFragment);

        AppDriver.click(activity, R.id.playButton);
        // 1 is the next number, so tapping 2 is a wrong tap that ends the round.
        AppDriver.tap(activity, 2);
        AppDriver.waitFor(() -> onScoreScreen(activity), 2000);
        activity.onBackPressed();
        AppDriver.idle();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.content) instanceof MenuFragment);
    }

    @Test
    public void numberPickerHandsOutEachBlockInFullBeforeTheNext() {
        // With 4, the first four calls give 5 to 8 in some order and the next four give 9 to 12;
        // sorting ignores the order within a block.
        NumberPicker picker = new NumberPicker(4);
        List<Integer> first = new ArrayList<>();
        List<Integer> second = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            first.add(picker.nextNumber());
        }
        for (int i = 0; i < 4; i++) {
            second.add(picker.nextNumber());
        }
        first.sort(null);
        second.sort(null);
        assertEquals(Arrays.asList(5, 6, 7, 8), first);
        assertEquals(Arrays.asList(9, 10, 11, 12), second);
    }

    @Test
    public void boardColourBlendsFromBlackToRedAsTimeRunsOut() throws Exception {
        GameActivity activity = AppDriver.startGame().get();
        // A board and a controller built outside the activity's own screen, so onTick can be fed
        // values directly.
        GameboardView board = new GameboardView(activity);
        GameController controller = new GameController(activity, new BoardController(activity, board));
        // Any tile will do since setColor paints them all; [1][1] needs at least a 2x2 board.
        NumberTile tile = board.getCells()[1][1];

        // 2000 ms left gives black, and 5000 ms gives the same black.
        controller.onTick(2000);
        assertEquals(Color.rgb(0, 0, 0), ((ColorDrawable) tile.getBackground()).getColor());
        controller.onTick(5000);
        assertEquals(Color.rgb(0, 0, 0), ((ColorDrawable) tile.getBackground()).getColor());
        // No time left gives pure red, and 1000 ms gives a colour that is no longer pure red.
        controller.onTick(0);
        assertEquals(Color.rgb(255, 0, 0), ((ColorDrawable) tile.getBackground()).getColor());
        controller.onTick(1000);
        assertNotEquals(Color.rgb(255, 0, 0), ((ColorDrawable) tile.getBackground()).getColor());
    }

    @Test
    public void recordIsStoredOnlyWhenBeaten() throws Exception {
        GameActivity activity = AppDriver.startGame().get();
        // Seeds a record of 2 so that a lower score must leave it unchanged.
        Preferences.setRecord(activity, 2);

        // A round reaching 1 keeps the record at 2, and one reaching 3 replaces it.
        playRound(activity, 1);
        assertEquals(2, Preferences.getRecord(activity));
        playRound(activity, 3);
        assertEquals(3, Preferences.getRecord(activity));
    }

    private static void playRound(GameActivity activity, int matches) {
        // Feeds the controller values 1 to matches in order, all matches, then 0, which ends the
        // round as a wrong value.
        GameboardView board = new GameboardView(activity);
        GameController controller = new GameController(activity, new BoardController(activity, board));
        NumberTile tile = board.getCells()[0][0];
        for (int value = 1; value <= matches; value++) {
            controller.onTileClicked(tile, value);
        }
        controller.onTileClicked(tile, 0);
    }
}
