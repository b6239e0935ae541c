/*
 * Starts a login and reports its result through an OnLoginListener.
 */
package com.sx.social.login

import com.sx.social.login.listener.OnLoginListener

interface ILogin {
    fun login(listener: OnLoginListener)
}
