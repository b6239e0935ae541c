/*
 * Shows a two-page backpack dialog whose ViewPager2 holds a material page and a piece page,
 * switched only by two tab labels. The material page reports coin and ingot values back through a
 * callback: the values fill the header labels, and the detail strings are stored in fields. Those
 * stored details are read later when the coin or ingot icon or label is tapped, which opens a
 * description dialog. Further header buttons route to the integral mall.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.sx.bridge.router.RouteNavigator
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mdescort.R
import com.sx.mdescort.mvvm.ui.fragment.MaterialFragment
import com.sx.mdescort.mvvm.ui.fragment.PieceFragment
import tracker.ActivityTracker

class EscortKnapsackDialog(context: Context) : EscortBaseDialog(context, 1) {
    /**
     * Both stay null until the material page's callback supplies them, so a tap before then opens
     * the description dialog with null content.
     */
    private var coinDetail: String? = null
    private var ingotDetail: String? = null
    private val pager by lazy { findViewById<ViewPager2>(R.id.knapsack_vp) }
    private val materialTab by lazy { findViewById<TextView>(R.id.material_tab_tv) }
    private val pieceTab by lazy { findViewById<TextView>(R.id.piece_tab_tv) }
    /**
     * Backs the page adapter and is read live by it; insertion order fixes the page indexes,
     * material at 0 and piece at 1, which the tab handlers rely on.
     */
    private val fragments = mutableListOf<Fragment>()
    private val pageAdapter by lazy {
        // Requires the activity reported by ActivityTracker to be a FragmentActivity when the
        // adapter is first used, otherwise the cast throws.
        object : FragmentStateAdapter(ActivityTracker.currentActivity() as FragmentActivity) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_escort_knapsack
    override fun getTitle(): String = "我的背包"
    override fun initRecyclerView() {
        super.initRecyclerView()
        pager?.adapter = pageAdapter
        // Swiping is turned off, so pages change only through the tab click handlers below.
        pager?.isUserInputEnabled = false
        // The first lambda lets the material page close this dialog; the second receives four
        // nullable values, and a null one leaves the previous label or stored detail unchanged.
        fragments.add(MaterialFragment({
            dismiss()
        }) { jbValue, coin, ybValue, ingot ->
            jbValue?.let { findViewById<TextView>(R.id.jb_value_tv)?.text = it }
            ybValue?.let { findViewById<TextView>(R.id.yb_value_tv)?.text = it }
            coin?.let { coinDetail = it }
            ingot?.let { ingotDetail = it }
        })
        fragments.add(PieceFragment())
        // The initial tab state matches the pager's default page 0.
        materialTab?.isSelected = true
        pieceTab?.isSelected = false
        materialTab?.setBackgroundResource(R.drawable.bg_knapsack_tab_selected)
        pieceTab?.setBackgroundResource(R.drawable.bg_knapsack_tab_unselect)
        // Each tab handler sets selection, page index and both backgrounds together, keeping the
        // two tabs mutually exclusive.
        materialTab?.setOnThrottledClick {
            materialTab?.isSelected = true
            pieceTab?.isSelected = false
            pager?.currentItem = 0
            materialTab?.setBackgroundResource(R.drawable.bg_knapsack_tab_selected)
            pieceTab?.setBackgroundResource(R.drawable.bg_knapsack_tab_unselect)
        }
        pieceTab?.setOnThrottledClick {
            materialTab?.isSelected = false
            pieceTab?.isSelected = true
            pager?.currentItem = 1
            materialTab?.setBackgroundResource(R.drawable.bg_knapsack_tab_unselect)
            pieceTab?.setBackgroundResource(R.drawable.bg_knapsack_tab_selected)
        }
        findViewById<ImageView>(R.id.mall_iv)?.setOnThrottledClick {
            RouteNavigator.getInstance().openIntegralMall().navigate()
        }
        // The icon and its label open the same coin description, using whatever detail the
        // material page last reported.
        findViewById<ImageView>(R.id.jb_iv)?.setOnThrottledClick {
            EscortMaterialDescDialog(context).setOutsideCancelable(false).setTitleAndContent("金币", coinDetail).showDialog()
        }
        findViewById<TextView>(R.id.jb_tv)?.setOnThrottledClick {
            EscortMaterialDescDialog(context).setOutsideCancelable(false).setTitleAndContent("金币", coinDetail).showDialog()
        }
        findViewById<ImageView>(R.id.yb_iv)?.setOnThrottledClick {
            EscortMaterialDescDialog(context).setOutsideCancelable(false).setTitleAndContent("元宝", ingotDetail).showDialog()
        }
        findViewById<TextView>(R.id.yb_tv)?.setOnThrottledClick {
            EscortMaterialDescDialog(context).setOutsideCancelable(false).setTitleAndContent("元宝", ingotDetail).showDialog()
        }
    }
}
