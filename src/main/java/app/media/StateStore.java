/*
 * Loads three session figures from preferences into State once, when constructed, and keeps a
 * LongPreference handle for each. Preferences maps each figure to its key, and State holds the
 * in-memory copies. After construction the copies change only when code assigns them, and nothing
 * here writes them back to preferences.
 */
package app.media;

import android.content.SharedPreferences;

/** Session figures kept in preferences and mirrored in memory; the instance is their lock. */
public final class StateStore {
    public final Preferences preferences;
    public final State state = new State();

    public StateStore(SharedPreferences sharedPreferences) {
        preferences = new Preferences(sharedPreferences);
        // Absent keys read as 0, so the first run starts every figure at zero.
        state.totalSessionTime = preferences.totalSessionTime.get();
        state.lastSessionId = preferences.lastSessionId.get();
        state.lastSessionLength = preferences.lastSessionLength.get();
    }

    public static final class Preferences {
        public final SharedPreferences sharedPreferences;
        public final LongPreference totalSessionTime;
        public final LongPreference lastSessionId;
        public final LongPreference lastSessionLength;

        Preferences(SharedPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;
            // These key strings locate stored values; renaming one makes its old value read as 0.
            totalSessionTime = new LongPreference(sharedPreferences, "total_session_time");
            lastSessionId = new LongPreference(sharedPreferences, "last_session_id");
            lastSessionLength = new LongPreference(sharedPreferences, "last_session_length");
        }
    }

    public static final class State {
        public long totalSessionTime;
        public long lastSessionId;
        public long lastSessionLength;
    }
}
