/*
 * Draws an escort cart as an animated image with a level label, a blood bar, a dead marker and a
 * shield marker, and plays an attack sequence over it. setConfig compares each incoming
 * EscortCartConfig with the stored copy of the previous one and updates only the views whose
 * values changed, reloading the cart image through Glide when the image check reports a
 * difference. The image path depends on the cart level, a blood-status bucket computed from blood
 * over maxBlood, and the facing side. startAttackAnim places and plays a one-shot attack GIF, then
 * chains showAttackBlood and three parallel animators; when the blood animator ends, the reduced
 * blood goes back through setConfig before the caller's callback runs.
 */
package com.sx.mdescort.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sx.bridge.utils.ResourceCache
import com.sx.core.ktx.DimensionHelper
import com.sx.mdescort.R
import com.sx.mdescort.bean.EscortCartConfig
import com.sx.mdescort.databinding.ViewEscortCartBinding
import escort.EscortCartType
import escort.Quality
import guide.EscortPoint
import tracker.ActivityTracker
import kotlin.math.ceil

class EscortCartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle, ) {
    /**
     * Inflating with attachToParent set to true puts the layout's views directly inside this
     * ConstraintLayout; the companion helpers reach this private binding through the view they are
     * passed.
     */
    private val mBinding =
        ViewEscortCartBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * level, blood, maxBlood, hasEqSecure and point hold the values that were last applied;
     * getIconPath and status read them, not config.
     */
    private var level: EscortCartType = EscortCartType.EMPTY
    private var blood: Int = 0
    private var maxBlood: Int = 0
    private var hasEqSecure: Boolean = false
    private var point: EscortPoint? = null

    /**
     * Rounds up, so any nonzero blood gives at least 1 percent: blood 1 of maxBlood 300 is
     * ceil(0.33) = 1. With maxBlood 0 the Double division gives NaN when blood is 0 (toInt gives
     * 0) or Infinity when blood is positive (toInt gives Int.MAX_VALUE).
     */
    private val bloodPercent: Int
        get() = ceil(blood * 100.0 / maxBlood).toInt()

    /**
     * Snapshot of the last applied config. setConfig diffs against it, and runAttackAnimation
     * reads its blood as the starting value of the drain.
     */
    private var config:EscortCartConfig = EscortCartConfig()

    fun setConfig(config: EscortCartConfig) {
        Log.d("TAG", "config=${config}")
        // The fields are assigned before showIcon because getIconPath reads level and status from
        // them. When this branch is skipped, the blocks below still update the fields, but the
        // image is not reloaded.
        if (!this.config.isEqualEscortCartImage(config)) {
            this.level = config.level
            this.blood = config.blood
            this.maxBlood = config.maxBlood
            this.point = config.point
            // With no point, the cart faces right.
            showIcon(config.point?.side ?: Side.RIGHT)
        }
        // Each block compares against the previous snapshot, which is replaced only at the end, so
        // every changed property is applied once per call.
        if (this.config.level != config.level) {
            this.level = config.level
            mBinding.tvEscortCartLevel.text = when (config.level) {
                EscortCartType.SPECIAL -> "特级镖车"
                EscortCartType.HIGH -> "高级镖车"
                EscortCartType.LOW -> "低级镖车"
                else -> ""
            }
        }
        if (this.config.maxBlood != config.maxBlood) {
            this.maxBlood = config.maxBlood
            mBinding.progressBlood.max = config.maxBlood
        }
        if (this.config.blood != config.blood) {
            this.blood = config.blood
            mBinding.tvBloodPercent.text = "血量：${blood}滴血"
            mBinding.progressBlood.progress = blood
            // The dead marker follows the raw blood value, not bloodPercent, so only exactly 0
            // shows it.
            mBinding.tvDeadStatus.visibility = if (blood == 0) View.VISIBLE else View.GONE
        }

        if (this.config.hasEQSecure != config.hasEQSecure) {
            this.hasEqSecure = config.hasEQSecure
            // If the drawable is an AnimationDrawable it is started each time the shield turns on.
            // Any other drawable is only shown.
            if (hasEqSecure) {
                mBinding.ivEqSecure.visibility = View.VISIBLE
                (mBinding.ivEqSecure.drawable as? AnimationDrawable)?.start()
            } else {
                mBinding.ivEqSecure.visibility = View.GONE
            }
        }
        if (this.config.eqSecureTime != config.eqSecureTime) {
            config.eqSecureTime
        }
        // A copy is stored so that later changes to the caller's object cannot alter the baseline
        // used for the next diff.
        this.config = config.copy()
    }


