/*
 * Forwards unzipping to utilcodex's ZipUtils and returns the files it reports as extracted.
 */
package com.sx.core.utils

import com.blankj.utilcode.util.ZipUtils
import java.io.File

object FileUtils {
    /**
     * Unpacks the zip file at [zipPath] into the folder [destDir].
     */
    @JvmStatic
    fun unzip(zipPath: String, destDir: String): List<File> = ZipUtils.unzipFile(zipPath, destDir)
}
