/*
 * Holds two independent caches that map a long key to a value plus the time that value last
 * changed. Each replace call builds the next map from the current one into a spare map, then swaps
 * the two and clears the old one. Entry objects move between the maps unchanged, which keeps their
 * timestamps. Each replace holds its own lock, while age lookups lock the map object they read.
 */
package app.location.report;

import android.os.SystemClock;
import android.util.LongSparseArray;

import java.util.Iterator;
import java.util.List;

public final class CacheStore {
    /**
     * The volatile field is what makes the double-checked creation in getInstance publish a fully
     * built instance to other threads.
     */
    private static volatile CacheStore instance;
    private static Object instanceLock = new Object();

    private Object secondLock;
    private Object firstLock;

    private LongSparseArray<Entry> firstSpare;
    private LongSparseArray<Entry> firstCache;
    private LongSparseArray<Entry> secondCache;
    private LongSparseArray<Entry> secondSpare;

    private CacheStore() {
        this.firstLock = new Object();
        this.secondLock = new Object();
        this.firstCache = new LongSparseArray<>();
        this.firstSpare = new LongSparseArray<>();
        this.secondCache = new LongSparseArray<>();
        this.secondSpare = new LongSparseArray<>();
    }

    public static CacheStore getInstance() {
        if (CacheStore.instance == null) {
            synchronized (CacheStore.instanceLock) {
                if (CacheStore.instance == null) {
                    CacheStore.instance = new CacheStore();
                }
            }
        }
        return CacheStore.instance;
    }

    // Seconds since the entry's value last changed, clamped to 1..32767;
    // negative when the entry was seeded without a previous snapshot.
    private static short ageSeconds(LongSparseArray<Entry> cache, long key) {
        synchronized (cache) {
            Entry entry = cache.get(key);
            if (entry == null) {
                // An unknown key gives 0, which a stored entry never produces because its
                // magnitude is at least 1.
                return 0;
            }
            // For example, a value that changed 90500 ms ago gives 90, and one that changed 400 ms
            // ago is raised to 1.
            short seconds = (short) (int) Math.max(1L, Math.min(32767L, (currentTime() - entry.timestamp) / 1000L));
            if (!entry.changed) {
                seconds = (short) -seconds;
            }
            return seconds;
        }
    }

    private static void updateEntries(List<CacheItem> items, LongSparseArray<Entry> source, LongSparseArray<Entry> target) {
        long now = currentTime();
        int size = source.size();
        Iterator<CacheItem> iterator = items.iterator();
        // With an empty previous map there is no history to compare against, so every entry is
        // stamped now and marked unchanged, which makes its later age negative.
        if (size == 0) {
            while (iterator.hasNext()) {
                CacheItem item = iterator.next();
                Entry entry = new Entry();
                entry.value = item.getValue();
                entry.timestamp = now;
                entry.changed = false;
                target.put(item.getKey(), entry);
            }
            return;
        }
        while (iterator.hasNext()) {
            CacheItem item = iterator.next();
            long key = item.getKey();
            Entry entry = source.get(key);
            if (entry == null) {
                entry = new Entry();
                entry.value = item.getValue();
                entry.timestamp = now;
                // A key that is new after the first fill counts as changed from now.
                entry.changed = true;
            } else if (entry.value != item.getValue()) {
                entry.value = item.getValue();
                entry.timestamp = now;
                // An equal value keeps the old Entry untouched; for example, value 5 stored at 10
                // s and reported again at 40 s still ages from 10 s.
                entry.changed = true;
            }
            target.put(key, entry);
        }
    }

    private static long currentTime() {
        // elapsedRealtime counts from boot, including sleep, so ages are unaffected by changes to
        // the wall clock.
        return SystemClock.elapsedRealtime();
    }

    final short getFirstAge(long key) {
        return ageSeconds(this.firstCache, key);
    }

    final void replaceFirst(List<CacheItem> items) {
        if (items.isEmpty()) {
            return;
        }
        synchronized (this.firstLock) {
            CacheStore.updateEntries(items, this.firstCache, this.firstSpare);
            LongSparseArray<Entry> old = this.firstCache;
            this.firstCache = this.firstSpare;
            this.firstSpare = old;
            // The old map's entries now live in the new map, so clearing it only empties the spare
            // for the next replace.
            old.clear();
        }
    }

    final short getSecondAge(long key) {
        return ageSeconds(this.secondCache, key);
    }

    final void replaceSecond(List<CacheItem> items) {
        if (items.isEmpty()) {
            return;
        }
        synchronized (this.secondLock) {
            CacheStore.updateEntries(items, this.secondCache, this.secondSpare);
            LongSparseArray<Entry> old = this.secondCache;
            this.secondCache = this.secondSpare;
            this.secondSpare = old;
            old.clear();
        }
    }

    private static final class Entry {
        int value;
        long timestamp;
        boolean changed;

        private Entry() {
        }
    }
}
