/*
 * Captures a photo or video with the device's camera app through an intermediate activity and
 * reports the outcome to a CaptureCallback. requestCapture asks for camera and storage
 * permissions, creates the target file, and starts CameraActivity with the file and a video flag
 * as extras. CameraActivity builds the matching MediaStore capture intent with that file as
 * output, waits for the camera app, triggers a media scan on success and finishes with the same
 * result code. Launch failures finish with code -2 and an error message, which the caller's result
 * handler turns into onError.
 */
package com.sx.mutimedia.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.sx.core.base.SxBaseActivity
import com.sx.mutimedia.R
import com.sx.mutimedia.databinding.ActivityCameraBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import toast.showToast

class CameraActivity : SxBaseActivity<ActivityCameraBinding>() {
    companion object {
        /**
         * Builds the output path under DCIM/Camera from a prefix, a yyyyMMdd_HHmmss timestamp and
         * an extension, e.g. VID_<timestamp>.mp4 for video. Names have second resolution, so two
         * calls in the same second yield the same path.
         */
        private fun createOutputFile(isVideo: Boolean): File {
            val mediaStorageDir = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM
                ), "Camera"
            )
            if (!mediaStorageDir.exists() || !mediaStorageDir.isDirectory) {
                // mkdirs also fails when the path exists as a regular file, so that case falls
                // back to the storage root too.
                if (!mediaStorageDir.mkdirs()) {
                    // 如果目录创建失败，回退到外部存储根目录
                    return File(Environment.getExternalStorageDirectory(), (if (isVideo) "VID" else "IMG") + "_" + SimpleDateFormat(
                        "yyyyMMdd_HHmmss",
                        Locale.getDefault()
                    ).format(Date()) + (if (isVideo) ".mp4" else ".jpg"))
                }
            }

            return File(
                mediaStorageDir,
                (if (isVideo) "VID" else "IMG") + "_" + SimpleDateFormat(
                    "yyyyMMdd_HHmmss",
                    Locale.getDefault()
                ).format(Date()) + (if (isVideo) ".mp4" else ".jpg")
            )
        }

        fun takePhoto(activity: SxBaseActivity<*>, callback: CaptureCallback?) {
            requestCapture(activity, false, callback)
        }

        fun requestCapture( activity: SxBaseActivity<*>,isVideo: Boolean, callback: CaptureCallback?) {
            // All three permissions must be granted before anything is launched; on denial or a
            // partial grant the callback is not invoked and only a toast is shown.
            XXPermissions.with(activity)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .permission(Manifest.permission.CAMERA)
                .request(object : OnPermissionCallback {
                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        // When the user chose not to be asked again, the app's permission settings
                        // page is opened so the permissions can be granted manually.
                        if (doNotAskAgain) {
                            showToast(activity, "被永久拒绝授权，请手动授予相机权限")
                            XXPermissions.startPermissionActivity(activity, permissions)
                        } else {
                            showToast(activity, "获取相机权限失败")
                        }
                    }

                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        if (allGranted) {
                            val file = createOutputFile(isVideo)
                            val intent = Intent(activity, CameraActivity::class.java)
                            intent.putExtra("file", file)
                            intent.putExtra("video", isVideo)
                            activity.startActivityWithCallback(intent, object : SxBaseActivity.ActivityResultCallback {
                                override fun onResult(resultCode: Int, data: Intent?) {
                                    callback?.let {
                                        when (resultCode) {
                                            Activity.RESULT_OK -> {
                                                // RESULT_OK counts as success only when a regular
                                                // file exists at the requested path; otherwise it is
                                                // reported as a cancel.
                                                if (file.isFile) {
                                                    it.onSuccess(file)
                                                } else {
                                                    it.onCancel()
                                                }
                                            }
                                            Activity.RESULT_CANCELED -> it.onCancel()
                                            -2 -> {
                                                // -2 is the error code CameraActivity sets itself;
                                                // the message comes from its error extra, with a
                                                // generic string if that extra is absent.
                                                val error = data?.getStringExtra("error") ?: activity.getString(R.string.common_unknown_error)
                                                it.onError(error)
                                            }
                                            else -> it.onCancel()
                                        }
                                    }
                                }
                            })
                        } else {
                            showToast(activity, "获取部分权限成功，但部分权限未正常授予")
                        }
                    }
                })
        }
    }

    override fun onLayoutInflated() {

    }

    override fun initData() {
        val intent = Intent()
        if (getIntent().getBooleanExtra("video", false)) {
            intent.action = MediaStore.ACTION_VIDEO_CAPTURE
        } else {
            intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        }
        // Fails with -2 when no app handles the capture action or when any of the three
        // permissions is not currently granted.
        if (intent.resolveActivity(packageManager) == null || !XXPermissions.isGranted(this,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            setResult(-2, Intent().putExtra("error", getString(R.string.camera_launch_fail)))
            finish()
        } else {
            // The file arrives as the Serializable extra written by requestCapture.
            val file = getIntent().getSerializableExtra("file") as File?
            if (file == null) {
                setResult(-2, Intent().putExtra("error", getString(R.string.camera_image_error)))
                finish()
                return
            }
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(this, "$packageName.provider", file)
            } else {
                Uri.fromFile(file)
            }
            // The camera app needs both grants to write the capture into the content URI.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            startActivityWithCallback(intent, object : SxBaseActivity.ActivityResultCallback {
                override fun onResult(resultCode: Int, data: Intent?) {
                    // 扫描媒体文件，确保文件在媒体库中可见
                    if (resultCode == RESULT_OK) {
                        // Only successful captures are scanned, so the new file shows up in the
                        // media library; the scan runs asynchronously and no completion callback
                        // is given.
                        MediaScannerConnection.scanFile(
                            applicationContext,
                            arrayOf(file.path),
                            null,
                            null
                        )
                    }
                    // Only the result code is forwarded, and the caller checks the file itself.
                    this@CameraActivity.setResult(resultCode)
                    this@CameraActivity.finish()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(0)
    }

    /**
     * For each result delivered to requestCapture's handler with a non-null callback, exactly one
     * of these methods is called, chosen from the result code.
     */
    interface CaptureCallback {
        fun onSuccess(file: File)
        fun onCancel()
        fun onError(message: String)
    }
}
