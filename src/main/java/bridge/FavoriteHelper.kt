package bridge

import com.sx.bridge.service.IDistributionService

/**
 * The default lets Kotlin callers omit isSkipCheck, but Java callers must still pass every
 * argument.
 */
object FavoriteHelper {

    /**
     * 调用 collection，第三个参数默认为 true
     */
    @JvmStatic
    fun IDistributionService.invokeWithDefaults(
        phone: String,
        isForce: Boolean,
        isSkipCheck: Boolean = true,
        callback: () -> Unit,
    ) {
        bindPhone(phone, isForce, isSkipCheck, callback)
    }
}
