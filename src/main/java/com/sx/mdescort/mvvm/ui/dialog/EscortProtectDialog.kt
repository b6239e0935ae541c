/*
 * Shows a dialog for protecting one escort cart with a magic shield. onLoadData fills the price
 * and remaining-uses text from the optional MagicShieldStateInfo. initRecyclerView wires the use
 * button to a submit request keyed by escortId. onAttachedToWindow adds a guide tip anchored on
 * that button when AppStateHolder.isEnabled is true. On a successful submit the dialog calls
 * protectSuccess, shows a toast only when AppStateHolder.isEnabled is false, and then dismisses
 * itself.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.content.Context
import android.text.Html
import android.widget.TextView
import com.sx.bridge.base.AppStateHolder
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.network.RequestLauncher
import com.sx.mdescort.R
import com.sx.mdescort.api.EscortApi2
import com.sx.mdescort.bean.MagicShieldStateInfo
import com.sx.mdescort.utils.ToastUtil
import escort.EscortCartType

class EscortProtectDialog(
    context: Context,
    type: EscortCartType,
    val escortId: Long,
    private val magicShieldState: MagicShieldStateInfo?,
    private val protectSuccess: () -> Unit,
) : EscortBaseDialog(context, 0) {
    private val apiService by lazy {
        EscortApi2()
    }
    private val priceTextView by lazy {
        findViewById<TextView>(R.id.price_tv)
    }
    private val timesTextView by lazy {
        findViewById<TextView>(R.id.times_tv)
    }
    private val useTextView by lazy {
        findViewById<TextView?>(R.id.use_tv)
    }

    override fun getTitle(): String {
        return "镖车保护"
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_escort_protect
    }

    override fun onLoadData() {
        super.onLoadData()

        // A missing state or count defaults to 0. For example, 3 owned against 2 needed takes the
        // green branch, and so does a null state, because 0 >= 0; only owned < needed turns the
        // text red.
        val magicShieldCount = magicShieldState?.magicShieldCount ?: 0
        val need = magicShieldState?.consumeMagicShieldCount ?: 0

        if (magicShieldCount >= need) {
            // The flag 0 is FROM_HTML_MODE_LEGACY, and this two-argument Html.fromHtml overload
            // needs API 24 or higher.
            priceTextView?.text = Html.fromHtml(
                "<font color='#2AEE02'>魔法盾x${magicShieldState?.magicShieldCount}</font>/${magicShieldState?.consumeMagicShieldCount}",
                0
            )
        } else {
            priceTextView?.text = Html.fromHtml(
                "<font color='#EF0F0F'>魔法盾x${magicShieldState?.magicShieldCount}</font>/${magicShieldState?.consumeMagicShieldCount}",
                0
            )
        }

        timesTextView?.text = "当前镖车可用次数:${magicShieldState?.magicShieldCanUseCount}"
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        useTextView?.setOnThrottledClick {
            // The request body carries only the cart id, which apiService.toJsonBody serialises
            // before submitEscortForm sends it.
            val params = mutableMapOf<String, Any>()
            params["id"] = escortId
            RequestLauncher.launchRequest({
                apiService.submitEscortForm(apiService.toJsonBody(params))
            }) {
                // protectSuccess runs first, then the toast, then dismiss, so the caller is
                // notified while the dialog is still open.
                onSuccess {
                    protectSuccess()
                    if (!AppStateHolder.isEnabled) {
                        ToastUtil.show(context, "魔法盾使用成功 镖车在未来6小时内将免受攻击！")
                    }
                    dismiss()
                }
                // On failure the dialog stays open, and a toast appears only when the server
                // returns a non-null message; the code is ignored.
                onFailure { code, msg ->
                    msg?.let { ToastUtil.show(context, it) }
                }
            }
        }
    }

    /**
     * The tip is built here, so the anchor view already belongs to an attached window when the
     * guide dialog positions against it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        showUseTip()
    }

    private fun showUseTip() {
        if (AppStateHolder.isEnabled) {
            // useTextView is looked up as nullable, so if the layout has no use_tv, no tip is
            // built.
            useTextView?.let { anchor ->
                EscortGuideDialog.Builder(context)
                    .setAnchorView(anchor)
                    .setOnChangeShapeListener {
                        it.setTipsText("点击这里可使用魔法盾保护镖车")
                            .setSmallIcons(true)
                    }
                    .build()
                    .show()
            }
        }
    }
}
