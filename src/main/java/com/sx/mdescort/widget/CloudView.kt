/*
 * A full-size overlay closes two cloud images over the screen, shows a loading gif half a second
 * after they close, and opens them again to hide itself. show() closes the clouds and marks them
 * covered once closed. runWhenCovered() opens them at once if they are covered, or else stores one
 * pending action that show()'s close callback runs. A main-looper handler posts the gif through
 * message 1, which animateOpen() cancels. When the open animation ends, its listener runs the
 * caller's callback, clears the gif and sets the whole view GONE.
 */
package com.sx.mdescort.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.sx.mdescort.R
import com.sx.mdescort.databinding.ViewCloudBinding

class CloudView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the cloud views become children of this layout. The
     * nested handler and listener reach them through this field.
     */
    private val binding = ViewCloudBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Bound to the main looper, so the delayed gif post from animateClose changes views on the UI
     * thread.
     */
    private val loadingHandler = LoadingHandler(context, this, Looper.getMainLooper())
    init {
        setOnClickListener(this::onViewClicked)
    }

    /**
     * Only the left image gets a listener, so the callback and the 500 ms gif post follow the left
     * animation. Without animation, both happen at once. Both clouds are set VISIBLE right away in
     * either case.
     */
    fun animateClose(animate: Boolean = true, onEnd: (() -> Unit)? = null) {
        if (animate) {
            binding.ivCloudLeft.animation =
                AnimationUtils.loadAnimation(this.context, R.anim.anim_cloud_left_close)
            binding.ivCloudRight.animation =
                AnimationUtils.loadAnimation(this.context, R.anim.anim_cloud_right_close)
            binding.ivCloudLeft.animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: android.view.animation.Animation?) {}
                override fun onAnimationEnd(animation: android.view.animation.Animation?) {
                    loadingHandler.sendEmptyMessageDelayed(1, 500)
                    onEnd?.invoke()

                }

                override fun onAnimationRepeat(animation: android.view.animation.Animation?) {}

            })
        } else {
            loadingHandler.sendEmptyMessageDelayed(1, 500)
            onEnd?.invoke()
        }
        binding.ivCloudLeft.visibility = VISIBLE
        binding.ivCloudRight.visibility = VISIBLE
    }


    /**
     * True only from show()'s close callback until the next runWhenCovered. It stops an open from
     * starting before the clouds have closed.
     */
    private var covered = false
    /**
     * Holds at most one pending action, so a second call made before covering replaces the first.
     */
    private var afterCover: (() -> Unit)? = null

    /**
     * Covers the screen and runs onCovered once the clouds have closed; a locking cloud takes the
     * touches meanwhile.
     */
    fun show(lock: Boolean, onCovered: () -> Unit) {
        // The init click listener made the view clickable. With lock false, touches pass to the
        // views underneath; with lock true, this view takes them.
        isClickable = lock
        // Reset so that a runWhenCovered call made during the close animation is deferred instead
        // of opening early.
        covered = false
        animateClose(true) {
            covered = true
            onCovered()
            // Cleared before the call, so runWhenCovered sees covered as true and opens at once
            // instead of storing the action again.
            afterCover?.let { afterCover = null; runWhenCovered(it) }
        }
    }

    /** Opens the clouds once they have covered the screen (at once if they have) and then runs function. */
    fun runWhenCovered(function: () -> Unit) {
        if (!covered) {
            afterCover = function
            return
        }
        // Cleared so that a further call made while opening is stored for the next show() instead
        // of opening again.
        covered = false
        animateOpen(function)
    }

    fun isCloudShown(): Boolean {
        // Checks the left image only. It stays VISIBLE from animateClose until animateOpen hides
        // it.
        return binding.ivCloudLeft.visibility == View.VISIBLE
    }


    fun animateOpen(onEnd: (()->Unit)?) {
        // Cancels a gif post that is still within its 500 ms delay, so the gif cannot appear after
        // opening starts.
        loadingHandler.removeMessages(1)
        if (binding.ivLoading.visibility == VISIBLE){
            binding.ivLoading.visibility = GONE
        }
        binding.ivCloudLeft.animation =
            AnimationUtils.loadAnimation(this.context, R.anim.anim_cloud_left_open)
        binding.ivCloudRight.animation =
            AnimationUtils.loadAnimation(this.context, R.anim.anim_cloud_right_open)
        binding.ivCloudLeft.animation.setAnimationListener(HideAnimationListener(onEnd, this))
        binding.ivLoading.visibility = GONE
        binding.ivCloudLeft.visibility = GONE
        binding.ivCloudRight.visibility = GONE
    }

    private fun onViewClicked(view: View) {

    }

    // Any message shows the loading gif over the closed clouds.
    private class LoadingHandler(
        private val context: Context,
        private val cloudView: CloudView,
        looper: Looper
    ) :
        Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The gif stays loaded until HideAnimationListener clears the image when the clouds
            // open.
            Glide.with(context).asGif().load(R.drawable.escort_icon_cloud_loading)
                .into(cloudView.binding.ivLoading)
            cloudView.binding.ivLoading.visibility = VISIBLE
        }
    }

    private class HideAnimationListener(
        val onEnd: (() -> Unit)?,
        val cloudView: CloudView
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: android.view.animation.Animation?) {

        }

        override fun onAnimationEnd(animation: android.view.animation.Animation?) {
            // The callback runs before the gif is cleared and the view is hidden, so it still sees
            // this view as visible.
            onEnd?.invoke()
            cloudView.binding.ivLoading.setImageDrawable(null)
            cloudView.visibility = GONE
        }

        override fun onAnimationRepeat(animation: android.view.animation.Animation?) {

        }
    }
}
