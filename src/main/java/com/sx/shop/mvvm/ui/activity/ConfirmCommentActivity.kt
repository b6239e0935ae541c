/*
 * Comment screen for one order item. It shows the product passed in the route extras and collects
 * a half-up rounded star score, an anonymity toggle, text and up to six media items, then submits
 * them through ConfirmCommentViewModel. The view model's mediaLiveData is the single source for
 * the media grid: picker results and deletions post new lists to it, and its observer rebuilds the
 * adapter, the image path list and the video cover. The submit button's enabled state is
 * recomputed whenever the score or the text changes.
 */
package com.sx.shop.mvvm.ui.activity

import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import media.BitmapFileUtils
import media.VideoHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.baseui.decoration.GridSpaceDecoration
import com.sx.baseui.widget.SimpleRatingBar
import com.sx.bridge.base.BaseTitleBarActivity
import com.sx.bridge.router.RouteNavigator
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mutimedia.activity.SelectMediaActivity
import com.sx.mutimedia.bean.MediaBean
import com.sx.shop.R
import com.sx.shop.databinding.ActivityCommentBinding
import com.sx.shop.mvvm.ui.adapter.MediaAdapter
import com.sx.shop.mvvm.viewmodel.ConfirmCommentViewModel
import com.sx.ui.dialog.InputDialog
import com.sx.ui.dialog.InputDialogListener
import app.shop.type.TrackEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import app.imageloader.ImageLoader
import toast.ToastUtils
import kotlin.jvm.JvmField
import java.util.ArrayList

/**
 * 描述：评论
 */
@Route(path = "/shop/comment")
class ConfirmCommentActivity : BaseTitleBarActivity<ActivityCommentBinding>() {

    /**
     * Filled by the generated ARouter injector from the "orderId" extra, then copied into
     * viewModel.orderItemId when the layout is inflated.
     */
    @JvmField @Autowired(name = "orderId") var orderId: String = ""
    @JvmField @Autowired(name = "productImg") var productImg: String? = null
    @JvmField @Autowired(name = "productName") var productName: String? = null
    @JvmField @Autowired(name = "productSku") var productSku: String? = null
    @JvmField @Autowired(name = "fromResultPage") var fromResultPage: Boolean = false
    private val viewModel by lazy { getViewModel(ConfirmCommentViewModel::class.java) }
    private val mediaAdapter: MediaAdapter by lazy { MediaAdapter() }

