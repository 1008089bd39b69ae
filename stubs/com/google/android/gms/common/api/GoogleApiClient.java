package com.google.android.gms.common.api;

import com.google.android.gms.games.Player;

/**
 * Stand-in for the Google Play services API client (a sign-in service, not rebuilt here).
 * connect() signs in only the player that a caller has set with setSignInPlayer; with none
 * set, as at first, the sign-in fails.
 */
public class GoogleApiClient {
    private Player signInPlayer;
    private Player player;

    public void setSignInPlayer(Player signInPlayer) {
        this.signInPlayer = signInPlayer;
    }

    /**
     * Returns whether the sign-in succeeded.
     */
    public boolean connect() {
        this.player = this.signInPlayer;
        return isConnected();
    }

    public boolean isConnected() {
        return this.player != null;
    }

    public Player getPlayer() {
        return this.player;
    }
}
