/*
 * Lets the user view and replace the cover image stored in the settings view model's user info. On
 * start it loads the current cover; the top-right icon opens a picker dialog. A camera photo is
 * first sent through CropPhotoActivity, while an album pick asks the picker itself to crop, and
 * both paths end in uploadImage. uploadImage stores the file in object storage, saves the returned
 * URL through updateUserInfo, then refreshes the view and the shared user info.
 */
package com.sx.setting.mvvm.fragment

import android.net.Uri
import android.util.Log
import android.view.View
import androidx.navigation.fragment.findNavController
import com.sx.core.base.BaseFragment
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.oss.AliOss
import com.sx.core.utils.ClipboardUtils2
import com.sx.core.utils.Logger
import screen.ScreenUtils
import com.sx.core.utils.UriUtils
import com.sx.mutimedia.activity.CameraActivity
import com.sx.mutimedia.activity.CropPhotoActivity
import com.sx.mutimedia.activity.SelectMediaActivity
import com.sx.mutimedia.bean.MediaBean
import com.sx.mutimedia.dialog.ImageSelectDialog
import com.sx.mutimedia.dialog.ImageSelectListener
import com.sx.setting.R
import com.sx.setting.api.bean.UserInfoSaveForm
import com.sx.setting.databinding.FragmentUserCoverBinding
import com.sx.setting.mvvm.activity.SettingActivity
import com.sx.setting.mvvm.vm.SettingViewModel
import app.imageloader.load
import toast.ToastUtils
import java.io.File
import java.util.Calendar

class UserCoverFragment : BaseFragment<FragmentUserCoverBinding>() {

    /**
     * Crop ratio given to both the album picker and CropPhotoActivity, so every uploaded cover is
     * cropped to aspectX:aspectY (1:1 here); changing these changes both paths.
     */
    private var aspectX: Int = 1
    private var aspectY: Int = 1

    private val viewModel by lazy {
        obtainViewModel(SettingViewModel::class.java)
    }

    /**
     * Created on first upload and reused for every later upload from this fragment.
     */
    private val ossClient by lazy {
        AliOss()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_user_cover
    }


    override fun initData() {
        // Shows the cover already held in viewModel.userInfo; this fragment makes no network fetch
        // for it.
        bindView.userCoverImageView.load(ImageUrlHelper.build(viewModel.userInfo?.coverImage))
    }


    override fun initView() {
        // Top padding equal to the status bar height keeps the title row from sitting under the
        // status bar.
        bindView.titleLayout.setPadding(0, ScreenUtils.getStatusBarHeight(requireContext()), 0, 0)

        bindView.backIv.setOnThrottledClick{
            findNavController().navigateUp()
        }

        bindView.rightImageView.visibility = View.VISIBLE
        bindView.rightImageView.setOnThrottledClick{
            ImageSelectDialog(requireContext())
                .setListener(object : ImageSelectListener {
                    override fun onCameraSelected() {// 拍照
                        // The host activity must be a SettingActivity, or this cast throws; the
                        // captured file then goes to cropPhoto rather than straight to upload.
                        CameraActivity.takePhoto(
                            activity = activity as SettingActivity,
                            callback = object : CameraActivity.CaptureCallback {
                                override fun onSuccess(file: File) {
                                    cropPhoto(file)
                                }

                                override fun onError(details: String) {
                                    Logger.error(details)
                                }

                                override fun onCancel() {}
                            })
                    }

                    override fun onAlbumSelected() {// 相册
                        // Cropping is requested here at aspectX:aspectY with one image at most, so
                        // results skip cropPhoto and go straight to upload.
                        SelectMediaActivity.launch(
                            activity = activity as SettingActivity,
                            maxSelectImage = 1,
                            mediaType = 0,
                            isCrop = true,
                            cropRatioX = aspectX,
                            cropRatioY = aspectY,
                            callback = object : SelectMediaActivity.ResultCallback {
                                override fun onSelected(data: ArrayList<MediaBean>) {
                                    // An empty result uploads nothing; otherwise each returned
                                    // item is uploaded and saved in turn.
                                    data.takeIf { it.isNotEmpty() }?.let {
                                        for (item in data) {
                                            Log.d("TAG", "it.path=${item.path}")
                                            uploadImage(path = item.path, isCropped = true)
                                        }
                                    }
                                }
                            }
                        )
                    }
                })
                .show()
        }
    }

    private fun cropPhoto(file: File) {
        CropPhotoActivity.Companion.launch(
            activity = activity as SettingActivity,
            file = file,
            ratioX = aspectX,
            ratioY = aspectY,
            padding = ScreenUtils.dpToPx(12f),
            cropCallback = object : CropPhotoActivity.CropCallback{
                override fun onSuccess(fileUri: Uri, fileName: String) {
                    // If the cropped Uri cannot be resolved to a file path, the callback returns
                    // and nothing is uploaded.
                    val path = UriUtils.getPath(requireContext(), fileUri) ?: return
                    uploadImage(path = path, isCropped = true)
                }

                override fun onError(details: String) {
                    Logger.log("error", details)
                }
            }
        )
    }

    private fun uploadImage(path: String, isCropped: Boolean) {
        Logger.log("图片路径==>", "$path:$isCropped")
        // The object key is built from the current epoch milliseconds plus a random string, e.g.
        // image/1234_<random>.jpg, so repeated uploads get distinct keys.
        ossClient.uploadFile(
            "image/${Calendar.getInstance().timeInMillis}_${ClipboardUtils2.randomString()}.jpg",
            path) { result ->
            val updateForm = UserInfoSaveForm()
            updateForm.coverImage = result.fileUrl
            // The view and cached user info change only in this success callback, i.e. after the
            // server has accepted the new cover URL.
            viewModel.updateUserInfo(updateForm) {
                bindView.userCoverImageView.load(ImageUrlHelper.build(result.fileUrl))
                viewModel.userInfo?.coverImage = result.fileUrl
                // userInfo was mutated in place, so the same object is assigned back to the
                // LiveData to make its observers see the new cover.
                viewModel.userInfoLiveData.value = viewModel.userInfo
                ToastUtils.show("头像上传成功")
            }
        }
    }
}
