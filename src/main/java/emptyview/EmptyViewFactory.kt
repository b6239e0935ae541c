/*
 * Builds the empty-state view that lists show. The main overload inflates view_empty, fills the
 * image, message and optional button, and returns the view without a parent. The padding overload
 * and the aliases create and getEmptyView all delegate to it.
 */
package emptyview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.sx.core.R

/**
 * Builds the empty-list view that adapters show: an image (none for 0), a message and, when a
 * button text is given, a button that runs the given action.
 */
class EmptyViewFactory {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun createEmptyView(
            context: Context,
            message: String,
            @DrawableRes imageResId: Int,
            buttonText: String? = null,
            onButtonClick: (() -> Unit)? = null
        ): View {
            // Inflated without a parent, so the layout root's XML layout params are not applied
            // until the caller adds the view.
            val view = LayoutInflater.from(context).inflate(R.layout.view_empty, null)
            val image = view.findViewById<ImageView>(R.id.iv_empty)
            // An image id of 0 hides the image instead of loading a resource.
            if (imageResId == 0) image.visibility = View.GONE else image.setImageResource(imageResId)
            view.findViewById<TextView>(R.id.tv_empty).text = message
            val button = view.findViewById<TextView>(R.id.tv_empty_button)
            // A null or empty text leaves the button as the layout defines it, with no listener
            // attached.
            if (!buttonText.isNullOrEmpty()) {
                button.visibility = View.VISIBLE
                button.text = buttonText
                // With a null action, a tap on the button does nothing.
                button.setOnClickListener { onButtonClick?.invoke() }
            }
            return view
        }

        /** The same view with extra space above and below its content, in pixels. */
        @JvmStatic
        fun createEmptyView(context: Context, message: String, @DrawableRes imageResId: Int, paddingTop: Int, paddingBottom: Int): View =
            createEmptyView(context, message, imageResId).apply { setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom) }

        /**
         * Alias for the three-argument form, with no button.
         */
        @JvmStatic
        fun create(context: Context, message: String, @DrawableRes imageResId: Int): View =
            createEmptyView(context, message, imageResId)

        /**
         * Another alias for the three-argument form.
         */
        @JvmStatic
        fun getEmptyView(context: Context, message: String, @DrawableRes imageResId: Int): View =
            createEmptyView(context, message, imageResId)
    }
}
