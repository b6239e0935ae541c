/*
 * Keeps user and app state under named keys in one preference store, with a typed setter and
 * getter for each key. Most string getters turn a missing value into an empty string, but the
 * service corp and image base URL getters pass null through. The signed-in user is stored as one
 * Gson JSON string under login_data, and each per-field getter parses it again on every call. A
 * block of short names near the end forwards to the same members, so several names can write one
 * key.
 */
package app.prefs

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sx.core.bean.UserBean

object UserManager {

    /**
     * Every accessor uses this one store, because the object is a single process-wide instance.
     */
    private val store: PrefStore = SharedPrefStore()

    @JvmStatic
    fun setLogPageStep(value: Int) {
        store.put("log_page_step", value)
    }

    @JvmStatic
    fun getLogPageStep(): Int {
        return store.getInteger("log_page_step")
    }

    @JvmStatic
    fun setLogUuid(value: String?) {
        store.put("log_uuid", value)
    }

    @JvmStatic
    fun getLogUuid(): String {
        // A null from the store becomes an empty string, so callers always get a non-null String.
        return store.getString("log_uuid") ?: ""
    }

    @JvmStatic
    fun setLogUuidSession(value: String?) {
        store.put("log_uuid_session", value)
    }

    @JvmStatic
    fun getLogUuidSession(): String {
        return store.getString("log_uuid_session") ?: ""
    }

    @JvmStatic
    fun setLogin(value: Boolean?) {
        store.put("login", value)
    }

    @JvmStatic
    val isLogin: Boolean
        get() = store.getBool("login")

    @JvmStatic
    val isEscortCompleteNewerGuide: Boolean
        get() = store.getBool("escort_complete_newer_guide")

    @JvmStatic
    val loginUser: UserBean?
        get() {
            // A null, empty or whitespace-only value means no user is stored, so this returns null
            // without parsing.
            val string = store.getString("login_data")
            return if (string.isNullOrBlank()) {
                null
            } else {
                // The anonymous TypeToken subclass gives Gson UserBean as the target type. The
                // JSON is read from the store a second time for the parse.
                val type = object : TypeToken<UserBean>() {}.type
                Gson().fromJson<UserBean>(store.getString("login_data"), type)
            }

        }

    @JvmStatic
    fun setLoginToken(value: String?) {
        store.put("login_token", value)
    }

    val loginToken: String
        @JvmStatic
        get() = store.getString("login_token") ?: ""

    @JvmStatic
    fun getPushClientId(): String {
        return store.getString("push_client_id") ?: ""
    }

    @JvmStatic
    fun setRequestTime(value: String?) {
        store.put("request_time", value)
    }

    @JvmStatic
    fun getRequestTime(): String {
        return store.getString("request_time") ?: ""
    }

    @JvmStatic
    fun getSliderValidate(): String {
        return store.getString("slider_validate") ?: ""
    }

    @JvmStatic
    fun getCoverImage(): String {
        val loginUser = loginUser
        return loginUser?.coverImage ?: ""
    }

    @JvmStatic
    fun getUid(): String {
        val loginUser = loginUser
        return loginUser?.uid ?: ""
    }

    @JvmStatic
    fun getNickName(): String {
        val loginUser = loginUser
        return loginUser?.nickName ?: ""
    }

    @JvmStatic
    fun getPhone(): String {
        var mobile: String = ""
        val loginUser = loginUser
        // The stored user's mobile is used first. If there is no user, or its mobile is null or
        // empty, the separately saved user_phone is used instead. For example, a user mobile of ""
        // with a user_phone of "123" gives "123". The else branch parses the stored user again
        // instead of using the local copy.
        if (loginUser?.mobile.isNullOrEmpty()) {
            mobile = store.getString("user_phone") ?: ""
        } else {
            mobile = this.loginUser?.mobile ?: ""
        }
        return mobile
    }

    @JvmStatic
    fun getCurrentRegisterTime(): String {
        val loginUser = loginUser
        return loginUser?.currentRegisterTime ?: ""
    }

    @JvmStatic
    fun setUserPhone(value: String?) {
        store.put("user_phone", value)
    }

    @JvmStatic
    fun setLoginUser(value: UserBean?) {
        // Gson turns a null user into the text "null". That text is not blank, so loginUser parses
        // it, and Gson parses it back to null.
        store.put("login_data", Gson().toJson(value))
    }

    @JvmStatic
    fun setPushClientId(value: String?) {
        store.put("push_client_id", value)
    }

