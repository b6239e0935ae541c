/*
 * Tests the search page against the shared backend. openSearch brings up the backend, accepts
 * privacy, initialises the app, and builds the page from the intent its route started. One test
 * reads the hot-word list after forcing a layout. The other submits a search through the editor
 * action and checks the stored history JSON.
 */
package com.sx.mdsearch.mvvm.ui.activity

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.init.AppInitializer
import app.prefs.UserManager
import app.shop.type.MemberType
import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.mdsearch.R
import com.sx.mdsearch.widget.SearchEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import settings.AppVersionProvider

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    /** Opens the search page by its route, as the home tab's search box does. */
    private fun openSearch(): SearchActivity {
        // Evaluated only so that the shared backend exists before the app is initialised.
        TestBackend.server
        // Privacy is accepted first so that initApp takes the full initialisation path.
        UserManager.setAcceptedPrivacy(true)
        AppInitializer.create().initApp(RuntimeEnvironment.getApplication())
        RouteNavigator.instance.openSearch(MemberType.NORMAL).navigate()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }

    /**
     * Polls up to 50 times, 100 ms apart, for the adapter to hold items. It then measures the list
     * at 1080 px wide with a height of at most 1920 and lays it out, which creates the child
     * views. Each child is read as a TextView.
     */
    private fun titles(list: RecyclerView): List<String> {
        repeat(50) {
            ShadowLooper.idleMainLooper()
            if ((list.adapter?.itemCount ?: 0) > 0) return@repeat
            Thread.sleep(100)
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun hotWordsComeFromTheBackend() {
        TestBackend.server.addHotWord(1, "盲盒")
        TestBackend.server.addHotWord(1, "手办")
        // Only hot words of type 1 reach the page, in the order they were added, so the type-2
        // word is left out.
        TestBackend.server.addHotWord(2, "别家的词")
        val search = openSearch()
        assertEquals(listOf("盲盒", "手办"), titles(search.findViewById(R.id.rv_hot_search)))
    }

    @Test
    fun aSearchIsSavedInTheHistoryNewestLast() {
        // Searching a word that is already in the history moves it to the end: ["耳机","手机"] becomes
        // ["手机","耳机"].
        AppVersionProvider.saveHistoryJson("[\"耳机\",\"手机\"]")
        val search = openSearch()
        val input = search.findViewById<SearchEditText>(R.id.et_input)
        input.setText("耳机")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("[\"手机\",\"耳机\"]", AppVersionProvider.loadHistoryJson())
        // The search leaves the submitted word in the input.
        assertEquals("耳机", search.findViewById<SearchEditText>(R.id.et_input).text.toString())
    }
}
