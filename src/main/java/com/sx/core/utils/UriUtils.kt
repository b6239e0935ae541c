/*
 * getPath and getFilePath chain onto getFileFromUri, so all three give null for a null uri or one
 * that utilcodex cannot turn into a file; toUri likewise maps a null file to null.
 */
package com.sx.core.utils

import android.content.Context
import android.net.Uri
import java.io.File
import com.blankj.utilcode.util.UriUtils as BlankjUriUtils

/**
 * Uris and files over utilcodex; the context is the caller's, the lookup uses the app's.
 */
object UriUtils {

    @JvmStatic
    fun getFileFromUri(context: Context, uri: Uri?): File? = uri?.let { BlankjUriUtils.uri2File(it) }

    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String? = getFileFromUri(context, uri)?.absolutePath

    @JvmStatic
    fun getFilePath(context: Context, uri: Uri?): String? = getPath(context, uri)

    @JvmStatic
    fun toUri(context: Context, file: File?): Uri? = file?.let { BlankjUriUtils.file2Uri(it) }
}
