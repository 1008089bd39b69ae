/*
 * Main menu screen. Three buttons hand off to the GameActivity for play, leaderboards and rating.
 * The animated background scrolls only while the fragment is started.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import es.belvinia.cuak.views.AnimatedBackground;

public class MenuFragment extends BaseFragment {

    public static final String TAG = MenuFragment.class.getSimpleName();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.screen_menu, null);
        // Each listener keeps this fragment and reads its activity at click time, after
        // BaseFragment.onCreate has set it.
        this.rootView.findViewById(R.id.playButton).setOnClickListener(new MenuPlayClickListener(this));
        this.rootView.findViewById(R.id.homeButton).setOnClickListener(new MenuHomeClickListener(this));
        this.rootView.findViewById(R.id.rateButton).setOnClickListener(new RateClickListener(this));
        return this.rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the menu also calls unbindAds.
        this.activity.unbindAds();
        ((AnimatedBackground) this.rootView.findViewById(R.id.background)).startScroll();
    }

    @Override
    public void onStop() {
        // Stops the scroll begun in onStart while the menu is not shown.
        super.onStop();
        ((AnimatedBackground) this.rootView.findViewById(R.id.background)).stopScroll();
    }
}
