/*
 * Describes one item by name, description, icon, type and count, all nullable.
 */
package com.sx.mdescort.bean

class MaterialData{
    var desc: String? = null
    var count:Int? = null
    var name: String? = null
    var icon: String? = null
    var type: String? = null
}
