package bridge

import com.sx.bridge.service.IDistributionService

/**
 * The default lets Kotlin callers omit isShowToast, but Java callers must still pass every
 * argument.
 */
object FavoriteHelper {

    /**
     * 调用 collection，第三个参数默认为 true
     */
    @JvmStatic
    fun IDistributionService.invokeWithDefaults(
        prodId: String,
        isCollection: Boolean,
        isShowToast: Boolean = true,
        callback: () -> Unit,
    ) {
        collection(prodId, isCollection, isShowToast, callback)
    }
}
