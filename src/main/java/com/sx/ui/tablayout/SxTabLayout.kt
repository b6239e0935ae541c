/*
 * Wraps a Material TabLayout inflated from view_sx_tablayout and gives each tab a custom view
 * holding a text and two indicator bars. Styling attributes are read once in init. createTabView
 * then builds every tab in unselected style, either through a ViewPager2 mediator or by adding
 * tabs directly. A single internal OnTabSelectedListener swaps text size, color, style and
 * indicator visibility between selected and unselected, then forwards each event to the optional
 * TabSelectionListener.
 */
package com.sx.ui.tablayout

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sx.baseui.R.dimen
import com.sx.baseui.widget.SxTextView
import com.sx.ui.R
import model.TabItem

class SxTabLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {

    /**
     * Resource defaults for unselected and selected text; the sx_tab_textColor and
     * sx_tab_selectedTextColor attributes override them in init.
     */
    private var textColor: Int = ContextCompat.getColor(context, R.color.color_text_2)
    private var selectedTextColor: Int = ContextCompat.getColor(context, R.color.color_main_1)

    /**
     * Painted on both indicator bars of every tab that createTabView builds.
     */
    private var indicatorColor: Int = ContextCompat.getColor(context, R.color.color_main_1)

    /**
     * Assigned in init right after inflation, so it is usable as soon as construction ends.
     */
    val tabLayout: TabLayout

    /**
     * Pixel sizes, always applied with COMPLEX_UNIT_PX so setTextSize does not scale them a second
     * time.
     */
    private var textSize = resources.getDimension(dimen.font_title_class_4)
    private var selectedTextSize = resources.getDimension(dimen.font_title_class_2)

    /**
     * Style codes handed unchanged to SxTextView.setStyle for unselected and selected text.
     */
    private var textStyle = 2
    private var selectedTextStyle = 2

    /**
     * Pixel size applied only to the v_tab_line bar; v_tab_line2 keeps its layout size.
     */
    private var indicatorWidth = resources.getDimensionPixelOffset(dimen.dp_14)
    private var indicatorHeight = resources.getDimensionPixelOffset(dimen.dp_2)

    private var tabBackground = 0
    private var paddingStart = 0
    private var paddingEnd = 0

    /**
     * Assigned straight to TabLayout.tabMode, and createTabView compares it with MODE_FIXED to
     * decide whether edge constraints may be cleared.
     */
    private var tabMode = 0
    private var indicatorWidthAuto = false

    /**
     * Only one external listener is kept. While it is null, tabs are still restyled but no events
     * are forwarded.
     */
    private var tabListener: TabSelectionListener? = null

