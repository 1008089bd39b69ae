/*
 * Share prompt over the score screen. onCreate takes a FacebookSession from the host when the host
 * implements ShareSessionHolder. onCreateDialog builds a full-screen translucent dialog with a
 * dimmed backdrop and fills the score into the message. Each share button is shown only when its
 * route exists: the session for the post button, a non-null intent from ShareIntentFactory for the
 * intent button. Tapping outside dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.text.MessageFormat;

public class ShareDialogFragment extends DialogFragment {

    public static final String TAG = ShareDialogFragment.class.getSimpleName();
    int score;
    /**
     * Null when the host provides none; the post button is then never made visible or wired.
     */
    FacebookSession session;
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
        final Activity activity = getActivity();
        if (activity instanceof ShareSessionHolder) {
            this.session = ((ShareSessionHolder) activity).getSession();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(this.context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        Drawable colorDrawable = new ColorDrawable(Color.BLACK);
        // Alpha 120 of 255 leaves the black backdrop partly see-through.
        colorDrawable.setAlpha(120);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        Window window = dialog.getWindow();
        View view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_share, null);
        // A missing argument gives 0.
        this.score = getArguments().getInt("score", 0);
        // MessageFormat formats the int with the locale's grouping, so 1234 becomes 1,234 in
        // English.
        String message = MessageFormat.format(getString(R.string.i_scored_template_message), this.score);
        ((TextView) view.findViewById(R.id.messageLabel)).setText(message);
        if (this.session != null) {
            View facebookButton = view.findViewById(R.id.shareFacebookButton);
            facebookButton.setVisibility(View.VISIBLE);
            facebookButton.setOnClickListener(new PostScoreClickListener(this));
        }
        Intent shareIntent = ShareIntentFactory.createShareIntent(getActivity());
        if (shareIntent != null) {
            // The intent text uses a second template; the intent is built once here and handed to
            // the click listener.
            shareIntent.putExtra(Intent.EXTRA_TEXT, MessageFormat.format(getString(R.string.share_twitter_template_message), this.score));
            View twitterButton = view.findViewById(R.id.shareTwitterButton);
            twitterButton.setVisibility(View.VISIBLE);
            twitterButton.setOnClickListener(new ShareIntentClickListener(this, shareIntent));
        }
        window.setContentView(view);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        // A touch outside the content dismisses the dialog.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
