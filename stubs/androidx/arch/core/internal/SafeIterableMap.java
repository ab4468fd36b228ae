/* Stand-in for androidx.arch.core's SafeIterableMap: an insertion-ordered map whose iterator
 * tolerates removal while iterating. */
package androidx.arch.core.internal;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    private final LinkedHashMap<K, V> map = new LinkedHashMap<>();

    public void put(K key, V value) {
        map.put(key, value);
    }

    public V remove(K key) {
        return map.remove(key);
    }

    @Override
    public AscendingIterator<K, V> iterator() {
        return new AscendingIterator<>(map);
    }

    /** Walks a snapshot of the entries, so removing from the map meanwhile is safe. */
    public static class AscendingIterator<K, V> implements Iterator<Map.Entry<K, V>> {
        private final Iterator<Map.Entry<K, V>> snapshot;

        /**
         * Copies the entries when the iterator is made, so an entry removed later is still
         * returned; androidx's iterator follows the live map and skips it.
         */
        AscendingIterator(Map<K, V> map) {
            List<Map.Entry<K, V>> entries = new ArrayList<>();
            for (Map.Entry<K, V> entry : map.entrySet()) {
                entries.add(new AbstractMap.SimpleImmutableEntry<>(entry));
            }
            snapshot = entries.iterator();
        }

        @Override
        public boolean hasNext() {
            return snapshot.hasNext();
        }

        @Override
        public Map.Entry<K, V> next() {
            return snapshot.next();
        }
    }
}