    init {
        attr.let {
            // Each getter's second argument is the fallback when the attribute is not set, so the
            // field initializers act as defaults.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.SxTabLayout)
            try {
                tabBackground =
                    typedArray.getColor(R.styleable.SxTabLayout_sx_tab_background, tabBackground)
                textSize = typedArray.getDimension(R.styleable.SxTabLayout_sx_tab_textSize, textSize)
                selectedTextSize = typedArray.getDimension(R.styleable.SxTabLayout_sx_tab_selectedTextSize, selectedTextSize)
                paddingStart = typedArray.getDimensionPixelOffset(R.styleable.SxTabLayout_sx_tab_paddingStart, paddingStart)
                paddingEnd = typedArray.getDimensionPixelOffset(R.styleable.SxTabLayout_sx_tab_paddingEnd, paddingEnd)
                textColor = typedArray.getColor(R.styleable.SxTabLayout_sx_tab_textColor, textColor)
                selectedTextColor = typedArray.getColor(R.styleable.SxTabLayout_sx_tab_selectedTextColor, selectedTextColor)
                tabMode = typedArray.getInt(R.styleable.SxTabLayout_sx_tab_tabMode, tabMode)
                indicatorColor = typedArray.getColor(R.styleable.SxTabLayout_sx_tab_indicatorColor, indicatorColor)
                indicatorWidth = typedArray.getDimensionPixelOffset(R.styleable.SxTabLayout_sx_tab_indicatorWidth, indicatorWidth)
                indicatorHeight = typedArray.getDimensionPixelOffset(R.styleable.SxTabLayout_sx_tab_indicatorHeight, indicatorHeight)
                textStyle = typedArray.getInt(R.styleable.SxTabLayout_sx_tab_textStyle, textStyle)
                selectedTextStyle = typedArray.getInt(R.styleable.SxTabLayout_sx_tab_selectedTextStyle, selectedTextStyle)

                indicatorWidthAuto = typedArray.getBoolean(R.styleable.SxTabLayout_sx_tab_indicatorWidth_auto, false)
            } finally {
                // Runs in finally so the TypedArray is returned even if a getter throws.
                typedArray.recycle()
            }
        }
        // Inflation comes after the attributes are read because the lines below apply
        // tabBackground and tabMode to the inflated TabLayout.
        LayoutInflater.from(context).inflate(R.layout.view_sx_tablayout, this)
        tabLayout = findViewById(R.id.sx_tab_layout)
        tabLayout.setBackgroundColor(tabBackground)
        tabLayout.tabMode = tabMode
        // Tabs change appearance only through these callbacks, so a tab keeps its createTabView
        // styling until it is first selected.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                tabListener?.onTabReselected(tab)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tab without a custom view gets a fresh view_default_tab here; only
                // createTabView paints the bars, so this view's bars keep the layout's colors.
                if (tab.customView == null) tab.setCustomView(R.layout.view_default_tab)
                val customView = tab.customView
                val title = customView?.findViewById<SxTextView>(R.id.tv_tab_text)
                title?.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize)
                title?.setTextColor(selectedTextColor)
                title?.setStyle(selectedTextStyle)

