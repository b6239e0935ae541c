/*
 * Builds a centered confirm/cancel dialog with an optional title, message and text field,
 * configured by chainable setters that each return this. Views are looked up lazily in the layout
 * set in init, and init wires both buttons and a text watcher to the shared listener. Confirm
 * passes the typed text to the listener only after enableInput, then calls onConfirm, and
 * dismisses unless setDismissOnConfirm(false) was called. Cancel calls onCancel and dismisses.
 * bindConfirmState adds a second watcher that keeps confirm disabled while the field is blank.
 */
package com.sx.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.sx.core.base.BaseDialog
import com.sx.ui.R

class InputDialog(context: Context) : BaseDialog.BaseDialogBuilder<InputDialog>(context) {

    private val messageText: TextView? by lazy { findViewById(R.id.content_tv) }
    private val titleLayout: LinearLayout? by lazy { findViewById(R.id.title_view) }
    private val messageLayout: LinearLayout? by lazy { findViewById(R.id.content_view) }
    private val titleText: TextView? by lazy { findViewById(R.id.title_tv) }
    private val inputEdit: EditText? by lazy { findViewById(R.id.input_et) }
    private val confirmText: TextView? by lazy { findViewById(R.id.confirm_tv) }
    private val cancelText: TextView? by lazy { findViewById(R.id.cancel_tv) }

    /**
     * Kept apart from messageText so refreshMessageLayout can choose visibility and title padding;
     * only setMessage updates it.
     */
    private var message: CharSequence? = null
    private var listener: InputDialogListener? = null
    /**
     * Set only by enableInput; it decides whether confirm calls onTextSubmitted.
     */
    private var inputEnabled = false
    /**
     * Defaults to true, so confirm closes the dialog unless the caller opts out.
     */
    private var dismissOnConfirm = true

    init {
        setContentLayout(R.layout.common_dialog)
        // setContentLayout must run first, because the first access to each lazy view does the
        // lookup and caches the result, including null.
        confirmText?.setOnClickListener { onConfirmClick(this, it) }
        cancelText?.setOnClickListener { onCancelClick(this, it) }
        inputEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // The listener is read on every change, so a listener set later through
                // setListener still receives events.
                if (listener != null) {
                    listener!!.onInputChanged(inputEdit!!, charSequence, start, before, count)
                }
            }
            override fun afterTextChanged(editable: Editable?) {}
        })
        setGravity(Gravity.CENTER)
    }

    private fun onConfirmClick(inputDialog: InputDialog?, view: View?) {
        if (inputEnabled && listener != null) {
            // The text is submitted before onConfirm, so the listener has the value by the time
            // the confirm hook runs.
            listener?.onTextSubmitted(inputEdit?.text.toString())
        }
        if (listener != null) {
            listener?.onConfirm(dialog)
        }
        // When this is false the dialog stays open and the caller has to dismiss it.
        if (dismissOnConfirm) {
            dismiss()
        }
    }

    private fun onCancelClick(inputDialog: InputDialog?, view: View?) {
        if (listener != null) {
            // Cancel ignores dismissOnConfirm and always closes the dialog.
            listener?.onCancel(dialog)
        }
        dismiss()
    }

    /**
     * Confirm starts disabled in color_main_4. Each edit then enables it in color_main_1 once the
     * text has a non-whitespace character: for example, "  " keeps it disabled while " a" enables
     * it. Text already in the field when this is called is not checked until the next edit.
     */
    fun bindConfirmState(): InputDialog {
        confirmText?.setTextColor(ContextCompat.getColor(context, R.color.color_main_4))
        confirmText?.isEnabled = false
        inputEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val str = editable.toString()
                confirmText?.isEnabled = str.isNotBlank()
                confirmText?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (str.isNotBlank()) R.color.color_main_1 else R.color.color_main_4
                    )
                )
            }
        })
        return this
    }

    private fun refreshMessageLayout() {
        // The message block is hidden for null, empty or whitespace-only messages.
        messageLayout?.visibility =
            if (message.isNullOrBlank()) View.GONE else View.VISIBLE
        // Without a message the title gets vertical padding of its own
        if (message.isNullOrEmpty()) {
            // dp_12 is resolved to pixels and truncated by toInt, then used for both top and
            // bottom padding.
            titleLayout?.setPadding(
                0,
                context.resources.getDimension(R.dimen.dp_12).toInt(),
                0,
                context.resources.getDimension(R.dimen.dp_12).toInt()
            )
        } else {
            titleLayout?.setPadding(0, 0, 0, 0)
        }
    }

    fun setDismissOnConfirm(enabled: Boolean): InputDialog {
        dismissOnConfirm = enabled
        return this
    }

    fun setCancelText(charSequence: CharSequence?): InputDialog {
        // Null or blank text hides the cancel button completely.
        cancelText?.visibility =
            if (charSequence != null && charSequence.isNotBlank()) View.VISIBLE else View.GONE
        cancelText?.text = charSequence
        return this
    }

    fun setCancelTextColor(@ColorRes colorRes: Int): InputDialog {
        cancelText?.setTextColor(ContextCompat.getColor(context, colorRes))
        return this
    }

    fun setConfirmText(charSequence: CharSequence?): InputDialog {
        confirmText?.text = charSequence
        return this
    }

    fun setConfirmTextColor(@ColorRes colorRes: Int): InputDialog {
        confirmText?.setTextColor(ContextCompat.getColor(context, colorRes))
        return this
    }

    fun setInputHint(text: String): InputDialog {
        inputEdit?.hint = text
        return this
    }

    fun setInputText(text: String): InputDialog {
        Log.d("TAG", "text=$text")
        inputEdit?.setText(text)
        return this
    }

    fun setInputType(inputType: Int): InputDialog {
        inputEdit?.inputType = inputType
        return this
    }

    fun enableInput(): InputDialog {
        inputEnabled = true
        // The field is only shown here, and no setter hides it again.
        inputEdit?.visibility = View.VISIBLE
        return this
    }

    fun setListener(inputDialogListener: InputDialogListener?): InputDialog {
        listener = inputDialogListener
        return this
    }

    fun setMessage(charSequence: CharSequence?): InputDialog {
        // The view and the stored value are updated before the refresh, so the layout reflects the
        // new message.
        messageText?.text = charSequence
        message = charSequence
        refreshMessageLayout()
        return this
    }

    fun setTitle(charSequence: CharSequence?): InputDialog {
        // Refreshes from the current message, so a title set before any setMessage gets the 12dp
        // padding.
        refreshMessageLayout()
        titleText?.text = charSequence
        return this
    }
}
