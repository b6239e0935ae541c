/*
 * Checks the two image previewers. The indicator shows the position plus one over the page count,
 * and closing posts a value for the last viewed page on a LiveEventBus key. Each test observes its
 * key first, launches from a host activity, then builds the previewer from the intent the host
 * started. The first test reads back the page index; the second, with the last flag set to true,
 * reads back the description of the page shown.
 */
package com.sx.mutimedia.activity

import android.os.Looper
import android.view.View
import com.sx.mutimedia.R
import com.sx.mutimedia.bean.MediaBean
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImagePreviewActivityTest {

    private val host by lazy { Robolectric.buildActivity(SelectMediaActivityTest.HostActivity::class.java).setup().get() }
    /**
     * Two resource ids written as strings give each previewer two local pages.
     */
    private val pictures = arrayListOf(R.drawable.ic_play.toString(), R.drawable.ic_camera.toString())

    @Test
    fun pagesCountFromTheStartIndexAndClosingTellsTheLastPageViewed() {
        var told: Int? = null
        // observeForever needs no lifecycle owner, so the value posted while the previewer closes
        // is caught.
        LiveEventBus.get<Int>("detail_image_select_update").observeForever { told = it }
        ImagePreviewActivity.launch(host, pictures, 1)
        val intent = shadowOf(host).nextStartedActivity
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()
        assertEquals("2/2", preview.bindingView.indicatorText.text.toString())
        // Local pictures offer no download.
        assertEquals(View.GONE, preview.bindingView.downloadIv.visibility)

        // With smoothScroll false the page changes at once, so the indicator already reads 1/2
        // without idling.
        preview.bindingView.imagesPager.setCurrentItem(0, false)
        assertEquals("1/2", preview.bindingView.indicatorText.text.toString())
        preview.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, told)
    }

    @Test
    fun skuPicturesShowTheirDescriptionAndClosingTellsIt() {
        var told: Any? = null
        LiveEventBus.get<Any>("sku_select_update").observeForever { told = it }
        val list = arrayListOf(MediaBean(pictures[0], desc = "红色"), MediaBean(pictures[1], desc = "蓝色"))
        ImagePreviewV2Activity.launch(host, list, 1, true)
        val preview = Robolectric.buildActivity(ImagePreviewV2Activity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Idling lets the pager lay out its pages before the description view is looked up inside
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2/2", preview.bindingView.imagePreviewIndicatorTv.text.toString())
        val page = preview.bindingView.imagesVp.findViewById<View>(R.id.desc_view)
        assertEquals(View.VISIBLE, page.visibility)

        preview.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("蓝色", told)
    }
}
