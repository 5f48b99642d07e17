/*
 * A process-wide singleton holding the disabled step names and the session tracker. isEnabled is
 * true for any name not in the set, and isReady turns true once sessionTracker is assigned.
 */
package app.media;

import java.util.HashSet;

/** Session switches and the app's session tracker. */
public final class SessionManager {
    public static final SessionManager INSTANCE = new SessionManager();

    /** Names of the session steps that are turned off, such as "startSession" or "endSession". */
    public final HashSet<String> disabled = new HashSet<>();
    /** Set by the app once the session parts are made. */
    public SessionTracker sessionTracker;

    public boolean isEnabled(String name) {
        return !disabled.contains(name);
    }

    public boolean isReady() {
        return sessionTracker != null;
    }
}
