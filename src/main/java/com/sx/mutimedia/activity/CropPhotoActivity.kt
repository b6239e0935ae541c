/*
 * Crops a local image file inside a crop fragment, saves the result as a new image under DCIM/Crop
 * and reports the outcome to the caller. A caller uses launch, which puts the file path, aspect
 * ratio and padding into the intent and registers a result callback. onLayoutInflated reads those
 * extras, creates the output Uri and passes everything to the fragment in a Bundle. The confirm
 * button starts the crop, and onCropFinish turns the fragment's result into RESULT_OK (with the
 * output Uri and file name) or RESULT_ERROR, which launch's callback maps onto CropCallback.
 * outputUri and outputFileName are set by createOutputUri and must be set before onCropFinish
 * reads them.
 */
package com.sx.mutimedia.activity

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.sx.core.base.SxBaseActivity
import com.sx.core.ktx.setOnThrottledClick
import com.sx.crop.CropFragmentCallback
import com.sx.crop.UCropFragment
import com.sx.mutimedia.R
import com.sx.mutimedia.databinding.ActivityCropUserPhotoBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CropPhotoActivity : SxBaseActivity<ActivityCropUserPhotoBinding>(),
    CropFragmentCallback {

    lateinit var fragment: UCropFragment

    /**
     * 源文件
     */
    private var sourceFile: File? = null

    /**
     * 目标文件uri
     */
    private var outputUri: Uri? = null

    /**
     * 输出文件的名字
     */
    private var outputFileName: String? = ""

    /**
     * 将file类型转换成URI类型
     */
    private fun File.toContentUri(): Uri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                this@CropPhotoActivity,
                "$packageName.provider",
                this@toContentUri
            ).also { intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION) }
        } else {
            Uri.fromFile(this)
        }

    /**
     * Builds the name CROP_<yyyyMMdd_HHmmss>.<suffix>, taking the suffix from the source's format,
     * so a "shot.PNG" source gives CROP_<timestamp>.png. It also stores that name in
     * outputFileName, which onCropFinish later returns to the caller.
     */
    private fun createOutputUri(source: File): Uri {
        val timeStr = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val suffix = compressFormatOf(source).toString().lowercase(Locale.getDefault())
        outputFileName = "CROP_$timeStr.$suffix"
        // On Q and above, inserts a MediaStore row whose relative path is DCIM/Crop and returns
        // its content Uri. The !! throws if the insert returns null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val imgUrl: Uri =
                getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    ContentValues().apply {
                        put(MediaStore.Images.Media.DISPLAY_NAME, outputFileName)
                        put(
                            MediaStore.Images.Media.RELATIVE_PATH,
                            Environment.DIRECTORY_DCIM + File.separator + "Crop"
                        )
                    }
                )!!
            imgUrl
        } else {
            val proFile = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()
                        + File.separator + "Crop"
            )
            if (!proFile.isDirectory) {
                proFile.delete()
            }
            if (!proFile.exists()) {
                proFile.mkdirs()
            }
            Uri.fromFile(File(proFile, outputFileName))
        }

    }

    override fun onLayoutInflated() {
        super.onLayoutInflated()
        bindingView.backIv.setOnThrottledClick {
            finish()
        }
        // The crop runs in the fragment, and its result arrives later through onCropFinish.
        bindingView.sbConfirm.setOnThrottledClick {
            fragment.cropAndSaveImage()
        }
        bindingView.sbCancel.setOnThrottledClick {
            // The back icon finishes without calling setResult, so the caller also sees Android's
            // default RESULT_CANCELED.
            setResult(RESULT_CANCELED)
            finish()
        }
        // The !! throws if the extra is absent. launch always sets it from file.toString(), which
        // is the text "null" when the file is null.
        val imagePath = intent.getStringExtra(EXTRA_PHOTO_PATH)!!
        val source = File(imagePath)
        sourceFile = source
        val destinationUri = createOutputUri(source)
        outputUri = destinationUri
        // These keys configure the crop fragment. A missing ratio extra becomes 0f.
        val data = Bundle().apply {
            putParcelable("com.sx.crop.InputUri", source.toContentUri())
            putParcelable("com.sx.crop.OutputUri", destinationUri)
            putBoolean("com.sx.crop.HideBottomControls", true)
            putFloat("com.sx.crop.AspectRatioX", intent.getIntExtra(EXTRA_CROP_RATIO_X, 0).toFloat())
            putFloat("com.sx.crop.AspectRatioY", intent.getIntExtra(EXTRA_CROP_RATIO_Y, 0).toFloat())
            // -1, launch's default, leaves the fragment's padding unset.
            val padding = intent.getIntExtra(EXTRA_PADDING, 0)
            if (padding != -1) {
                putInt("com.sx.crop.padding", padding)
            }
        }
        fragment = UCropFragment.newInstance(data)
        fragment.setCallback(this)
        // The add is committed synchronously, so the fragment exists as soon as this method
        // returns.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fl_container, fragment)
            .commitNowAllowingStateLoss()
    }

    override fun onLoadingChanged(value: Boolean) {
    }

    /**
     * A null result and any result code other than RESULT_OK both report RESULT_ERROR with the
     * "not supported" message. The activity finishes in every case.
     */
    override fun onCropFinish(result: UCropFragment.UCropResult?) {
        result?.let {
            when (it.resultCode) {
                RESULT_OK -> {
                    setResult(
                        RESULT_OK,
                        Intent().putExtra(EXTRA_IMAGE_URI, outputUri)
                            .putExtra(
                                EXTRA_IMAGE_FILENAME,
                                outputFileName
                            )
                    )
                }
                else ->
                    setResult(
                        RESULT_ERROR,
                        Intent().putExtra(EXTRA_ERROR, getString(R.string.image_crop_error_not_support))
                    )
            }
        } ?: setResult(
            RESULT_ERROR,
            Intent().putExtra(EXTRA_ERROR, getString(R.string.image_crop_error_not_support))
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop_user_photo)
    }

    companion object {
        private const val EXTRA_IMAGE_URI = "fileUri"
        private const val EXTRA_IMAGE_FILENAME = "fileName"
        private const val EXTRA_ERROR = "error"
        private const val EXTRA_PHOTO_PATH = "imagePath"
        private const val EXTRA_CROP_RATIO_X = "cropRatioX"
        private const val EXTRA_CROP_RATIO_Y = "cropRatioY"
        private const val EXTRA_PADDING = "padding"
        private const val RESULT_ERROR = -2
        /**
         * Picks the format by case-insensitive extension: .png gives PNG, .webp gives WEBP, and
         * anything else, including no extension, gives JPEG. The enum name lowercased ("jpeg")
         * becomes the output suffix.
         */
        private fun compressFormatOf(file: File): Bitmap.CompressFormat {
            val lower = file.name.lowercase(Locale.getDefault())
            return when {
                lower.endsWith(".png") -> Bitmap.CompressFormat.PNG
                lower.endsWith(".webp") -> Bitmap.CompressFormat.WEBP
                else -> Bitmap.CompressFormat.JPEG
            }
        }

        fun launch(
            activity: SxBaseActivity<*>,
            file: File?,
            ratioX: Int,
            ratioY: Int,
            padding: Int = -1,
            cropCallback: CropCallback?
        ) {
            val intent = Intent(activity, CropPhotoActivity::class.java)
            intent.putExtra(EXTRA_PHOTO_PATH, file.toString())
            intent.putExtra(EXTRA_CROP_RATIO_X, ratioX)
            intent.putExtra(EXTRA_CROP_RATIO_Y, ratioY)
            intent.putExtra(EXTRA_PADDING, padding)
            activity.startActivityWithCallback(
                intent,
                object : SxBaseActivity.ActivityResultCallback {
                    override fun onResult(resultCode: Int, data: Intent?) {
                        // Without a callback the result is dropped.
                        if (cropCallback == null)
                            return
                        when (resultCode) {
                            RESULT_OK -> {
                                val uri = data?.getParcelableExtra<Uri>(EXTRA_IMAGE_URI)
                                // A RESULT_OK with no Uri is reported as a cancel. The !! on
                                // fileName throws if the name extra is missing.
                                if (null != uri && null != data) {
                                    val fileName = data.getStringExtra(EXTRA_IMAGE_FILENAME)
                                    cropCallback.onSuccess(uri, fileName!!)
                                } else {
                                    cropCallback.onCancel()
                                }
                            }
                            RESULT_ERROR -> {
                                // If no error text was sent, a generic unknown-error string is
                                // used.
                                val error =
                                    data?.getStringExtra(EXTRA_ERROR) ?: activity.getString(R.string.common_unknown_error)
                                cropCallback.onError(error)
                            }
                            // RESULT_CANCELED and every unrecognised code end in onCancel.
                            RESULT_CANCELED -> {
                                cropCallback.onCancel()
                            }
                            else ->
                                cropCallback.onCancel()
                        }
                    }
                })

        }
    }

    /**
     * onCancel has an empty default body, so implementers only need to handle success and error.
     */
    interface CropCallback {
        fun onSuccess(uri: Uri, fileName: String)
        fun onError(error: String)
        fun onCancel() {}
    }

}
