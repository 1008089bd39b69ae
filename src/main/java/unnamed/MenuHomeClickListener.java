/*
 * Opens the GameActivity's leaderboards when the menu's home button is clicked.
 */
package unnamed;

import android.view.View;

final class MenuHomeClickListener implements View.OnClickListener {
    final MenuFragment fragment;

    MenuHomeClickListener(MenuFragment menuFragment) {
        this.fragment = menuFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.activity.showLeaderboards();
    }
}
