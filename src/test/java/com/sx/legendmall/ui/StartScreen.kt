/*
 * Launches the app's launcher activity under Robolectric and reports what the screen shows, as
 * text and as an image. launch must run first: it initializes TestBackend's server, starts the
 * single launcher activity, and advances the main looper so the activity's first posted work runs.
 * windows reads every attached window root from WindowManagerGlobal by reflection. visibleText and
 * screenshot both read that list, so a dialog the activity opened is captured along with the
 * activity. write saves both results into one directory.
 */
package com.sx.legendmall.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import backend.TestBackend
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the program as Android does: the launcher activity that the manifest names, with the
 * backend stand-in behind HOST, and tells what the screen shows.
 */
object StartScreen {

    /** Launches the manifest's launcher activity and lets it settle for [settleMillis] ms. */
    fun launch(settleMillis: Long = 500): Activity {
        // This read is kept only for its side effect: it initializes TestBackend's server before
        // the launched activity can send requests.
        TestBackend.server
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // single() throws unless the package declares exactly one launcher activity, so zero or
        // several launchers fail here rather than silently picking one.
        val info = context.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        intent.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Advances the looper clock by settleMillis and runs every task due within it. With the
        // default 500, a message posted with a 300 ms delay runs before launch returns, but one
        // posted at 800 ms does not.
        ShadowLooper.idleMainLooper(settleMillis, TimeUnit.MILLISECONDS)
        return activity
    }

    /** The app's windows, bottom to top (the activity, then dialogs). */
    fun windows(): List<View> {
        // No public API lists all windows, so the private mViews list of WindowManagerGlobal's
        // singleton is read instead. The isShown filter drops dismissed dialogs. Sorting by window
        // type puts the activity's base window (type 1) before dialog windows (type 2). Roots
        // without WindowManager params sort first as 0, and because sortedBy is stable, windows of
        // equal type keep the order they were added.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).filter { it.isShown }
            .sortedBy { (it.layoutParams as? WindowManager.LayoutParams)?.type ?: 0 }
    }

    /** The text of every visible TextView, window by window, top to bottom. */
    fun visibleText(): List<String> = windows().flatMap { texts(it) }

    /**
     * Walks the tree depth-first in child order and prunes hidden subtrees. Blank or null texts
     * are dropped, so an empty TextView adds no line.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws the windows as the screen shows them: the activity, dialogs placed by their gravity. */
    fun screenshot(activity: Activity): Bitmap {
        // The bitmap matches the display size and is filled black first, so areas no window covers
        // stay black.
        val metrics = activity.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        for (root in windows()) {
            val params = root.layoutParams as? WindowManager.LayoutParams
            val gravity = params?.gravity ?: Gravity.NO_GRAVITY
            // Centred horizontally means x is half the spare width. For example, an 800 px wide
            // dialog on a 1080 px screen is drawn at x = 140. Any other horizontal gravity is
            // drawn at the left edge.
            val x = if (gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.CENTER_HORIZONTAL || gravity == Gravity.CENTER)
                (bitmap.width - root.width) / 2f else 0f
            val y = when {
                // A bottom-gravity window sits flush with the bottom. A 600 px tall dialog on a
                // 1920 px screen starts at y = 1320.
                gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM -> (bitmap.height - root.height).toFloat()
                gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER ->
                    (bitmap.height - root.height) / 2f
                else -> 0f
            }
            // save and restore keep each window's translation from adding onto the next window's.
            canvas.save()
            canvas.translate(x, y)
            root.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    /** Writes screen.txt (the visible text) and screen.png into [dir]. */
    fun write(activity: Activity, dir: File) {
        dir.mkdirs()
        // mkdirs lets a fresh directory work. Lines are joined with newlines and the file ends
        // with one. PNG is lossless, so the quality value 100 has no effect.
        File(dir, "screen.txt").writeText(visibleText().joinToString("\n") + "\n")
        File(dir, "screen.png").outputStream().use { screenshot(activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
