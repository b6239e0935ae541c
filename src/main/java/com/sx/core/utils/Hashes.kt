/*
 * Digest through utilcodex; equal text always gives the same 32 hex characters.
 */
package com.sx.core.utils

import com.blankj.utilcode.util.EncryptUtils

object Hashes {
    /**
     * Lower-case MD5 hex of the text.
     */
    @JvmStatic
    fun hash(text: String): String = EncryptUtils.encryptMD5ToString(text).lowercase()
}
