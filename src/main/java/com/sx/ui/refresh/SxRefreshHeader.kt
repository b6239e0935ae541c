/*
 * Refresh header view that loops a level animation on an image while loading. It drops the image
 * back to level 1 when loading completes or the header resets.
 */
package com.sx.ui.refresh

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.sx.ui.R

class SxRefreshHeader(context: Context, attributeSet: AttributeSet?) :FrameLayout(context,attributeSet),RefreshHeader{

    private var levelImage: LevelImageView? = null
    private var animator: ObjectAnimator? = null

    init {
        inflate(context, R.layout.view_sx_header,this)
        levelImage = findViewById(R.id.level_iv)
        // Steps imageLevel linearly from 1 to 40 over 800 ms and restarts forever, until complete
        // or reset cancels it.
        animator = ObjectAnimator.ofInt(levelImage,"imageLevel",1,40)
        animator?.repeatCount = ObjectAnimator.INFINITE
        animator?.interpolator = LinearInterpolator()
        animator?.repeatMode = ObjectAnimator.RESTART
        animator?.duration = 800
    }

    /**
     * Pulling only writes a debug log; the image is left untouched.
     */
    override fun onPull() {
        Log.d("TAG","pull===========")
    }

    override fun startRefresh() {
        animator?.start()
    }

    /**
     * complete and reset do the same thing: stop the loop and show level 1, so a later
     * startRefresh begins from the first frame.
     */
    override fun complete() {
        animator?.cancel()
        levelImage?.setImageLevel(1)
    }

    override fun reset() {
        animator?.cancel()
        levelImage?.setImageLevel(1)
    }

    override fun onMove(offset: Float, distance: Float, overDistance: Float, isPullingDown: Boolean, state: RefreshState?) {
    }

}
