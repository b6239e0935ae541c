/*
 * Backs the account settings screens: each public action builds a request body, runs it through
 * launchRequest on SettingApi, and calls the caller's success callback only when the request
 * succeeds. fetchUserInfo stores the loaded user in userInfo, and sendCode, verifyCode,
 * changePassword, deleteAccount and changePhone read its mobile, so until it loads they send an
 * empty or missing mobile. verifyCode must succeed before the calls that need a code, because they
 * send the stored verified code. submitFeedback first uploads the selected pictures and then
 * submits their URLs.
 */
package com.sx.setting.mvvm.vm

import androidx.lifecycle.MutableLiveData
import com.sx.core.base.SxApplication
import com.sx.core.base.SxBaseViewModel
import com.sx.core.consts.ActionType
import com.sx.core.consts.AuthScene
import com.sx.core.oss.AliOss
import com.sx.core.oss.UploadFileType
import com.sx.core.utils.AesCipherUtils
import com.sx.core.utils.DateUtils
import com.sx.mutimedia.bean.MediaBean
import com.sx.setting.api.SettingApi
import com.sx.setting.api.bean.SettingUserInfo
import com.sx.setting.api.bean.UserInfoSaveForm
import com.jeremyliao.liveeventbus.LiveEventBus
import app.prefs.UserManager

class SettingViewModel : SxBaseViewModel() {
    private val api by lazy { SettingApi() }
    val userInfoLiveData = MutableLiveData<SettingUserInfo>()

    var agreement: ActionType? = null
    var verifyInfo: AuthScene? = null
    /**
     * Defaults to true and is only changed by fetchUserInfo, and only when the user has a
     * cancelTime.
     */
    var cancelAllowed = true
    val pictures = arrayListOf<MediaBean>()

    fun fetchUserInfo() {
        launchRequest({ api.getUserInfo() }) {

            setOnSuccessTimestamp { data, timestamp ->
                userInfo = data
                userInfoLiveData.value = data
                // Cancelling is allowed only when more than 15 days separate cancelTime from the
                // response timestamp; for example, 10 days gives false and 16 gives true. A null
                // timestamp is treated as 0, and a null cancelTime leaves the previous value.
                if (data?.cancelTime != null) {
                    cancelAllowed =
                        DateUtils.daysBetween(
                            DateUtils.parseToMillis(data.cancelTime, DateUtils.DATE_TIME_FORMAT),
                            timestamp ?: 0L
                        ) > 15
                }
            }
        }
    }

    fun sendCode(phone: String? = null, success: () -> Unit) {
        launchRequest({
            // An explicit phone overrides the stored mobile, and an unset verifyInfo sends an
            // empty type.
            api.getUserCode(phone ?: userInfo?.mobile ?: "", verifyInfo?.type ?: "")
        }) { setOnSuccess { success.invoke() } }
    }

    private var verifiedCode: String? = null

    fun logout(success: () -> Unit) {
        launchRequest({
            api.logout()
        }) {
            setOnSuccess {
                success.invoke()
            }
        }
    }


    var isCancelled: Boolean = false


    fun changePassword(password: String, passwordCheck: String, success: () -> Unit) {
        val map = hashMapOf<String, Any>().apply {
            userInfo?.mobile?.let {
                put("mobile", it)
            }
            verifiedCode?.let { put("code", it) }
            // Each encryptPassword call reads the clock and saves its own timestamp, so the
            // timestamp left in UserManager is the one from the passwordCheck call.
            put("newPassword", encryptPassword(password))
            put("checkedPassword", encryptPassword(passwordCheck))
        }
        launchRequest({
            api.changePassword(api.toJsonBodyFromMap(map))

        }) { setOnSuccess { success.invoke() } }
    }

    private fun encryptPassword(password: String): String {
        // The timestamp is saved before encrypting whether or not a key is set, and it is
        // prepended to the password, so the ciphertext is of time + password.
        SxApplication.getApplication().createParams().get("LOGIN_PASSWORD_AES_KEY").asString.let { aesKey ->
            val time = System.currentTimeMillis().toString()
            UserManager.saveTimestamp(time)
            // Encrypt the timestamp-prefixed password when an AES key is configured
            return if (aesKey.isNotEmpty()) {
                AesCipherUtils.encryptToBase64(aesKey, time + password)
            } else {
                password
            }

        }
    }

