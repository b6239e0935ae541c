package com.sx.core.download.core

/**
 * A download's target: the folder [dir] and the file [name] in it.
 */
data class FileLocation(val dir: String, val name: String)
