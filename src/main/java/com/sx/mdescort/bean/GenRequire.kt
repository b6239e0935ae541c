/*
 * Holds a nullable type string and two nullable counts, all null until set.
 */
package com.sx.mdescort.bean

class GenRequire {
    var userPropType: String? = null
    var escortTokenCount: Int? = null
    var yuanBaoCount: Int? = null
}
