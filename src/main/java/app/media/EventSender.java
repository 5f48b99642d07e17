/*
 * Moves queued events to the server. upload marks the queue busy, then on the single uploader
 * thread it optionally flushes, takes and deletes the stored file, and posts all lines joined by
 * newlines as one "events" parameter. If HttpClient.send reports failure, the lines go back into
 * the buffer. A single thread runs uploads one after another in submission order.
 */
package app.media;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import util.HttpClient;

/** Uploads the queued events to url on its own thread; without a url, uploader is null and events stay queued. */
public final class EventSender {
    public final EventQueue queue;
    public final ExecutorService uploader;
    private final String url;

    public EventSender(EventQueue queue, String url) {
        this.queue = queue;
        this.url = url;
        // When url is null, uploader is null, and upload must not be called.
        uploader = url == null ? null : Executors.newSingleThreadExecutor();
    }

    /** Sends the stored events in one request, after writing the buffered ones out when flushFirst is set. */
    public void upload(final boolean flushFirst) {
        // Set before the task is queued, so isBusy is already true while the task waits.
        queue.busy = true;
        uploader.execute(() -> {
            try {
                if (flushFirst) {
                    queue.flush();
                }
                List<String> events = queue.takeStored();
                if (events.isEmpty()) {
                    // The finally block still runs, so busy is cleared on this path too.
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("events", String.join("\n", events));
                if (!HttpClient.send(url, params)) {
                    // The lines return to the buffer rather than the file, so they reach disk
                    // again only at the next flush.
                    queue.putBack(events);
                }
            } catch (IOException ignored) {
                // The file stays for the next upload.
            } finally {
                queue.busy = false;
            }
        });
    }
}
