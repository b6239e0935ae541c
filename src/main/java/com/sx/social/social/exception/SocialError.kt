/*
 * Wraps a social-module error code in an exception; make gives code 115 its initialization message
 * and any other code a generic "social error <code>" text.
 */
package com.sx.social.social.exception

/**
 * 社交模块错误，code 标识原因（115：SocialSDK 未初始化）
 */
class SocialError(val code: Int, message: String) : Exception(message) {
    companion object {
        fun make(code: Int): SocialError = when (code) {
            115 -> SocialError(code, "SocialSDK is not initialized: call SocialUtils.initSocial first")
            else -> SocialError(code, "social error $code")
        }
    }
}
