/*
 * Extends Cache with operations to populate, clear and iterate entries, plus local-only put,
 * remove and lookup variants.
 */
package app.cache.impl;

import app.cache.Cache;

import org.jetbrains.annotations.Nullable;

import java.util.Iterator;

public interface IndexedCache<K, V> extends Cache<K, V> {
    void populate();
    void clear();

    Iterator<V> iterator();

    @Nullable V peek(K key);
    @Nullable V fetch(K key);

    V putLocal(K key, V value);
    @Nullable V removeLocal(K key);
}
