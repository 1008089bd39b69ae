/*
 * Switches the GameActivity to the play screen when the menu's play button is clicked.
 */
package unnamed;

import android.view.View;

final class MenuPlayClickListener implements View.OnClickListener {
    final MenuFragment fragment;

    MenuPlayClickListener(MenuFragment menuFragment) {
        this.fragment = menuFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.activity.showPlayScreen();
    }
}
