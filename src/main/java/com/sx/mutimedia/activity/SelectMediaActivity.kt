/*
 * Lets the user pick local images and videos from a grid, keeps the chosen ones in a horizontal
 * strip, and returns them to the caller as a parcelable list under "outList". Launcher.launch asks
 * for storage and camera permissions, packs the limits into intent extras, and filters the
 * returned list before calling ResultCallback. initData copies those extras into
 * SelectMediaViewModel fields and observes two LiveData: mediaLiveData feeds the grid, and
 * selectedLiveData redraws the strip, the counter and the grid. Each change to selectMediaList is
 * followed by posting selectedLiveData so both adapters refresh. The finish button either crops,
 * plays a video or returns directly, depending on the launch extras.
 */
package com.sx.mutimedia.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sx.baseui.decoration.GridSpaceDecoration
import com.sx.core.base.SxBaseActivity
import com.sx.core.ktx.setOnClick
import com.sx.core.utils.AppUtils
import com.sx.core.utils.Logger
import screen.ScreenUtils
import com.sx.core.utils.UriUtils
import com.sx.mutimedia.R
import com.sx.mutimedia.adapter.ResultMediaAdapter
import com.sx.mutimedia.adapter.SelectMediaAdapter
import com.sx.mutimedia.bean.MediaBean
import com.sx.mutimedia.databinding.ActivitySelectLocalMediaBinding
import com.sx.mutimedia.dialog.MediaTypeSelectDialog
import com.sx.mutimedia.dialog.MediaTypeSelectListener
import com.sx.mutimedia.vm.SelectMediaViewModel
import media.VideoHelper
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import toast.ToastUtils
import toast.toast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SelectMediaActivity: SxBaseActivity<ActivitySelectLocalMediaBinding>(), OnItemChildClickListener {

    private val selectVM by lazy { getViewModel(SelectMediaViewModel::class.java) }
    /**
     * Built with the selection list; the selectedLiveData observer calls notifyDataSetChanged on
     * this adapter after every selection change so the grid's selected marks follow the list.
     */
    private val selectAdapter by lazy { SelectMediaAdapter(selectVM.selectMediaList) }
    private val resultAdapter by lazy { ResultMediaAdapter() }

    /**
     * Picks DCIM/Camera when it already exists as a directory or can be created, otherwise the
     * external storage root, and names the file PREFIX_yyyyMMdd_HHmmss plus suffix, for example
     * VID_..._.mp4 for video or IMG_....jpg for a photo. Two captures of the same type within one
     * second get the same name.
     */
    private fun createOutputFile(isVideo: Boolean): File {
        val baseDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            "Camera"
        )

        // Because && binds tighter than ||, mkdirs runs only when baseDir is not already an
        // existing directory.
        val targetDir = if (baseDir.exists() && baseDir.isDirectory || baseDir.mkdirs()) {
            baseDir
        } else {
            Environment.getExternalStorageDirectory()
        }

        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val prefix = if (isVideo) "VID" else "IMG"
        val suffix = if (isVideo) ".mp4" else ".jpg"
        val fileName = "${prefix}_$timeStamp$suffix"

        return File(targetDir, fileName)
    }

    /**
     * Crops to the ratio taken from the cropRatioX/cropRatioY extras (4 and 3 by default). On
     * success the whole selection is replaced by one bean whose path is resolved from the returned
     * Uri, or "" if it can't be resolved, and the activity returns RESULT_OK. On cancel it
     * finishes without setting a result, so the launcher sees no RESULT_OK and calls onCancel. On
     * error it only logs and stays open.
     */
    private fun startCrop(file: File) {
        CropPhotoActivity.launch(this, file, selectVM.columnCount, selectVM.rowCount, cropCallback = object : CropPhotoActivity.CropCallback {
            override fun onSuccess(fileUri: Uri, fileName: String) {
                val mediaBean = MediaBean()
                mediaBean.path = UriUtils.getPath(this@SelectMediaActivity, fileUri) ?: ""
                selectVM.selectMediaList.clear()
                selectVM.selectMediaList.add(mediaBean)
                selectVM.selectedLiveData.postValue(selectVM.selectMediaList)
                finishWithResult(true)
            }

            override fun onCancel() {
                super.onCancel()
                finish()
            }

            override fun onError(details: String) {
                Logger.error("error", details)
            }

        })
    }

    /**
     * When the player reports a result, this activity returns the current selection with
     * RESULT_OK.
     */
    private fun playVideo(url: String) {
        VideoPlayActivity.launch(this, url, true, object : VideoPlayActivity.ResultCallback{
            override fun onResult() {
                finishWithResult(true)
            }

        })

    }

    /**
     * Used for the header tile when sourceType is 2, so the user chooses between video and photo
     * capture.
     */
    private fun showCaptureChooser() {
        val mediaTypeDialog = MediaTypeSelectDialog(this)
        mediaTypeDialog.setListener(object :MediaTypeSelectListener{
            override fun onVideoSelected() {
                launchCapture(true)
            }

            override fun onPictureSelected() {
                launchCapture(false)
            }
        }).show()
    }

    /**
     * Starts the system camera for a photo or a video. The captured item is written to a file
     * chosen here and inserted into the grid, but it is not added to the selection.
     */
    private fun launchCapture(isVideo: Boolean) {
        val captureIntent = Intent()
        captureIntent.action = if (isVideo) MediaStore.ACTION_VIDEO_CAPTURE  else MediaStore.ACTION_IMAGE_CAPTURE

        // Shows a toast and returns when no app can handle the capture action or when
        // XXPermissions doesn't report all three permissions as granted.
        if (captureIntent.resolveActivity(packageManager) == null ||
            !XXPermissions.isGranted(
            this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )) {
            ToastUtils.show("无法启动相机")
            return
        }

        val imageFile =createOutputFile(isVideo)

        val imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, AppUtils.packageName2 + ".provider",
                imageFile
            )
        } else {
            Uri.fromFile(imageFile)
        }
        // 添加读写权限
        captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // EXTRA_OUTPUT makes the camera app write to imageFile, so the result reads imageFile.path
        // instead of the returned Intent.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

        startActivityWithCallback(captureIntent, object : SxBaseActivity.ActivityResultCallback {
            override fun onResult(resultCode: Int, data: Intent?) {

                // Scanning lets MediaStore index the new file. The bean is inserted at index 1 so
                // the item at position 0, the grid's first tile, keeps its place. A VideoHelper is
                // opened for photos too, but its duration is read only for video, and it is
                // released afterwards.
                if (resultCode == Activity.RESULT_OK) {
                    MediaScannerConnection.scanFile(this@SelectMediaActivity.applicationContext, arrayOf(imageFile.path), null,
                        null)

                    val bean = VideoHelper(imageFile.path)
                    selectVM.mediaList.add(1, MediaBean(
                            imageFile.path,
                            if (isVideo)  bean.getDuration() else 0,
                            itemType = if (isVideo)  MediaBean.itemVideo else MediaBean.itemImage)
                    )
                    selectVM.mediaLiveData.postValue(selectVM.mediaList)

                    bean.release()
                }
            }
        })
    }

    /**
     * Copies the launch extras into view-model fields, starts loading media, and wires both
     * LiveData observers.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        super.initData()
        // The field names differ from the keys: pageIndex holds the image limit and pageSize the
        // video limit. With the default of 0, nothing of that type can be selected, because a
        // count is never below 0.
        selectVM.pageIndex = intent.getIntExtra("maxSelectImage", 0)
        selectVM.pageSize = intent.getIntExtra("maxSelectVideo", 0)
        //最大选择数
        selectVM.maxSelectCount = intent.getIntExtra("maxSelectAll", Int.MAX_VALUE)

        //已选列表
        intent.getParcelableArrayListExtra<MediaBean>("selectList")?.let {
            // Preselected items are added before the first post, so the strip shows them on open.
            selectVM.selectMediaList.addAll(it)
        }

        selectVM.sourceType = intent.getIntExtra("mediaType", 0)
        // multipleSelect holds the "isCrop" extra and loaded holds "isPreview"; the finish button
        // reads them under these names.
        selectVM.multipleSelect = intent.getBooleanExtra("isCrop", false)

        selectVM.loaded = intent.getBooleanExtra("isPreview", false)
        selectVM.maxDuration = intent.getIntExtra("maxLong", Int.MAX_VALUE)

        // columnCount and rowCount hold the crop ratio passed to CropPhotoActivity, not grid
        // dimensions.
        selectVM.columnCount = intent.getIntExtra("cropRatioX", 4)
        selectVM.rowCount = intent.getIntExtra("cropRatioY", 3)

        selectVM.loadMedia(this)
        selectVM.mediaLiveData.observe(this) {
            Logger.debug("huhui","allMediaListLiveData change -- ${selectVM.mediaList.size}")
            selectAdapter.setList(it)
            selectAdapter.notifyDataSetChanged()
        }

        // Posting once here shows the strip for a preselection even if nothing else changes the
        // list.
        selectVM.selectedLiveData.postValue(selectVM.selectMediaList)
        selectVM.selectedLiveData.observe(this) {
            Logger.debug("huhui","selectMediaListLiveData change -- ${selectVM.selectMediaList.size}")
            // The strip is hidden while the selection is empty, and the counter text repeats the
            // selection size.
            bindingView.resultCl.visibility = if (selectVM.selectMediaList.size > 0) View.VISIBLE else View.GONE
            bindingView.countTv.text = String.format("已选择 ${selectVM.selectMediaList.size} 个素材")
            resultAdapter.setList(selectVM.selectMediaList)
            resultAdapter.notifyDataSetChanged()

            selectAdapter.notifyDataSetChanged()
        }
    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()

        // false gives light status bar icons, for a dark background behind them.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false

        bindingView.rvImageSelectList.run {
            // Three-column grid with 2dp gaps between cells.
            layoutManager = GridLayoutManager(this.context, 3)
            adapter = selectAdapter
            addItemDecoration(GridSpaceDecoration(ScreenUtils.dpToPx(2f)))
        }

        bindingView.resultListRv.run {
            layoutManager = LinearLayoutManager(this.context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            adapter = resultAdapter
        }

        selectAdapter.setOnItemClickListener(MediaItemClickListener())
        // BaseQuickAdapter dispatches child clicks only for registered view ids, so without this
        // line onItemChildClick would never see iv_delete.
        resultAdapter.addChildClickViewIds(R.id.iv_delete)
        resultAdapter.setOnItemChildClickListener(this)
        resultAdapter.setOnItemClickListener(PreviewClickListener())

        bindingView.closureIv.setOnClick {
            finishWithResult(false)
        }

        bindingView.finishTv.setOnClick{
            // Example: mediaType 0, maxSelectImage 1 and isCrop true crop the first selected item;
            // mediaType 1, maxSelectVideo 1 and isPreview true play the first selected video;
            // anything else returns the selection at once.
            if (selectVM.sourceType == 0 && selectVM.pageIndex == 1 && selectVM.multipleSelect) {
                startCrop(File(selectVM.selectMediaList[0].path))
            } else if (selectVM.sourceType == 1 && selectVM.pageSize == 1 && selectVM.loaded) {
                playVideo(selectVM.selectMediaList[0].path)
            } else {

                finishWithResult(true)
            }


        }
    }

    /**
     * With false no result is set, so the caller gets no RESULT_OK and its callback goes to
     * onCancel. It calls super.finish() directly.
     */
    fun finishWithResult(result: Boolean) {
        if (result) {
            setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("outList", selectVM.selectMediaList))
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_local_media)
    }

    /**
     * Runs when the user comes back from the camera, a preview or another app. It drops selected
     * entries whose files no longer exist, removes them from the grid list too, and reposts both
     * LiveData only if something was removed.
     */
    override fun onRestart() {
        super.onRestart()
        //清理错误文件

        var needReset = false
        // The explicit iterator allows removal during traversal; removing through the list inside
        // a for loop would throw ConcurrentModificationException.
        val iterator = selectVM.selectMediaList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (!File(item.path).isFile) {
                iterator.remove()
                selectVM.mediaList.remove(item)
                needReset = true
            }
        }
        if (needReset) {
            selectVM.mediaLiveData.postValue(selectVM.mediaList)
            selectVM.selectedLiveData.postValue(selectVM.selectMediaList)
        }
    }

    /**
     * Removes an item from the selection when its delete icon in the strip is tapped. contains and
     * remove rely on MediaBean equality.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val item = adapter.getItem(position) as MediaBean

        if (view.id == R.id.iv_delete) {//删除已选择的
            if (selectVM.selectMediaList.contains(item)) {//判断是否已存在选择列表
                selectVM.selectMediaList.remove(item)
                selectVM.selectedLiveData.postValue(selectVM.selectMediaList)
            }
        }
    }

    /**
     * onCancel has an empty default, so callers only have to implement onSelected.
     */
    interface ResultCallback {
        fun onSelected(selectList: ArrayList<MediaBean>)

        fun onCancel() {}
    }

    /**
     * Requests permissions first and starts the picker only when all of them are granted. A
     * partial grant or a denial shows a toast and opens nothing. With doNotAskAgain, the app
     * settings screen is also opened.
     */
    companion object Launcher {

        fun launch(
            activity: SxBaseActivity<*>,
            maxSelectImage: Int = 0,
            maxSelectVideo: Int = 0,
            maxSelectAll: Int = Int.MAX_VALUE,
            maxLong: Int = Int.MAX_VALUE,
            mediaType: Int = 0,
            selectList: ArrayList<MediaBean> = arrayListOf(),
            isCrop: Boolean = false,
            cropRatioX: Int = 4,
            cropRatioY: Int = 3,
            isPreview: Boolean = false,
            callback: ResultCallback?
        ) {
            XXPermissions.with(activity)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.CAMERA)
                .request(object : OnPermissionCallback {
                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        // When the user has chosen never to ask again, the app settings route is
                        // offered through XXPermissions.startPermissionActivity.
                        if (doNotAskAgain) {
                            activity.toast("被永久拒绝授权，请手动授予读写权限")
                            XXPermissions.startPermissionActivity(activity, permissions)
                        } else {
                            activity.toast("获取相册读取权限失败")
                        }
                    }

                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        if (allGranted) {
                            afterPermission()
                        } else {
                            activity.toast("获取部分权限成功，但部分权限未正常授予")
                        }
                    }

                    private fun afterPermission() {
                        val intent = Intent(activity, SelectMediaActivity::class.java)
                        // Negative image and video limits are clamped to 0; the other values are
                        // passed through unchanged.
                        intent.putExtra("maxSelectImage", if (maxSelectImage < 0) 0 else maxSelectImage)
                        intent.putExtra("maxSelectVideo", if (maxSelectVideo < 0) 0 else maxSelectVideo)
                        intent.putExtra("maxSelectAll", maxSelectAll)
                        intent.putExtra("selectList", selectList)
                        intent.putExtra("mediaType", mediaType)
                        intent.putExtra("isCrop", isCrop)
                        intent.putExtra("maxLong", maxLong)

                        intent.putExtra("cropRatioX", cropRatioX)
                        intent.putExtra("cropRatioY", cropRatioY)
                        intent.putExtra("isPreview", isPreview)
                        activity.startActivityWithCallback(intent, object : SxBaseActivity.ActivityResultCallback {
                            override fun onResult(resultCode: Int, data: Intent?) {
                                if (callback != null) {
                                    // data is null when the picker finished without a result, and
                                    // list is then null too.
                                    val list = data?.getParcelableArrayListExtra<MediaBean>("outList")
                                    list?.let {
                                        val iterator = it.iterator()
                                        while (iterator.hasNext()) {
                                            val item = iterator.next()
                                            if (!File(item.path).isFile) {
                                                iterator.remove()
                                            }
                                        }
                                    }
                                    // Entries whose files disappeared are dropped first. For
                                    // example, RESULT_OK with two items that were both deleted
                                    // leaves an empty list, so onCancel is called, as it is for
                                    // any result other than RESULT_OK. A null callback ignores the
                                    // result.
                                    if (resultCode == Activity.RESULT_OK && !list.isNullOrEmpty()) {
                                        callback.onSelected(list)
                                    } else {
                                        callback.onCancel()
                                    }
                                }
                            }

                        })
                    }
                })
        }
    }

    /**
     * Handles taps in the grid. The header tile starts capture by sourceType: 0 for a photo, 1 for
     * a video, 2 to choose; other values do nothing. For a video or image, the checks run in this
     * order: missing file, deselect, total cap, then per-type cap. Deselecting comes before the
     * caps, so a full selection can still be reduced.
     */
    inner class MediaItemClickListener : OnItemClickListener {

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

            val item = adapter.getItem(position) as MediaBean
            val file = File(item.path)
            //图片和视频类型
            if (item.itemType == MediaBean.itemHeader) {
                when(selectVM.sourceType) {
                    0 -> {
                        launchCapture(false)
                    }
                    1 -> {
                        launchCapture(true)
                    }
                    2 -> {
                        showCaptureChooser()
                    }
                }

            } else if (item.itemType == MediaBean.itemVideo) {
                //判断文件是否存在
                if (!file.isFile) {
                    // Only the adapter's row is removed here; the selection list isn't touched,
                    // since the item was not in it.
                    adapter.removeAt(position)
                    ToastUtils.showMessage("无法选中，该素材已经被删除")
                    return
                }

                //判断是否已存在选择列表
                if (selectVM.selectMediaList.contains(item)) {
                    selectVM.selectMediaList.remove(item)
                    selectVM.selectedLiveData.postValue(selectVM.selectMediaList)
                    return
                }

                //判断是否已超出可选总数
                if (selectVM.selectMediaList.size >= selectVM.maxSelectCount) {
                    ToastUtils.showMessage("素材选择已达上限")
                    return
                }

                val list = ArrayList<MediaBean>()
                selectVM.selectMediaList.forEach {
                    if (it.itemType == MediaBean.itemVideo) {
                        list.add(it)
                    }
                }
                // Videos are capped by pageSize (the maxSelectVideo extra) on top of
                // maxSelectCount.
                if (list.size < selectVM.pageSize) {
                    selectVM.selectMediaList.add(item)
                    selectVM.selectedLiveData.postValue(selectVM.selectMediaList)

                } else {
                    ToastUtils.showMessage("素材选择已达上限")
                }

            } else if (item.itemType == MediaBean.itemImage) {

                //判断文件是否存在
                if (!file.isFile) {
                    adapter.removeAt(position)
                    ToastUtils.showMessage("无法选中，该素材已经被删除")
                    return
                }

                //判断是否已存在选择列表
                if (selectVM.selectMediaList.contains(item)) {
                    selectVM.selectMediaList.remove(item)
                    selectVM.selectedLiveData.postValue(selectVM.selectMediaList)
                    return
                }

                //判断是否已超出可选总数
                if (selectVM.selectMediaList.size >= selectVM.maxSelectCount) {
                    ToastUtils.showMessage("素材选择已达上限")
                    return
                }

                val list = ArrayList<MediaBean>()
                selectVM.selectMediaList.forEach {
                    if (it.itemType == MediaBean.itemImage) {
                        list.add(it)
                    }
                }
                // Example: maxSelectAll 5 and maxSelectImage 3 with three images already selected
                // rejects a fourth image, even though the total of 3 is still below 5.
                if (list.size < selectVM.pageIndex) {
                    selectVM.selectMediaList.add(item)
                    selectVM.selectedLiveData.postValue(selectVM.selectMediaList)

                } else {
                    ToastUtils.showMessage("素材选择已达上限")
                }

            }
        }
    }

    /**
     * Opens a preview when an item in the strip is tapped.
     */
    inner class PreviewClickListener : OnItemClickListener {

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // For an image, the preview gets the paths of all selected images, and the start index
            // is the first position of the tapped path in that image-only list. Any other item
            // type opens the video player.
            val item = adapter.data[position] as MediaBean
            if (item.itemType == MediaBean.itemImage) {
                val imageList = ArrayList<String>()
                selectVM.selectMediaList.forEach {
                    if (it.itemType == MediaBean.itemImage) {
                        imageList.add(it.path)
                    }
                }
                // The index passed is the tapped image's position in the image-only list.
                ImagePreviewActivity.launch(this@SelectMediaActivity, imageList, imageList.indexOf(item.path))
            } else {
                VideoPlayActivity.launch(this@SelectMediaActivity, item.path)
            }
        }
    }
}
