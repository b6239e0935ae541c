/*
 * Feeds a pass-through push message that carries a JSON command into the push service and checks
 * that the command's handler shows the app's custom toast. Robolectric creates the service, the
 * message is delivered by a direct call, and the main looper is idled so the toast has been shown
 * before its text view is read.
 */
package com.sx.bridge.push

import android.widget.TextView
import com.igexin.sdk.message.GTTransmitMessage
import com.sx.core.R
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyPushMessageServiceTest {

    /** A pass-through message carries a command, which the command dispatcher runs. */
    @Test
    fun aPushedCommandReachesItsHandler() {
        val service = Robolectric.buildService(MyPushMessageService::class.java).create().get()
        // type selects the command handler and params is passed to it; here the params hold the
        // toast text.
        val payload = """{"type":"toast","params":{"text":"您的订单已发货"}}"""
        service.onReceiveMessageData(service, GTTransmitMessage(payload.toByteArray()))
        // The toast is shown from work posted to the main thread, so the looper must run first.
        ShadowLooper.idleMainLooper()
        val toast = ShadowToast.getLatestToast().view!!
        assertEquals("您的订单已发货", toast.findViewById<TextView>(R.id.common_text).text.toString())
        // The toast queue holds each toast for its 3 seconds.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
    }
}
