/*
 * Builds FragmentAction objects for search screens. One is a bare refresh action; the other is a
 * search action carrying the keyword.
 */
package app.event

import android.os.Bundle
import action.ActionType
import com.sx.core.base.FragmentAction

/**
 * @Describe  SearchEvents事件类
 */
object SearchEvents {

    fun refreshEvent(): FragmentAction{
        val fragmentAction = FragmentAction(ActionType.REFRESH.action)
        return fragmentAction
    }

    fun searchEvent(keyword: String): FragmentAction{
        val fromBundle = Bundle()
        // The keyword is stored under the "keyword" key.
        fromBundle.putString("keyword", keyword)
        return FragmentAction(ActionType.SEARCH.action, fromBundle)
    }
}
