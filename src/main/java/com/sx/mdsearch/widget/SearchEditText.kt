/*
 * Keeps the end-side compound drawable in step with the text. A watcher shows the icon while the
 * text is non-empty and hides it when the text is emptied. onTouchEvent treats a release over that
 * drawable as a clear request. setInputRegex swaps in a filter that checks each insertion on its
 * own.
 */
package com.sx.mdsearch.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.sx.baseui.widget.SxEditText
import com.sx.mdsearch.R

/**
 * The search box: a clear icon at the end while there is text (a tap empties the box and tells
 * the clear listener), and an optional pattern that every typed piece must match.
 */
class SearchEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : SxEditText(context, attrs, defStyleAttr) {

    /**
     * Bounds are set once here because setCompoundDrawablesRelative draws a drawable at its
     * existing bounds, which would otherwise be empty.
     */
    private val clearIcon = ContextCompat.getDrawable(context, R.drawable.material_ic_clear_black_24dp)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }
    private var onClear: () -> Unit = {}

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = showClearIcon(!s.isNullOrEmpty())
        })
        // The icon starts hidden; only later edits reach the watcher.
        showClearIcon(false)
    }

    fun setOnClearListener(listener: () -> Unit) {
        onClear = listener
    }

    fun setInputRegex(regex: String) {
        val pattern = Regex(regex)
        // Replaces every filter already set. Each inserted piece must match the whole pattern:
        // with "[0-9]*", typing "7" passes, while pasting "12a" is refused entirely by returning
        // "". Deletions insert nothing and pass.
        filters = arrayOf(InputFilter { source, start, end, _, _, _ ->
            val typed = source.subSequence(start, end)
            if (typed.isEmpty() || pattern.matches(typed)) null else ""
        })
    }

    private fun showClearIcon(show: Boolean) {
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) clearIcon else null, drawables[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        // The hit area runs from the icon's left edge to the view's right edge: width 600,
        // paddingEnd 30 and icon width 72 give x ≥ 498. Only the release counts; every other event
        // goes to super.
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingEnd - icon.bounds.width()
        ) {
            // Emptying the text fires the watcher, which removes the icon.
            setText("")
            onClear()
            return true
        }
        return super.onTouchEvent(event)
    }
}
