/*
 * Measures and clears the app's internal cache directory, and also its external cache directory
 * when external storage reports mounted. getTotalCacheSize sums file lengths through getDirSize
 * and renders the total with formatSize. clearCache walks the same directories with
 * deleteRecursively.
 */
package com.sx.core.manager

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * kotlin的object即java的单例模式。相较于java的单例写法简洁的太多了
 */
object CacheManager {
    /**
     * Deletes each plain file beneath a directory. A directory itself gives false and stays in
     * place, while a plain file returns the result of delete.
     */
    private fun deleteRecursively(file: File?): Boolean {
        if (file != null) {
            if (file.isDirectory) {
                val list = file.list()
                if (list != null) {
                    for (str in list) {
                        deleteRecursively(File(file, str))
                    }
                }
                return false
            }
            return file.delete()
        }
        return false
    }

    fun getTotalCacheSize(context: Context, shortUnit: Boolean = false): String {
        val cacheDir = context.cacheDir
        var dirSize = getDirSize(cacheDir)
        if (Environment.getExternalStorageState() == "mounted") {
            val externalCacheDir = context.externalCacheDir
            // externalCacheDir can be null even when storage is mounted; it then adds nothing.
            if (externalCacheDir != null) {
                dirSize += getDirSize(externalCacheDir)
            }
        }
        return formatSize(dirSize.toDouble(), shortUnit)
    }

    private fun getDirSize(file: File): Long {
        var j = 0L
        try {
            val listFiles = file.listFiles()
            // listFiles gives null for unreadable or non-directory paths, and those count as zero.
            // Any exception stops the walk and returns the bytes summed so far.
            if (listFiles == null) {
                return 0
            }
            for (file2 in listFiles) {
                j += if (file2.isDirectory) {
                    getDirSize(file2)
                } else {
                    file2.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return j
    }

    fun formatSize(d: Double, z: Boolean): String {
        val j = d / 1024
        val d2: Double = j / 1024
        val sb: StringBuilder = java.lang.StringBuilder()
        // Below 1024 bytes the short form gives 0KB, otherwise (0.0MB). From there on the result
        // is megabytes rounded half-up to one place: 1,572,864 bytes is 1536 KB, or 1.5 MB, giving
        // 1.5MB, while 2048 bytes gives 0.0MB.
        return if (j < 1) {
            if (z) "0KB" else "(0.0MB)"
        } else {
            sb.append(BigDecimal(d2).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString())
            sb.append("MB")
            sb.toString()
        }
    }

    fun clearCache(context: Context) {
        deleteRecursively(context.cacheDir)
        if (Environment.getExternalStorageState() == "mounted") {
            deleteRecursively(context.externalCacheDir)
        }
    }
}