    fun submitFeedback(problemDescribe: String, mobile: String?, success: () -> Unit) {
        // The body is built inside the upload callback, so uploadedUrls is already filled when it
        // is read.
        uploadPictures {
            val map = hashMapOf<String, Any>().apply {
                put("problemDescribe", problemDescribe)
                mobile?.let {
                    put("mobile", it)
                }
                // The picture key is sent only when at least one upload returned a URL.
                if (uploadedUrls.isNotEmpty()) {
                    put("picture", uploadedUrls)
                }
            }
            launchRequest({
                api.submitFeedback(api.toJsonBodyFromMap(map))

            }) { setOnSuccess { success.invoke() } }
        }
    }

    fun updateUserInfo(user: UserInfoSaveForm, success: () -> Unit) {
        val map = hashMapOf<String, Any>().apply {
            user.nickname?.let {
                put("nickname", it)
            }
            user.birthday?.let {
                put("birthday", it)
            }
            user.coverImage?.let {
                put("coverImage", it)
            }
            user.sex?.let {
                put("sex", it.toInt())
            }
        }
        launchRequest({
            api.updateProfile(api.toJsonBodyFromMap(map))

        }) {
            setOnSuccess {
                success.invoke()
                // After the caller's callback, true is posted on this event key so other observers
                // can react to the profile change.
                LiveEventBus.get<Any>("user_info_update_success").post(true)
            }
        }
    }

    fun deleteAccount(success: () -> Unit) {
        // Unlike changePassword, null values are kept in the map and toJsonBody is used instead of
        // toJsonBodyFromMap.
        val map = hashMapOf<String, Any?>().apply {
            put(
                "mobile",
                userInfo?.mobile
            )
            put("code", verifiedCode)

        }
        launchRequest({
            api.deleteAccount(api.toJsonBody(map))

        }) { setOnSuccess { success.invoke() } }
    }

    fun changePhone(phone: String, code: String, success: () -> Unit) {
        // The code field carries the stored code that was verified for the current mobile, and
        // newCode carries the argument code for the new number.
        val map = hashMapOf(
            "code" to verifiedCode,
            "mobile" to userInfo?.mobile,
            "newCode" to code,
            "newMobile" to phone
        )
        launchRequest({
            api.changePhone(api.toJsonBody(map))

        }) { setOnSuccess { success.invoke() } }
    }

    var userInfo: SettingUserInfo? = null

    private val uploadedUrls = arrayListOf<String>()
    private fun uploadPictures(success: () -> Unit) {
        // Cleared at the start so URLs from an earlier submission are not sent again.
        uploadedUrls.clear()
        val list = MediaBean.transformPathList(pictures)
        if (list.isNotEmpty()) {
            oss.uploadFiles(list.toMutableList(), UploadFileType.IMAGE) {
                // Results without a fileUrl are skipped, and success runs once after all results
                // are read.
                it.forEach { result ->
                    result.fileUrl?.let { url -> uploadedUrls.add(url) }
                }
                success.invoke()
            }
        } else {
            success.invoke()
        }
    }

    private val oss by lazy { AliOss() }

    fun verifyCode(code: String, success: () -> Unit, failed: (String?) -> Unit) {
        launchRequest({
            api.checkVerifyCode(userInfo?.mobile ?: "", code, verifyInfo?.type ?: "")
        }) {
            setOnSuccess {
                // The code is stored only after the server accepts it, and before the caller goes
                // on; changePassword, deleteAccount and changePhone send this stored value rather
                // than taking a code argument.
                verifiedCode = code
                success.invoke()
            }
            // Only the message string is passed to the caller, and verifiedCode keeps its previous
            // value.
            setOnFailure { i, s ->
                failed.invoke(s)
            }
        }

    }


}
