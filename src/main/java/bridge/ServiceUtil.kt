/*
 * An IGlobalService extension that passes a click report on to reportClick, with bizData and
 * eventName defaulting to null.
 */
package bridge

import com.sx.bridge.service.IGlobalService
import com.sx.core.api.BizData

object ServiceUtil {
    /**
     * 点击统计
     */
    @JvmStatic
    fun IGlobalService.clickAnalysisLogWithDefaults(
        clickType: Int,
        bizData: BizData? = null,
        eventName: String? = null,
    ) {
        reportClick(clickType, bizData, eventName)
    }
}
