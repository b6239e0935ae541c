/*
 * Builds a full-width share sheet anchored to the bottom of the screen; its grid of channels comes
 * from setItems, and its share content builds up in one ShareObj through chained setters. Tapping
 * a row dispatches on its ShareChannel. The WeChat and QQ entries hand the ShareObj to the
 * matching share helper, with the dialog itself as OnShareListener, so results come back through
 * onSuccess, onCancel or onFailed; each of these enqueues a toast and forwards to the registered
 * callback. The poster entry only calls the poster callback, and the link entry copies targetUrl
 * and reports success at once. The setters should run before the user taps, because the ShareObj
 * is read at tap time.
 */
package com.sx.bridge.dialog.share

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.sx.bridge.command.ToastQueue
import com.sx.bridge.databinding.DialogShareBinding
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.utils.ClipboardUtils2
import screen.ScreenUtils
import com.sx.social.share.QQShare
import com.sx.social.share.WXShare
import com.sx.social.share.listener.OnShareListener
import com.sx.social.share.model.ShareObj
import tracker.ActivityTracker
import toast.ToastUtils

/**
 * @Desc 页面分享功能弹窗
 */

class ShareDialog(context: Context) : BaseDialog.BaseDialogBuilder<ShareDialog>(context), OnShareListener {

    private val adapter by lazy { ShareAdapter() }
    private val binding: DialogShareBinding = DialogShareBinding.inflate(LayoutInflater.from(context))
    /**
     * Created on the first tap of a WeChat entry, bound to whichever activity is current at that
     * moment, and reused for later taps.
     */
    private val wxShare: WXShare by lazy { WXShare(ActivityTracker.curActivity()!!) }
    private val qqShare: QQShare by lazy { QQShare(ActivityTracker.curActivity()!!) }

    /**
     * Every setter changes this object in place, and a field that is never set keeps ShareObj's
     * own default.
     */
    private var shareObj: ShareObj = ShareObj()

    private var successListener: (() -> Unit)? = null
    private var posterListener: (() -> Unit)? = null
    private var failedListener: ((Int) -> Unit)? = null
    private var cancelListener: ((Int) -> Unit)? = null

    init {
        setContentView(binding.root)
        setGravity(Gravity.BOTTOM)
        setWidth(ScreenUtils.screenWidth(context))
        binding.closeIv.setOnThrottledClick {
            Log.d("TAG", "mBinding.ivShareDialog======${binding.closeIv}")
            dialog?.dismiss()
            dismiss()
        }
        binding.shareRv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            when (adapter.data[position]) {
                ShareChannel.WECHAT -> wxShare.simpleShare(shareObj, this)
                ShareChannel.WECHAT_CIRCLE -> wxShare.simpleShareZone(shareObj, this)
                ShareChannel.QQ -> qqShare.simpleShare(shareObj, this)
                ShareChannel.QQ_ZONE -> qqShare.simpleShareZone(shareObj, this)
                ShareChannel.POSTER -> posterListener?.invoke()
                // No share SDK is involved here, so success is signalled directly instead of
                // through onSuccess.
                ShareChannel.LINK -> {
                    ClipboardUtils2.copy(context, shareObj.targetUrl)
                    ToastUtils.show("链接复制成功")
                    successListener?.invoke()
                }

            }
            // Runs after every branch, so the sheet closes even though WeChat and QQ results
            // arrive later through the listener callbacks.
            dismiss()
        }
    }

    fun setPosterListener(listener: () -> Unit): ShareDialog {
        this.posterListener = listener
        return this
    }


    fun setTitle(title: String): ShareDialog {
        shareObj.title = title
        return this
    }

    fun setSummary(summary: String): ShareDialog {
        shareObj.summary = summary
        return this
    }


    fun setImageUrl(url: String): ShareDialog {
        shareObj.imageUrl = url
        return this
    }

    fun setTargetUrl(url: String): ShareDialog {
        shareObj.targetUrl = url
        return this
    }

    /**
     * Caps the grid at four columns: two channels give two columns in one row, and six give four
     * columns over two rows.
     */
    fun setItems(item: List<ShareChannel>): ShareDialog {
        when {

            // An empty list still gets one column, as GridLayoutManager rejects zero.
            item.size < 4 ->
                binding.shareRv.layoutManager = GridLayoutManager(context, item.size.coerceAtLeast(1))

            else ->
                binding.shareRv.layoutManager = GridLayoutManager(context, 4)

        }
        adapter.setList(item)
        return this
    }

    fun setOnSuccessListener(listener: () -> Unit): ShareDialog {
        successListener = listener
        return this
    }

    override fun onSuccess(code: Int) {
        ToastQueue.instance.enqueue("分享成功")
        successListener?.invoke()
    }

    override fun onCancel(code: Int) {
        ToastQueue.instance.enqueue("取消分享")
        cancelListener?.invoke(code)
    }

    override fun onFailed(code: Int, message: String?) {
        ToastQueue.instance.enqueue("分享失败")
        failedListener?.invoke(code)
    }

}
