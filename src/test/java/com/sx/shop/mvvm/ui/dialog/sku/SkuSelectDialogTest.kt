package com.sx.shop.mvvm.ui.dialog.sku

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import com.sx.bridge.bean.SkuBean
import com.sx.mutimedia.activity.ImagePreviewV2Activity
import com.sx.shop.R
import com.sx.shop.mvvm.ui.dialog.sku.bean.SkuInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SkuSelectDialogTest {

    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()
    }

    private fun value(rows: ViewGroup, row: Int, index: Int): View =
        (rows.getChildAt(row).findViewById<RecyclerView>(R.id.rv_sku_child)).getChildAt(index)

    private var confirmed: SkuInfoBean? = null

    /**
     * The spec dialog of SKUs with these [properties] (ids 1, 2, ..., prices 10, 12, ..., each named by its
     * values, "红 L"), shown to [mobile] on a new page; the SKU confirmed lands in [confirmed].
     */
    private fun showDialog(mobile: String, vararg properties: String): Pair<AppCompatActivity, android.app.Dialog> {
        TestBackend.signIn(mobile)
        val skus = properties.mapIndexed { i, values ->
            val name = values.split(";").joinToString(" ") { it.substringAfter(":") }
            SkuBean(price = 10.0 + 2 * i, properties = values, skuId = i + 1, skuName = name, stocks = 5)
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = SkuSelectDialog(activity).setSkus(skus).setBuyText("确定")
            .setOnConfirm { _, _, _, _, sku -> confirmed = sku }.build()
        dialog.show()
        layout(dialog.window!!.decorView)
        return activity to dialog
    }

    /** Buying needs a value in every spec row; the values chosen make up the SKU that is confirmed. */
    @Test
    fun theChosenValuesMakeUpTheConfirmedSku() {
        val (_, dialog) = showDialog("13800000702", "颜色:红;尺码:L", "颜色:蓝;尺码:L")
        val root = dialog.window!!.decorView
        val rows = root.findViewById<ViewGroup>(R.id.skus_layout)
        val buy = root.findViewById<View>(R.id.btn_buy)
        buy.performClick()
        assertNull(confirmed)
        assertTrue(dialog.isShowing)
        value(rows, 0, 1).performClick()
        value(rows, 2, 0).performClick()
        layout(root)
        // Taps on the buy button are throttled.
        Thread.sleep(700)
        buy.performClick()
        assertEquals(2, confirmed?.skuId)
        assertEquals(12.0, confirmed!!.price, 0.0)
    }

    /** Closing the spec pictures chooses the values of the SKU last viewed, each as a whole value. */
    @Test
    fun thePictureLastViewedChoosesItsSku() {
        // One value's name holds the other's: "红色 XL" chooses 红色 and XL alone.
        val (activity, dialog) = showDialog("13800000703", "颜色:红色;尺码:XL", "颜色:红;尺码:L")
        val root = dialog.window!!.decorView
        root.findViewById<View>(R.id.iv_product_image).performClick()
        val preview = Robolectric.buildActivity(ImagePreviewV2Activity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        preview.onBackPressed()
        layout(root)
        Thread.sleep(700)
        root.findViewById<View>(R.id.btn_buy).performClick()
        assertEquals(1, confirmed?.skuId)
    }
}
