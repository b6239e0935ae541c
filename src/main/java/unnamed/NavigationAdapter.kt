/*
 * An adapter for a row of navigation entries, laid out with a GridLayoutManager. It tracks a
 * single selectedPosition, starting at 0, and registers itself as its own item click listener in
 * init. A click on a new position, or any click on an item whose own selected flag is set, moves
 * the selection. If a NavigationInterceptor is set, the move happens only when the interceptor
 * returns true. Every selection change rebinds all rows. While position 0 is selected, it shows a
 * special icon in place of its icon and title.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sx.shop.R
import com.sx.legendmall.adapter.BaseAdapter

class NavigationAdapter(context: Context) : AppAdapter<NavigationAdapter.NavigationItem>(context),
    BaseAdapter.OnItemClickListener {

    /**
     * When null, every qualifying click changes the selection.
     */
    private var listener: NavigationInterceptor? = null
    private var selectedPosition: Int = 0
    fun setListener(listener: NavigationInterceptor?) {
        this.listener = listener
    }

    interface NavigationInterceptor {
        fun interceptSelect(view: View?, position: Int): Boolean
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        // Rebinds every row, so both the old and the new selected rows redraw.
        notifyDataSetChanged();
    }

    init {
        setOnItemClickListener(this)
    }

    override fun onItemClick(
        recyclerView: RecyclerView?,
        itemView: View?,
        position: Int,
    ) {
        // Example: with selectedPosition 2, clicking position 2 does nothing unless item 2's flag
        // is true. Clicking position 0 always proceeds.
        if (selectedPosition != position || getItem(position).isSelected()) {
            // 回调拦截器
            val listener = listener
            if (listener == null) {
                setSelectedPosition(position)
            } else if (listener.interceptSelect(itemView, position)) {
                setSelectedPosition(position)
            }
        }
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        // The span count equals the item count when this is called, so those items sit side by
        // side in one row.
        return GridLayoutManager(context, size(), RecyclerView.VERTICAL, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppViewHolder(R.layout.item_home_navigation) {

        private val iconView: ImageView? by lazy { findViewById(R.id.iv_home_navigation_icon) }
        private val specialIconView: ImageView? by lazy { findViewById(R.id.iv_home_navigation_icon_b) }
        private val titleView: TextView? by lazy { findViewById(R.id.tv_home_navigation_title) }


        override fun onBindView(position: Int) {
            val item = getItem(position)
            iconView?.setImageDrawable(item.getIcon())
            titleView?.text = item.getTitle()

            // Selected state comes from selectedPosition, not from the item's own flag.
            iconView?.isSelected = (selectedPosition == position)
            titleView?.isSelected = (selectedPosition == position)
            // This is overridden below for position 0.
            titleView?.visibility = View.VISIBLE
            if (position == 0) {
                // The item's flag chooses the drawable: true gives ic_special_scroll, false gives
                // ic_special_select.
                if (item.isSelected()) {
                    specialIconView?.setImageResource(R.drawable.ic_special_scroll)

                } else {
                    specialIconView?.setImageResource(R.drawable.ic_special_select)

                }
                // While position 0 is selected, the special icon replaces both the icon and the
                // title.
                specialIconView?.visibility =
                    if (selectedPosition == position) View.VISIBLE else View.GONE
                iconView?.setVisibility(
                    if (selectedPosition == position) View.GONE else View.VISIBLE
                )
                titleView?.setVisibility(
                    if (selectedPosition == position) View.GONE else View.VISIBLE
                )
            } else {
                // Recycled holders may carry position 0's visibility, so it is reset here.
                specialIconView?.visibility = View.GONE
                iconView?.visibility = View.VISIBLE
                titleView?.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * A null selected argument becomes false. The flag changes only through setSelected, and it is
     * read by click handling and by position 0's binding.
     */
    class NavigationItem(private val title: String?, private val icon: Drawable?, selected: Boolean?) : Any() {
        private var selected: Boolean = selected ?: false

        fun getTitle(): String? {
            return title
        }

        fun getIcon(): Drawable? {
            return icon
        }

        fun isSelected(): Boolean {
            return selected
        }

        fun setSelected(isSelected1: Boolean) {
            selected = isSelected1
        }
    }
}