    /**
     * Checks run in order. Above 66 is FULL and 34 to 66 is HALF; exactly 0 is DEAD, and
     * everything else is RESIDUAL (1 to 33, and also negative values). Example: blood 50 of 150
     * gives ceil(33.33) = 34, which is HALF.
     */
    val status: BloodStatus
        get() = if (bloodPercent > 66) {
            BloodStatus.FULL
        } else if (bloodPercent in 34..66) {
            BloodStatus.HALF
        } else if (bloodPercent == 0) {
            BloodStatus.DEAD
        } else {
            BloodStatus.RESIDUAL
        }

    enum class BloodStatus {
        FULL, HALF, RESIDUAL, DEAD
    }

    /**
     * Uses left and width from the last layout pass, in the coordinates of the image's parent.
     * Before layout both are 0.
     */
    fun getEscortCartCenterX(): Int {
        return (mBinding.ivEscortCart.left + mBinding.ivEscortCart.width / 2)
    }

    fun getEscortCartCenterY(): Int {
        return mBinding.ivEscortCart.top + mBinding.ivEscortCart.height / 2
    }

    /**
     * SPECIAL maps to the superfine files and HIGH to the high files; every other level, EMPTY
     * included, uses the lower files. DEAD images are PNG and the other statuses are GIF. LEFT
     * picks the left-facing file and any other side picks the right-facing one.
     */
    private fun getIconPath(side: Side): String {
        return when (level) {
            EscortCartType.SPECIAL -> when (status) {
                BloodStatus.FULL -> if (side == Side.LEFT) ResourceCache.getEscortCartPath("icon_escort_cart_superfine_full_left.gif") else ResourceCache.getEscortCartPath(
                    "icon_escort_cart_superfine_full_right.gif"
                )

                BloodStatus.HALF -> if (side == Side.LEFT) ResourceCache.getEscortCartPath("icon_escort_cart_superfine_half_left.gif") else ResourceCache.getEscortCartPath(
                    "icon_escort_cart_superfine_half_right.gif"
                )

                BloodStatus.DEAD -> if (side == Side.LEFT) ResourceCache.getEscortCartPath("icon_escort_cart_superfine_dead_left.png") else ResourceCache.getEscortCartPath(
                    "icon_escort_cart_superfine_dead_right.png"
                )

                else -> if (side == Side.LEFT) ResourceCache.getEscortCartPath("icon_escort_cart_superfine_residual_left.gif") else ResourceCache.getEscortCartPath(
                    "icon_escort_cart_superfine_residual_right.gif"
                )
            }

            EscortCartType.HIGH -> when (status) {
                BloodStatus.FULL -> if (side == Side.LEFT) ResourceCache.getEscortCartPath("icon_escort_cart_high_full_left.gif") else ResourceCache.getEscortCartPath(
                    "icon_escort_cart_high_full_right.gif"
                )

                BloodStatus.HALF -> if (side == Side.LEFT) ResourceCache.getEscortCartPath("icon_escort_cart_high_half_left.gif") else ResourceCache.getEscortCartPath(
                    "icon_escort_cart_high_half_right.gif"
                )

                BloodStatus.DEAD -> if (side == Side.LEFT) ResourceCache.getEscortCartPath("icon_escort_cart_high_dead_left.png") else ResourceCache.getEscortCartPath(
                    "icon_escort_cart_high_dead_right.png"
                )

                else -> if (side == Side.LEFT) ResourceCache.getEscortCartPath("icon_escort_cart_high_residual_left.gif") else ResourceCache.getEscortCartPath(
                    "icon_escort_cart_high_residual_right.gif"
                )
            }

            else -> when (status) {
                BloodStatus.FULL -> if (side == Side.LEFT) ResourceCache.getEscortCartPath("icon_escort_cart_lower_full_left.gif") else ResourceCache.getEscortCartPath(
                    "icon_escort_cart_lower_full_right.gif"
                )

                BloodStatus.HALF -> if (side == Side.LEFT) ResourceCache.getEscortCartPath("icon_escort_cart_lower_half_left.gif") else ResourceCache.getEscortCartPath(
                    "icon_escort_cart_lower_half_right.gif"
                )

                BloodStatus.DEAD -> if (side == Side.LEFT) ResourceCache.getEscortCartPath("icon_escort_cart_lower_dead_left.png") else ResourceCache.getEscortCartPath(
                    "icon_escort_cart_lower_dead_right.png"
                )

                else -> if (side == Side.LEFT) ResourceCache.getEscortCartPath("icon_escort_cart_lower_residual_left.gif") else ResourceCache.getEscortCartPath(
                    "icon_escort_cart_lower_residual_right.gif"
                )
            }
        }
    }

