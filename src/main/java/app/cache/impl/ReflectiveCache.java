/*
 * Keeps an in-memory map in front of a backing Cache and fills it by reading each backing value's
 * key field through reflection. get and peek read only the map, while fetch and put go to the
 * backing store and copy the result into the map when writeThrough is set. remove clears the key
 * from both; putLocal and removeLocal touch only the map. populate has to run before lookups find
 * anything, because nothing else loads the map in bulk.
 */
package app.cache.impl;

import app.cache.Cache;

import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class ReflectiveCache<K, V> implements IndexedCache<K, V> {
    private final ConcurrentHashMap<K, V> entries = new ConcurrentHashMap<>();
    private final boolean writeThrough;
    private final Cache<K, V> backing;

    @Override
    public void populate() {
        Field keyField;
        try {
            // The field is looked up by name on the value class, so it must be declared directly
            // on that class rather than inherited.
            keyField = getValueType().getDeclaredField(getKeyFieldName());
            keyField.setAccessible(true);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

        for (V value : backing.getValues()) {
            K key;
            try {
                key = (K) keyField.get(value);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
            // Values that share a key overwrite each other, and the last one iterated wins.
            entries.put(key, value);
        }
    }

    @Override
    public void clear() {
        entries.clear();
    }

    @Override
    public Iterator<V> iterator() {
        return entries.values().iterator();
    }

    @Override
    public Iterable<V> getValues() {
        return backing.getValues();
    }

    @Override
    public String getKeyFieldName() {
        return backing.getKeyFieldName();
    }

    @Override
    public Class<V> getValueType() {
        return backing.getValueType();
    }

    @Override
    public @Nullable V get(K key) {
        return peek(key);
    }

    @Override
    public @Nullable V peek(K key) {
        return entries.get(key);
    }

    @Override
    public @Nullable V fetch(K key) {
        V value = backing.get(key);
        if (writeThrough) putLocal(key, value);
        return value;
    }

    @Override
    public V put(K key, V value) {
        value = backing.put(key, value);
        if (writeThrough) putLocal(key, value);
        return value;
    }

    @Override
    public V putLocal(K key, V value) {
        // A null value removes the key because ConcurrentHashMap rejects null values, so a fetch
        // of a missing key clears any stale local entry.
        return value == null ? entries.remove(key) : entries.put(key, value);
    }

    @Override
    public @Nullable V removeLocal(K key) {
        return entries.remove(key);
    }

    @Override
    public @Nullable V remove(K key) {
        entries.remove(key);
        return backing.remove(key);
    }

    public ReflectiveCache(boolean writeThrough, Cache<K, V> backing) {
        this.writeThrough = writeThrough;
        this.backing = backing;
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
