/*
 * Scans the external MediaStore files table for images, videos or both, newest first. It drops
 * entries that are too small, too short or too long, or whose file is missing on disk, and
 * publishes the result through mediaLiveData. loadMedia picks one of three query methods by
 * sourceType and runs it on the IO dispatcher in viewModelScope. publishMedia then refills
 * mediaList under its lock, puts a header item first and posts a copy. maxDuration and sourceType
 * must be set before loadMedia.
 */
package com.sx.mutimedia.vm

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sx.core.base.SxBaseViewModel
import com.sx.mutimedia.bean.MediaBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectMediaViewModel:SxBaseViewModel() {
    var pageIndex:Int=0
    var pageSize:Int=0
    var multipleSelect:Boolean=false
    var loaded:Boolean=false
    /**
     * Selects the query in loadMedia: 0 images, 1 videos, 2 both. Any other value launches
     * nothing, which leaves mediaList cleared and posts nothing.
     */
    var sourceType=0
    
    /**
     * Touched from both the calling thread and IO coroutines, so all changes happen inside
     * synchronized(mediaList). After a publish, index 0 is the header item.
     */
    val mediaList=ArrayList<MediaBean>()
    val selectMediaList=ArrayList<MediaBean>()
    val mediaLiveData=MutableLiveData<ArrayList<MediaBean>>()
    val selectedLiveData=MutableLiveData<ArrayList<MediaBean>>()
    
    
    var maxSelectCount:Int=Int.MAX_VALUE
    /**
     * Compared with the DURATION column, which is in milliseconds. The default removes the upper
     * limit, so only the one-second lower bound applies.
     */
    var maxDuration:Int=Int.MAX_VALUE
    var columnCount:Int=4
    var rowCount:Int=3
    
    
    /**
     * Keeps videos lasting from 1000 ms to maxDuration inclusive, with at least 10240 bytes, a
     * non-empty MIME type and a path to an existing regular file.
     */
    private fun queryVideos(context: Context): ArrayList<MediaBean> {
        val list = ArrayList<MediaBean>()
        // 构建外部存储文件的URI
        val videoUri = MediaStore.Files.getContentUri("external")

        // 获取内容解析器并执行查询
        val resolver = context.contentResolver
        // The media type is bound through the ? argument, and rows of size 0 are excluded by the
        // query itself.
        val cursor = resolver.query(
            videoUri,
            arrayOf(
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.SIZE,
                // 视频独有字段
                MediaStore.Video.Media.DURATION,
            ),
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " +
                    MediaStore.MediaColumns.SIZE + ">0",
            arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()),
            MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
        )

        cursor?.apply {
            // An empty result makes moveToFirst false, so the loop is skipped and an empty list is
            // returned.
            if (moveToFirst()) {
                val pathCol = getColumnIndex(MediaStore.MediaColumns.DATA)
                val mimeTypeCol = getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
                val sizeCol = getColumnIndex(MediaStore.MediaColumns.SIZE)

                //视频独有字段
                val durationCol = getColumnIndex(MediaStore.Video.Media.DURATION)

                do {
                    // Example: with maxDuration 15000, a 20000 ms clip and a 900 ms clip are both
                    // skipped, while a 5000 ms clip goes on to the size check.
                    val duration=getLong(durationCol)
                    //排除时长低于1s的和上传最大限制的
                    if (duration<1000||duration>maxDuration){
                        // In a Kotlin do-while, continue jumps to the moveToNext condition, so
                        // each skipped row still moves the cursor forward.
                        continue
                    }
                    //排除文件体积小于10kb的
                    val size = getLong(sizeCol)
                    if (size <  10240){
                        continue
                    }
                    val mimeType = getString(mimeTypeCol)
                    if (mimeType == null || mimeType.isEmpty()) {
                        continue
                    }
                    val path = getString(pathCol)
                    if (path == null || path.isEmpty()) {
                        continue
                    }
                    // A MediaStore row alone does not prove the file exists, so each path is
                    // checked on disk before it is added.
                    val file = File(path)
                    if (!file.exists() || !file.isFile) {
                        continue
                    }
                    val mediaBean = MediaBean(path, duration,itemType = MediaBean.itemVideo)
                    list.add(mediaBean)
                } while (moveToNext())
                close()
            }
        }
        return list
    }

    
    
    /**
     * Builds one newest-first list of images and videos. Each row is judged by its MIME type
     * prefix: images need at least 1024 bytes, and all other rows face the video duration and
     * 10240-byte rules.
     */
    private fun queryMixedMedia(context: Context): ArrayList<MediaBean> {
        val list = ArrayList<MediaBean>()
        // 构建外部存储文件的URI
        val videoUri = MediaStore.Files.getContentUri("external")

        // 获取内容解析器并执行查询
        val resolver = context.contentResolver
        val cursor = resolver.query(
            videoUri,
            arrayOf(
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.SIZE,
                // 视频独有字段
                MediaStore.Video.Media.DURATION,
            ),
            "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND " +
                    MediaStore.MediaColumns.SIZE + ">0",
            arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(), MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()),
            MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
        )

        cursor?.apply {
            if (moveToFirst()) {
                val pathCol = getColumnIndex(MediaStore.MediaColumns.DATA)
                val mimeTypeCol = getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
                val sizeCol = getColumnIndex(MediaStore.MediaColumns.SIZE)

                //视频独有字段
                val durationCol = getColumnIndex(MediaStore.Video.Media.DURATION)

                do {
                    val mimeType = getString(mimeTypeCol)
                    val path = getString(pathCol)
                    // Duration is read for every row, images included, and stored in the bean for
                    // both kinds.
                    val duration=getLong(durationCol)
                    val size =getLong(sizeCol)

                    if (mimeType == null || mimeType.isEmpty()) {
                        continue
                    }
                    if (path == null || path.isEmpty()) {
                        continue
                    }
                    
                    //针对图片的判断
                    if (mimeType.startsWith("image")){
                        //排除文件体积小于1k的
                        if (size<1024){
                            continue
                        }
                    }else {
                        //排除时长低于1s的和上传最大限制的
                        if (duration<1000||duration>maxDuration){
                            continue
                        }
                        //排除文件体积小于10kb的
                        if (size <  10240){
                            continue
                        }
                    }
                    
                    // Example: an 800-byte PNG stops at the image size check, while a 12000-byte,
                    // 3000 ms MP4 reaches this point when maxDuration is at least 3000.
                    val file = File(path)
                    if (!file.exists() || !file.isFile) {
                        continue
                    }
                    // Uses the same prefix test as the filter, so rows that passed as images are
                    // tagged itemImage and all others itemVideo.
                    val mediaBean = MediaBean(path, duration,itemType = if (mimeType.startsWith("image")) MediaBean.itemImage else MediaBean.itemVideo)
                    list.add(mediaBean)
                } while (moveToNext())
                close()
            }
        }
        return list
    }
    
    
    /**
     * Keeps images of at least 1024 bytes with a non-empty MIME type and a path to an existing
     * regular file. No duration is projected, so each bean gets only the path and type.
     */
    private fun queryImages(context: Context): ArrayList<MediaBean> {
        val list = ArrayList<MediaBean>()
        // 构建外部存储文件的URI
        val videoUri = MediaStore.Files.getContentUri("external")

        // 获取内容解析器并执行查询
        val resolver = context.contentResolver
        val cursor = resolver.query(
            videoUri,
            arrayOf(
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.SIZE,
            ),
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " +
                    MediaStore.MediaColumns.SIZE + ">0",
            arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString()),
            MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
        )

        cursor?.apply {
            if (moveToFirst()) {
                val pathCol = getColumnIndex(MediaStore.MediaColumns.DATA)
                val mimeTypeCol = getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
                val sizeCol = getColumnIndex(MediaStore.MediaColumns.SIZE)
                do {
                    //排除文件体积小于1k的
                    val size = getLong(sizeCol)
                    if (size <  1024){
                        continue
                    }
                    val mimeType = getString(mimeTypeCol)
                    if (mimeType == null || mimeType.isEmpty()) {
                        continue
                    }
                    val path = getString(pathCol)
                    if (path == null || path.isEmpty()) {
                        continue
                    }
                    val file = File(path)
                    if (!file.exists() || !file.isFile) {
                        continue
                    }
                    val mediaBean = MediaBean(path, itemType = MediaBean.itemImage)
                    list.add(mediaBean)
                } while (moveToNext())
                close()
            }
        }
        return list
    }
    
    
    
    /**
     * Returns before results exist, and observers receive them later through mediaLiveData.
     * Calling it twice starts two coroutines, and whichever finishes last sets the final value.
     */
    fun loadMedia(context: Context) {
        // clear() runs on the calling thread; each load refills mediaList on IO while holding its
        // lock and posts a copy, so observers hold a list that later loads will not change.
        synchronized(mediaList) { mediaList.clear() }
        when(sourceType){
            //图片
            0->{
                viewModelScope.launch(Dispatchers.IO){
                    publishMedia(queryImages(context))
                }
            }
            //视频
            1->{
                viewModelScope.launch(Dispatchers.IO){
                    publishMedia(queryVideos(context))
                }
            }
            //混合
            2->{
                viewModelScope.launch(Dispatchers.IO){
                    publishMedia(queryMixedMedia(context))
                }
            }
        }
    }

    /**
     * Replaces the list rather than appending to it. Example: three query results give four items,
     * with the header at index 0 and the newest file at index 1.
     */
    private fun publishMedia(result: List<MediaBean>) {
        synchronized(mediaList) {
            mediaList.clear()
            mediaList.addAll(result)
            mediaList.add(0, MediaBean(itemType = MediaBean.itemHeader))
            // postValue is used rather than setValue because this runs on an IO worker thread.
            mediaLiveData.postValue(ArrayList(mediaList))
        }
    }
}
