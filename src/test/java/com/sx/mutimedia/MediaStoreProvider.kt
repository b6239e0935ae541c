/*
 * A ContentProvider that stands in for the media store. query answers from rows, filtered by media
 * type. insert creates an empty file in dir and returns an id equal to that file's 1-based
 * position in inserted, which openFile maps back to the file. delete and update change nothing.
 * dir has to be set before the first insert.
 */
package com.sx.mutimedia

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File

/**
 * The device's media store for tests: files that the test lists (path, MIME type, size,
 * duration) and the files that the app inserts, kept in [dir].
 */
class MediaStoreProvider : ContentProvider() {

    class Row(val path: String, val mime: String, val duration: Long = 0) {
        /**
         * Any MIME type not starting with "image" counts as video, so "audio/mpeg" would be listed
         * as video.
         */
        val mediaType = if (mime.startsWith("image")) MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE else MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
    }

    val rows = mutableListOf<Row>()
    val inserted = mutableListOf<File>()
    lateinit var dir: File

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        // With no projection, the cursor has only the DATA column.
        val columns = projection ?: arrayOf(MediaStore.MediaColumns.DATA)
        val cursor = MatrixCursor(columns)
        // The selection text is ignored: a row passes when its media type, as a decimal string, is
        // one of args. With null args every row passes.
        rows.filter { args == null || it.mediaType.toString() in args }.forEach { row ->
            cursor.addRow(columns.map { column ->
                when (column) {
                    MediaStore.MediaColumns.DATA -> row.path
                    MediaStore.MediaColumns.MIME_TYPE -> row.mime
                    // The size is read from disk at query time, so a missing file reports 0.
                    MediaStore.MediaColumns.SIZE -> File(row.path).length()
                    MediaStore.Video.Media.DURATION -> row.duration
                    else -> null
                }
            })
        }
        return cursor
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        dir.mkdirs()
        // DISPLAY_NAME is required. Inserting the same name twice keeps one file on disk but adds
        // two entries, each with its own id.
        inserted += File(dir, values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).apply { createNewFile() }
        // The first insert returns the uri with id 1, the second with id 2, and so on.
        return ContentUris.withAppendedId(uri, inserted.size.toLong())
    }

    /**
     * Id 1 opens inserted[0]. An id that was never returned falls outside the list and throws.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(inserted[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.parseMode(mode))

    override fun getType(uri: Uri): String? = null

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
