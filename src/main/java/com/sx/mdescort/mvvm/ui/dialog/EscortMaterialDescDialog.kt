/*
 * Holds a title and content until the base dialog sets up its views. The title comes through
 * getTitle and the content is written in initRecyclerView.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.content.Context
import android.widget.TextView
import com.sx.mdescort.R

/**
 * Description of one prop or currency of the knapsack: its name as the title and its text.
 */
class EscortMaterialDescDialog(context: Context) : EscortBaseDialog(context, 0) {

    private var titleText: String? = null
    private var contentText: String? = null

    override fun getLayoutId(): Int = R.layout.dialog_escort_material_desc

    /**
     * A null title shows as an empty string.
     */
    override fun getTitle(): String = titleText ?: ""

    fun setOutsideCancelable(cancelable: Boolean): EscortMaterialDescDialog {
        setCanceledOnTouchOutside(cancelable)
        return this
    }

    fun setOutsideDismiss(dismiss: Boolean) = setOutsideCancelable(dismiss)

    fun setTitleAndContent(title: String?, content: String?): EscortMaterialDescDialog {
        titleText = title
        contentText = content
        return this
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // The content is read only here, so setTitleAndContent must come before this runs; a later
        // call does not update the text.
        findViewById<TextView>(R.id.content_tv)?.text = contentText
    }

    fun showDialog() = show()

    fun showPopup() = show()
}
