/*
 * Plays an attack sequence in a non-cancelable dialog and then closes it. onCreate sorts
 * attackSettings by hurtHp, picks a damage-tier GIF for attackedHp, and loads the main cart GIF
 * chosen by DartsImageResolver from three HP values. When the main GIF reports its start, the tier
 * GIF is shown and played. When it reports finished, the tier GIF is paused and a minus-HP label
 * animates. The end of that animation calls onDismiss and then dismisses.
 */
package com.sx.mdescort.mvvm.ui.dialog

import anim.AnimationStyles
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.sx.core.consts.ImageUrlHelper
import com.sx.mdescort.R
import com.sx.mdescort.bean.AttackResult
import com.sx.mdescort.bean.UserDoingCarriageBean
import com.sx.mdescort.utils.GifLoader
import escort.DartsImageResolver
import escort.EscortCartType
import pl.droidsonroids.gif.GifDrawable
import java.io.File

/**
 * 攻击动画弹窗（飙血动画 + GIF 播放）
 * 动画播放完成后回调
 */
class AttackAnimationDialog(
    context: Context,
    private val escortType: EscortCartType,
    private val attackSettings: MutableList<UserDoingCarriageBean.AttackSetting>?,
    private val attackResult: AttackResult?,
    private val onDismiss: () -> Unit,
) : AppCompatDialog(context) {

    /**
     * 控制GIF播放状态
     * @param isPlay 0表示播放，其他值表示停止
     */
    private fun controlGif(
        isPlay: Int,
        gifIv: ImageView?,
        loopNum: Int = -1,
    ) {
        // A null view, or a drawable that is not a GifDrawable, makes every call below a no-op.
        val gifDrawable = gifIv?.drawable as? GifDrawable
        if (isPlay == 0) {
            gifDrawable?.start()
        } else {
            // Only a non-negative loopNum rewinds to the first frame before stopping; the default
            // -1 freezes the current frame, which is how onGifFinished pauses it.
            if (loopNum >= 0) {
                gifDrawable?.seekToFrame(0)
            }
            gifDrawable?.stop()
        }
    }

    private fun loadAttackGif(gifIv: ImageView?) {
        // 边界处理：防止设置数据为空导致的崩溃
        val settings = attackSettings
        // Indices 0 to 5 are read below, so fewer than six settings skip the tier GIF and leave
        // its view without a drawable.
        if (settings == null || settings.size < 6) {
            return
        }
        val attackedHp = attackResult?.attackedHp
        // Settings are ascending by hurtHp here, so index 0 is the lowest tier and 5 the highest;
        // checks run top to bottom, so max wins ties, and an unmatched value also gets max.
        // Example: hurtHp 0,10,20,30,40,50 with attackedHp 30 gives strong.
        val imgRes =
            when {
                attackedHp == settings[5]?.hurtHp -> R.drawable.gif_escort_attack_max

                attackedHp == settings[0]?.hurtHp -> R.drawable.gif_escort_attack_none

                attackedHp == settings[1]?.hurtHp || attackedHp == settings[2]?.hurtHp ->
                    R.drawable.gif_escort_attack_common

                attackedHp == settings[3]?.hurtHp || attackedHp == settings[4]?.hurtHp ->
                    R.drawable.gif_escort_attack_strong

                else -> R.drawable.gif_escort_attack_max
            }
        // downloadOnly fetches the resource as a File so the listener can build a GifDrawable from
        // it; preload starts the request without a view target.
        Glide
            .with(context)
            .downloadOnly()
            .load(imgRes)
            .listener(GifLoadListener(gifIv, this))
            .preload()
    }

    // GIF 文件下载完成后设置到 ImageView 并停止播放
    private class GifLoadListener(
        private val imageView: ImageView?,
        private val dialog: AttackAnimationDialog,
    ) : RequestListener<File> {
        override fun onResourceReady(
            resource: File?,
            model: Any?,
            target: Target<File>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            // The GIF is installed rewound to frame 0 and stopped, so it stays still until
            // onGifStarted starts it.
            resource?.also {
                imageView?.setImageDrawable(GifDrawable(it))
                // 停止GIF动画
                dialog.controlGif(1, imageView, 0)
            }
            return false
        }

        /**
         * A failed load is not handled here, so the tier view keeps no GIF, and the later play and
         * pause calls on it do nothing.
         */
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<File>?,
            isFirstResource: Boolean,
        ): Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_attack_animation)
        // Because cancel is off, the dialog closes only through the end of the blood animation.
        setCancelable(false) // 不可取消
        window?.setWindowAnimations(AnimationStyles.dialogAnimStyle()) // 设置窗口动画

        // 根据血量升序排序
        attackSettings?.sortWith(SettingComparator())

        val bloodTv: TextView? = findViewById(R.id.blood_tv)
        val gifIv: ImageView? = findViewById(R.id.gif_iv)
        val attackGifIv: ImageView? = findViewById(R.id.attack_gif_iv)
        bloodTv?.visibility = View.GONE
        attackGifIv?.visibility = View.GONE
        val haveBlood = attackResult?.initHp ?: 0
        val remainingBlood = attackResult?.beforeAttackHp ?: 0
        val currentBlood = attackResult?.attackedHp ?: 0
        val sourceUrl =
            DartsImageResolver.getDartsImage(
                escortType,
                haveBlood,
                remainingBlood,
                currentBlood,
            )
        // Prefixes the damage with a minus sign, so an attackedHp of 30 shows -30.
        bloodTv?.text = "-${attackResult?.attackedHp}"

        // 动态加载攻击GIF
        loadAttackGif(attackGifIv)
        GifLoader.loadGif(
            context,
            ImageUrlHelper.build(sourceUrl),
            gifIv,
            1,
            object : GifLoader.GifLoadCallback {
                override fun onGifFinished() {
                    // 加载扣血动画
                    val translateInAnim: Animation =
                        AnimationUtils.loadAnimation(context, R.anim.anim_attack_blood)
                    // 设置监听器
                    translateInAnim.setAnimationListener(AnimationEndListener(bloodTv, this@AttackAnimationDialog))
                    bloodTv?.visibility = View.VISIBLE
                    // 暂停GIF动画
                    controlGif(1, attackGifIv)
                    // 开始动画
                    bloodTv?.startAnimation(translateInAnim)
                }

                override fun onGifStarted() {
                    attackGifIv?.visibility = View.VISIBLE
                    // 开始播放GIF动画
                    controlGif(0, attackGifIv)
                }
            },
        )
    }

    /**
     * compareValues orders a null hurtHp before any number, so such settings take the lowest
     * indices.
     */
    class SettingComparator : Comparator<UserDoingCarriageBean.AttackSetting> {
        override fun compare(
            o1: UserDoingCarriageBean.AttackSetting,
            o2: UserDoingCarriageBean.AttackSetting,
        ): Int = compareValues(o1.hurtHp, o2.hurtHp)
    }

    // 扣血动画结束后回调并关闭弹窗
    private class AnimationEndListener(
        private val textView: TextView?,
        private val dialog: AttackAnimationDialog,
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            textView?.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animation?) {
            // 结束动画
            textView?.visibility = View.GONE
            // The callback runs before dismiss.
            dialog.onDismiss()
            dialog.dismiss()
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }
}
