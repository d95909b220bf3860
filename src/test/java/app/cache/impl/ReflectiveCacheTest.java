/*
 * Checks ReflectiveCache as a local index over a backing Cache. With the flag true, populate
 * copies the backing's values once, and fetch falls back to the backing and keeps what it finds.
 * put and remove reach both sides, while removeLocal and clear touch only the index. With the flag
 * false, nothing is stored locally.
 */
package app.cache.impl;

import static org.junit.jupiter.api.Assertions.*;

import app.cache.Cache;
import app.stats.PlayerStats;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class ReflectiveCacheTest {

    // a caller's backing store, as a database would be
    static class MapCache implements Cache<UUID, PlayerStats> {
        final Map<UUID, PlayerStats> map = new HashMap<>();
        public String getKeyFieldName() { return "uuid"; }
        public Class<PlayerStats> getValueType() { return PlayerStats.class; }
        public Iterable<PlayerStats> getValues() { return map.values(); }
        public PlayerStats get(UUID key) { return map.get(key); }
        /**
         * Returns the value just stored, not the previous one as Map.put would.
         */
        public PlayerStats put(UUID key, PlayerStats value) { map.put(key, value); return value; }
        public PlayerStats remove(UUID key) { return map.remove(key); }
    }

    private static PlayerStats stats(String name) {
        return PlayerStats.create(UUID.randomUUID(), name);
    }

    @Test
    void cacheKeepsALocalIndexOverItsBacking() {
        MapCache backing = new MapCache();
        PlayerStats alex = stats("Alex"), sam = stats("Sam"), ben = stats("Ben");
        backing.put(alex.getUuid(), alex);
        ReflectiveCache<UUID, PlayerStats> cache = new ReflectiveCache<>(true, backing);
        cache.populate();
        assertSame(alex, cache.get(alex.getUuid()));

        backing.put(sam.getUuid(), sam);
        // peek reads only the index, so sam, added to the backing after populate, is absent until
        // fetch loads it.
        assertNull(cache.peek(sam.getUuid()));
        assertSame(sam, cache.fetch(sam.getUuid()));
        assertSame(sam, cache.peek(sam.getUuid()));
        // A key missing from both sides gives null rather than an exception.
        assertNull(cache.fetch(UUID.randomUUID()));
        cache.put(ben.getUuid(), ben);
        assertSame(ben, backing.get(ben.getUuid()));
        Set<PlayerStats> local = new HashSet<>();
        for (Iterator<PlayerStats> it = cache.iterator(); it.hasNext(); ) local.add(it.next());
        assertEquals(Set.of(alex, sam, ben), local);

        // removeLocal drops alex from the index only; the backing still holds it, whereas remove
        // below drops sam from both.
        assertSame(alex, cache.removeLocal(alex.getUuid()));
        assertNull(cache.peek(alex.getUuid()));
        assertSame(alex, backing.get(alex.getUuid()));
        assertSame(sam, cache.remove(sam.getUuid()));
        assertNull(cache.peek(sam.getUuid()));
        assertNull(backing.get(sam.getUuid()));
        cache.clear();
        assertFalse(cache.iterator().hasNext());
    }

    @Test
    void withoutWriteThroughOnlyTheBackingChanges() {
        MapCache backing = new MapCache();
        PlayerStats alex = stats("Alex");
        ReflectiveCache<UUID, PlayerStats> cache = new ReflectiveCache<>(false, backing);
        cache.put(alex.getUuid(), alex);
        assertSame(alex, cache.fetch(alex.getUuid()));
        // fetch found alex in the backing, but neither put nor fetch stored it locally.
        assertNull(cache.peek(alex.getUuid()));
    }
}
