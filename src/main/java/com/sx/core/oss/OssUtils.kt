/*
 * Builds keys as type/millis_random.extension, so IMAGE and "a/b.jpg" give
 * "image/<millis>_<random>.jpg"; a path without "." is used whole as the extension.
 */
package com.sx.core.oss

import com.sx.core.utils.ClipboardUtils2

object OssUtils {
    fun getObjectName(
        uploadFileType: UploadFileType,
        path: String
    ): String {
        return uploadFileType.type + "/" + System.currentTimeMillis() + "_" +
                ClipboardUtils2.randomString() + "." +
                path.substringAfterLast(".")
    }
}
