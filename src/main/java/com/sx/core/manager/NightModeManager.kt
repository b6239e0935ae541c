/*
 * Switches the AppCompat default night mode and keeps the chosen flag in UserManager.
 * applySavedNightMode replays the stored flag through setNightMode. The two system methods read
 * the night bits of the current configuration's uiMode.
 */
package com.sx.core.manager

import android.content.Context
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate
import app.prefs.UserManager

object NightModeManager {

    fun applySavedNightMode() {
        val nightMode = UserManager.isNightMode()
        setNightMode(nightMode)
    }

    fun setNightMode(isNight: Boolean) {
        val mode = if (isNight) {
            AppCompatDelegate.MODE_NIGHT_YES
        } else {
            AppCompatDelegate.MODE_NIGHT_NO
        }
        // Applies first, then stores, so the saved flag matches the mode just set.
        AppCompatDelegate.setDefaultNightMode(mode)
        UserManager.setNightMode(isNight)
    }

    fun isSystemNightMode(context: Context): Boolean {
        val uiModeMask = context.resources.configuration.uiMode and UI_MODE_NIGHT_MASK
        return uiModeMask == UI_MODE_NIGHT_YES
    }

    // Switches to the opposite of the system's current night mode.
    fun applySystemNightMode(context: Context): Boolean {
        val uiModeMask: Int = context.resources.configuration.uiMode and UI_MODE_NIGHT_MASK
        // Returns the night flag it stored. With an undefined night value nothing is stored or
        // applied, and the result is false.
        return when (uiModeMask) {
            UI_MODE_NIGHT_NO -> {
                UserManager.setNightMode(true)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                true
            }
            UI_MODE_NIGHT_YES -> {
                UserManager.setNightMode(false)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                false
            }
            else -> {
                false
            }
        }
    }
}
