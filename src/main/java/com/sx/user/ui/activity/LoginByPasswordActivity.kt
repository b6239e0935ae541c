/*
 * Opens the password login screen and sets its LoginViewModel to the LOGIN_PASSWORD scene, with
 * the pending flag read from a boolean resource.
 */
package com.sx.user.ui.activity

import android.os.Bundle
import app.auth.LoginScene
import com.sx.core.base.SxBaseActivity
import com.sx.user.R
import com.sx.user.databinding.ActivityLoginByPasswordBinding
import com.sx.user.vm.LoginViewModel

class LoginByPasswordActivity : SxBaseActivity<ActivityLoginByPasswordBinding>() {
    private val loginViewModel by lazy { getViewModel(LoginViewModel::class.java) as LoginViewModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_by_password)
        loginViewModel.apply {
            isPending = resources?.getBoolean(R.bool.login_logo_visible) ?: true
            loginMode = LoginScene.LOGIN_PASSWORD
            // The fallback scene is also LOGIN_PASSWORD, whereas the other two login screens leave
            // fallbackMode untouched.
            fallbackMode = LoginScene.LOGIN_PASSWORD
        }
    }

}
