/*
 * Hosts the distribution share screen: a ViewPager2 with two pages, one per share target (friend
 * at position 0, circle at position 1). Each page is a BaseShareFragment that supplies the title,
 * the password content and the selected images. Every action button first logs a click event for
 * the visible page. It then copies text to the clipboard and opens a ShareDialog whose target
 * follows the pager position. When the action includes images, isNeedSaveImg is set before the
 * dialog opens, and showShareDialog then downloads the current page's images one after another,
 * saving each to the gallery and pushing combined progress into the dialog.
 */
package com.sx.distribution.mvvm.ui.activity

import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseActivity
import com.sx.core.api.BizData
import com.sx.core.download.helper.DownloadState
import com.sx.core.download.utils.download
import com.sx.core.ktx.setRightVisible
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.utils.ClipboardUtils2
import com.sx.core.utils.ImageUtils
import com.sx.distribution.R
import com.sx.distribution.databinding.DistributionActivityShareBinding
import com.sx.distribution.mvvm.ui.dialog.ShareContentType
import com.sx.distribution.mvvm.ui.dialog.ShareDialog
import com.sx.distribution.mvvm.ui.dialog.ShareTarget
import com.sx.distribution.mvvm.ui.fragment.BaseShareFragment
import com.sx.distribution.mvvm.ui.fragment.ShareCircleFragment
import com.sx.distribution.mvvm.ui.fragment.ShareFriendFragment
import com.sx.distribution.mvvm.viewmodel.ShareViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import keyboard.KeyboardUtils
import toast.ToastUtils
import app.shop.type.PageCode
import app.shop.type.TargetType
import app.shop.type.TrackEvent
import kotlin.jvm.JvmField

@Route(path = "/distribution/share")
class DistributionShareActivity : BaseActivity<DistributionActivityShareBinding>() {

    /**
     * Filled from the "prodId" extra by the Autowired injector; it stays unchanged when the intent
     * has no extras.
     */
    @JvmField
    @Autowired(name = "prodId")
    var productId: String? = null

    private val viewModel by lazy {  getViewModel(ShareViewModel::class.java) }
    private var shareDialog: ShareDialog? = null
    /**
     * Must be set before showShareDialog, which reads it to decide whether to start the image
     * download.
     */
    private var isNeedSaveImg: Boolean = false
    /**
     * Download bookkeeping: mTotalProgress is 100 per image, and mCurrentProgress grows by 100 for
     * each saved image, so together they give progress across all images.
     */
    private var mTotalProgress: Int = 0
    private var mCurrentProgress: Int = 0
    private var mTotalImage: Int = 0
    private var mCurrentImageIndex: Int = 0
    /**
     * Snapshot of the current page's image URLs, taken when a download run starts;
     * downloadImagesFrom indexes it from 1.
     */
    private var imageList = listOf<String>()
    override fun initData() {
        super.initData()
        viewModel.loadShareConfig()
    }

    override fun getPageId(): String = PageCode.DISTRIBUTION_SHARE.value

