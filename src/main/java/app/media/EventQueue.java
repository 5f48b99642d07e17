/*
 * A two-stage store for event lines. add appends to an in-memory buffer, flush appends the buffer
 * to the file and clears it, and takeStored reads the whole file and deletes it. putBack puts
 * failed lines at the front of the buffer, so the next flush writes them before newer events.
 * These methods synchronize on the instance; busy is volatile and set by EventSender around an
 * upload.
 */
package app.media;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Events waiting for upload: new ones in memory until flush() writes them to the queue file. */
public final class EventQueue {
    private final File file;
    private final ArrayList<String> buffer = new ArrayList<>();
    /** True while an upload runs. */
    volatile boolean busy;

    public EventQueue(File file) {
        this.file = file;
    }

    public boolean isBusy() {
        return busy;
    }

    synchronized void add(EventRecord event) {
        buffer.add(event.toString());
    }

    /** Appends the buffered events to the file; on a write failure they stay buffered. */
    public synchronized void flush() {
        // Opens in append mode, which creates the file if missing. Even an empty flush leaves an
        // empty file, for which takeStored returns an empty list.
        try (Writer writer = new FileWriter(file, true)) {
            for (String line : buffer) {
                writer.write(line + "\n");
            }
        } catch (IOException e) {
            // Returning skips the clear, so every buffered line is written again on the next
            // flush, including any written before the failure.
            return;
        }
        buffer.clear();
    }

    /** Removes and returns the stored events. */
    synchronized List<String> takeStored() throws IOException {
        if (!file.exists()) {
            return new ArrayList<>();
        }
        List<String> lines = Files.readAllLines(file.toPath());
        file.delete();
        return lines;
    }

    /** Puts events that failed to upload back in front of the buffer. */
    synchronized void putBack(List<String> lines) {
        // Index 0 keeps their original order ahead of lines added since.
        buffer.addAll(0, lines);
    }
}