    @JvmStatic
    fun setSliderValidate(value: String?) {
        store.put("slider_validate", value)
    }

    @JvmStatic
    fun setEscortCompleteNewerGuide(value: Boolean?) {
        store.put("escort_complete_newer_guide", value)
    }

    fun setServiceCorpId(value: String?) {
        store.put("service_corp_id", value)
    }

    fun setServiceCorpUrl(value: String?) {
        store.put("service_corp_url", value)
    }

    fun getImageBaseUrl(): String? {

        return store.getString("image_base_url")
    }

    fun isNightMode(): Boolean {
        return store.getBool("night_mode")
    }

    fun getServiceCorpId(): String? {

        return store.getString("service_corp_id")
    }

    fun getServiceCorpUrl(): String? {
        return store.getString("service_corp_url")
    }

    fun isUserAgreePolicy(): Boolean {
        // Passes false to the store as the default value.
        return store.getBoolean("user_agree_policy", false)
    }

    fun setUserAgreePolicy(value: Boolean) {
        store.put("user_agree_policy", value)
    }

    fun setNightMode(value: Boolean) {
        store.put("night_mode", value)
    }

    fun setImageBaseUrl(value: String?) {
        store.put("image_base_url", value)
    }


    // Names that callers use for the members above.
    @JvmStatic
    fun getInstance() = this

    @JvmStatic
    fun isLoggedIn() = isLogin

    @JvmStatic
    fun getToken() = loginToken

    @JvmStatic
    fun setToken(value: String?) = setLoginToken(value)

    fun setCurrentToken(value: String?) = setLoginToken(value)

    fun setUser(value: UserBean?) = setLoginUser(value)

    fun getStep() = getLogPageStep()

    fun setStep(value: Int) = setLogPageStep(value)

    fun getUuid() = getLogUuid()

    fun getUuidSession() = getLogUuidSession()

    fun saveSliderValidate(value: String?) = setSliderValidate(value)

    fun getAvatar() = getCoverImage()

    fun getUserName() = getNickName()

    fun getUserId() = getUid()

    fun getUserRegTime() = getCurrentRegisterTime()

    /**
     * getUserRegTime and getStartDate both return the stored user's register time.
     */
    fun getStartDate() = getCurrentRegisterTime()

    fun phone() = getPhone()

    fun mobile() = getPhone()

    fun getLoginPhone() = getPhone()

    fun saveMobile(value: String?) = setUserPhone(value)

    fun setAcceptedPrivacy(value: Boolean) = setUserAgreePolicy(value)

    fun saveNewerHelpCompleted(value: Boolean) = setEscortCompleteNewerGuide(value)

    /**
     * setFlag and saveNewerHelpCompleted both write the newer-guide key that
     * isEscortCompleteNewerGuide reads.
     */
    fun setFlag(value: Boolean) = setEscortCompleteNewerGuide(value)

    /**
     * This is nullable because getServiceCorpId passes a missing value through instead of an empty
     * string.
     */
    val corpId get() = getServiceCorpId()

    val url get() = getServiceCorpUrl()

    /**
     * The push client id goes out as the gtcid header.
     */
    @JvmStatic
    fun getGtcid() = getPushClientId()

    /**
     * The time that the login password was encrypted with; it goes out as the time header.
     */
    @JvmStatic
    fun getTime() = getRequestTime()

    /**
     * saveLoginTime and saveTimestamp both write request_time, which getTime returns.
     */
    fun saveLoginTime(value: String?) = setRequestTime(value)

    fun saveTimestamp(value: String?) = setRequestTime(value)

    /**
     * SDKs and the network start only once the user agreed to the privacy policy.
     */
    fun isInitAllowed() = isUserAgreePolicy()

    /**
     * last_phone is a separate key from user_phone, and getPhone does not read it.
     */
    fun getLastPhone(): String = store.getString("last_phone") ?: ""

    fun saveLastPhone(value: String?) {
        store.put("last_phone", value)
    }

    fun setLoginClipboardText(value: String?) {
        store.put("login_clipboard_text", value)
    }

    fun setCurrentClipboardText(value: String?) {
        store.put("current_clipboard_text", value)
    }

    fun setLoginStatus(value: Int) {
        store.put("login_status", value)
    }

    fun setPicked(value: Boolean) {
        store.put("escort_picked", value)
    }

    var safeDeal: Boolean
        get() = store.getBool("safe_deal")
        set(value) = store.put("safe_deal", value)
}
