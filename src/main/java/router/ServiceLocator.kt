package router

import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's service lookup and injection under the names its callers use (the generated
 * injectors, SearchActivity, AssistanceDialogActivity, DistributionGoodsListFragment).
 */
class ServiceLocator private constructor() {

    companion object {
        private val locator = ServiceLocator()

        @JvmStatic
        fun getInstance(): ServiceLocator = locator

        @JvmStatic
        fun instance(): ServiceLocator = locator

        @JvmStatic
        fun getServiceManager(): ServiceLocator = locator
    }

    /** The provider registered for the given type (null when no table names one). */
    fun <T> navigation(service: Class<out T>): T = ARouter.getInstance().navigation(service)

    fun <T> getService(service: Class<out T>): T = navigation(service)

    fun <T> get(service: Class<out T>): T = navigation(service)

    fun <T> find(service: Class<out T>): T = navigation(service)

    fun <T> findService(service: Class<out T>): T = navigation(service)

    fun <T> service(service: Class<out T>): T = navigation(service)

    /** Fills the target's @Autowired fields from its intent or arguments. */
    fun inject(target: Any) = ARouter.getInstance().inject(target)
}
