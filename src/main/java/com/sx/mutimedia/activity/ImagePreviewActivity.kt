/*
 * Shows a full-screen, swipeable list of image paths or URLs, with a "current/total" indicator and
 * a download button for http images. launch passes the list, the start index and a download flag
 * as extras; initData reads them, and onLayoutInflated wires the adapter, clicks and page
 * callback. currentIndex is the shared state: the page callback updates it, the download button
 * reads it, and finish posts it on an event bus so another screen can sync its selection.
 */
package com.sx.mutimedia.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.sx.core.base.SxBaseActivity
import com.sx.core.ktx.setOnThrottledClick
import screen.ScreenUtils
import com.sx.mutimedia.R
import com.sx.mutimedia.adapter.ImagePreviewAdapter
import com.sx.mutimedia.databinding.ActivityImagePreviewBinding
import download.ImageConsts
import com.jeremyliao.liveeventbus.LiveEventBus

class ImagePreviewActivity : SxBaseActivity<ActivityImagePreviewBinding>() {
    private var currentIndex = 0
    private lateinit var images: ArrayList<String>
    private val adapter by lazy { ImagePreviewAdapter() }

    private var needDownload = true

    /**
     * For example, selecting position 2 of 5 shows "3/5". The download icon is shown only when the
     * path starts with "http" and needDownload is true.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentIndex = position
            bindingView.indicatorText.text = (position + 1).toString() + "/" + adapter.itemCount
            bindingView.downloadIv.isVisible =
                images[position].let { path -> (path ?: "").startsWith("http") } && needDownload
        }
    }

    override fun initData() {
        super.initData()
        needDownload = intent.getBooleanExtra(KEY_NEED_DOWNLOAD, true)
        images = intent.getStringArrayListExtra(KEY_IMAGE_LIST) ?: arrayListOf()
        // An empty list closes the screen at once, and the return skips positioning the pager.
        if (images.isEmpty()) {
            finish()
            return
        }
        // The start index defaults to 0, and the pager jumps to it without animation.
        currentIndex = intent.getIntExtra(KEY_IMAGE_INDEX, 0)
        adapter.setList(images.toMutableList())
        bindingView.imagesPager.setCurrentItem(currentIndex, false)
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        //状态栏适配
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        bindingView.titleLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)
        bindingView.imagesPager.adapter = adapter
        bindingView.backIv.setOnThrottledClick { finish() }
        // Tapping an image closes the preview.
        adapter.setOnItemClickListener { _, _, _ -> finish() }
        bindingView.imagesPager.registerOnPageChangeCallback(pageChangeCallback)
        bindingView.downloadIv.setOnThrottledClick {
            ImageConsts.downloadImage(this@ImagePreviewActivity, images[currentIndex])
        }
    }

    /**
     * currentIndex is posted on "detail_image_select_update" before finishing.
     * overridePendingTransition(0, 0) removes the exit animation.
     */
    override fun finish() {
        LiveEventBus.get<Int>("detail_image_select_update").post(currentIndex)
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Routing back presses through finish makes sure the index is posted.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_preview)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the page callback that onLayoutInflated registered.
        bindingView.imagesPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    companion object {
        private const val KEY_IMAGE_LIST = "key_image_list"
        private const val KEY_IMAGE_INDEX = "key_image_index"
        private const val KEY_NEED_DOWNLOAD = "key_image_need_download"
        fun launch(
            activity: AppCompatActivity?,
            images: ArrayList<String>?,
            initIndex: Int = 0,
            needDownload: Boolean = true
        ) {
            // A null or empty list launches nothing. The 0, 0 transition removes the enter
            // animation.
            if (images?.isNotEmpty() == true) {
                val intent = Intent(activity, ImagePreviewActivity::class.java)
                intent.apply {
                    putExtra(KEY_IMAGE_LIST, images)
                    putExtra(KEY_IMAGE_INDEX, initIndex)
                    putExtra(KEY_NEED_DOWNLOAD, needDownload)
                }
                activity?.startActivity(intent)
                activity?.overridePendingTransition(0, 0)
            }
        }
    }
}