                val indicatorWidth = customView?.findViewById<View>(R.id.v_tab_line)
                val indicatorWidth2 = customView?.findViewById<View>(R.id.v_tab_line2)
                // Auto mode shows v_tab_line2 instead of the fixed-size v_tab_line; the other bar
                // stays as createTabView left it.
                if (indicatorWidthAuto) {
                    indicatorWidth2?.visibility = View.VISIBLE
                } else {
                    indicatorWidth?.visibility = View.VISIBLE
                }
                // Forwarded after styling, so the listener already sees the tab in its selected
                // look.
                tabListener?.onTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) tab.setCustomView(R.layout.view_default_tab)
                val customView = tab.customView
                val title = customView?.findViewById<SxTextView>(R.id.tv_tab_text)
                title?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                title?.setTextColor(textColor)
                title?.setStyle(textStyle)
                val indicatorWidth = customView?.findViewById<View>(R.id.v_tab_line)
                val smallLine = customView?.findViewById<View>(R.id.v_tab_line2)
                // v_tab_line becomes INVISIBLE and still takes space, while v_tab_line2 becomes
                // GONE, which is the same state createTabView starts from.
                indicatorWidth?.visibility = View.INVISIBLE
                smallLine?.visibility = View.GONE
                tabListener?.onTabUnselected2(tab)
            }
        })
    }

    /**
     * Builds one tab view in unselected style; size is the tab count, used to detect the last
     * position.
     */
    private fun createTabView(
        position: Int,
        t: TabItem,
        size: Int,
        noEdgeMargin: Boolean
    ): View {
        // Inflated without a parent; the TabLayout hosts it later as the tab's custom view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_default_tab, null)
        view.setPadding(paddingStart, 0, paddingEnd, 0)

        val clTabBox = view.findViewById<ConstraintLayout>(R.id.cl_tab_box)
        val set = ConstraintSet()
        set.clone(clTabBox)
        // Example with 3 tabs in fixed mode: position 0 loses the text's END constraint, position
        // 2 loses START, and position 1 keeps both. With a single tab, position 0 equals size - 1,
        // so only START is cleared.
        if (tabMode == TabLayout.MODE_FIXED && noEdgeMargin) {
            if (position == size - 1) {
                set.clear(R.id.tv_tab_text, ConstraintSet.START)
            } else if (position == 0) {
                set.clear(R.id.tv_tab_text, ConstraintSet.END)
            }
        }
        // Writes the edited clone back onto the same ConstraintLayout.
        set.applyTo(clTabBox)
        val text = view.findViewById<SxTextView>(R.id.tv_tab_text)
        text.setTextColor(textColor)
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        text.setStyle(textStyle)
        text.text = t.title

        val line = view.findViewById<View>(R.id.v_tab_line)
        val line2 = view.findViewById<View>(R.id.v_tab_line2)
        line.setBackgroundColor(indicatorColor)
        line2.setBackgroundColor(indicatorColor)
        line.visibility = View.INVISIBLE
        line2.visibility = View.GONE

        // Reassigning layoutParams makes the bar lay out again with the new width and height.
        val layoutParams: ViewGroup.LayoutParams = line.layoutParams
        layoutParams.width = indicatorWidth
        layoutParams.height = indicatorHeight
        line.layoutParams = layoutParams
        // The optional icon is drawn after the text. setCompoundDrawables draws nothing without
        // bounds, so the bounds come from the drawable's minimum size first.
        t.icon?.let {
            val drawable = ContextCompat.getDrawable(context, it)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            text.setCompoundDrawables(null, null, drawable, null)
        }
        return view
    }

    /**
     * tablayout + viewpager
     * clearEdgeMarginInScrollable 固定模式下是否清除首尾tab文字外侧的约束
     */
    fun bindViewPager(
        dataList: List<TabItem>,
        pager: ViewPager2?,
        clearEdgeMarginInScrollable: Boolean = false
    ) {
        // A null pager makes the call a no-op. The mediator runs the lambda for each adapter
        // position, so dataList needs at least as many items as the adapter. With autoRefresh
        // true, adapter changes rebuild the tabs and run the lambda again. attach() throws if the
        // pager has no adapter yet.
        pager?.run {
            TabLayoutMediator(
                tabLayout, this, true, true
            ) { tab, position ->
                tab.customView = createTabView(
                    position,
                    dataList[position],
                    dataList.size,
                    clearEdgeMarginInScrollable
                )
            }.attach()
        }
    }

    /**
     * only tablayout
     */
    fun addTabs(dataList: List<TabItem>, clearEdgeMarginInScrollable: Boolean) {
        // Tabs are appended after any that already exist, and the edge test uses only this list's
        // size. The first addTab on an empty TabLayout selects that tab, which runs onTabSelected
        // and styles it as selected.
        dataList.forEachIndexed { index, tabItem ->
            val newTab: TabLayout.Tab = tabLayout.newTab()
            newTab.customView = createTabView(
                index,
                tabItem,
                dataList.size,
                clearEdgeMarginInScrollable
            )
            tabLayout.addTab(newTab)
        }
    }

    fun setTabText(position: Int, text: String) {
        // A position with no tab or no custom view yields null, so the call then does nothing.
        val title = tabLayout.getTabAt(position)?.customView?.findViewById<SxTextView>(R.id.tv_tab_text)
        title?.text = text
    }

    fun setOnTabSelectedListener(onTabSelectedListener: TabSelectionListener) {
        this.tabListener = onTabSelectedListener
    }

    /**
     * Receives events after the internal listener has restyled the tab; onTabUnselected2 is called
     * from onTabUnselected.
     */
    interface TabSelectionListener {
        fun onTabUnselected2(tab: TabLayout.Tab)

        fun onTabReselected(tab: TabLayout.Tab)

        fun onTabSelected(tab: TabLayout.Tab)
    }

}
