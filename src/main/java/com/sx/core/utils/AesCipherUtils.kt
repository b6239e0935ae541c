/*
 * Encrypts through utilcodex's AES helper: key and text become UTF-8 bytes, and the Base64 output
 * becomes a UTF-8 string.
 */
package com.sx.core.utils

import com.blankj.utilcode.util.EncryptUtils

object AesCipherUtils {
    /**
     * AES (ECB, PKCS5 padding) of [plain] under [key] (16, 24 or 32 bytes), as Base64 text.
     */
    @JvmStatic
    fun encryptToBase64(key: String, plain: String): String = String(
        EncryptUtils.encryptAES2Base64(plain.toByteArray(), key.toByteArray(), "AES/ECB/PKCS5Padding", null)
    )
}
