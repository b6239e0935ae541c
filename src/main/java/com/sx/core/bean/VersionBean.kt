/*
 * Carries app version-update information; every field is read-only and nullable.
 */
package com.sx.core.bean

class VersionBean(

    val androidApk: String?,

    val isNew: Boolean?,
    val name: String?,

    val type: String?,

    val updateDesc: String?,


    val updateType: String?,
    val version: String?


)
