/*
 * Binds an SxTabLayout to a three-page ViewPager2 with blank pages, making one TabItem per title.
 * It checks that each tab's custom view carries its title, and that clicking a tab moves the pager
 * and moves the indicator line to that tab. The context is wrapped in a MaterialComponents theme
 * because the material TabLayout inside refuses to inflate without one.
 */
package com.sx.ui.tablayout

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager2.widget.ViewPager2
import com.sx.ui.R
import model.TabItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SxTabLayoutTest {

    @Test
    fun tappingATabSwitchesThePager() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val pager = ViewPager2(context)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

            override fun getItemCount() = 3
        }
        val tabs = SxTabLayout(context)
        val titles = listOf("全部", "待付款", "已付款")
        // Titles map to tabs in list order, so tab index 2 holds the third title checked below.
        tabs.bindViewPager(titles.map { TabItem().apply { title = it } }, pager)

        val third = tabs.tabLayout.getTabAt(2)!!
        assertEquals("已付款", third.customView!!.findViewById<TextView>(R.id.tv_tab_text).text.toString())
        // Clicking the tab's own view selects it, and the binding turns that selection into a
        // pager move.
        third.view.performClick()

        assertEquals(2, pager.currentItem)
        // The selected tab's line is VISIBLE and the others are INVISIBLE, not GONE, so each tab
        // keeps the line's space.
        assertEquals(View.VISIBLE, third.customView!!.findViewById<View>(R.id.v_tab_line).visibility)
        assertEquals(View.INVISIBLE, tabs.tabLayout.getTabAt(0)!!.customView!!.findViewById<View>(R.id.v_tab_line).visibility)
    }
}
