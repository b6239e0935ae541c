package popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.sx.core.ktx.dp2px
import sort.SortType

/**
 * A drop-down of the sort orders; the selected one is highlighted, a tap reports its title and
 * closes the popup.
 */
class SortPopup(private val context: Context) {
    private var selectedTitle: String? = null
    private var onSelect: (String) -> Unit = {}

    fun setSelectedTitle(title: String?) = apply { selectedTitle = title }

    fun setOnSelectListener(listener: (String) -> Unit) = apply { onSelect = listener }

    fun build(): PopupWindow {
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        list.setBackgroundColor(Color.WHITE)
        val popup = PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        SortType.values().forEach { type ->
            list.addView(TextView(context).apply {
                text = type.title
                gravity = Gravity.CENTER_VERTICAL
                setPadding(16.dp2px(), 0, 16.dp2px(), 0)
                setTextColor(if (type.title == selectedTitle) Color.parseColor("#FF5A00") else Color.parseColor("#333333"))
                setOnClickListener {
                    popup.dismiss()
                    onSelect(type.title)
                }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 44.dp2px()))
        }
        return popup
    }
}
