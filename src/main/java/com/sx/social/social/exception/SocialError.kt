package com.sx.social.social.exception

/**
 * A fault of the social SDK wrapper, by code (115: SocialSDK used before init).
 */
class SocialError(val code: Int, message: String) : RuntimeException(message) {
    companion object {
        fun make(code: Int) = SocialError(
            code,
            if (code == 115) "SocialSDK is not initialised" else "social error $code"
        )
    }
}
