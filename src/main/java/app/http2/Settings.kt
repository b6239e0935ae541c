package app.http2

/**
 * Settings describe characteristics of the sending peer, which are
 * used by the receiving peer.
 */
class Settings {
    // bit n is set IFF values[n] is valid
    private var set = 0
    /**
     * Indexed by setting id, so only ids 0 to 9 fit. A slot means something only while its bit in
     * set is on.
     */
    private val values = IntArray(COUNT)

    /** Returns -1 if unset. */
    fun getHeaderTableSize(): Int {
        return if (set and (1 shl HEADER_TABLE_SIZE) != 0) values[HEADER_TABLE_SIZE] else -1
    }

    /** Returns [Int.MAX_VALUE] if unset. */
    fun getMaxConcurrentStreams(): Int {
        return if (set and (1 shl MAX_CONCURRENT_STREAMS) != 0) values[MAX_CONCURRENT_STREAMS] else Int.MAX_VALUE
    }

    fun getMaxFrameSize(defaultValue: Int): Int {
        return if (set and (1 shl MAX_FRAME_SIZE) != 0) values[MAX_FRAME_SIZE] else defaultValue
    }

    /** Returns 65,535 if unset. */
    val initialWindowSize: Int
        get() = if (set and (1 shl INITIAL_WINDOW_SIZE) != 0) values[INITIAL_WINDOW_SIZE] else 65535

    fun isSet(id: Int): Boolean {
        return (set and (1 shl id)) != 0
    }

    fun get(id: Int): Int {
        // Reads the slot without checking isSet, so an id that was never set returns 0.
        return values[id]
    }

    fun set(id: Int, value: Int): Settings {
        // Ids outside 0 to 9 are dropped silently, which keeps the shift inside the bitmask and
        // the index inside values.
        if (id < 0 || id >= 10) return this // ignore settings we don't understand.
        set = set or (1 shl id)
        values[id] = value
        return this
    }

    /** Returns the number of settings that are present.  */
    fun size(): Int {
        // Counts the set bits. For example, with ids 1 and 7 set this returns 2.
        return set.countOneBits()
    }

    /** Writes `other` into this. Any properties set in both Settings will be overwritten.  */
    fun merge(other: Settings) {
        // Copies only the ids that other has set, so values set here but absent in other are kept.
        for (i in 0 until COUNT) {
            if (!other.isSet(i)) continue
            set(i, other.get(i))
        }
    }

    companion object {
        /** Peer request for decompressor table size.  */
        const val HEADER_TABLE_SIZE: Int = 1

        /** Total number of incoming streams.  */
        const val MAX_CONCURRENT_STREAMS: Int = 4

        /** Total number of bytes in each data frame.  */
        const val MAX_FRAME_SIZE: Int = 5

        /** Total number of bytes in a stream's receive buffer.  */
        const val INITIAL_WINDOW_SIZE: Int = 7
        internal const val COUNT: Int = 10
    }
}
