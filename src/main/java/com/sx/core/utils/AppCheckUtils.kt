/*
 * Compares the current process's name with the package name; below Android P, where
 * Application.getProcessName does not exist, it always returns false.
 */
package com.sx.core.utils

import android.app.Application
import android.os.Build

/**
 * Whether the app runs in one of its side processes (e.g. a push service's), where the UI set-up
 * is skipped.
 */
object AppCheckUtils {
    fun isExcluded(application: Application): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Application.getProcessName() != application.packageName
}
