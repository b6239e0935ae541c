/*
 * A player cover that shows a cover image over the video and hides itself when either of two
 * player events arrives or its play button is tapped. onBind looks up both image views, makes this
 * class the play button's click listener, and registers dataListener on the group value store. The
 * listener is registered only after the views are found, because its updates draw into coverIV. A
 * "key_data" update loads the data source's cover image, or a frame from its data when there is no
 * cover. A "key_cover_show" update shows the cover again.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import app.imageloader.ImageLoader
import com.kk.taurus.playerbase.entity.DataSource
import com.sx.mutimedia.R
import com.kk.taurus.playerbase.cover.BaseCover
import com.kk.taurus.playerbase.cover.DataStore

/**
 * Description: 覆盖层 - 封面
 */
class CoverLayer(context: Context): BaseCover(context), View.OnClickListener {

    private var dataSource: DataSource? = null
    private lateinit var playIV: ImageView
    private lateinit var coverIV: ImageView

    protected override fun createCoverView(context: Context?): View {
        return View.inflate(context, R.layout.layout_cover_cover, null)
    }

    override fun onErrorEvent(i: Int, bundle: Bundle?) {}

    override fun onReceiverEvent(i: Int, bundle: Bundle?) {}

    /**
     * Both listed codes hide the cover. Every other code is ignored.
     */
    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            -99015, -99001 -> applyCoverVisibility(
                false
            )
        }
    }

    override fun onBind() {
        super.onBind()
        coverIV = findViewById(R.id.cover_iv)
        playIV = findViewById(R.id.play_iv)
        playIV.setOnClickListener(this)
        getGroupValue().registerListener(dataListener)
    }

    override fun onClick(view: View?) {
        // Sends event code -102 with an empty bundle to the rest of the group, then hides this
        // cover.
        sendEvent(-102, Bundle())
        applyCoverVisibility(false)
    }

    private fun applyCoverVisibility(visible: Boolean) {
        setCoverVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * filterKeys limits the updates this listener receives to these two keys.
     */
    private val dataListener: DataStore.DataListener = object : DataStore.DataListener {

        override fun filterKeys(): Array<String> {
            return arrayOf("key_data", "key_cover_show")
        }

        override fun onValueUpdate(key: String?, value: Any?) {
            when (key) {
                "key_data" -> {
                    // Reads the value back from the group store instead of using the value
                    // parameter. A missing entry leaves dataSource null.
                    dataSource = getGroupValue().get("key_data") as DataSource?

                    if (dataSource?.getCover()?.isNotEmpty() == true) {
                        // The empty-string fallback only satisfies the parameter type, since this
                        // branch runs only when the cover is non-empty.
                        ImageLoader.loadCenterCropRounded(coverIV, dataSource?.getCover() ?: "", 4)
                    } else {
                        Log.d("TAG", "cover.isempty")
                        // Also runs when dataSource is null, in which case null data is passed to
                        // loadFrame.
                        ImageLoader.loadFrame(coverIV, dataSource?.getData(), 0L)
                    }
                }
                "key_cover_show" -> applyCoverVisibility(true)
            }
        }
    }

    /**
     * levelOf(1) here, while ReplayCoverLayer uses levelOf(20).
     */
    override fun getCoverLevel(): Int {
        return levelOf(1)
    }
}
