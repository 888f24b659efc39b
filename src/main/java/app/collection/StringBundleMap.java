/*
 * A small ordered map kept in two parallel lists: put stores each key and its value at the same
 * index, and toString prints the entries in insertion order. Lookups scan the keys and compare
 * them with equals, so each put takes time that grows with the number of entries.
 */
package app.collection;

import java.util.ArrayList;

/**
 * Map kept as two parallel lists in insertion order: keyAt(i) and valueAt(i) are one entry, and
 * size is the count of entries.
 */
public final class StringBundleMap<K, V> {
    public final ArrayList<K> keys;
    public final ArrayList<V> values;
    public int size;

    public StringBundleMap(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    /** Sets the value of key, returning the value it replaces or null for a new key. */
    public V put(K key, V value) {
        // Example: put("a", 1) then put("a", 2) returns 1 and leaves size at 1. A later put("b",
        // 3) returns null and raises size to 2.
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        size++;
        return null;
    }

    public K keyAt(int index) {
        return keys.get(index);
    }

    public V valueAt(int index) {
        return values.get(index);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            text.append(i > 0 ? ", " : "").append(keys.get(i)).append('=').append(values.get(i));
        }
        return text.append('}').toString();
    }
}