    /**
     * Each call starts a new Glide load into the cart image view, replacing whatever it showed.
     */
    fun showIcon(direction: Side) {
        val iconPath = getIconPath(direction)
        Glide.with(context).load(iconPath).into(mBinding.ivEscortCart)
    }

    /**
     * Re-anchors the attack overlay to the cart for the current facing. Both horizontal anchors
     * are cleared first so that a start and an end constraint from an earlier call cannot both
     * remain.
     */
    private fun updateBloodLayout() {
        val set = ConstraintSet()
        set.clone(mBinding.container)
        set.clear(mBinding.ivAttackAnim.id, ConstraintSet.END)
        set.clear(mBinding.ivAttackAnim.id, ConstraintSet.START)
        // When the cart faces left, or endPointIndex is 0, the overlay is pinned near the cart's
        // start edge; otherwise it is pinned near the end edge. This matches the branch choice in
        // startAttackAnim.
        if (config.point?.side == Side.LEFT || config.endPointIndex == 0) {
            set.connect(
                mBinding.ivAttackAnim.id,
                ConstraintSet.START,
                mBinding.ivEscortCart.id,
                ConstraintSet.START
            )
            set.setMargin(
                mBinding.ivAttackAnim.id,
                ConstraintSet.START,
                DimensionHelper.convertDimension(6)
            )
        } else {
            set.connect(
                mBinding.ivAttackAnim.id,
                ConstraintSet.END,
                mBinding.ivEscortCart.id,
                ConstraintSet.END
            )
            set.setMargin(
                mBinding.ivAttackAnim.id,
                ConstraintSet.END,
                DimensionHelper.convertDimension(6)
            )
        }
        set.connect(
            mBinding.ivAttackAnim.id,
            ConstraintSet.BOTTOM,
            mBinding.ivEscortCart.id,
            ConstraintSet.BOTTOM
        )
        // Lifts the overlay 16 converted units above the cart's bottom edge.
        set.setMargin(
            mBinding.ivAttackAnim.id,
            ConstraintSet.BOTTOM,
            DimensionHelper.convertDimension(16)
        )

        set.applyTo(mBinding.container)
    }

