/*
 * Passes the menu's GameActivity to RateAppHelper.rateApp when the rate button is clicked.
 */
package unnamed;

import android.view.View;

final class RateClickListener implements View.OnClickListener {
    final MenuFragment fragment;

    RateClickListener(MenuFragment menuFragment) {
        this.fragment = menuFragment;
    }

    @Override
    public final void onClick(View view) {
        RateAppHelper.rateApp(this.fragment.activity);
    }
}
