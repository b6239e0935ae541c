/*
 * Checks the inflate2 extension on ViewGroup. The group supplies the layout params, so the view
 * gets FrameLayout.LayoutParams, but the view is neither attached to nor added to the group.
 */
package ui.view

import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewGroupExtTest {

    @Test
    fun inflatesWithTheGroupsLayoutParamsButLeavesAddingToTheCaller() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val view = parent.inflate2(android.R.layout.simple_list_item_1)
        assertNull(view.parent)
        assertEquals(0, parent.childCount)
        assertTrue(view.layoutParams is FrameLayout.LayoutParams)
    }
}
