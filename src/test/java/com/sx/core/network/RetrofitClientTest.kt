package com.sx.core.network

import app.prefs.UserManager
import com.sun.net.httpserver.HttpServer
import com.sx.core.api.ApiService
import com.sx.core.manager.LoginManager2
import com.sx.network.base.ApiRequestHandler
import com.sx.network.entity.ApiFailedResponse
import com.sx.network.entity.ApiSuccessResponse
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RetrofitClientTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() = server.stop(0)

    private class Handler : ApiRequestHandler() {
        val failures = mutableListOf<Pair<String?, String?>>()
        override fun onRequestFailed(errorCode: String?, errorMsg: String?) {
            failures.add(errorCode to errorMsg)
        }

        override fun onDataError(e: Throwable) {}
    }

    @Test
    fun requestCarriesTheHeadersAndItsCodeDecidesSuccess() {
        val answers = ArrayDeque(listOf(
            """{"code":"0","message":"ok","timestamp":7,"data":{"version":"2.0.0","androidApk":"app.apk"}}""",
            """{"code":"500","message":"busy"}"""
        ))
        val headers = mutableListOf<Map<String, String>>()
        server.createContext("/") { exchange ->
            headers.add(exchange.requestHeaders.mapValues { it.value.first() })
            val body = answers.removeFirst().toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        UserManager.setLoginToken("tok-9")
        UserManager.setPushClientId("cid-1")
        UserManager.saveLoginTime("1700000000000")
        RetrofitClient.init(false, "http://127.0.0.1:${server.address.port}/")

        val handler = Handler()
        val body = handler.toJsonBodyFromMap(hashMapOf("type" to 0))
        val ok = runBlocking { handler.executeRequest { ApiService.getApi().postVersionConfig(body) } }
        assertTrue("$ok ${ok.error?.cause}", ok is ApiSuccessResponse<*>)
        assertEquals("2.0.0", ok.data?.version)
        val sent = headers[0].mapKeys { it.key.lowercase() }
        assertEquals("tok-9", sent["token"])
        assertEquals("tok-9", sent["authorization"])
        assertEquals("cid-1", sent["gtcid"])
        assertEquals("1700000000000", sent["time"])
        assertEquals("android", sent["os"])
        assertEquals(32, sent["uuid"]?.length)

        // Logged out, a request carries no token.
        LoginManager2.logout()
        val failed = runBlocking { handler.executeRequest { ApiService.getApi().postVersionConfig(body) } }
        assertTrue(failed is ApiFailedResponse<*>)
        assertEquals(listOf<Pair<String?, String?>>("500" to "busy"), handler.failures)
        val later = headers[1].mapKeys { it.key.lowercase() }
        assertNull(later["token"])
        assertNull(later["authorization"])
    }
}
