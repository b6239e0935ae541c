/*
 * Builds FragmentAction objects carrying the list's empty or refresh action code. Only the refresh
 * one carries an optional bundle.
 */
package app.event

import android.os.Bundle
import action.ListAction
import com.sx.core.base.FragmentAction

/**
 * @Describe  ListEvents事件类
 */
object ListEvents {

    fun emptyEvent(): FragmentAction {
        return FragmentAction(ListAction.EMPTY.action)
    }

    fun refreshEvent(bundle: Bundle?): FragmentAction {
        return FragmentAction(ListAction.REFRESH.action, bundle)
    }
}
