/*
 * Mutable holder for a result's type code and name; both start null.
 */
package com.sx.mine.bean

class CDKResultBean {
    var type: Int? = null
    var name: String? = null
}
