/*
 * A single callback that takes committed content, flags and extras and returns a boolean to the
 * caller.
 */
package callback;

import android.os.Bundle;

/** Receives content that a keyboard commits. */
public interface ContentCommitListener {
    boolean commitContent(ContentInfo info, int flags, Bundle extras);
}
