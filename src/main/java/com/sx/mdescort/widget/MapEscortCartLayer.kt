/*
 * Draws the escort cart and an optional guide GIF on the map, and moves the cart along the
 * configured points. setEscortCartConfig swaps in a fresh EscortCartView and requests layout, and
 * onLayout centers the cart on the start point. startPathAnimation then drives the cart's x and y
 * along a path through all points. Listeners report the cart's y while it moves and each repeat of
 * the path.
 */
package com.sx.mdescort.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.sx.core.ktx.convertDimension
import com.sx.mdescort.R
import com.sx.mdescort.bean.EscortCartConfig
import escort.EscortCartType
import escort.Quality
import guide.MapScaler

class MapEscortCartLayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {
    var escortCartView = EscortCartView(context)
        private set
    private val guideImage = ImageView(context)
    private var config: EscortCartConfig? = null
    private var animator: ObjectAnimator? = null
    /**
     * Filled from the cart's measured size in onLayout and 0 until the first layout, so
     * startPathAnimation should run after layout for the path to stay centered.
     */
    private var cartWidth: Int = 0
    private var cartHeight: Int = 0
    private val guideSize = convertDimension(100)

    // 车辆移动时y轴变化监听
    private var moveYListener: ((y: Float) -> Unit)? = null
    private var animatorRepeatListener: (() -> Unit)? = null

    private var realHeight: Int = 0
        get() = if (field == 0) height else field

    init {
        addView(guideImage, LayoutParams(guideSize, guideSize))
    }

    private fun toScreenX(x: Int): Float {
        // Subtracting half the cart width makes the config point the cart's center; the division
        // is integer, so a width of 61 gives an offset of 30.
        return MapScaler.screenX(x, width) - cartWidth / 2
    }

    private fun toScreenY(y: Int): Float {
        return MapScaler.screenY(y, realHeight, config?.level ?: EscortCartType.EMPTY) - cartHeight / 2
    }

    fun startPathAnimation() {
        stopAnimation()
        // A path needs at least two points; with a null config or fewer points nothing starts, but
        // any previous animation has already been stopped.
        if ((config?.points?.size ?: 0) <= 1)
            return
        var lastX = 0f
        val path = Path()
        val startX = toScreenX(config!!.points[0].x)
        path.moveTo(startX, toScreenY(config!!.points[0].y))
        for (i in 1 until config!!.points.size) {
            val point = config!!.points[i]
            path.lineTo(toScreenX(point.x), toScreenY(point.y))
        }
        // Animates the "x" and "y" properties together along the path, so the cart's position
        // follows the polyline.
        animator = ObjectAnimator.ofFloat(this.escortCartView, "x", "y", path)
        // Two seconds per segment: four points give three segments and 6000 ms.
        animator?.duration = 2000 * ((config?.points?.size ?: 1) - 1).toLong()
        animator?.repeatCount = config?.animRepeatCount ?: 0
        animator?.interpolator = LinearInterpolator()
        animator?.addUpdateListener { animation ->
            val x = animation.getAnimatedValue("x") as Float
            val y = animation.getAnimatedValue("y") as Float
            moveYListener?.invoke(y)
            // Faces the cart by horizontal direction. Because lastX starts at 0, the first frame
            // with a positive x shows the right-side icon, and an unchanged x keeps the current
            // icon.
            if (x != lastX) {
                if (x > lastX)
                    escortCartView.showIcon(EscortCartView.Side.RIGHT)
                else
                    escortCartView.showIcon(EscortCartView.Side.LEFT)
            }
            lastX = x
        }
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                // Reset so the first frame of each repeat is compared against 0 again, as on the
                // first run.
                lastX = 0f
                animatorRepeatListener?.invoke()
            }

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Re-runs onLayout so the guide is laid out again next to the cart's current x and
                // y.
                requestLayout()
                if (config?.isShowGuide == true) {
                    guideImage.visibility = View.VISIBLE
                }
            }

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {

            }

            // The guide is hidden while the cart moves and shown again on end or cancel.
            override fun onAnimationStart(animation: Animator) {
                if (config?.isShowGuide == true) {
                    guideImage.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {
                if (config?.isShowGuide == true) {
                    guideImage.visibility = View.VISIBLE
                }
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator?.start()
    }

    fun attack(attack: Quality, blood: Int, function: (() -> Unit)?) {
        escortCartView.startAttackAnim(attack, blood, function)
    }

    fun stopAnimation() {
        // Listeners are removed before end() so the old run's end and cancel callbacks do not
        // fire, leaving guide visibility and layout untouched.
        animator?.removeAllUpdateListeners()
        animator?.removeAllListeners()
        animator?.end()
        animator?.cancel()
        escortCartView.clearAnimation()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        config?.let {
            cartWidth = escortCartView.measuredWidth
            cartHeight = escortCartView.measuredHeight


            val x = toScreenX(it.getStartPoint().x)
            val y = toScreenY(it.getStartPoint().y)

            escortCartView.layout(x.toInt(), y.toInt(), (x + cartWidth).toInt(), (y + cartHeight).toInt())

            if (it.isShowGuide) {
                // The guide sits a converted 6 beside the cart's center, ending left of it or
                // starting right of it by side, with its top 6 above the center. escortCartView.x
                // and y include any translation, so the guide follows where the cart is drawn.
                val guideX =
                    if (it.point.side == EscortCartView.Side.LEFT) (escortCartView.x + escortCartView.getEscortCartCenterX() - convertDimension(6) - guideSize).toInt()
                    else (escortCartView.x + escortCartView.getEscortCartCenterX() + convertDimension(6)).toInt()
                val guideY = (escortCartView.y + escortCartView.getEscortCartCenterY() - convertDimension(6)).toInt()
                guideImage.layout(guideX, guideY, guideX + guideSize, guideY + guideSize)
            }
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    fun setAnimatorRepeatListener(listener: (() -> Unit)?) {
        animatorRepeatListener = listener
    }

    fun setEscortCartConfig(config: EscortCartConfig) {
        this.config = config
        // A new EscortCartView replaces the old one on every config, so callers must read
        // escortCartView again afterwards; it is added after guideImage and is drawn above it.
        removeView(escortCartView)
        escortCartView = EscortCartView(context)
        addView(escortCartView)
        escortCartView.setConfig(config)
        if (config.isShowGuide) {
            guideImage.visibility = View.VISIBLE
            // The direction of the guide GIF follows the side of the config point.
            Glide.with(context).asGif().load(if (config.point.side == EscortCartView.Side.LEFT) R.drawable.icon_escort_cart_forward_guide_left else R.drawable.icon_escort_cart_forward_guide_right).into(guideImage)
        }
        requestLayout()
    }

    fun setEscortCartMoveYListener(listener: ((y: Float) -> Unit)?) {
        moveYListener = listener
    }

    fun setRealHeight(realHeight: Int) {
        this.realHeight = realHeight
    }
}
