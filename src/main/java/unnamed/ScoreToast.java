/*
 * Builds the short toast that says a new score was posted, using an inflated layout; the caller
 * must show it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class ScoreToast extends Toast {

   public static Toast create(final Context context) {
      final String message = context.getString(R.string.str_new_score_posted);
      // create returns a plain Toast, not a ScoreToast; the protected constructor is not used
      // here.
      final Toast result = new Toast(context);

      final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      final View view = inflater.inflate(R.layout.com_facebook_toast, null);

      final TextView text = (TextView) view.findViewById(R.id.com_facebook_toast_text_view);
      text.setText(message);

      result.setView(view);
      result.setDuration(Toast.LENGTH_SHORT);
      return result;
   }

   protected ScoreToast() {
      super(null);
   }
}
