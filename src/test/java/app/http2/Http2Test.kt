/*
 * Covers Settings defaults and merging, the no-op listener's frame handling, and the reset
 * exception's message.
 */
package app.http2

import okhttp3.internal.http2.ErrorCode
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class Http2Test {

    @Test
    fun settingsFallBackToDefaultsAndMergeOnlyWhatIsSet() {
        val settings = Settings()
        // Unset values read as defaults: -1 table size, unlimited streams, the caller's frame
        // size, and a 65535 window.
        assertEquals(-1, settings.getHeaderTableSize())
        assertEquals(Int.MAX_VALUE, settings.getMaxConcurrentStreams())
        assertEquals(16384, settings.getMaxFrameSize(16384))
        assertEquals(65535, settings.initialWindowSize)

        settings.set(Settings.HEADER_TABLE_SIZE, 4096).set(Settings.INITIAL_WINDOW_SIZE, 100)
        settings.set(10, 7).set(-1, 7) // ids the peer may send but this side doesn't know
        val other = Settings().set(Settings.INITIAL_WINDOW_SIZE, 200).set(Settings.MAX_FRAME_SIZE, 32768)
        // merge copies only what other has set: the window becomes 200, the frame size 32768, and
        // the table size stays 4096.
        settings.merge(other)

        assertEquals(4096, settings.getHeaderTableSize())
        assertEquals(200, settings.initialWindowSize)
        assertEquals(32768, settings.getMaxFrameSize(16384))
        // Three ids are set; the unknown ids 10 and -1 left no entry.
        assertEquals(3, settings.size())
        assertFalse(settings.isSet(Settings.MAX_CONCURRENT_STREAMS))
    }

    @Test
    fun noOpListenerSkipsTheDataFrameAndAcceptsEverything() {
        val source = Buffer().writeUtf8("payloadNEXT")
        // It skips exactly the given length, 7, which covers the bytes of payload, and returns
        // true.
        assertTrue(Http2Listener.NO_OP.onData(3, source, 7, true))
        assertEquals("NEXT", source.readUtf8())
        assertTrue(Http2Listener.NO_OP.onRequestHeaders(3, emptyList()))
        assertTrue(Http2Listener.NO_OP.onResponseHeaders(3, emptyList(), false))
    }

    @Test
    fun streamResetExceptionCarriesTheErrorCode() {
        val e = StreamResetException(ErrorCode.CANCEL)
        assertEquals(ErrorCode.CANCEL, e.errorCode)
        assertEquals("stream was reset: CANCEL", e.message)
    }
}
