/*
 * Shows a dialog with two pages, experience and attack history, held in a ViewPager2 and switched
 * by two text tabs. The fragment list backs the pager adapter. Each tab click moves the pager and
 * updates the selected state and background of both tabs together.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mdescort.R
import com.sx.mdescort.mvvm.ui.fragment.AttackHistoryFragment
import com.sx.mdescort.mvvm.ui.fragment.ExperienceFragment
import tracker.ActivityTracker

class EscortExperienceDialog(context: Context) : EscortBaseDialog(context, 1) {

    private val pager by lazy { findViewById<ViewPager2>(R.id.experience_vp) }
    private val experienceTab by lazy { findViewById<TextView>(R.id.experience_tab_tv) }
    private val historyTab by lazy { findViewById<TextView>(R.id.history_tab_tv) }
    /**
     * Backing list for the adapter. Index 0 is the experience page and index 1 the attack history
     * page, which matches the setCurrentItem calls in the tab handlers.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun getLayoutId(): Int = R.layout.dialog_escort_experience

    override fun getTitle(): String = "经历"

    /**
     * Lazy, so the host activity is looked up when the pager is first configured. The cast
     * requires the current activity to be a FragmentActivity.
     */
    private val pageAdapter: FragmentStateAdapter by lazy {
        object : FragmentStateAdapter(ActivityTracker.currentActivity() as FragmentActivity) {
            /**
             * Returns the stored instance for the position rather than building a new one, so each
             * page is the fragment added in initRecyclerView.
             */
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // Pages are switched only through the tabs, swiping is disabled
        pager?.run {
            adapter = pageAdapter
            isUserInputEnabled = false
        }


        fragments.add(ExperienceFragment())
        fragments.add(AttackHistoryFragment())

        // The initial state matches page 0: the experience tab is selected and the history tab is
        // not.
        experienceTab?.let {
            it.isSelected = true
        }

        historyTab?.let {
            it.isSelected = false
        }


        experienceTab?.let {
            it.setBackgroundResource(R.drawable.bg_knapsack_tab_selected)
        }
        historyTab?.let {
            it.setBackgroundResource(R.drawable.bg_knapsack_tab_unselect)
        }




        // Each handler sets both tabs' selected state and background, so exactly one tab looks
        // selected after any click.
        experienceTab?.setOnThrottledClick {
            experienceTab?.let { it.isSelected = true }
            historyTab?.let { it.isSelected = false }

            pager?.setCurrentItem(0)
            experienceTab?.let { it.setBackgroundResource(R.drawable.bg_knapsack_tab_selected) }
             historyTab?.let { it.setBackgroundResource(R.drawable.bg_knapsack_tab_unselect) }
        }
        historyTab?.setOnThrottledClick {
            experienceTab?.let { it.isSelected = false }
            historyTab?.let { it.isSelected = true }

            pager?.setCurrentItem(1)
            experienceTab?.let { it.setBackgroundResource(R.drawable.bg_knapsack_tab_unselect) }
             historyTab?.let { it.setBackgroundResource(R.drawable.bg_knapsack_tab_selected) }
        }
    }


}
