/*
 * Lets the user pick a video cover frame. initData opens the video named by the "path" extra and
 * samples up to 20 frames on an IO coroutine into bitmaps. Those frames then go to a horizontal
 * snapping strip, where scrolling or tapping shows a frame in the header preview; portrait videos
 * also fill playIv. The confirm button draws the header view into a new bitmap, saves it, and
 * returns its Uri with RESULT_OK. A counter pairs showLoading and hideLoading calls, and onDestroy
 * recycles the frames and releases the video helper.
 */
package com.sx.mutimedia.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import media.BitmapFileUtils
import media.VideoHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sx.core.base.BaseDialog
import com.sx.core.base.SxBaseActivity
import com.sx.core.dialog.SxDialogBuilder
import screen.ScreenUtils
import com.sx.core.utils.UriUtils
import com.sx.mutimedia.R
import com.sx.mutimedia.adapter.ClipAdapter
import com.sx.mutimedia.adapter.CustomItemDecoration
import com.sx.mutimedia.databinding.ActivityClipVideoBinding
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.properties.Delegates
import handler.HandlerUtils
import app.imageloader.ImageLoader

/**
 * @desc 视频截取封面
 */
class ClipVideoActivity : SxBaseActivity<ActivityClipVideoBinding>(), OnItemClickListener {

    private lateinit var clipAdapter: ClipAdapter
    private var loadingDialog: BaseDialog? = null
    /**
     * Number of showLoading calls not yet matched by hideLoading; the dialog is dismissed only
     * when this returns to zero.
     */
    private var loadingCount = 0
    /**
     * Assigned in initData from isPortrait; Delegates.notNull throws IllegalStateException if it
     * is read before that.
     */
    private var orientation by Delegates.notNull<Boolean>()
    private lateinit var videoHelper: VideoHelper
    private val bitmaps = mutableListOf<Bitmap>()
    /**
     * -1 means no frame has been chosen by scrolling yet; onScrolled compares against it so that
     * it does not reload the same frame.
     */
    private var currentPosition = -1
    private var currentBitmap: Bitmap? = null

    private fun showLoading(loadingText: String = getString(com.sx.core.R.string.common_loading)) {
        if (isFinishing || isDestroyed) {
            return
        }

        // The count rises at once, but the dialog is shown later on the posted runnable, so a
        // hideLoading that runs first brings the count back to 0 and the re-check skips showing.
        loadingCount++

        HandlerUtils.post {
            // 再次检查条件
            if (loadingCount > 0 && !isFinishing && !isDestroyed) {
                // The dialog is built only once, so only the loadingText of the first call that
                // creates it is displayed.
                if (loadingDialog == null) {
                    loadingDialog = SxDialogBuilder(this)
                        .setMessage(loadingText)
                        .setCancelable(false)
                        .build()
                }
                if (!loadingDialog!!.isShowing) {
                    loadingDialog!!.show()
                }
            }
        }
    }


    /**
     * hideLoading
     */
    private fun hideLoading() {
        if (isFinishing || isDestroyed) {
            return
        }

        // Keeps the count from going negative when hideLoading is called more often than
        // showLoading.
        if (loadingCount > 0) {
            loadingCount--
        }

        if (loadingCount == 0 && loadingDialog?.isShowing == true) {
            // Dismissal waits 300 ms after the count reaches zero.
            HandlerUtils.postDelayed({
                loadingDialog?.dismiss()
            }, 300)
        }
    }


    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        val recyclerView = bindingView.footer.bindingView.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        clipAdapter = ClipAdapter()
        recyclerView.adapter = clipAdapter
        // Makes a fling settle with the nearest frame snapped to the centre.
        val helper = LinearSnapHelper()
        helper.attachToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(CustomItemDecoration())
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                // Example with 20 frames: first=0 and last<=1 picks 0, first=18 and last=19 picks
                // 19, and otherwise first=5 picks 6, the item after the first visible one, taken
                // as the centred frame.
                val tempPosition: Int



