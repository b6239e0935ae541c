/*
 * blur makes a copy unless it may reuse a mutable input, reads every pixel into one array, runs
 * pass over each row and then each column, and writes the array back. pass keeps per-channel
 * running sums over a window of 2*radius+1 pixels, and indices past either end repeat the edge
 * pixel.
 */
package blur

import android.graphics.Bitmap

/**
 * Blur of a bitmap in plain Java code: a box blur of the given radius, run across the rows and
 * then down the columns. With canReuseInBitmap the input is blurred in place when it is mutable.
 */
object JavaBlur {
    fun blur(bitmap: Bitmap, radius: Int, canReuseInBitmap: Boolean): Bitmap? {
        val out = if (canReuseInBitmap && bitmap.isMutable) bitmap else bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val w = out.width
        val h = out.height
        // A radius below 1, or an empty bitmap, returns out unblurred, which is still a copy
        // unless it was reused.
        if (radius < 1 || w == 0 || h == 0) return out
        val pixels = IntArray(w * h)
        out.getPixels(pixels, 0, w, 0, 0, w, h)
        for (y in 0 until h) pass(pixels, y * w, 1, w, radius)
        for (x in 0 until w) pass(pixels, x, w, h, radius)
        out.setPixels(pixels, 0, w, 0, 0, w, h)
        return out
    }

    /** Averages each of the n pixels from start (step apart) with its neighbours within radius. */
    private fun pass(p: IntArray, start: Int, step: Int, n: Int, radius: Int) {
        // pass works from a copy of the line, because p is overwritten as the window slides while
        // the sums need the original values.
        val line = IntArray(n) { p[start + it * step] }
        val sums = IntArray(4)
        fun add(c: Int, sign: Int) {
            // Alpha uses ushr so that a set top bit is not sign-extended into a negative sum.
            sums[0] += sign * (c ushr 24); sums[1] += sign * (c shr 16 and 0xFF)
            sums[2] += sign * (c shr 8 and 0xFF); sums[3] += sign * (c and 0xFF)
        }
        for (i in -radius..radius) add(line[i.coerceIn(0, n - 1)], 1)
        val count = 2 * radius + 1
        // Worked example with radius 1 on the channel values [0,30,60]: the first sum is 0+0+30 =
        // 30, giving 10. Sliding then drops 0 and adds 60 for a sum of 90, giving 30, and drops 0
        // and adds the repeated edge 60 for a sum of 150, giving 50.
        for (i in 0 until n) {
            p[start + i * step] = (sums[0] / count shl 24) or (sums[1] / count shl 16) or
                (sums[2] / count shl 8) or (sums[3] / count)
            add(line[(i - radius).coerceIn(0, n - 1)], -1)
            add(line[(i + radius + 1).coerceIn(0, n - 1)], 1)
        }
    }
}
