/*
 * Shows the box draw records in a dialog anchored to the bottom of the screen, as wide as the
 * screen, which only its close view can dismiss. The Builder's init inflates the binding,
 * configures the dialog, then calls initTabs before wiring the close click. initTabs fills the
 * shared fragments list with five ExtractRecordFragment pages and hands it to PagerAdapter. It
 * then links the tab strip to the ViewPager2 through TabLayoutMediator and restyles tabs as they
 * are selected. Tab titles and pages are matched purely by index, so both lists must keep the same
 * order and length.
 */
package com.sx.mdlottery.mvvm.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sx.baseui.widget.shape.view.ShapeView
import com.sx.core.base.BaseDialog
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mdlottery.R
import com.sx.mdlottery.databinding.DialogExtractBoxRecordBinding
import com.sx.mdlottery.mvvm.ui.fragment.ExtractRecordFragment
import screen.ScreenUtils
import receive.ReceiveStatus

class ExtractBoxRecordDialog {
    class Builder(context: Context) : BaseDialog.BaseDialogBuilder<Builder>(context) {
        private var binding: DialogExtractBoxRecordBinding =
            DialogExtractBoxRecordBinding.inflate(LayoutInflater.from(context))
        /**
         * Filled once in initTabs and read by PagerAdapter for both the page count and each page.
         * Index i here must be the page for tabTitles[i].
         */
        private val fragments: MutableList<Fragment> = mutableListOf()

        init {
            setContentView(binding.root)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(context))
            initTabs()
            binding.closeIv.setOnThrottledClick {
                dismiss()
            }
        }

        private fun initTabs() {
            // Five titles, one per fragment added below. The mediator callback indexes this list
            // by page position, so adding a page means adding a title at the same index.
            val tabTitles = mutableListOf("全部", "待确认", "待领取", "已领取", "已回收")
            tabTitles.forEach { title ->
                val customView = binding.tabLayout.newTab()
                val tabView = LayoutInflater.from(context).inflate(R.layout.view_record_tab, null)
                val tvTabText = tabView?.findViewById<TextView>(R.id.tv_tab_text)
                tvTabText?.text = title
                customView.customView = tabView
                binding.tabLayout.addTab(customView)
            }
            // The first page passes null as its status filter. Each later page passes the status
            // value of one ReceiveStatus entry, in the same order as the titles.
            fragments.add(ExtractRecordFragment(null))
            fragments.add(ExtractRecordFragment(ReceiveStatus.WAIT_CONFIRM.status))
            fragments.add(ExtractRecordFragment(ReceiveStatus.WAIT_GET.status))
            fragments.add(ExtractRecordFragment(ReceiveStatus.GETED.status))
            fragments.add(ExtractRecordFragment(ReceiveStatus.RECYCLED.status))
            // The cast throws ClassCastException unless the builder's context is a
            // FragmentActivity, because FragmentStateAdapter needs an activity to host the pages.
            val pagerAdapter = PagerAdapter((context as FragmentActivity))
            binding.recordVp.adapter = pagerAdapter
            // The two true arguments enable auto-refresh and smooth scrolling. attach() creates
            // one tab per adapter page and runs this callback for each, giving every tab a fresh
            // custom view with its title.
            TabLayoutMediator(binding.tabLayout, binding.recordVp, true, true) { tab, position ->
                val tabView = LayoutInflater.from(context).inflate(R.layout.view_record_tab, null)
                tabView.findViewById<TextView>(R.id.tv_tab_text).text = tabTitles[position]
                // Only position 0 gets the highlight colour here, because it is the page selected
                // when the dialog opens. Later changes are handled by the selection listener.
                if (position == 0) {
                    tabView.findViewById<TextView>(R.id.tv_tab_text)
                        .setTextColor(ContextCompat.getColor(context, R.color.color_eae6d5))
                }
                tab.customView?.findViewById<ShapeView>(R.id.v_tab_line)?.visibility =
                    if (position == 0) View.VISIBLE else View.GONE
                tab.customView = tabView
            }.attach()
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Inflates the tab layout if a tab has no custom view yet, so the text and
                    // line lookups below have views to find.
                    if (tab?.customView == null) {
                        tab?.setCustomView(R.layout.view_record_tab)
                    }
                    // A selected tab gets the highlight colour and a visible underline view.
                    // onTabUnselected reverses both with the grey colour and GONE.
                    tab?.customView?.findViewById<TextView>(R.id.tv_tab_text)
                        ?.setTextColor(ContextCompat.getColor(context, R.color.color_eae6d5))
                    tab?.customView?.findViewById<ShapeView>(R.id.v_tab_line)?.visibility =
                        View.VISIBLE
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab?.customView == null) {
                        tab?.setCustomView(R.layout.view_record_tab)
                    }
                    tab?.customView?.findViewById<TextView>(R.id.tv_tab_text)
                        ?.setTextColor(ContextCompat.getColor(context, R.color.color_747472))
                    tab?.customView?.findViewById<ShapeView>(R.id.v_tab_line)?.visibility =
                        View.GONE
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }

        /**
         * Serves the prebuilt instances from fragments instead of creating new ones. With five
         * entries, positions run from 0 to 4.
         */
        inner class PagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment  = fragments[position]
        }
    }
}
