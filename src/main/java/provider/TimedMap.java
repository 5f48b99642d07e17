package provider;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.Map;

public final class TimedMap {

  @NonNull public final Map<String, MapValue> entries;
  public final long timestamp;

  /**
   * Starts with an empty ArrayMap; the two-argument form keeps the given map itself without
   * copying it.
   */
  public TimedMap(long timestamp) {
    this(new ArrayMap(), timestamp);
  }

  public TimedMap(@NonNull Map entries, long timestamp) {

    this.timestamp = timestamp;
    this.entries = entries;
  }

  public interface MapValue {}
}
