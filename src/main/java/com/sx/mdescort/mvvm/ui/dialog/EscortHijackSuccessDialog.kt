/*
 * Shows the result of a successful hijack: once the base dialog has loaded, it fills the cart
 * view, a green-highlighted damage message and the reward counts from the constructor values, then
 * wires the confirm button to close the dialog. Views are looked up lazily by id, so each lookup
 * happens on first use, after the base class has inflated the layout returned by getLayoutId. The
 * yuan bao reward views and their animation show only when a positive count is present.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mdescort.R
import com.sx.mdescort.bean.GenRequire
import com.sx.mdescort.widget.EscortCartStaticView
import escort.EscortCartType
import escort.EscortMaterial

class EscortHijackSuccessDialog(
    context: Context,
    private val quality: EscortCartType?,
    private val genRequire: GenRequire?,
    private val bleedDamage: Int?,
    private val targetName: String?,
) : EscortBaseDialog(context, 1) {

    private val mEscortView by lazy { findViewById<EscortCartStaticView?>(R.id.escort_iv) }
    private val mContentText by lazy { findViewById<TextView?>(R.id.content_tv) }
    private val mOrderIcon by lazy { findViewById<ImageView?>(R.id.order_iv) }
    private val mOrderNumText by lazy { findViewById<TextView?>(R.id.order_num_tv) }
    private val mRewardYbNumText by lazy { findViewById<TextView?>(R.id.reward_yb_num_tv) }
    private val mRewardYbIcon by lazy { findViewById<ImageView?>(R.id.reward_yb_iv) }
    private val mRewardYbTextView by lazy { findViewById<TextView?>(R.id.reward_yb_text_tv) }
    private val mOrderTextView by lazy { findViewById<TextView?>(R.id.order_text_tv) }
    private val mAnimOrderIcon by lazy { findViewById<ImageView?>(R.id.anim_order_iv) }
    private val mRewardYbAnimIcon by lazy { findViewById<ImageView?>(R.id.reward_yb_iv) }

    override fun getLayoutId(): Int {
        return R.layout.dialog_escort_hijack_success
    }

    override fun getTitle(): String {
        return "劫镖成功"
    }

    override fun onLoadData() {
        super.onLoadData()
        // A null quality falls back to LOW, so the cart view always receives a level.
        mEscortView?.updateLevel(quality ?: EscortCartType.LOW)
        // Font tags colour the name, cart title and damage figure, and the br tags split the
        // message across lines; legacy mode renders both.
        mContentText?.text = Html.fromHtml(
            "对<font color='#57FC49'>${targetName}的" +
                    "${quality?.title}</font>造成" +
                    "<font color='#57FC49'>${bleedDamage}滴血</font>" +
                    "伤害<br>镖车血量耗尽，<br>恭喜您获得该镖车的所有合成材料",
            Html.FROM_HTML_MODE_LEGACY
        )
        mOrderIcon?.setImageResource(EscortMaterial.ORDER.resourcesId)
        mOrderNumText?.text = "${genRequire?.escortTokenCount}"
        mOrderTextView?.text = EscortMaterial.ORDER.materialName

        //   判断当前是否拥有元宝
        val isHasYB = (genRequire?.yuanBaoCount != null && (genRequire.yuanBaoCount ?: 0) > 0)

        // All four yuan bao views share one flag: for example, a count of 0 or null hides them
        // all, and a count of 3 shows them all.
        mRewardYbIcon?.isVisible = isHasYB
        mRewardYbAnimIcon?.isVisible = isHasYB
        mRewardYbNumText?.isVisible = isHasYB
        mRewardYbTextView?.isVisible = isHasYB
        // The count text is set even when the views are hidden.
        mRewardYbNumText?.text = "${genRequire?.yuanBaoCount}"


        // The animation runs only if the layout gives this ImageView an AnimationDrawable; any
        // other drawable stays static.
        val animDrawableOne = mAnimOrderIcon?.drawable
        if (animDrawableOne != null && animDrawableOne is AnimationDrawable) {
            animDrawableOne.start()
        }
        // The yuan bao animation starts only when its views are visible.
        if(isHasYB){
            val animDrawable = mRewardYbAnimIcon?.drawable
            if (animDrawable != null && animDrawable is AnimationDrawable) {
                animDrawable.start()
            }
        }
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // The confirm button is wired in the base class's initRecyclerView hook, and a click
        // closes the dialog.
        findViewById<TextView?>(R.id.confirm_tv)?.setOnThrottledClick {
            dismiss()
        }
    }
}
