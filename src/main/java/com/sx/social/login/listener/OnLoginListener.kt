/*
 * Login callbacks, each given the platform code plus a message or a result string.
 */
package com.sx.social.login.listener

interface OnLoginListener {
    fun onCancel(platform: Int)
    fun onError(platform: Int, message: String?)
    fun onComplete(platform: Int, jsonObj: String)
}
