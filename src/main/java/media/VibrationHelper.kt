package media

import android.content.Context
import android.os.Vibrator

object VibrationHelper {

    /**
     * Vibrates the device once for the given time in milliseconds.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun vibrate(context: Context, milliseconds: Long) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(milliseconds)
    }
}
