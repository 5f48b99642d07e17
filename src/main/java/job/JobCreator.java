/*
 * Maps a non-null tag to a Job, throwing UnknownTagException for tags it cannot build.
 */
package job;

import androidx.annotation.NonNull;

public interface JobCreator {
    @NonNull
    Job create(@NonNull String tag) throws UnknownTagException;
}