    /**
     * The level parameter shadows the cart-level field and holds the attack quality here. COMMON,
     * STRONG and MAX map to animations 1 to 3, and any other quality maps to 0.
     */
    fun startAttackAnim(level: Quality, damage: Int, endCallBack: (() -> Unit)?) {
        updateBloodLayout()
        Log.d("TAG", "this.config.endPointIndex=${this.config.endPointIndex}")
        val attackAnimRes = if (this.config.endPointIndex == 0) {
            // 镖车攻击动画始终朝向右边
            when (level) {
                Quality.COMMON -> R.drawable.anim_attack_level_1_right
                Quality.STRONG -> R.drawable.anim_attack_level_2_right
                Quality.MAX -> R.drawable.anim_attack_level_3_right
                else -> R.drawable.anim_attack_level_0_right
            }

        } else {
            when (level) {
                // A left-facing cart uses the right-facing attack; a right-facing cart, or one
                // with no point, uses the left-facing one.
                Quality.COMMON -> if (config.point?.side == Side.LEFT) R.drawable.anim_attack_level_1_right else R.drawable.anim_attack_level_1_left
                Quality.STRONG -> if (config.point?.side == Side.LEFT) R.drawable.anim_attack_level_2_right else R.drawable.anim_attack_level_2_left
                Quality.MAX -> if (config.point?.side == Side.LEFT) R.drawable.anim_attack_level_3_right else R.drawable.anim_attack_level_3_left
                else -> if (config.point?.side == Side.LEFT) R.drawable.anim_attack_level_0_right else R.drawable.anim_attack_level_0_left
            }
        }
        // Loads through the currently tracked activity; the !! throws if there is none. If the
        // load fails, nothing further runs, and endCallBack is not invoked.
        Glide.with(ActivityTracker.currentActivity()!!).asGif().load(attackAnimRes).into(object :
            CustomTarget<GifDrawable>() {
            override fun onResourceReady(
                resource: GifDrawable, transition: Transition<in GifDrawable>?
            ) {
                Log.d("LIVE_MESSAGE", "onResourceReady=============")
                // A single loop makes the GIF stop, so onAnimationEnd fires once and continues the
                // chain.
                resource.setLoopCount(1)
                // The callback is registered before start() so that the end of playback cannot be
                // missed.
                resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) {
                        super.onAnimationEnd(drawable)
                        // Clearing the overlay removes the last GIF frame before the damage number
                        // appears.
                        mBinding.ivAttackAnim.setImageDrawable(null)
                        showAttackBlood(damage, endCallBack)
                    }
                })
                mBinding.ivAttackAnim.setImageDrawable(resource)
                resource.start()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                Log.d("LIVE_MESSAGE", "onLoadCleared=============")
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
            }
        })
    }

    private fun showAttackBlood(damage: Int, endCallBack: (() -> Unit)?) {

        mBinding.tvAttackBlood.text = "-$damage"
        mBinding.tvAttackBlood.visibility = VISIBLE
        // Posting defers the animation to a later main-thread message, so the start x and y are
        // read after the now-visible text has been queued for layout.
        mBinding.tvAttackBlood.post {
            runAttackAnimation(1000L, this, damage, endCallBack)
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.d("TAG", "onDetachedFromWindow")
    }

    enum class Side {
        LEFT, RIGHT
    }

    companion object {
        // 攻击血量动画
        private fun runAttackAnimation(
            duration: Long, ecv: EscortCartView, damage: Int, endCallBack: (() -> Unit)?
        ) {

            // 扣血文字放大动画
            ValueAnimator.ofFloat(1f, 1.2f).apply {
                addUpdateListener { updateScale(ecv, it) }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // After the scale stops at 1.2, the text size is reset to a fixed 10.
                        ecv.mBinding.tvAttackBlood.textSize = 10f
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }.setDuration(duration).start()

            // 扣血文字向右上角飘移动画
            val startX: Float = ecv.mBinding.tvAttackBlood.x
            val startY: Float = ecv.mBinding.tvAttackBlood.y
            // The same offset is added to x and subtracted from y, so the text drifts up and to
            // the right by up to 20 converted units.
            ValueAnimator.ofInt(
                DimensionHelper.convertDimension(0), DimensionHelper.convertDimension(20)
            ).apply {
                addUpdateListener { updatePosition(ecv, startX, startY, it) }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The text is put back at its start position before it is hidden, so the
                        // next hit starts from the same place.
                        ecv.mBinding.tvAttackBlood.x = startX
                        ecv.mBinding.tvAttackBlood.y = startY
                        ecv.mBinding.tvAttackBlood.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }.setDuration(duration).start()

            // 血量变化
            val progress = ecv.config.blood
            // Given a single value, the animator runs from 0 to damage. Example: blood 100 and
            // damage 30 move the bar from 100 down to 70.
            ValueAnimator.ofInt(damage).apply {
                addUpdateListener { updateProgress(ecv, progress, it) }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Blood is read back from the bar rather than computed as blood minus
                        // damage; the bar keeps progress between its min and max, so blood 20 with
                        // damage 30 ends at 0 and the dead marker shows. Only blood differs from
                        // the stored config, so only the blood block runs, plus an icon reload if
                        // the image check reports a change.
                        val config= ecv.config.copy(blood = ecv.mBinding.progressBlood.progress)
                        ecv.setConfig(config)
                        // The callback runs after the new blood has been applied, so the caller
                        // sees the updated state.
                        endCallBack?.invoke()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }.setDuration(duration).start()
        }

        private fun updateScale(ecv: EscortCartView, valueAnimator: ValueAnimator) {
            val scale = valueAnimator.animatedValue as Float
            ecv.mBinding.tvAttackBlood.scaleX = scale
            ecv.mBinding.tvAttackBlood.scaleY = scale
        }

        private fun updatePosition(
            ecv: EscortCartView, startX: Float, startY: Float, valueAnimator: ValueAnimator
        ) {
            // The animator is an Int animator, so this cast holds. The pixel offset is added to
            // the float start coordinates.
            val dxy = valueAnimator.animatedValue as Int
            ecv.mBinding.tvAttackBlood.x = startX + dxy
            ecv.mBinding.tvAttackBlood.y = startY - dxy
        }

        private fun updateProgress(
            ecv: EscortCartView, progress: Int, valueAnimator: ValueAnimator
        ) {
            val subProgress = valueAnimator.animatedValue as Int
            // Subtracts the amount animated so far from the blood captured when the animation
            // started, not from the bar's current value.
            ecv.mBinding.progressBlood.progress = progress - subProgress
        }
    }

}
