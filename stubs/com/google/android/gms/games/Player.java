package com.google.android.gms.games;

/**
 * Stand-in for a Google Play Games player (a sign-in service, not rebuilt here).
 */
public final class Player {
    private final String playerId;
    private final String displayName;
    private final String hiResImageUrl;

    /**
     * A class built from fixed values here, while in Play Games Player is an interface.
     */
    public Player(String playerId, String displayName, String hiResImageUrl) {
        this.playerId = playerId;
        this.displayName = displayName;
        this.hiResImageUrl = hiResImageUrl;
    }

    public String getPlayerId() {
        return this.playerId;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getHiResImageUrl() {
        return this.hiResImageUrl;
    }
}
