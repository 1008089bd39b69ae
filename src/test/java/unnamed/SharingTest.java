/*
 * Robolectric tests that play a one-point round through AppDriver, open the share dialog from the
 * score screen and check both share routes. For Facebook, the test answers the login request by
 * hand through the shadow activity, and WebDialog then records what was posted in its static posts
 * list. The Twitter route appears only once the shadow package manager knows a text/plain
 * ACTION_SEND handler in the Twitter package. Because posts and the latest toast are static, the
 * empty and one-element checks assume nothing is left from an earlier test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import com.facebook.FacebookLogin;
import com.facebook.widget.WebDialog;

import es.belvinia.cuak.activities.GameActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SharingTest {
    @After
    public void tearDown() throws Exception {
        AppDriver.resetProcess();
    }

    /**
     * Plays a round that scores 1 and opens the share dialog from the score screen.
     */
    private static DialogFragment openShareDialog(GameActivity activity) throws Exception {
        AppDriver.click(activity, R.id.playButton);
        AppDriver.tap(activity, 1);
        AppDriver.tap(activity, 3);
        AppDriver.waitFor(() -> activity.getFragmentManager().findFragmentById(R.id.content) instanceof ScoreFragment, 2000);
        AppDriver.click(activity, R.id.shareButton);
        // Gives null if no fragment holds the "share_dialog" tag, so a caller then fails at
        // getDialog() rather than here.
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag("share_dialog");
    }

    /**
     * Clicks the visible Facebook button and returns the login request it started. The caller
     * decides how the login ends by feeding a result code back for that request's intent.
     */
    private static ShadowActivity.IntentForResult pressFacebook(GameActivity activity, DialogFragment dialog) {
        View facebook = dialog.getDialog().findViewById(R.id.shareFacebookButton);
        assertEquals(View.VISIBLE, facebook.getVisibility());
        facebook.performClick();
        AppDriver.idle();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FacebookLogin.ACTION_LOGIN, login.intent.getAction());
        return login;
    }

    @Test
    public void grantedLoginPostsTheScoreAndShowsTheToast() throws Exception {
        GameActivity activity = AppDriver.startGame().get();
        DialogFragment dialog = openShareDialog(activity);
        assertEquals("I scored 1 points!", ((TextView) dialog.getDialog().findViewById(R.id.messageLabel)).getText().toString());

        ShadowActivity.IntentForResult login = pressFacebook(activity, dialog);
        // The dialog is already gone once Facebook is pressed, before any login result arrives.
        assertNull(activity.getFragmentManager().findFragmentByTag("share_dialog"));
        // FacebookLogin grants the asked permissions only on RESULT_OK, and that grant is what
        // lets the post go out.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null);
        AppDriver.idle();

        assertEquals(1, WebDialog.posts.size());
        // The posted message is the str_playing_it_on text with {0} replaced by the score, which
        // is 1 here.
        assertEquals(activity.getString(R.string.str_playing_it_on).replace("{0}", "1"), WebDialog.posts.get(0).getString("message"));
        assertEquals("{\"Score\":\"1\"}", WebDialog.posts.get(0).getString("properties"));
        // The toast has a custom view, so its text is read from the com_facebook_toast_text_view
        // inside it.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.com_facebook_toast_text_view);
        assertEquals(activity.getString(R.string.str_new_score_posted), toast.getText().toString());
    }

    @Test
    public void declinedLoginPostsNothing() throws Exception {
        GameActivity activity = AppDriver.startGame().get();
        ShadowActivity.IntentForResult login = pressFacebook(activity, openShareDialog(activity));
        // FacebookLogin grants nothing for any code other than RESULT_OK, so neither a post nor a
        // toast may follow.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        AppDriver.idle();
        assertTrue(WebDialog.posts.isEmpty());
        // A null latest toast means that no toast at all was shown during the test, not only that
        // the posted-score toast is missing.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void twitterButtonOnlyWithATwitterClientInstalled() throws Exception {
        GameActivity activity = AppDriver.startGame().get();
        DialogFragment dialog = openShareDialog(activity);
        // With no activity registered for a text/plain ACTION_SEND, the Twitter button is hidden.
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.shareTwitterButton).getVisibility());
        dialog.dismiss();

        ResolveInfo twitter = new ResolveInfo();
        twitter.activityInfo = new ActivityInfo();
        twitter.activityInfo.packageName = "com.twitter.android";
        // Registers an activity in the com.twitter.android package for exactly this intent. The
        // dialog is then opened again from the score screen, which is still showing, so that it
        // picks the handler up.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), twitter);
        AppDriver.click(activity, R.id.shareButton);
        dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("share_dialog");
        View button = dialog.getDialog().findViewById(R.id.shareTwitterButton);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        AppDriver.idle();

        Intent sent = shadowOf(activity).getNextStartedActivity();
        // The share goes straight to the Twitter package and carries the template text for score
        // 1. After it, the dialog is closed.
        assertEquals("com.twitter.android", sent.getPackage());
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(activity.getString(R.string.share_twitter_template_message).replace("{0}", "1"),
                sent.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(activity.getFragmentManager().findFragmentByTag("share_dialog"));
    }
}
