/*
 * Escort setup: balance, token counts for each tier and the low, high and special carriage
 * options.
 */
package com.sx.mdescort.bean

class EscortCarConfigInfo {
    var yuanbaoBalance: Int? = null

    var escortLowTokenCount: Int? = null
    var escortHighTokenCount: Int? = null
    var escortSpecialTokenCount: Int? = null

    var lowCarriage: Carriage? = null
    var highCarriage: Carriage? = null
    var specialCarriage: Carriage? = null

    /**
     * An inner class, so each instance needs an enclosing config object.
     */
    inner class Carriage {
        var id: Int? = null
        var genRequire: GenRequire? = null
        var rewards: List<Reward>? = null

    }
}
