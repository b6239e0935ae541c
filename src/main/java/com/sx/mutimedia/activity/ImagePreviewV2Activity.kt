/*
 * Shows a list of MediaBean images in a horizontal pager that opens on a chosen page. launch packs
 * the list, the start index and the needDesc flag into intent extras. initData reads them back,
 * fills ImagePreviewV2Adapter and jumps to the start page. A page callback, registered in
 * onLayoutInflated, keeps currentIndex and the "n/total" indicator up to date. Tapping an item or
 * pressing back calls finish, which posts the current item's desc on the "sku_select_update"
 * LiveEventBus channel before closing.
 */
package com.sx.mutimedia.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager2.widget.ViewPager2
import com.sx.core.base.SxBaseActivity
import screen.ScreenUtils
import com.sx.mutimedia.R
import com.sx.mutimedia.adapter.ImagePreviewV2Adapter
import com.sx.mutimedia.bean.MediaBean
import com.sx.mutimedia.databinding.ActivityImagePreviewV2Binding
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 图片预览页面
 */
class ImagePreviewV2Activity : SxBaseActivity<ActivityImagePreviewV2Binding>() {

    /**
     * 简单启动器。
     *
     * 对外统一通过 [launch] 简化跳转参数。
     */
    companion object Launcher {
        /**
         * 打开.
         *
         * @param context 上下文
         * @param list 图片
         * @param index 默认展示图片索引
         * @param needDesc 是否需要描述
         */
        fun launch(context: AppCompatActivity, list: ArrayList<MediaBean>?, index: Int, needDesc: Boolean) {
            // A null or empty list returns without starting the page.
            if (list.isNullOrEmpty()) return
            val intent = Intent(context, ImagePreviewV2Activity::class.java)
            intent.putExtra("key_image_list", list)
            intent.putExtra("key_image_index", index)
            intent.putExtra("key_image_need_desc", needDesc)
            context.startActivity(intent)
            // Passing 0 for both animations turns off the open transition; finish does the same
            // when closing.
            context.overridePendingTransition(0, 0)
        }
    }

    private lateinit var imageAdapter: ImagePreviewV2Adapter
    private lateinit var mediaList: ArrayList<MediaBean>
    /**
     * The pager callback writes this, and finish reads it to choose which item's desc to post.
     */
    private var currentIndex = 0
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentIndex = position
            //负责当图片滑走时，下标的转变
            bindingView.imagePreviewIndicatorTv.text = "${position + 1}/${imageAdapter.itemCount}"
            // Rebinds every page on each selection, not only the newly selected one.
            imageAdapter.notifyDataSetChanged()
        }

    }

    override fun initData() {
        super.initData()
        //获取图片数据
        mediaList = intent.getParcelableArrayListExtra("key_image_list") ?: ArrayList()
        if (mediaList.isEmpty()) {
            finish()
            return
        }
        val index = intent.getIntExtra("key_image_index", 0)
        currentIndex = index
        val needDesc = intent.getBooleanExtra("key_image_need_desc", false)
        val list = mediaList

        imageAdapter = ImagePreviewV2Adapter(needDesc)
        bindingView.imagesVp.adapter = imageAdapter
        imageAdapter.setList(list.toMutableList())
        imageAdapter.setOnItemClickListener { _, _, _ ->
            finish()
        }
        // Passing false jumps straight to the start page without a scroll animation.
        bindingView.imagesVp.setCurrentItem(currentIndex, false)
    }


    override fun onLayoutInflated() {
        super.onLayoutInflated()
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = false // 设置状态栏文字颜色为白色
        bindingView.rootLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)
        // Registered here and unregistered in onDestroy, so the callback lives as long as the
        // view.
        bindingView.imagesVp.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun finish() {
        // desc can be null, and a null value is still posted.
        val obj = imageAdapter.data[currentIndex]
        val desc = obj?.desc
        // Listeners on "sku_select_update" get the desc of whichever page was showing when the
        // preview closed.
        LiveEventBus.get<Any>("sku_select_update").post(desc)
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Back goes through finish so the desc post and the no-animation exit still happen.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_preview_v2)
    }

    override fun onDestroy() {
        super.onDestroy()
        bindingView.imagesVp.unregisterOnPageChangeCallback(pageChangeCallback)
    }


}
