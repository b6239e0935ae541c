/*
 * A player cover that shows a replay button on one player event code and hides on two others, the
 * same two that hide CoverLayer. Every visibility change is also written to the group value store
 * under "complete_show". Tapping the replay view requests a replay with an empty bundle and hides
 * the cover.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.sx.mutimedia.R
import com.kk.taurus.playerbase.cover.BaseCover

/**
 * Description: 覆盖层 - 重播
 */
class ReplayCoverLayer(context: Context) : BaseCover(context), View.OnClickListener {

    private lateinit var replayIV: ImageView
    protected override fun createCoverView(context: Context?): View {
        return View.inflate(context, R.layout.layout_cover_complete, null)
    }

    override fun onErrorEvent(i: Int, bundle: Bundle?) {}

    override fun onReceiverEvent(i: Int, bundle: Bundle?) {}

    /**
     * -99016 shows the cover, and -99015 or -99001 hides it. Any other code is ignored.
     */
    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            -99016 -> updateCompleteVisibility(true)
            -99015, -99001 -> updateCompleteVisibility(
                false
            )
        }
    }

    override fun onBind() {
        super.onBind()
        // The view is looked up after super.onBind, then wired to this class's onClick.
        replayIV = findViewById(R.id.replay_iv)
        replayIV.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        val bundle: Bundle = Bundle()
        requestReplay(bundle)
        updateCompleteVisibility(false)
    }

    private fun updateCompleteVisibility(visible: Boolean) {
        setCoverVisibility(if (visible) View.VISIBLE else View.GONE)
        // Writing the flag together with the visibility keeps "complete_show" equal to the cover's
        // shown state for other receivers.
        getGroupValue().putBoolean("complete_show", visible)
    }

    /**
     * Level 20, compared with levelOf(1) in CoverLayer.
     */
    override fun getCoverLevel(): Int {
        return levelOf(20)
    }
}
