/*
 * Declares a keyed store of values that also reports its value class and the name of the value
 * field that holds each key.
 */
package app.cache;

import app.json.JsonMappers;

import org.jetbrains.annotations.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;

public interface Cache<K, V> {
    @Deprecated
    ObjectMapper mapper = JsonMappers.MAPPER;

    String getKeyFieldName();
    Class<V> getValueType();

    Iterable<V> getValues();

    @Nullable V get(K key);

    V put(K key, V value);
    @Nullable V remove(K key);
}
