/*
 * Data holder for one user right, with every field nullable and defaulting to null.
 */
package com.sx.mine.bean

data class UserRight(
    val description: String? = null,
    val icon: String? = null,
    val rightsId: Int? = null,
    val rightsName: String? = null,
    val seq: Int? = null,
    val serviceType: Int? = null,
    val status: Int? = null
)