                // 关键逻辑：判断是否在首尾
                if (firstVisibleItemPosition == 0 && lastVisibleItemPosition <= 1) {
                    // 情况1：显示的是第0帧。说明滑动到了开头。
                    // 判断是否重复
                    if (currentPosition == 0) return
                    tempPosition = 0
                } else if (firstVisibleItemPosition == bitmaps.size - 2 && lastVisibleItemPosition == bitmaps.size - 1) {
                    // 情况2：显示的是倒数第2帧和倒数第1帧。说明滑动到了最末尾。
                    if (currentPosition == bitmaps.size - 1) return
                    tempPosition = bitmaps.size - 1
                } else {
                    // 普通滑动：firstPosition 对应中间屏幕，取下一个位置对应的数据
                    if (currentPosition == firstVisibleItemPosition + 1) return
                    tempPosition = firstVisibleItemPosition + 1
                }

                // 更新数据
                currentPosition = tempPosition
                // Portrait shows the frame in coverImg through ImageLoader and also sets it on
                // playIv; landscape sets it directly on coverImg.
                if (orientation) {
                    ImageLoader.load(
                        bindingView.header.bindingView.coverImg,
                        bitmaps[currentPosition],
                        null
                    )

                    bindingView.header.bindingView.playIv.setImageBitmap(bitmaps[currentPosition])
                } else {
                    bindingView.header.bindingView.coverImg.setImageBitmap(bitmaps[currentPosition])
                }
            }
        })
        clipAdapter.setOnItemClickListener(this)
    }


    /**
     * Renders the view at its current size into an ARGB_8888 bitmap; a width or height of zero
     * makes createBitmap throw. The layout call places the view at the origin before drawing.
     */
    fun captureView(v: View): Bitmap {
        val width = v.width
        val height = v.height
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        v.layout(0, 0, width, height)
        v.draw(canvas)
        return bmp
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()
        showLoading()
        // Posting defers reading the intent and opening the video until the current main-thread
        // work is done.
        Handler(Looper.getMainLooper()).post {
            val path = intent.getStringExtra("path")

            videoHelper = VideoHelper(path)
            orientation = videoHelper.isPortrait()
            bindingView.header.bindingView.playIv.visibility =
                if (videoHelper.isPortrait()) View.VISIBLE else View.GONE
            val duration = videoHelper.getDuration()
            // Integer division; a duration of 10000 gives interval 500, so getFrameAt receives 0,
            // 500000, …, 9500000.
            val interval = duration / 20
            lifecycleScope.launch {

                withContext(Dispatchers.IO) {
                    repeat(20) {
                        val bitmap = videoHelper.getFrameAt(interval * it * 1000)
                        // Null frames are skipped, so the list can hold fewer than 20 bitmaps and
                        // positions follow only the frames that loaded.
                        if (bitmap != null) {
                            bitmaps.add(bitmap)
                        }
                    }

                    val handler = Handler(Looper.getMainLooper())

                    // The list was filled on the IO thread, and the adapter is updated back on the
                    // main thread.
                    handler.post {
                        // The adapter gets this same list instance, which onScrolled also indexes.
                        clipAdapter.setList(bitmaps)
                        hideLoading()
                    }

                }
            }
        }


    }


    /**
     * onLayoutInflated
     */
    override fun onLayoutInflated() {
        super.onLayoutInflated()
        bindingView.rootLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)

        bindingView.backIv.setOnClickListener {
            finish()
        }
        bindingView.rightTv.setOnClickListener {
            val view = bindingView.header.bindingView.rlImg
            // The returned cover is the rendered header view as it looks now, not the raw frame
            // bitmap.
            val bitmap = captureView(view)
            currentBitmap = bitmap
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            // The result's "path" extra holds a Uri built from the saved file, while the incoming
            // "path" extra was read as a String.
            intent.putExtra("path", UriUtils.toUri(this, BitmapFileUtils.saveBitmap(this, bitmap)))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        setupRecyclerView()
    }

    /**
     * onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clip_video)
    }


    /**
     * 销毁
     */
    override fun onDestroy() {
        super.onDestroy()
        // Recycles every sampled frame and the captured cover, so none of them may be used after
        // the activity is destroyed.
        bitmaps.forEach {
            it.recycle()
        }
        currentBitmap?.recycle()
        videoHelper.release()
    }

    /**
     * item click
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Adapter data is the bitmaps list, so the cast holds; a tap does not change
        // currentPosition.
        currentBitmap = adapter.data[position] as Bitmap

        val imageView = bindingView.header.bindingView.coverImg
        if (orientation) {
            ImageLoader.load(bindingView.header.bindingView.coverImg, currentBitmap, null)
            bindingView.header.bindingView.playIv.setImageBitmap(currentBitmap)
        }else{
            imageView.setImageBitmap(currentBitmap)
        }
    }
}
