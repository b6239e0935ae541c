/*
 * Checks how ImageUrlHelper turns paths into full URLs: relative paths are joined to an image
 * base, absolute URLs pass through unchanged, and null gives an empty string. It also shows that a
 * base stored in UserManager replaces the settings' base for images but not for web pages.
 */
package com.sx.core.consts

import app.prefs.UserManager
import com.sx.core.base.SxApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SxApplication::class)
class ImageUrlHelperTest {

    @Test
    fun pathsJoinTheImageBaseAndFullUrlsPassThrough() {
        // Without a stored base url the settings' OSS base is used.
        assertEquals("http://localhost:8080/oss/a.png", ImageUrlHelper.fullUrl("a.png"))
        // A leading slash gives the same result as none, so the separator is not doubled.
        assertEquals("http://localhost:8080/oss/a.png", ImageUrlHelper.resolveUrl("/a.png"))
        assertEquals("https://cdn.example/a.png", ImageUrlHelper.fullUrl("https://cdn.example/a.png"))
        assertEquals("", ImageUrlHelper.fullUrl(null))

        UserManager.setImageBaseUrl("http://img.local")
        // The stored base has no trailing slash and a separator is still inserted before the path.
        assertEquals("http://img.local/b/c.jpg", ImageUrlHelper.ImageUrlBuilder.buildUrl("b/c.jpg"))
        // Web URLs are still built on the host with the h5 prefix, whatever image base is stored.
        assertEquals("http://localhost:8080/h5/survey", ImageUrlHelper.getWebUrl("survey"))
    }
}
