/*
 * Holds one material URL plus a mutable selection flag, selected by default.
 */
package com.sx.distribution.bean

data class SourceMaterialBean (val url: String, var isSelected: Boolean = true)
