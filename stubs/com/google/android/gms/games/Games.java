package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Google Play Games API (a sign-in service, not rebuilt here). Submitted
 * scores and unlocked achievements are kept in memory so that they can be read back.
 */
public final class Games {
    private Games() {}

    public static final class Players {
        private Players() {}

        public static Player getCurrentPlayer(GoogleApiClient client) {
            return client.getPlayer();
        }
    }

    public static final class Leaderboards {
        public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
        public static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";
        public static final Map<String, Long> submittedScores = new HashMap<>();

        private Leaderboards() {}

        public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            return new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
        }

        /**
         * Keeps the last score for each leaderboard, even a lower one, while Play Games keeps the
         * best.
         */
        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            submittedScores.put(leaderboardId, score);
        }
    }

    public static final class Achievements {
        public static final List<String> unlocked = new ArrayList<>();

        private Achievements() {}

        /**
         * Unlocking the same id twice adds it twice here.
         */
        public static void unlock(GoogleApiClient client, String achievementId) {
            unlocked.add(achievementId);
        }
    }
}
