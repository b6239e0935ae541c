package app.canvas

import android.content.Context
import android.graphics.Canvas
import highlight.HighlightTarget

/**
 * Subclasses draw through onDraw; the callback is optional and may stay null.
 */
abstract class CanvasPainter(context: Context) {
  private var callback: HighlightTarget? = null

  /**
   * Get the context passed to the constructor.
   *
   * @return context
   */
  val context: Context = context

  /**
   * Get the [HighlightTarget] set through [setCallback].
   *
   * @return callback, or `null`
   */
  protected fun getCallback(): HighlightTarget? {
    return callback
  }

  /**
   * Set the [HighlightTarget] returned by [getCallback].
   *
   * @param target [HighlightTarget]
   */
  fun setCallback(target: HighlightTarget?) {
    // Passing null clears the target, so getCallback returns null afterwards.
    callback = target
  }

  /**
   * Draw onto the given canvas.
   *
   * @param canvas Canvas
   */
  abstract fun onDraw(canvas: Canvas?)
}
