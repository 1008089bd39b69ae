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
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.text.MessageFormat;

/**
 * Full-screen share choices for the score. Each button appears only when its channel is available.
 */
public class ShareDialogFragment extends DialogFragment {

    public static final String TAG = ShareDialogFragment.class.getSimpleName();
    int score;
    FacebookSession callback;
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
        final Activity activity = getActivity();
        // The post button is offered only when the host provides a session.
        if (activity instanceof ShareSessionHolder) {
            this.callback = ((ShareSessionHolder) activity).getSession();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = new Dialog(this.context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        Drawable colorDrawable = new ColorDrawable(Color.BLACK);
        // Alpha 120 of 255 dims the screen behind the dialog with about 47% black.
        colorDrawable.setAlpha(120);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        Window window = dialog.getWindow();
        View inflate = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_share, null);
        // Read here rather than in onCreate. A missing argument gives 0.
        this.score = getArguments().getInt("score", 0);
        // MessageFormat inserts the score with locale grouping, so 1234 becomes "1,234" in
        // English.
        String format = MessageFormat.format(getString(R.string.i_scored_template_message), Integer.valueOf(this.score));
        ((TextView) inflate.findViewById(R.id.messageLabel)).setText(format);
        if (this.callback != null) {
            View findViewById = inflate.findViewById(R.id.shareFacebookButton);
            findViewById.setVisibility(View.VISIBLE);
            findViewById.setOnClickListener(new PostScoreClickListener(this));
        }
        Intent createShareIntent = ShareIntentFactory.createShareIntent(getActivity());
        // The share button stays hidden when no share intent could be created.
        if (createShareIntent != null) {
            createShareIntent.putExtra(Intent.EXTRA_TEXT, MessageFormat.format(getString(R.string.share_twitter_template_message), Integer.valueOf(this.score)));
            View findViewById2 = inflate.findViewById(R.id.shareTwitterButton);
            findViewById2.setVisibility(View.VISIBLE);
            findViewById2.setOnClickListener(new ShareIntentClickListener(this, createShareIntent));
        }
        window.setContentView(inflate);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // -1 is MATCH_PARENT and 17 is Gravity.CENTER.
        attributes.width = -1;
        attributes.height = -1;
        attributes.gravity = 17;
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