    /**
     * The same fragment instances are handed to the adapter; once it restores its own after a
     * recreation, getCurrentFragment finds the page on screen by its tag instead.
     */
    private val fragments = mutableListOf<BaseShareFragment<*>>()

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        // A null product id is passed to the view model as an empty string.
        viewModel.link = productId ?: ""
        bindingView.titleBar.setRightVisible()
        bindingView.titleBar.leftView.setOnThrottledClick {
            finish()
        }
        // The friend tab starts selected, matching pager position 0, before the adapter is
        // attached.
        updateTabSelection(0)
        // Insertion order defines page positions: 0 is friend and 1 is circle. The tab handlers,
        // the tracking events and the ShareTarget choice all rely on this order.
        fragments.add(ShareFriendFragment())
        fragments.add(ShareCircleFragment())
        bindingView.tabShareFriend.setOnClickListener { v ->
            onFriendTabClick(v)
        }
        bindingView.tabShareCircle.setOnClickListener { v ->
            onCircleTabClick(v)
        }
        bindingView.viewPager.adapter = PageAdapter(this)
        // Keeps the tab highlighting in step when the user swipes instead of tapping a tab.
        bindingView.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabSelection(position)
            }
        })

        // The click is tracked before validation, so it is logged even when an empty title only
        // shows a toast.
        bindingView.tvCopyContent.setOnThrottledClick {
            if (bindingView.viewPager.currentItem == 0) {
                shareToChannel(TrackEvent.DISTRIBUTION_SHARE_FRIEND_CONTENT)
            } else {
                shareToChannel(TrackEvent.DISTRIBUTION_SHARE_CIRCLE_CONTENT)
            }
            if (getCurrentFragment().getShareTitle().isEmpty()) {
                ToastUtils.show("请输入文案")
            } else {
                ClipboardUtils2.copyText(this, getCurrentFragment().getShareTitle())
                isNeedSaveImg = false
                showShareDialog(ShareContentType.CONTENT)
            }
        }

        bindingView.tvOnlyCopyPassword.setOnThrottledClick {
            if (bindingView.viewPager.currentItem == 0) {
                shareToChannel(TrackEvent.DISTRIBUTION_SHARE_FRIEND_PASSWORD)
            } else {
                shareToChannel(TrackEvent.DISTRIBUTION_SHARE_CIRCLE_PASSWORD)
            }
            // Copies getShareContent rather than the title, and never saves images.
            ClipboardUtils2.copyText(this, getCurrentFragment().getShareContent())
            isNeedSaveImg = false
            showShareDialog(ShareContentType.PASSWORD)
        }

        bindingView.tvSavePic.setOnThrottledClick {
            if (bindingView.viewPager.currentItem == 0) {
                shareToChannel(TrackEvent.DISTRIBUTION_SHARE_FRIEND_IMAGE)
            } else {
                shareToChannel(TrackEvent.DISTRIBUTION_SHARE_CIRCLE_IMAGE)
            }
            if (getCurrentFragment().getShareImages().isEmpty()) {
                ToastUtils.show("请选择素材")
            } else {
                isNeedSaveImg = true
                showShareDialog(ShareContentType.IMAGE)
            }
        }


        // Always copies the title. Images are saved only when the page has some, and their
        // presence also picks CONTENT_IMAGE over CONTENT.
        bindingView.btnShare.setOnThrottledClick {
            if (bindingView.viewPager.currentItem == 0) {
                shareToChannel(TrackEvent.DISTRIBUTION_SHARE_FRIEND_ONE_KEY)
            } else {
                shareToChannel(TrackEvent.DISTRIBUTION_SHARE_CIRCLE_ONE_KEY)
            }
            if (getCurrentFragment().getShareImages().isEmpty()) {
                ClipboardUtils2.copyText(this, getCurrentFragment().getShareTitle())
                isNeedSaveImg = false
                showShareDialog(ShareContentType.CONTENT)
            } else {
                ClipboardUtils2.copyText(this, getCurrentFragment().getShareTitle())
                isNeedSaveImg = true
                showShareDialog(ShareContentType.CONTENT_IMAGE)
            }
        }

    }

    /**
     * 获取当前 Fragment
     * @return BaseShareFragment<*>
     */
    private fun getCurrentFragment() =
        (supportFragmentManager.findFragmentByTag("f${bindingView.viewPager.currentItem}") as? BaseShareFragment<*>)
            ?: fragments[bindingView.viewPager.currentItem]

    /**
     * Does nothing when the tab is already selected. Otherwise it updates the highlighting and
     * moves the pager, whose page callback then selects the same tab again.
     */
    private fun onFriendTabClick(view: View) {
        if (!view.isSelected) {
            updateTabSelection(0)
            bindingView.viewPager.setCurrentItem(0)
        }
    }

    private fun onCircleTabClick(view: View) {
        if (!view.isSelected) {
            updateTabSelection(1)
            bindingView.viewPager.setCurrentItem(1)
        }
    }

    /**
     * Serves the activity's own fragment instances by position, so the item count is the size of
     * fragments, which is 2.
     */
    inner class PageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

    }

    /**
     * 上报分享点击事件
     * @param trackEvent TrackEvent
     */
    private fun shareToChannel(trackEvent: TrackEvent) {
        // Attaches the product id (an empty string when null) and the distribution target type to
        // the analytics event.
        logClickAnalysis(trackEvent.type, BizData(productId ?: "",TargetType.DISTRIBUTION.type))
    }

    /**
     * 开始下载
     */
    private fun startImageDownload() {
        // Reads images from the page visible now, so the saved set belongs to the same page that
        // chose the dialog's target. With an empty list, downloadImagesFrom(1) returns at once and
        // nothing is saved.
        imageList = getCurrentFragment().getShareImages()
        mTotalImage = imageList.size
        mTotalProgress = imageList.size * 100
        mCurrentImageIndex = 1
        mCurrentProgress = 0
        downloadImagesFrom(1)
    }

    /**
     * 更新 Tab 选择状态
     */
    private fun updateTabSelection(position: Int) {
        bindingView.tabShareFriend.isSelected = position == 0
        bindingView.tabShareCircle.isSelected = position == 1
    }

    private fun showShareDialog(contentType: ShareContentType) {
        // Each call creates a new dialog and replaces the earlier reference; download progress and
        // permission messages go to this latest one.
        shareDialog = ShareDialog(this)
            .setShareType(if (bindingView.viewPager.currentItem == 0) ShareTarget.FRIEND else ShareTarget.CIRCLE)
            .setContentType(contentType)
        shareDialog?.showDialog()
        //如果需要保存图片
        if (isNeedSaveImg) {
            // From Android Q onward, the download starts without a permission request. Older
            // versions need WRITE_EXTERNAL_STORAGE first, and a denial or a partial grant only
            // puts a message in the dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startImageDownload()
            } else {
                XXPermissions.with(this)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(object : OnPermissionCallback {
                        override fun onDenied(permissions: List<String>?, doNotAskAgain: Boolean) {
                            super.onDenied(permissions, doNotAskAgain)
                            shareDialog?.setCopyText("暂无权限")
                        }

                        override fun onGranted(permissions: List<String>?, allGranted: Boolean) {
                            if (allGranted) {
                                startImageDownload()
                            } else {
                                shareDialog?.setCopyText("暂无权限")
                            }
                        }
                    })
            }
        }

    }

    /**
     * 下载图片
     * @param index Int
     */
    private fun downloadImagesFrom(index: Int) {
        // The index is 1-based: it runs from 1 to imageList.size and reads imageList[index - 1].
        // Past the end, the chain stops.
        if (index > imageList.size) return
        // The file name is the current time in milliseconds plus ".jpg".
        val task = lifecycleScope.download(
            imageList[index - 1],
            System.currentTimeMillis().toString() + ".jpg"
        )
        task.progress(100)
            .onEach {
                Log.d("TAG",
                    "index=$index,mCurrentImageIndex=$mCurrentImageIndex,mCurrentProgress=${mCurrentProgress},progress=${it.progress().percent()}"
                )
                // Overall percent = (finished images × 100 + current percent) / total × 100. For
                // example, with 3 images and the second at 50: (100 + 50) / 300 × 100 = 50.
                shareDialog?.setProgress(index,
                    mTotalImage,
                    (((mCurrentProgress + it.progress().percent()) / mTotalProgress) * 100).toInt()
                )
                // Handles a Success only once per image. While image 2 downloads, mCurrentProgress
                // is 100. After saving, it becomes 200, which equals 2 × 100, so a repeated
                // Success for image 2 is skipped.
                if (it is DownloadState.Success && mCurrentProgress != index * 100) {
                    // 下载成功
                    Log.d("TAG", "task=$task" + "下载成功")
                    val file = task.file()
                    //更新到相册
                    ImageUtils.saveBitmapToGallery(this,
                        BitmapFactory.decodeFile(file?.absolutePath)
                    )
                    mCurrentProgress += 100
                    task.remove(false)
                    // The next download starts only after this one succeeds, so images are fetched
                    // one at a time, and a download that never succeeds stops the rest.
                    downloadImagesFrom(index + 1)
                }
            }
            .launchIn(lifecycleScope)

        task.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.distribution_activity_share)
    }

    /**
     * These keyboard hooks all delegate to KeyboardUtils, passing this activity.
     */
    override fun hideKeyboard(view: View?) {
        KeyboardUtils.hideKeyboard(this, view)
    }

    override fun showKeyboard(view: View?) {
        KeyboardUtils.showKeyboard(this, view)
    }

    override fun toggleSoftInput(view: View?) {
        KeyboardUtils.toggleSoftInput(this, view)
    }

}
