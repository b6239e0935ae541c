/*
 * Checks that SxApplication builds its parameters from its settings file and takes HOST from a
 * system property when one is set. The property's value at construction is saved, cleared before
 * the test and restored afterwards, so the test sees the file's host and later tests get back
 * whatever was set before.
 */
package com.sx.core.base

import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SxApplication::class)
class SxApplicationTest {

    private val host: String? = System.getProperty(SxApplication.HOST_PROPERTY)

    @Before
    fun clearHost() {
        System.clearProperty(SxApplication.HOST_PROPERTY)
    }

    @After
    fun restoreHost() {
        // If no value was set at construction, the property is cleared rather than set to null.
        host?.let { System.setProperty(SxApplication.HOST_PROPERTY, it) } ?: System.clearProperty(SxApplication.HOST_PROPERTY)
    }

    @Test
    fun settingsComeFromTheFileAndHostFromTheSetting() {
        val params = SxApplication.getInstance().createParams()
        assertEquals("sx-shop", params["OSS_BUCKET_NAME"].asString)
        assertEquals("http://localhost:8080/", params["HOST"].asString)

        // The property is set after a first call, and the next createParams call picks it up.
        System.setProperty(SxApplication.HOST_PROPERTY, "http://127.0.0.1:9000/")
        assertEquals("http://127.0.0.1:9000/", SxApplication.instance.createParams()["HOST"].asString)
    }
}
