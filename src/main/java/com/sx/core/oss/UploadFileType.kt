/*
 * Each type string becomes the top folder of object keys.
 */
package com.sx.core.oss

enum class UploadFileType(val type: String) {
    IMAGE("image"), APP("app"), DOC("doc"), VIDEO("video")
}
