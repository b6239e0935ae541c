/*
 * One shared instance holds the flag; volatile makes a write on one thread visible to readers on
 * others.
 */
package toggle

/**
 * 功能总开关：应用初始化完成后开启
 */
class FeatureToggle private constructor() {

    @Volatile
    var isEnabled: Boolean = false
        private set

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    companion object {
        private val INSTANCE = FeatureToggle()

        @JvmStatic
        fun getInstance(): FeatureToggle = INSTANCE
    }
}
