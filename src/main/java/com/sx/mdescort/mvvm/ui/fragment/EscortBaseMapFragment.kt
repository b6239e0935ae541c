/*
 * Shows an escort map that scrolls vertically. It loads a background overlay and a map image
 * chosen by the config's level, and scales both to the screen width. After layout, it sizes the
 * cart, animal and merchant layers to the map. When the config is non-empty, it centres the cart's
 * start point and either animates or stops the cart. A config or scroll flag given before the view
 * is bound is kept in the arguments until initView reads it. The cart animation is stopped in
 * onDestroy.
 */
package com.sx.mdescort.mvvm.ui.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import app.canvas.Direction
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sx.bridge.utils.ResourceCache
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.DimensionHelper
import com.sx.mdescort.R
import com.sx.mdescort.bean.EscortCartConfig
import com.sx.mdescort.databinding.FragmentEscortBaseMapBinding
import com.sx.mdescort.mvvm.ui.dialog.EscortGuideDialog
import screen.ScreenUtils
import escort.EscortCartType
import escort.Quality
import guide.MapScaler
import app.imageloader.ImageLoader

@SuppressLint("CheckResult")
class EscortBaseMapFragment : BaseFragment<FragmentEscortBaseMapBinding>() {

    /**
     * Set from the arguments in initView and overwritten by every bindConfig. While it is null,
     * the lower map is used and the cart layer is hidden.
     */
    var cartConfig: EscortCartConfig? = null

    companion object {
        /** MapDrawableCallback's success: the loaded background on the map overlay. */
        @JvmStatic
        fun setBackgroundDrawable(fragment: EscortBaseMapFragment, drawable: Drawable) = with(fragment) {
            // Keeps the aspect ratio at screen width: a 1000x2000 drawable on a 1080px-wide screen
            // gets a height of 2000 * 1.08 = 2160.
            bindView.mapOverlay.layoutParams = bindView.mapOverlay.layoutParams.let {
                it.height = (drawable.intrinsicHeight *
                        (1f * ScreenUtils.getScreenWidth(requireContext()) / drawable.intrinsicWidth)).toInt()
                it
            }
            bindView.mapOverlay.setImageDrawable(drawable)
        }
    }

