/*
 * Turns lists of location records into keyed cache items and hands them to the shared CacheStore
 * singleton, and reads back how long each key's value has gone unchanged. Every public method is
 * synchronized on this class, so updates and lookups through here run one at a time. The first
 * cache holds two-int keys packed by combine, and the second holds keys taken directly from each
 * record.
 */
package app.location.report;

import java.util.ArrayList;
import java.util.List;

public final class CacheFacade {
    // Packs two ints into one key: first in the high 32 bits, second in the low 32 bits.
    public static long combine(int first, int second) {
        // Masking stops a negative second from sign-extending into the high half; for example
        // combine(1, -1) gives 0x00000001FFFFFFFF.
        return ((long) second) & 0xffffffffL | (((long) first) & 0xffffffffL) << 32;
    }

    public static synchronized short getFirstAge(long key) {
        return CacheStore.getInstance().getFirstAge(key);
    }

    public static synchronized void updateFirstRecords(List<com.loc.u0_2> records) {
        // A null or empty list leaves both caches exactly as they were.
        if (records == null || records.isEmpty()) {
            return;
        }
        List<CacheItem> items = new ArrayList<>(records.size());
        for (com.loc.u0_2 record : records) {
            PackedEntry entry;
            if (record instanceof com.loc.w0_2) {
                com.loc.w0_2 typed = (com.loc.w0_2) record;
                entry = new PackedEntry(typed.j, typed.k, typed.c);
            } else if (record instanceof com.loc.x0_2) {
                com.loc.x0_2 typed = (com.loc.x0_2) record;
                entry = new PackedEntry(typed.j, typed.k, typed.c);
            } else if (record instanceof com.loc.y0_2) {
                com.loc.y0_2 typed = (com.loc.y0_2) record;
                entry = new PackedEntry(typed.j, typed.k, typed.c);
            } else if (!(record instanceof com.loc.v0_2)) {
                // Records of any other type are skipped, so the item list can be shorter than the
                // input.
                continue;
            } else {
                com.loc.v0_2 typed = (com.loc.v0_2) record;
                // This record type takes its key from k and l rather than j and k.
                entry = new PackedEntry(typed.k, typed.l, typed.c);
            }
            items.add(entry);
        }
        // The new list replaces the whole first cache, so keys missing from it are dropped; if
        // every record was skipped, the store returns early and keeps its old contents.
        CacheStore.getInstance().replaceFirst(items);
    }

    public static synchronized short getSecondAge(long key) {
        return CacheStore.getInstance().getSecondAge(key);
    }

    public static synchronized void updateSecondRecords(List<com.loc.z0_2> records) {
        if (records == null || records.isEmpty()) {
            return;
        }
        List<CacheItem> items = new ArrayList<>(records.size());
        for (com.loc.z0_2 record : records) {
            // Field a is the ready-made long key and c the value, with no packing.
            items.add(new SimpleEntry(record.a, record.c));
        }
        CacheStore.getInstance().replaceSecond(items);
    }

    public static final class SimpleEntry implements CacheItem {
        private long key;
        private int value;

        SimpleEntry(long key, int value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final long getKey() {
            return this.key;
        }

        @Override
        public final int getValue() {
            return this.value;
        }
    }

    /**
     * The key is recomputed from first and second on every getKey call rather than stored.
     */
    public static final class PackedEntry implements CacheItem {
        private int first;
        private int second;
        private int value;

        PackedEntry(int first, int second, int value) {
            this.first = first;
            this.second = second;
            this.value = value;
        }

        @Override
        public final long getKey() {
            return combine(this.first, this.second);
        }

        @Override
        public final int getValue() {
            return this.value;
        }
    }
}
