/*
 * Checks the OAID helper's two outcomes. With limited tracking it reports an error and stores
 * nothing; otherwise it asks the device, and on this test device it records not_support, so
 * getOaid then gives an empty string.
 */
package app.device.id

import app.device.IdCallback
import app.device.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OaidHelperTest {

    /**
     * Records results as key=value and errors by message, in arrival order, so one list shows the
     * sequence.
     */
    private class Errors : IdCallback {
        val messages = mutableListOf<String?>()
        override fun onResult(key: String, value: String) {
            messages.add("$key=$value")
        }

        override fun onError(e: Exception) {
            messages.add(e.message)
        }
    }

    @Test
    fun limitedTrackingRefusesAndOtherwiseTheSdkIsAsked() {
        val context = RuntimeEnvironment.getApplication()
        val helper = OaidHelper.getInstance()
        val callback = Errors()
        // The helper is a process-wide singleton: an earlier test's request may have cached its answer.
        OaidHelper::class.java.getDeclaredField("oaid").apply { isAccessible = true }.set(helper, null)
        KeyValueStore.getInstance().put("oaid", null as String?)

        helper.setTrackingLimited(true)
        helper.fetch(context, callback)
        assertEquals(listOf<String?>("隐私保护"), callback.messages)
        assertNull(KeyValueStore.getInstance().get("oaid"))

        // The device here offers no OAID: the answer is remembered as not supported.
        helper.setTrackingLimited(false)
        helper.fetch(context, callback)
        // The second entry is this fetch's error; the first came from the limited run.
        assertEquals("不支持OAID", callback.messages[1])
        assertEquals("not_support", KeyValueStore.getInstance().get("oaid"))
        assertEquals("", helper.getOaid(context))
    }
}
