package app.push

import android.content.Context
import android.util.Log
import com.igexin.sdk.PushManager

/**
 * <p>
 *     个推推送服务：
 * </p>
 */

class PushHelper {

    companion object PushHelperFactory {
        /**
         * Every access returns the single instance held by PushHelperHolder.
         */
        val instance: PushHelper = PushHelperHolder.getInstance()
    }


    /**
     * <p>
     *     相当于执行如下代码：PushHelperHolder.INSTANCE = new PushHelper();
     * </p>
     */
    private object PushHelperHolder{
        private val INSTANCE: PushHelper = PushHelper()

        fun getInstance(): PushHelper {
            return INSTANCE
        }
    }

    /**
     * <p>
     *     单例对象的初始化方法。
     * </p>
     * @param context
     *          上下文
     */
    fun initialize2(context: Context) {
        // Initialises the push SDK with the given context; calling this again repeats the SDK
        // call.
        PushManager.getInstance().initialize(context)
    }

    /**
     * <p>
     *     启用调试日志
     * </p>
     * @param context
     *          上下文
     * @param status
     *          true:开启调试日志
     */
    fun enableDebugLog(context: Context, status: Boolean) {
        // False does nothing; it does not remove a logger set by an earlier call.
        if(status)
            // A null message is logged as the text "null".
            PushManager.getInstance().setDebugLogger(context) { s: String? -> Log.i("PUSH_LOG", s.toString()) }
    }
}
