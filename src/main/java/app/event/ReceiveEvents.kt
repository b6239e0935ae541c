/*
 * Builds a receive FragmentAction with a new bundle that holds the fragment position under the
 * "key_position" key.
 */
package app.event

import android.os.Bundle
import action.ReceiveAction
import com.sx.core.base.FragmentAction

/**
 * @Describe  ReceiveEvents事件类
 */
object ReceiveEvents {

    fun buildReceiveEvent(fragmentPosition: Int): FragmentAction {
        val fromBundle = Bundle()
        fromBundle.putInt("key_position", fragmentPosition)
        return FragmentAction(ReceiveAction.RECEIVE.action, fromBundle)
    }
}
