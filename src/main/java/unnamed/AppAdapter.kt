/*
 * Keeps a mutable item list behind a BaseAdapter and reports its size as the item count. Every
 * insert goes through insertItem, which adds the item and then notifies only the one inserted
 * position. Subclasses supply view holders built on AppViewHolder.
 */
package unnamed

import android.content.Context
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import com.sx.legendmall.adapter.BaseAdapter

abstract class AppAdapter<T : Any>(context: Context) :
    BaseAdapter<AppAdapter<T>.AppViewHolder>(context) {

    private var items = mutableListOf<T>()

    abstract inner class AppViewHolder(@LayoutRes layoutRes: Int) :
        BaseAdapter<AppViewHolder>.BaseViewHolder(layoutRes)

    /**
     * Passes layout 0 and binds nothing.
     */
    inner class SimpleViewHolder protected constructor() : AppViewHolder(0) {
        override fun onBindView(position: Int) {}
    }

    /**
     * List.get throws IndexOutOfBoundsException for any index outside the list.
     */
    fun getItem(@IntRange(from = 0) num: Int): T {
        return items[num]
    }

    override fun getItemCount() = size()

    fun insertItem(@IntRange(from = 0) num: Int, num2: T) {
        // An index at or past the end appends instead. With 3 items, insertItem(7, x) appends and
        // notifies position 3, while insertItem(1, x) inserts and notifies 1.
        val itemCount = if (num >= items.size) {
            items.add(num2)
            items.size - 1
        } else {
            items.add(num, num2)
            num
        }
        notifyItemInserted(itemCount)
    }

    fun addItem(num2: T) {
        insertItem(items.size, num2)
    }

    fun size(): Int {
        return items.size
    }
}
