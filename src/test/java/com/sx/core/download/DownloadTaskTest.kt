/*
 * Runs DownloadManager's tasks against a local JDK HttpServer and checks their final state and the
 * file written. The server serves one fixed 2,500,000-byte body through four paths: sliced by
 * Range, whole, cut off after 100,000 bytes, and missing. fetch initialises the manager, starts a
 * task on the IO dispatcher and waits up to twenty seconds for its first end state, then returns
 * that state with the task's file.
 */
package com.sx.core.download

import com.sun.net.httpserver.HttpServer
import com.sx.core.download.helper.DownloadState
import com.sx.core.download.utils.download
import java.io.File
import java.net.InetSocketAddress
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DownloadTaskTest {

    /**
     * A fixed seed gives the same bytes on every run, so a mismatch can be reproduced.
     */
    private val content = Random(7).nextBytes(2_500_000)
    /**
     * Port 0 lets the system choose a free port, which is read back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // /range answers Range requests with slices; /full always sends the whole file.
        createContext("/range") { exchange ->
            val range = exchange.requestHeaders.getFirst("Range")!!.removePrefix("bytes=").split("-")
            val start = range[0].toInt()
            // An open range such as "bytes=1000-" runs to the last byte, index 2,499,999.
            val end = range[1].ifEmpty { "${content.size - 1}" }.toInt()
            exchange.responseHeaders.add("Content-Range", "bytes $start-$end/${content.size}")
            // The length is end - start + 1, so "bytes=0-999" sends 1000 bytes with status 206.
            exchange.sendResponseHeaders(206, (end - start + 1).toLong())
            exchange.responseBody.use { it.write(content, start, end - start + 1) }
        }
        createContext("/full") { exchange ->
            exchange.sendResponseHeaders(200, content.size.toLong())
            exchange.responseBody.use { it.write(content) }
        }
        // /broken breaks off after its first bytes.
        createContext("/broken") { exchange ->
            exchange.sendResponseHeaders(200, content.size.toLong())
            // The headers promise the whole length, but only 100,000 bytes are written before the
            // exchange closes, so the client receives a short body.
            exchange.responseBody.write(content, 0, 100_000)
            exchange.close()
        }
        createContext("/missing") { exchange ->
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private fun fetch(path: String): Pair<DownloadState, File> = runBlocking {
        DownloadManager.instance.init(RuntimeEnvironment.getApplication())
        val task = CoroutineScope(Dispatchers.IO).download("http://127.0.0.1:${server.address.port}$path", "$path.bin")
        task.start()
        // first suspends until the state reports an end, success or failure; the timeout keeps a
        // stuck task from hanging the run.
        withTimeout(20_000) { task.stateFlow().first { it.isEnd() } } to task.file()
    }

    @Test
    fun slicedAndWholeDownloadsWriteTheFile() {
        // Both server behaviours must give a Success state, full progress and byte-identical
        // files.
        for (path in listOf("/range", "/full")) {
            val (state, file) = fetch(path)
            assertTrue(path, state is DownloadState.Success)
            assertEquals(100.0, state.progress().percent(), 0.0)
            assertArrayEquals(content, file.readBytes())
        }
    }

    @Test
    fun aMissingFileFails() {
        val (state, _) = fetch("/missing")
        assertTrue(state is DownloadState.Failed)
    }

    @Test
    fun aBrokenOffDownloadStaysFailed() {
        DownloadManager.instance.init(RuntimeEnvironment.getApplication())
        val task = CoroutineScope(Dispatchers.IO).download("http://127.0.0.1:${server.address.port}/broken", "broken.bin")
        task.start()
        runBlocking { withTimeout(20_000) { task.stateFlow().first { it.isEnd() } } }
        // After the first end state, the half-second wait checks that no later update replaces
        // Failed with another state.
        Thread.sleep(500)
        assertTrue(task.stateFlow().value is DownloadState.Failed)
    }
}
