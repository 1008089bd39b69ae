/*
 * Text view whose two-argument setTypeface ignores the typeface and style passed in. Instead it
 * loads squares_bold.ttf from the app assets on every call and applies it with the one-argument
 * setter.
 */
package es.belvinia.cuak.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class FutureTextView extends TextView {

    public FutureTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FutureTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FutureTextView(Context context) {
        super(context);
    }

    @Override
    public void setTypeface(final Typeface tf, final int style) {
        final Typeface custom_font = Typeface.createFromAsset(getContext().getAssets(),
                "fonts/squares_bold.ttf");
        super.setTypeface(custom_font);
    }
}
