/*
 * Shows a dialog where the user picks a carriage tier (low, high or special), sees that tier's
 * rewards and requirements, and submits a request to take it. onLoadData fetches the config into
 * carConfig and calls updateCarriageViews. That method calls bindTokenTexts, which calls
 * bindCarriageRewards, and the selector clicks re-run the same chain after changing escortType.
 * The accept button calls requestEscort: on success it opens a status dialog and posts bus events,
 * and on the two known failure codes it opens a shortfall dialog. remainingTokens and userPropType
 * are written by bindTokenTexts and read by the failure handler, so they always describe the tier
 * that was bound most recently.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sx.bridge.base.AppStateHolder
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.network.RequestLauncher
import com.blankj.utilcode.util.SpanUtils
import com.sx.mdescort.R
import com.sx.mdescort.api.EscortApi2
import com.sx.mdescort.bean.EscortCarConfigInfo
import com.sx.mdescort.utils.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import escort.EscortCartType
import escort.EscortPieceType

/**
 * mode only affects which view the guide tooltip anchors to. escortType is the initially selected
 * tier and is changed later by the selector clicks.
 */
class EscortSelectDialog(
    context: Context,
    private val mode: Int = -1,
    private var escortType: EscortCartType = EscortCartType.LOW,
) : EscortBaseDialog(context, 1) {

    /**
     * Created on first use, so no API object exists until the config request or a submit runs.
     */
    private val apiService: EscortApi2 by lazy { EscortApi2() }

    /**
     * How many more tokens the selected tier needs, clamped at zero. It is set by bindTokenTexts
     * and passed to the material-shortage dialog on failure code "1001".
     */
    private var remainingTokens: Int = 0
    /**
     * Prop type of the selected tier's requirement, falling back to "0" when the config or field
     * is null. It is consumed only by the "1001" failure branch.
     */
    private var userPropType: String = "0"

    override fun getTitle() = "押送镖车"

    override fun getLayoutId(): Int = R.layout.dialog_escort_select

    /**
     * Each view is looked up on first access and then cached by lazy, so later calls reuse the
     * same nullable reference.
     */
    private val animLowIv: ImageView? by lazy { findViewById(R.id.anim_low_iv) }
    private val animHighIv: ImageView? by lazy { findViewById(R.id.anim_high_iv) }
    private val animSpecialIv: ImageView? by lazy { findViewById(R.id.anim_special_iv) }

    private val lowIv: ImageView? by lazy { findViewById(R.id.low_iv) }
    private val highIv: ImageView? by lazy { findViewById(R.id.high_iv) }
    private val specialIv: ImageView? by lazy { findViewById(R.id.special_iv) }

    /**
     * The safe cast yields null when the view's drawable is not an AnimationDrawable, and then
     * start and stop become no-ops.
     */
    private val lowAnimDrawable by lazy<AnimationDrawable?> {
        animLowIv?.drawable as? AnimationDrawable
    }
    private val highAnimDrawable by lazy<AnimationDrawable?> {
        animHighIv?.drawable as? AnimationDrawable
    }
    private val specialAnimDrawable by lazy<AnimationDrawable?> {
        animSpecialIv?.drawable as? AnimationDrawable
    }

    private val jbNumTv: TextView? by lazy { findViewById(R.id.reward_jb_num_tv) }
    private val ybTextTv: TextView? by lazy { findViewById(R.id.reward_yb_text_tv) }
    private val jbTextTv: TextView? by lazy { findViewById(R.id.reward_jb_text_tv) }
    private val pieceTextTv: TextView? by lazy { findViewById(R.id.reward_piece_text_tv) }
    private val pieceAllTextTv: TextView? by lazy { findViewById(R.id.reward_piece_all_text_tv) }

    private val jbIv: ImageView? by lazy { findViewById(R.id.reward_jb_iv) }
    private val ybIv: ImageView? by lazy { findViewById(R.id.reward_yb_iv) }
    private val pieceIv: ImageView? by lazy { findViewById(R.id.reward_piece_iv) }
    private val pieceAllIv: ImageView? by lazy { findViewById(R.id.reward_piece_all_iv) }
    private val animJbIv: ImageView? by lazy { findViewById(R.id.anim_jb_iv) }
    private val animYbIv: ImageView? by lazy { findViewById(R.id.anim_yb_iv) }
    private val animPieceIv: ImageView? by lazy { findViewById(R.id.anim_piece_iv) }
    private val animPieceAllIv: ImageView? by lazy { findViewById(R.id.anim_piece_all_iv) }

    private val orderNeedIv: ImageView? by lazy { findViewById(R.id.order_need_iv) }
    private val ybNeedIv: ImageView? by lazy { findViewById(R.id.yb_need_iv) }
    private val orderNeedTv: TextView? by lazy { findViewById(R.id.order_need_tv) }
    private val ybNeedTv: TextView? by lazy { findViewById(R.id.yb_need_tv) }
    private val escortTv: TextView? by lazy { findViewById(R.id.get_escort_tv) }

    /**
     * Null until the config request succeeds. Every reader falls back to 0 or null, so the views
     * can bind before data arrives.
     */
    private var carConfig: EscortCarConfigInfo? = null

    private var refreshMapListener: (() -> Unit)? = null

    /**
     * Returns this so the caller can chain it after construction. The listener runs when the
     * status dialog's second callback fires after a successful submit.
     */
    fun setRefreshMapListener(refreshMapListener: () -> Unit): EscortSelectDialog {
        this.refreshMapListener = refreshMapListener
        return this
    }

    /**
     * The config result is written to carConfig before updateCarriageViews runs, because every
     * binding step reads from it. Nothing is set up here for failure, so the views keep their zero
     * or null fallbacks.
     */
    override fun onLoadData() {
        super.onLoadData()

        //获取押镖信息
        RequestLauncher.launchRequest({
            apiService.getEscortCarConfig()
        }) {
            setOnSuccess {
                carConfig = it
                updateCarriageViews()
            }
        }
    }

    /**
     * Exactly one of the three animation views is visible, and only its drawable runs; the other
     * two are stopped so frames never play off screen. After that the text and reward views are
     * rebound for the same tier.
     */
    private fun updateCarriageViews() {
        animLowIv?.visibility =
            if (escortType == EscortCartType.LOW) View.VISIBLE else View.GONE
        animHighIv?.visibility =
            if (escortType == EscortCartType.HIGH) View.VISIBLE else View.GONE
        animSpecialIv?.visibility =
            if (escortType == EscortCartType.SPECIAL) View.VISIBLE else View.GONE

        when (escortType) {
            EscortCartType.LOW -> {
                lowAnimDrawable?.start()
                highAnimDrawable?.stop()
                specialAnimDrawable?.stop()
            }

            EscortCartType.HIGH -> {
                lowAnimDrawable?.stop()
                highAnimDrawable?.start()
                specialAnimDrawable?.stop()
            }

            EscortCartType.SPECIAL -> {
                lowAnimDrawable?.stop()
                highAnimDrawable?.stop()
                specialAnimDrawable?.start()
            }
            else -> {}
        }
        // Must run after escortType changes, because it also refreshes remainingTokens and
        // userPropType, which requestEscort relies on.
        bindTokenTexts()
    }

    /**
     * Picks the first reward of each of the four types from the carriage. A type with no matching
     * reward hides its icon, text and animation views. A null carriage hides them all.
     */
    private fun bindCarriageRewards(carriage: EscortCarConfigInfo.Carriage?) {
        val yb = carriage?.rewards?.firstOrNull { it.type == EscortPieceType.YB.mValue }
        val jb = carriage?.rewards?.firstOrNull { it.type == EscortPieceType.JB.mValue }
        val piece = carriage?.rewards?.firstOrNull { it.type == EscortPieceType.PIECE.mValue }
        val pieceAll =
            carriage?.rewards?.firstOrNull { it.type == EscortPieceType.PIECE_ALL.mValue }

        ybTextTv?.text = yb?.displayDesc
        jbTextTv?.text = jb?.displayDesc
        // When jb is null this produces the text "null", but jbNumTv is hidden in that case by the
        // visibility lines below.
        jbNumTv?.text = jb?.count.toString()
        pieceTextTv?.text = piece?.displayDesc
        pieceAllTextTv?.text = pieceAll?.displayDesc
        jbIv?.visibility = if (jb != null) View.VISIBLE else View.GONE
        jbTextTv?.visibility = if (jb != null) View.VISIBLE else View.GONE
        jbNumTv?.visibility = if (jb != null) View.VISIBLE else View.GONE
        animJbIv?.visibility = if (jb != null) View.VISIBLE else View.GONE
        ybIv?.visibility = if (yb != null) View.VISIBLE else View.GONE
        ybTextTv?.visibility = if (yb != null) View.VISIBLE else View.GONE
        animYbIv?.visibility = if (yb != null) View.VISIBLE else View.GONE
        pieceTextTv?.visibility = if (piece != null) View.VISIBLE else View.GONE
        pieceIv?.visibility = if (piece != null) View.VISIBLE else View.GONE
        animPieceIv?.visibility = if (piece != null) View.VISIBLE else View.GONE
        pieceAllTextTv?.visibility = if (pieceAll != null) View.VISIBLE else View.GONE
        pieceAllIv?.visibility = if (pieceAll != null) View.VISIBLE else View.GONE
        animPieceAllIv?.visibility = if (pieceAll != null) View.VISIBLE else View.GONE

        // The yuan-bao requirement row is shown only when the tier needs more than zero; a missing
        // requirement counts as 0 and hides it.
        val ybCount = carriage?.genRequire?.yuanBaoCount ?: 0
        ybNeedIv?.visibility = if (ybCount > 0) View.VISIBLE else View.GONE
        ybNeedTv?.visibility = if (ybCount > 0) View.VISIBLE else View.GONE

        // Only the animations of rewards that are present are started; the animations of absent
        // rewards are not touched here.
        if (jb != null) (animJbIv?.drawable as? AnimationDrawable)?.start()
        if (yb != null) (animYbIv?.drawable as? AnimationDrawable)?.start()
        if (piece != null) (animPieceIv?.drawable as? AnimationDrawable)?.start()
        if (pieceAll != null) (animPieceAllIv?.drawable as? AnimationDrawable)?.start()
    }

    /**
     * Builds the "owned/needed" lines for tokens and yuan bao. The owned part is green when it is
     * at least the requirement and red otherwise. For example, owning 1 token against a need of 3
     * shows 1 in red followed by "/3", and sets remainingTokens to 2.
     */
    private fun bindTokenTexts() {
        val orderSpanUtil = SpanUtils.with(orderNeedTv)
        val ybSpanUtil = SpanUtils.with(ybNeedTv)

        when (escortType) {
            EscortCartType.LOW -> {
                bindCarriageRewards(carConfig?.lowCarriage)
                val needTokens =
                    carConfig?.lowCarriage?.genRequire?.escortTokenCount ?: 0
                // Before the config loads, both sides fall back to 0, so 0 >= 0 holds and the
                // owned count shows in green.
                val enoughToken = (carConfig?.escortLowTokenCount ?: 0) >= needTokens
                val enoughYuanbao = (carConfig?.yuanbaoBalance ?: 0) >=
                        (carConfig?.lowCarriage?.genRequire?.yuanBaoCount ?: 0)

                orderSpanUtil.append("镖令x${carConfig?.escortLowTokenCount ?: 0}")
                    .setForegroundColor(Color.parseColor(if (enoughToken) "#57FC49" else "#EF0F0F"))
                    .append("/${carConfig?.lowCarriage?.genRequire?.escortTokenCount ?: 0}")

                ybSpanUtil.append("元宝x${carConfig?.yuanbaoBalance}")
                    .setForegroundColor(Color.parseColor(if (enoughYuanbao) "#57FC49" else "#EF0F0F"))
                    .append("/${carConfig?.lowCarriage?.genRequire?.yuanBaoCount ?: 0}")

                escortTv?.text = "接取低级镖车"
                // The result is need minus owned, floored at 0: a need of 3 with 5 owned gives -2,
                // which is stored as 0. A missing requirement gives 0 through the elvis fallback.
                remainingTokens =
                    (carConfig?.lowCarriage?.genRequire?.escortTokenCount?.let {
                        it - (carConfig?.escortLowTokenCount ?: 0)
                    } ?: 0).coerceAtLeast(0)
                userPropType = carConfig?.lowCarriage?.genRequire?.userPropType ?: "0"
            }

            EscortCartType.HIGH -> {
                bindCarriageRewards(carConfig?.highCarriage)
                val needTokens =
                    carConfig?.highCarriage?.genRequire?.escortTokenCount ?: 0
                val enoughToken = (carConfig?.escortHighTokenCount ?: 0) >= needTokens
                val enoughYuanbao = (carConfig?.yuanbaoBalance ?: 0) >=
                        (carConfig?.highCarriage?.genRequire?.yuanBaoCount ?: 0)

                orderSpanUtil.append("镖令x${carConfig?.escortHighTokenCount ?: 0}")
                    .setForegroundColor(Color.parseColor(if (enoughToken) "#57FC49" else "#EF0F0F"))
                    .append("/${carConfig?.highCarriage?.genRequire?.escortTokenCount ?: 0}")

                ybSpanUtil.append("元宝x${carConfig?.yuanbaoBalance ?: 0}")
                    .setForegroundColor(Color.parseColor(if (enoughYuanbao) "#57FC49" else "#EF0F0F"))
                    .append("/${carConfig?.highCarriage?.genRequire?.yuanBaoCount ?: 0}")

                escortTv?.text = "接取高级镖车"
                remainingTokens =
                    (carConfig?.highCarriage?.genRequire?.escortTokenCount?.let {
                        it - (carConfig?.escortHighTokenCount ?: 0)
                    } ?: 0).coerceAtLeast(0)
                userPropType = carConfig?.highCarriage?.genRequire?.userPropType ?: "0"
            }

            EscortCartType.SPECIAL -> {
                bindCarriageRewards(carConfig?.specialCarriage)
                val needTokens =
                    carConfig?.specialCarriage?.genRequire?.escortTokenCount
                        ?: 0
                val enoughToken = (carConfig?.escortSpecialTokenCount ?: 0) >= needTokens
                val enoughYuanbao = (carConfig?.yuanbaoBalance ?: 0) >=
                        (carConfig?.specialCarriage?.genRequire?.yuanBaoCount
                            ?: 0)

                orderSpanUtil.append("镖令x${carConfig?.escortSpecialTokenCount ?: 0}")
                    .setForegroundColor(Color.parseColor(if (enoughToken) "#57FC49" else "#EF0F0F"))
                    .append("/${carConfig?.specialCarriage?.genRequire?.escortTokenCount}")

                ybSpanUtil.append("元宝x${carConfig?.yuanbaoBalance ?: 0}")
                    .setForegroundColor(Color.parseColor(if (enoughYuanbao) "#57FC49" else "#EF0F0F"))
                    .append("/${carConfig?.specialCarriage?.genRequire?.yuanBaoCount ?: 0}")

                escortTv?.text = "接取特级镖车"
                remainingTokens =
                    (carConfig?.specialCarriage?.genRequire?.escortTokenCount?.let {
                        it - (carConfig?.escortSpecialTokenCount ?: 0)
                    } ?: 0).coerceAtLeast(0)
                userPropType = carConfig?.specialCarriage?.genRequire?.userPropType ?: "0"
            }
            else -> {}
        }
        // create() applies the accumulated spans to the TextViews passed to SpanUtils.with; until
        // it runs, the appended segments are not shown.
        orderSpanUtil.create()
        ybSpanUtil.create()
    }

    /**
     * Wires all the click handlers. Selector clicks only change the local tier and rebind the
     * views; network calls happen only through the accept button.
     */
    override fun initRecyclerView() {
        super.initRecyclerView()

        lowIv?.setOnThrottledClick {
            // While the app state flag is set, tapping the low selector opens a message dialog and
            // closes this one instead of selecting the tier.
            if (AppStateHolder.isEnabled) {
                EscortMessageDialog(context).show()
                dismiss()
            } else {
                escortType = EscortCartType.LOW
                updateCarriageViews()
            }
        }
        highIv?.setOnThrottledClick {
            escortType = EscortCartType.HIGH
            updateCarriageViews()
        }
        specialIv?.setOnThrottledClick {
            escortType = EscortCartType.SPECIAL
            updateCarriageViews()
        }

        escortTv?.setOnThrottledClick {
            requestEscort()
        }

        // The high and special selectors are disabled here, after their listeners have been
        // attached.
        highIv?.setEnabled(false)
        specialIv?.setEnabled(false)
    }


    /**
     * The carriage id is chosen from the current tier; the else branch covers SPECIAL and any
     * other value. If the config has not loaded, the id is null and is still put into the map.
     */
    private fun requestEscort() {
        val params = hashMapOf<String, Int?>()


        when (escortType) {
            EscortCartType.LOW -> {
                params["id"] = carConfig?.lowCarriage?.id
            }

            EscortCartType.HIGH -> {
                params["id"] = carConfig?.highCarriage?.id
            }

            else -> params["id"] = carConfig?.specialCarriage?.id
        }

        RequestLauncher.launchRequest({
            apiService.submitEscortReport(apiService.toJsonBodyFromMap(params))
        }) {
            // Shows the tier-specific success text in a status dialog. Its first callback posts a
            // jump to the map, and its second invokes refreshMapListener. Two change events are
            // then broadcast so other screens can reload, and this dialog closes.
            setOnSuccess { resp ->
                val text = when (escortType) {
                    EscortCartType.LOW -> {
                        "领取低级镖车成功!"
                    }

                    EscortCartType.HIGH -> {
                        "领取高级镖车成功!"
                    }

                    else -> {
                        "领取特级镖车成功!"
                    }
                }
                EscortDoingStatusDialog(context, escortType, text, "查看镖车", {
                    LiveEventBus.get<Any>("jump_to_escort_map").post(true)
                }, {
                    refreshMapListener?.invoke()
                }).show()
                LiveEventBus.get<Any>("escort_material_change").post(true)
                LiveEventBus.get<Any>("escort_car_status_changed").post(true)
                dismiss()
            }
            // "1001" opens the material-shortage dialog with the values from the last
            // bindTokenTexts run. "1002" opens the yuan-bao shortage dialog with the selected
            // tier's requirement, defaulting to 0. Either way this dialog closes. Any other code
            // only shows a toast, leaving the dialog open, with an empty string when msg is null.
            setOnFailure { code, msg ->
                if (code == "1001") {
                    EscortMaterialNotEnoughDialog(context, userPropType, escortType, remainingTokens).show()
                    dismiss()
                } else if (code == "1002") {
                    val data = when (escortType) {
                        EscortCartType.LOW -> carConfig?.lowCarriage?.genRequire?.yuanBaoCount
                        EscortCartType.HIGH -> carConfig?.highCarriage?.genRequire?.yuanBaoCount
                        else -> carConfig?.specialCarriage?.genRequire?.yuanBaoCount
                    }

                    EscortYbNotEnoughDialog(context, data ?: 0, escortType).show()
                    dismiss()
                } else {
                    ToastUtil.show(context, msg ?: "")
                }
            }
        }
    }

    /**
     * The tooltip is shown once the dialog's window is attached, so the anchor views are already
     * laid out.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        showGuideTooltip()
    }

    private fun showGuideTooltip() {
        // Without the app state flag, no guide is shown at all.
        if (AppStateHolder.isEnabled.not()) return
        // mode 0 points the guide at the low carriage, any other mode at the accept button
        if (mode == 0) {
            lowIv?.let { view ->
                EscortGuideDialog.EscortGuideDialogBuilder(context)
                    .setAnchorView(view)
                    .setOnChangeShapeListener {
                        it.setTipsText("点击选择低级镖车押送")
                    }
                    .build().show()
            }
        } else {
            escortTv?.let { view ->
                EscortGuideDialog.EscortGuideDialogBuilder(context)
                    .setAnchorView(view)
                    .setOnChangeShapeListener {
                        it.setTipsText("镖令充足 可领取低级镖车")
                            .setSmallIcons(true)
                    }
                    .build().show()
            }
        }
    }
}
