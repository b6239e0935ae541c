package span

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An icon inside text, at its intrinsic size, aligned as ImageSpan aligns it (2: centred).
 */
class IconSpan(drawable: Drawable?, align: Int) :
    ImageSpan(requireNotNull(drawable).apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }, align)
