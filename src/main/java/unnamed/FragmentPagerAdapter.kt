/*
 * A pager adapter that keeps fragments and titles in two parallel lists. addFragment always
 * appends one entry to each list, so index i in one list matches index i in the other. The adapter
 * learns its ViewPager only through startUpdate. From then on it sets the pager's offscreen page
 * limit to the page count when keepAllPages is true, or to 1 otherwise. Before that, adding pages
 * or changing the flag touches no pager. setPrimaryItem records the fragment being shown so that
 * getPrimaryItem can return it. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current
 * page's fragment is resumed.
 */
package unnamed

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

open class FragmentPagerAdapter<F : Fragment>(manager: FragmentManager) :
    androidx.fragment.app.FragmentPagerAdapter(
        manager,
        androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

    private val fragments = mutableListOf<F>()
    private val titles = mutableListOf<CharSequence>()

    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager)

    private var primaryItem: F? = null

    private var viewPager: ViewPager? = null

    private var keepAllPages: Boolean = true

    @JvmOverloads
    open fun addFragment(fragment: F, title: CharSequence? = null) {
        fragments.add(fragment)
        // A null title is stored as "" to keep both lists the same length, so getPageTitle returns
        // non-null for any stored index.
        titles.add(title ?: "")
        // Without an attached pager, nothing is notified.
        if (viewPager != null) {
            notifyDataSetChanged()
            // With keepAllPages and 4 fragments, the limit becomes 4.
            viewPager?.offscreenPageLimit = if (keepAllPages) count else 1
        }
    }

    open fun getPrimaryItem(): F? {
        return primaryItem
    }

    open fun setKeepAllPages(keepAllPages: Boolean) {
        this.keepAllPages = keepAllPages
        updateOffscreenLimit()
    }

    private fun updateOffscreenLimit() {
        viewPager ?: return
        viewPager?.offscreenPageLimit = if (keepAllPages) count else 1
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): F {
        return fragments[position]
    }

    /**
     * The base class uses this id to find a fragment it has already added. Here the id is derived
     * from the fragment's hashCode.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        // Reassigns only when a different object becomes primary.
        if (getPrimaryItem() !== obj) primaryItem = obj as F
    }

    override fun startUpdate(container: ViewGroup) {
        super.startUpdate(container)
        // Only ViewPager containers are remembered. Any other container leaves viewPager
        // unchanged.
        if (container is ViewPager) {
            viewPager = container
            updateOffscreenLimit()
        }
    }
}
