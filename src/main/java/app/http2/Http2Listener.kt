/*
 * Declares callbacks that an HTTP/2 listener gets for request headers, response headers, data and
 * resets on a stream. NO_OP is one shared instance that returns true from every Boolean callback,
 * ignores headers and resets, and throws away data.
 */
package app.http2

import java.io.IOException
import okio.BufferedSource
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header

interface Http2Listener {
    fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean

    fun onResponseHeaders(
        streamId: Int,
        responseHeaders: List<Header>,
        inFinished: Boolean
    ): Boolean

    @Throws(IOException::class)
    fun onData(streamId: Int, source: BufferedSource, byteCount: Int, inFinished: Boolean): Boolean

    fun onReset(streamId: Int, errorCode: ErrorCode)

    companion object {
        @JvmField
        val NO_OP: Http2Listener = NoOpListener()
    }
}

private class NoOpListener : Http2Listener {
    override fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean {
        return true
    }

    override fun onResponseHeaders(
        streamId: Int,
        responseHeaders: List<Header>,
        inFinished: Boolean
    ): Boolean {
        return true
    }

    @Throws(IOException::class)
    override fun onData(
        streamId: Int,
        source: BufferedSource,
        byteCount: Int,
        inFinished: Boolean
    ): Boolean {
        // Skipping exactly byteCount bytes consumes this frame's payload and leaves the source at
        // whatever follows it.
        source.skip(byteCount.toLong())
        return true
    }

    override fun onReset(streamId: Int, errorCode: ErrorCode) {}
}
