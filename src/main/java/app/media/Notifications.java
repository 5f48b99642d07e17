/*
 * Holds one shared Observable whose notifyObservers reaches every observer without a separate
 * setChanged call from the caller.
 */
package app.media;

import java.util.Observable;

public final class Notifications {
    /** Tells its observers that the session state changed. */
    public static final Observable observable = new Observable() {
        @Override
        public void notifyObservers() {
            // Observable notifies only after setChanged.
            setChanged();
            super.notifyObservers();
        }
    };
}