    override fun observeData() {
        super.observeData()
        ImageLoader.loadImage(contentBinding.productImage, productImg ?: "", 4)
        contentBinding.productNameText.text = productName
        contentBinding.productSkuText.text = productSku
        // Each emission replaces the whole adapter list. A blank MediaBean is appended as an extra
        // cell only for 1 to 5 items, so 3 photos give 4 cells. With 0 items the adapter's empty
        // view opens the picker, and with 6 items no extra cell is added.
        viewModel.mediaLiveData.observe(this) {
            mediaAdapter.setList(it)
            //小于6张时最后一个显示添加按钮
            if (it.size >= 1 && it.size < 6) mediaAdapter.addData(MediaBean())

            // imagePaths is rebuilt from scratch on every emission, so deleted images drop out of
            // it.
            viewModel.imagePaths.clear()
            it.forEach { bean ->
                if (bean.itemType == MediaBean.itemVideo) {
                    //如果是视频需要去提取一帧作为封面图
                    if (viewModel.videoPath != bean.path) {
                        viewModel.videoPath = bean.path
                        val thumbnail: Bitmap? = VideoHelper(bean.path).getFrameAt(0)
                        thumbnail?.let { bitmap ->
                            viewModel.coverPath =
                                BitmapFileUtils.saveBitmap(this@ConfirmCommentActivity, bitmap).absolutePath
                        }
                    }
                } else {
                    viewModel.imagePaths.add(bean.path)
                }
            }
        }
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        setTitleText("评价")
        viewModel.orderItemId = orderId
        // Sets the rating bar to five grades.
        contentBinding.ratingBar.gradeCount = 5

        // The title back button logs a BACK event and always asks for confirmation, even when no
        // text has been typed, unlike the hardware back key.
        getLeftTitleView().setOnThrottledClick {
            logClickAnalysis(type = TrackEvent.BACK.type)
            showExitDialog()
        }
        with(contentBinding.imageList) {
            // Three columns, so six items fill two rows.
            layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            adapter = mediaAdapter
            addItemDecoration(GridSpaceDecoration(8))
        }
        mediaAdapter.apply {
            setEmptyView(R.layout.layout_empty_media)
            emptyLayout?.setOnThrottledClick {
                openMediaPicker()
            }
            addChildClickViewIds(R.id.del_iv)
            // Removes the tapped item from the live list in place and posts that same list back,
            // so the observer rebuilds the grid and the paths.
            setOnItemChildClickListener { adapter, view, position ->
                val item: MediaBean = (adapter as MediaAdapter).data[position]
                viewModel.mediaLiveData.value?.let {
                    it.remove(item)
                    viewModel.mediaLiveData.postValue(it)
                }
            }
            setOnItemClickListener { adapter, view, position ->
                val item: MediaBean = (adapter as MediaAdapter).data[position]
                // Only items with itemType 0 open the picker; clicks on any other item do nothing
                // here.
                if (item.itemType == 0) {
                    openMediaPicker()
                }
            }
        }
        contentBinding.ratingBar.onRatingBarChangeListener =
            SimpleRatingBar.OnRatingBarChangeListener { simpleRatingBar, rating, fromUser ->
                viewModel.score = (rating + 0.5f).toInt()
                updateConfirmEnabled()
            }
        contentBinding.titleText.apply {
            setOnThrottledClick {
                // The view's selected state holds the anonymity flag, and viewModel.isAnonymous
                // mirrors it on each tap.
                isSelected = !isSelected
                viewModel.isAnonymous = isSelected
            }
        }
        contentBinding.contentEdit.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Shows the current length out of 200, for example "12/200" for 12 characters.
                    contentBinding.counterText.text = String.format("${s?.length ?: 0}/200")
                    // content drives both the submit button state and whether the back key shows
                    // the exit dialog.
                    viewModel.content = s?.toString() ?: ""
                    updateConfirmEnabled()
                }
            })
        }

        contentBinding.submitButton.apply {
            setOnThrottledClick {
                // On success it shows a toast. It then opens the user's comment list when launched
                // from the result page, or otherwise posts "comment_list_refresh" so an existing
                // list can reload, and finishes in both cases.
                viewModel.submit (
                    success = {
                        ToastUtils.show("评价成功")
                        if (fromResultPage) {
                            RouteNavigator.instance().openMineComments().navigate()
                        } else {
                            LiveEventBus.get<Any>("comment_list_refresh").post(true)
                        }
                        finish()
                    },
                )
            }
        }
        // Sets the initial button state from the view model's score and content before any user
        // input.
        updateConfirmEnabled()
    }

    override fun getLayoutResId(): Int = R.layout.activity_comment

    /**
     * 更新确认按钮状态
     * 规则：
     * - 评分必须 > 0
     * - 必须有文本内容
     * - 图片为可选
     */
    private fun updateConfirmEnabled() {
        // Images are optional, so a score of 4 with empty text stays disabled, and so does a score
        // of 0 with text.
        contentBinding.submitButton.isEnabled = viewModel.score > 0 && viewModel.content.isNotEmpty()
    }

    private fun openMediaPicker() {
        // Allows up to six items in total with at most one video, and passes the current list as
        // the preselection.
        SelectMediaActivity.launch(
            this,
            maxSelectImage = 6,
            maxSelectVideo = 1,
            maxSelectAll = 6,
            maxLong = 15000,
            mediaType = 2,
            selectList = viewModel.mediaLiveData.value ?: arrayListOf(),
            callback = object : SelectMediaActivity.ResultCallback {
                override fun onSelected(data: ArrayList<MediaBean>) {
                    // The returned list replaces the current one whole, and the observer then
                    // refreshes the grid and paths.
                    viewModel.mediaLiveData.postValue(data)
                }

                override fun onCancel() {
                    super.onCancel()
                }
            }
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With text, the back key shows the dialog and returns false without finishing.
            // Without text, it calls finish() and still passes the event to super.
            if (viewModel.content.isNotEmpty()) {
                showExitDialog()
                return false
            }
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun showExitDialog() {
        InputDialog(this)
            .setMessage("您还没提交评价确定要退出吗？")
            .setConfirmTextColor(R.color.color_orange)
            .setCancelTextColor(R.color.color_text_3)
            .setTitle("退出评价")
            .setConfirmText("我再想想")
            .setListener(object : InputDialogListener {
                // Left empty, so the confirm button labelled "我再想想" keeps the user on this screen.
                override fun onConfirm(dialog: BaseDialog?) {

                }

                override fun onCancel(dialog: BaseDialog?) {
                    super.onCancel(dialog)
                    // Cancelling confirms the exit and finishes the activity.
                    finish()
                }

            })
            .show()
    }
}
