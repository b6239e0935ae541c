/*
 * ViewPager adapter over a list of fragments with matching titles, which resumes only the current
 * fragment. It learns its ViewPager in startUpdate. From then on, adding a fragment or changing
 * the flag sets the offscreen page limit to the page count, or to 1 when disabled. setPrimaryItem
 * records the shown fragment for getCurrentFragment.
 */
package com.sx.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

open class FragmentPagerAdapter<F : Fragment> : androidx.fragment.app.FragmentPagerAdapter {
    private val fragments = mutableListOf<F>()
    /**
     * Kept index-aligned with fragments: addFragment always adds to both, and a missing title is
     * stored as empty text.
     */
    private val titles: MutableList<CharSequence> = mutableListOf<CharSequence>()
    private var viewPager: ViewPager? = null
    private var currentFragment: F? = null
    private var offscreenLimitEnabled = true

    constructor(fragmentManager: FragmentManager) : super(
        fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    )

    constructor(fragmentActivity: FragmentActivity) : this(fragmentActivity.supportFragmentManager)

    /**
     * 更新预加载数量
     */
    private fun updateOffscreenLimit() {
        viewPager ?: return
        // With the limit enabled every page stays alive; for example, 4 fragments give a limit of
        // 4.
        viewPager?.offscreenPageLimit = if (offscreenLimitEnabled) count else 1
    }

    @JvmOverloads
    fun addFragment(fragment: F, title: CharSequence? = null) {
        fragments.add(fragment)
        titles.add(title ?: "")
        // Until startUpdate has run there is no ViewPager, so adding only records the fragment,
        // and startUpdate applies the limit later.
        if (viewPager != null) {
            notifyDataSetChanged()
            viewPager?.offscreenPageLimit = if (offscreenLimitEnabled) count else 1
        }
    }

    fun getCurrentFragment(): F? {
        return currentFragment
    }

    fun setOffscreenLimitEnabled(offscreenLimitEnabled: Boolean) {
        this.offscreenLimitEnabled = offscreenLimitEnabled
        updateOffscreenLimit()
    }

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    /**
     * Ids come from the fragment's hashCode, so a page's id follows its fragment rather than its
     * position.
     */
    override fun getItemId(position: Int): Long =
        getItem(position).hashCode().toLong()

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        if (getCurrentFragment() !== `object`) {
            currentFragment = `object` as F?
        }
    }

    /**
     * 记录所属的ViewPager并更新预加载数量
     */
    override fun startUpdate(container: ViewGroup) {
        super.startUpdate(container)
        if (container is ViewPager) {
            viewPager = container
            updateOffscreenLimit()
        }
    }
}
