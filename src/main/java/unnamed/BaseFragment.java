/*
 * Base for the game's screens: onCreate caches the host as a GameActivity, so subclasses can use
 * activity only from then on; rootView holds each screen's inflated layout.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import es.belvinia.cuak.activities.GameActivity;

public class BaseFragment extends Fragment {

    public static final String TAG = BaseFragment.class.getSimpleName();
    protected GameActivity activity;
    protected View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = (GameActivity) getActivity();
    }
}
