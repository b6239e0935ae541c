/*
 * Shows a top-anchored dialog that loads rule HTML over the network and reveals it by animating
 * the content view's height from 0 up to a width-derived maximum over two seconds. Closing plays
 * the same animation in reverse and dismisses only when it ends. maxHeight is the state both
 * directions share: it is reset once the content has been laid out, so closing before a successful
 * load collapses from the initial value.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.DimensionHelper
import com.sx.core.ktx.setThrottledClickListener
import com.sx.core.network.RequestLauncher
import com.sx.mdescort.api.EscortApi2
import com.sx.mdescort.bean.EscortRuleBean
import com.sx.mdescort.databinding.DialogEscortRuleBinding

class EscortRuleDialog(context: Context):BaseDialog.BaseDialogBuilder<EscortRuleDialog>(context) {

    private val binding = DialogEscortRuleBinding.inflate(LayoutInflater.from(context))

    private val api by lazy { EscortApi2() }

    /**
     * Initial height bound, replaced once loaded content has a measured width.
     */
    private var maxHeight = DimensionHelper.convertDimension(500)

    init {
        setContentView(binding.root)

        // Back press and outside taps cannot dismiss, so closing goes through the close button's
        // collapse animation.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setGravity(Gravity.TOP)
        setAnimationStyle(-1)
        // The request starts during construction, and its success callback starts the opening
        // animation.
        loadRule()

        //关闭
        binding.closeIv.setThrottledClickListener {
            startAnimation(true)
        }
    }

    private fun loadRule(){

        RequestLauncher.launchRequest<EscortRuleBean>(
            requestBlock = {
                api.getEscortRule()
            }
        ){
            this.onSuccess {
                // A null bean or null paramValue renders as empty text.
                binding.contentTv.text = Html.fromHtml(it?.paramValue ?: "", Html.FROM_HTML_MODE_LEGACY)
                // Posting waits for layout, so contentView.width is measured rather than possibly
                // 0.
                binding.contentView.post{
                    // Height follows width by a fixed ratio, e.g. a width of 340 px gives 542.
                    maxHeight = (binding.contentView.width * 1.5941176470588236).toInt()
                    startAnimation(false)
                }
            }
        }
    }

    /**
     * With isClose true, the height goes from maxHeight to 0, the close button hides at start and
     * the dialog dismisses at end. With false, it goes from 0 to maxHeight and the button shows at
     * end.
     */
    private fun startAnimation(isClose:Boolean){
        //默认两秒
        val animator = ValueAnimator.ofInt(if(isClose) maxHeight else 0, if(!isClose) maxHeight else 0)
        Log.e("startAnimation",maxHeight.toString())
        animator.addUpdateListener {
            updateHeight(it)
        }

        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator?) {
                if(isClose){
                    binding.closeIv.visibility = View.GONE
                }
            }

            override fun onAnimationEnd(animator: Animator?) {
                if(isClose){
                    dismiss()
                }else{
                    binding.closeIv.visibility = View.VISIBLE
                }
            }

            override fun onAnimationCancel(animator: Animator?) {

            }

            override fun onAnimationRepeat(animator: Animator?) {

            }

        })
        animator.duration = 2000L
        animator.start()
    }

    /**
     * 动态改变高度
     */
    private fun updateHeight(animator: ValueAnimator) {
        // Null layoutParams skips the assignment, though requestLayout still runs.
        binding.contentView.layoutParams?.height  = animator.animatedValue as Int
        binding.contentView.requestLayout()
    }
}