    /**
     * Reads measured sizes, so it only gives real values after layout, which is why it runs inside
     * mapImage.post. Each layer gets the map's true height through setRealHeight, while its view
     * height may be larger.
     */
    private fun applyLayerSizes() {
        val mapWidth = bindView.mapImage.width
        val mapHeight = bindView.mapImage.height
        Log.d("TAG", "height=$mapHeight")
        Log.d("TAG", "scrollView.height=" + bindView.noScrollView.height)
        // Layers must fill at least the viewport: a 1800px map in a 2000px scroll view gives
        // finalH = 2000, but a 2400px map keeps 2400.
        val finalH = if (mapHeight < bindView.noScrollView.height) {
            bindView.noScrollView.height
        } else {
            mapHeight
        }
        bindView.layerEscortCart.setRealHeight(bindView.mapImage.height)
        bindView.layerEscortCart.layoutParams = bindView.layerEscortCart.layoutParams.apply {
            width = mapWidth
            height = finalH
        }
        bindView.animalLayer.setRealHeight(bindView.mapImage.height)
        bindView.animalLayer.layoutParams = bindView.animalLayer.layoutParams.apply {
            width = mapWidth
            height = finalH
        }
        bindView.merchantLayer.setRealHeight(bindView.mapImage.height)
        bindView.merchantLayer.layoutParams = bindView.merchantLayer.layoutParams.apply {
            width = mapWidth
            height = finalH
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_escort_base_map
    }

    /**
     * Scrolling defaults to enabled when the flag is absent. Without arguments, it binds whatever
     * cartConfig already holds, possibly null.
     */
    override fun initView() {
        arguments?.let {
            cartConfig = it.getParcelable("config")

            bindView.noScrollView.setScrollEnabled(
                it.getBoolean("scrollable", true))

        }
        bindConfig(cartConfig)

    }

    /**
     * Before the binding exists, the flag is saved in the arguments, creating a Bundle if needed,
     * so initView can apply it later.
     */
    fun setScrollable(scrollable: Boolean) {
        Log.d("TAG", "scrollable=$scrollable")
        if (hasBinding()) {
            bindView.noScrollView.setScrollEnabled(scrollable)
        } else {
            (arguments ?: Bundle()).apply { putBoolean("scrollable", scrollable) }
                .also { arguments = it }
        }
    }

    /**
     * Before the binding exists, the arguments are replaced by a new Bundle that holds only this
     * config.
     */
    fun updateConfig(config: EscortCartConfig) {
        if (hasBinding()) {
            bindConfig(config)
        } else {
            arguments = Bundle().apply { putParcelable("config", config) }
        }
    }

    private fun bindConfig(config: EscortCartConfig?) {
        cartConfig = config
        val context = requireContext()
        ImageLoader.loadUrlCallback(context, ResourceCache.getMapPath("escort_map_background.webp"), MapDrawableCallback(this))

        // A null config or any level other than HIGH or SPECIAL falls back to the lower map.
        val mapUrl = when (config?.level) {
            EscortCartType.HIGH -> ResourceCache.getMapPath("escort_map_high.webp")
            EscortCartType.SPECIAL -> ResourceCache.getMapPath("escort_map_superfine.webp")
            else -> ResourceCache.getMapPath("escort_map_lower.webp")
        }
        Glide.with(requireContext()).load(mapUrl)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // Same width-based scaling as the overlay, so the map and overlay line up in
                    // height.
                    bindView.mapImage.layoutParams = bindView.mapImage.layoutParams.let {
                        it.height = (resource.intrinsicHeight * (1f * ScreenUtils.getScreenWidth(requireContext()) / resource.intrinsicWidth)).toInt()
                        it
                    }
                    bindView.mapImage.setImageDrawable(resource)
                    // Posted so that the new image height has been laid out before the layers read
                    // mapImage's size.
                    bindView.mapImage.post {
                        bindView.animalLayer.setConfig(config ?: EscortCartConfig())
                        applyLayerSizes()
                        bindView.merchantLayer.setConfig(config ?: EscortCartConfig())
                        // Only a present, non-empty config shows the cart. Otherwise, both
                        // listeners are cleared so that callbacks from an earlier config cannot
                        // scroll the view.
                        if (config != null && !config.isEmpty()) {
                            // Keep the moving cart in view by scrolling ahead of it
                            bindView.layerEscortCart.setEscortCartMoveYListener {
                                // Scrolls once the cart's y passes the visible bottom minus a
                                // 200-unit margin. With height 2000, scrollY 500 and a margin of
                                // 600px, the threshold is 1900; a y of 2100 scrolls by 2100 - 2500
                                // + 600 = 200, leaving the cart 600px above the bottom.
                                if (it > bindView.noScrollView.height + bindView.noScrollView.scrollY - DimensionHelper.convertDimension(
                                        200
                                    )
                                ) {
                                    bindView.noScrollView.smoothScrollBy(
                                        0,
                                        it.toInt() - (bindView.noScrollView.height + bindView.noScrollView.scrollY)
                                                + DimensionHelper.convertDimension(200)
                                    )
                                }
                            }
                            // On each repeat of the path animation, the view jumps back so that
                            // the start point is centred again. A null level is passed as EMPTY.
                            bindView.layerEscortCart.setAnimatorRepeatListener {
                                Log.e("TAG", "setAnimatorRepeatListener")
                                bindView.noScrollView.scrollTo(
                                    0,
                                    MapScaler.scrollOffset(config.getStartPoint().y, bindView.mapImage.height, config.level ?: EscortCartType.EMPTY) - bindView.noScrollView.height / 2
                                )
                            }
                            // Subtracting half the viewport height places the start point's scaled
                            // offset in the middle of the screen.
                            bindView.noScrollView.scrollTo(
                                0,
                                MapScaler.scrollOffset(
                                        config.getStartPoint().y,
                                        bindView.mapImage.height,
                                        config.level
                                    ) -
                                        bindView.noScrollView.height / 2
                            )
                            bindView.layerEscortCart.visibility = View.VISIBLE
                            bindView.layerEscortCart.setEscortCartConfig(config)
                            // Only a positive blood value animates the cart along its path; zero
                            // or less stops it. Both are posted so that they run after the config
                            // set above is applied.
                            if (config.blood > 0)
                                bindView.layerEscortCart.post {
                                    bindView.layerEscortCart.startPathAnimation()
                                }
                            else
                                bindView.layerEscortCart.post {
                                    bindView.layerEscortCart.stopAnimation()
                                }
                        } else {
                            bindView.layerEscortCart.visibility = View.GONE
                            bindView.layerEscortCart.setEscortCartMoveYListener(null)
                            bindView.layerEscortCart.setAnimatorRepeatListener(null)
                        }
                    }
                }

                // Nothing is cached from the resource, so there is nothing to release here.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Hands the attack straight to the cart layer. It needs the binding, so it must only be called
     * while the view exists.
     */
    fun showAttack(attack: Quality, level: Int, animatorEnd: (() -> Unit)?) {
        bindView.layerEscortCart.attack(attack, level, animatorEnd)
    }

    /**
     * Opens a guide dialog anchored to the cart view, with 40/20 margins and the arrow pointing
     * up. Cancelling runs nextGuide to move to the following guide step; confirming does nothing.
     */
    fun showGuide(nextGuide: () -> Unit) {
        val context = requireContext()
        EscortGuideDialog.EscortGuideDialogBuilder(context)
            .setAnchorView(bindView.layerEscortCart.escortCartView)
            .setMargins(
                DimensionHelper.convertDimension(40),
                DimensionHelper.convertDimension(
                    20
                ),
                DimensionHelper.convertDimension(40),
                DimensionHelper.convertDimension(
                    20
                )
            )
            .setOnChangeShapeListener {
                it.setTipsText(
                    """
                    现在你的镖车正在受到魔法盾保护 
                    他人无法对你的镖车进行攻击～ 
                    24小时后 镖车将抵达目的地
                    即可获得押镖成功奖励！
                """.trimIndent()
                )
                    .setTipsPadding(
                        DimensionHelper.convertDimension(25),
                        DimensionHelper.convertDimension(18),
                        DimensionHelper.convertDimension(25),
                        DimensionHelper.convertDimension(18)
                    )
                    .setArrowDirection(Direction.UP)
            }
            .setCancelListener {
                nextGuide()
            }
            .setConfirmListener {

            }
            .build()
            .show()
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Stops the cart animation before the base class tears down, so the animator stops driving
        // the layer and its scroll listeners.
        bindView.layerEscortCart.stopAnimation()
        super.onDestroy()
    }
}
