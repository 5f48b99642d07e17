package collection;

import androidx.collection.ArrayMap;

/** A map kept in two small arrays instead of a hash table; ArrayMap does the work. */
public final class CompactMap<K, V> extends ArrayMap<K, V> {}
