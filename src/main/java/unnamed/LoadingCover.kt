/*
 * Shows or hides a loading indicator in response to receiver and player events. A request to hide
 * it is overridden while the player reports buffering.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import com.sx.mutimedia.R
import com.kk.taurus.playerbase.cover.BaseCover
import com.kk.taurus.playerbase.player.VideoPlayer

class LoadingCover(context: Context) : BaseCover(context) {

    override fun getCoverLevel(): Int = coverLevelOrDefault(1)

    /**
     * Listed codes hide or show the indicator; any other code leaves it unchanged.
     */
    override fun onReceiverEvent(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            -99052,
            -99015,
            -99014,
            -99011,
            -99007 -> setLoadingVisible(false)

            -99050,
            -99013,
            -99010,
            -99001 ->
                setLoadingVisible(true)
        }
    }

    /**
     * Every player event asks to hide the indicator, so it stays only while buffering.
     */
    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
        setLoadingVisible(false)
    }

    override fun onPlayerAttached() {
        super.onPlayerAttached()
        // On attach, the indicator follows isBuffering only when the player's state is outside the
        // excluded set in isLoadingState; otherwise visibility stays as it was.
        player?.takeIf { isLoadingState(it) }?.also { setLoadingVisible(it.isBuffering()) }
    }

    override fun createCoverView(context: Context?): View = View.inflate(context, R.layout.layout_cover_loading, null)

    // Shown when requested or while the player is buffering
    private fun setLoadingVisible(visible: Boolean) = setCoverVisibility(
        if (visible || player?.isBuffering() == true) View.VISIBLE else View.GONE
    )

    private fun isLoadingState(player: VideoPlayer): Boolean {
        val state = player.getState()
        return state != -2 && state != -1 && state != 0 && state != 1 && state != 5
    }

    override fun onErrorEvent(eventCode: Int, bundle: Bundle?) {
    }

}
