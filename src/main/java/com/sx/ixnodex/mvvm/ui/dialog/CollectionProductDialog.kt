/*
 * Shows a product collection card as a full-width, top-anchored dialog whose background is a
 * blurred capture of the calling activity's screen. The constructor inflates the binding,
 * configures the window and WebView, builds the blur and wires the two click handlers. The chained
 * setters then fill in the text, images and HTML story before show is called. productId is the
 * only state shared between a setter and a handler, so setProductId must run before the goto label
 * is clicked.
 */
package com.sx.ixnodex.mvvm.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.renderscript.RSRuntimeException
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import blur.JavaBlur
import blur.RenderScriptBlur
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.service.IMineService
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.utils.ClipboardUtils2
import com.sx.core.utils.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.sx.ixnodex.R
import com.sx.ixnodex.databinding.DialogCollectionProductBinding
import app.imageloader.ImageLoader
import screen.ScreenUtils

class CollectionProductDialog(context: Context) : BaseDialog.BaseDialogBuilder<CollectionProductDialog>(context) {

    private val mBinding: DialogCollectionProductBinding =
        DialogCollectionProductBinding.inflate(LayoutInflater.from(context))

    init {
        // Remove the default title bar and the decor view padding
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        
        // Use the binding's root as content view
        setContentView(mBinding.root)
        
        // Setup dialog properties
        setWidth(ScreenUtils.getScreenWidth(context))
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        setGravity(Gravity.TOP)
        // Back presses and outside taps do not close the dialog, so the projector icon's handler
        // below is the dismiss path wired here.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setBackgroundColor(Color.WHITE)
        setFullScreen(false)

        // Setup WebView basic settings
        setupWebView()

        // Styled label text for the goto view
        SpanUtils.with(mBinding.tvViewGoto)
            .append("点击跳转")
            .setUnderline()
            .create()

        // Blur background
        val activity = context as Activity
        // The screen is captured here, during construction, so the blur shows the activity as it
        // looked before the dialog appeared.
        val bmp = ImageUtils.captureScreen(activity)
        // RenderScript blur is tried first with radius 44; if the RenderScript runtime throws, the
        // same radius is blurred in plain Java instead, and a null result leaves the root's layout
        // background unchanged.
        val blur = try {
            RenderScriptBlur.blur(context, bmp, 44)
        } catch (e: RSRuntimeException) {
            JavaBlur.blur(bmp, 44, true)
        }
        blur?.let {
            mBinding.rootLayout.background = BitmapDrawable(activity.resources, it)
        }

        // Interactions
        mBinding.ivProjector.setOnThrottledClick {
            dismiss()
        }
        mBinding.tvViewGoto.setOnThrottledClick {
            (RouteNavigator.get().getMineService().getService().getValue() as IMineService).removeItem(productId)
        }
    }

    /**
     * Wide viewport with overview mode fits the story page to the view width, and text autosizing
     * reflows it. Zoom controls and scroll bars are hidden, text zoom is fixed at 100 percent, and
     * the transparent background lets whatever lies behind the WebView show through.
     */
    private fun setupWebView() {
        mBinding.storyWeb.apply {
            setHorizontalScrollBarEnabled(false)
            setVerticalScrollBarEnabled(false)
            settings.setDisplayZoomControls(false)
            settings.setUseWideViewPort(true)
            settings.setLoadWithOverviewMode(true)
            settings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING)
            settings.setTextZoom(100)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    public override fun show() {
        super.show()
    }

    /**
     * Like the other setters below, this writes straight into the bound views and returns the
     * dialog so calls can be chained.
     */
    fun setAnchor(anchor: String): CollectionProductDialog {
        mBinding.anchorName.text = anchor
        return this
    }

    fun setNote(note: String): CollectionProductDialog {
        mBinding.buyNote.text = note
        return this
    }

    fun setTime(time: String): CollectionProductDialog {
        mBinding.collectionTime.text = time
        return this
    }

    fun setAvatar(avatar: String): CollectionProductDialog {
        // The default head drawable is passed to the loader together with the avatar URL.
        ImageLoader.loadAvatar(mBinding.collectorsAvatar, avatar, R.drawable.ic_default_head)
        return this
    }

    fun setUserName(name: String): CollectionProductDialog {
        mBinding.collectorsName.text = name
        return this
    }

    private var productId: String = ""

    fun setProductId(id: String): CollectionProductDialog {
        productId = id
        return this
    }

    fun setImageUrl(imageUrl: String): CollectionProductDialog {
        ImageLoader.loadImage(mBinding.productImage, imageUrl, 0)
        return this
    }

    fun setTitle(name: String): CollectionProductDialog {
        mBinding.productName.text = name
        return this
    }


    fun setStory(story: String): CollectionProductDialog {
        // The story fragment is wrapped in a full-width body with zero padding and margin, light
        // grey text and word wrapping, so long words do not widen the page.
        val content = ("<body style=\"width:100%;padding:0px;color:#BBBBBF;margin:0px;word-wrap:break-word;\">$story</body>")
        val html = ClipboardUtils2.toHtml(content)
        // The base and history URLs are null, and the markup is loaded as UTF-8 HTML.
        mBinding.storyWeb.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        return this
    }
}
