/*
 * Shows one message category as a row: the title and icon come from XML attributes when the view
 * is built, and callers then set the last message, its time and the unread count. Each of those
 * setters hides its view when there is nothing to show.
 */
package com.sx.message.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.sx.message.R
import com.sx.message.databinding.ViewMessageMainItemBinding

class MessageMainItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewMessageMainItemBinding
    var title: String? = null
        set(value) {
            field = value
            binding.tvMessageType.text = value
        }
    var icon: Drawable? = null
        set(value) {
            field = value
            binding.imageIcon.setImageDrawable(value)
        }

    /**
     * Binding must be inflated before title and icon are assigned, because their setters write
     * straight into binding views.
     */
    init {
        binding = ViewMessageMainItemBinding.inflate(LayoutInflater.from(context), this, true)
        // 读取自定义属性
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MessageMainItemView)
        try {
            title = typedArray.getString(R.styleable.MessageMainItemView_mm_title)
            icon = typedArray.getDrawable(R.styleable.MessageMainItemView_mm_icon)
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            typedArray.recycle()
        }

    }

    /**
     * Hides the time and the badge, then sets the text through setLastMessage.
     */
    fun showNoMessage() {
        binding.tvLastTime.isVisible = false
        binding.tvUnreadCount.isVisible = false
        setLastMessage("暂无消息")
    }

    fun setLastMessage(string: String?) {
        // Null or blank input shows a fixed placeholder rather than an empty label.
        if (string.isNullOrBlank()) {
            binding.tvLastMessage.text = "暂无记录"
        } else {
            binding.tvLastMessage.text = string
        }
    }

    fun setLastMessageTime(string: String?) {
        if (string.isNullOrBlank()) {
            binding.tvLastTime.isVisible = false
        } else {
            binding.tvLastTime.isVisible = true
            binding.tvLastTime.text = string
        }
    }


    fun setUnReadCount(unReadCount: Int) {
        // Zero or negative hides the badge. For example, 5 shows "5" and 0 hides it. Large counts
        // are shown in full, without a cap.
        if (unReadCount <= 0) {
            binding.tvUnreadCount.isVisible = false
        } else {
            binding.tvUnreadCount.isVisible = true
            binding.tvUnreadCount.text = unReadCount.toString()
        }
    }
}
