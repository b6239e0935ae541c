/*
 * Opens the login screen and, in onCreate, sets its LoginViewModel to the LOGIN scene, with the
 * pending flag read from a boolean resource.
 */
package com.sx.user.ui.activity

import android.os.Bundle
import app.auth.LoginScene
import com.sx.core.base.SxBaseActivity
import com.sx.user.R
import com.sx.user.databinding.ActivityLoginBinding
import com.sx.user.vm.LoginViewModel

class LoginActivity : SxBaseActivity<ActivityLoginBinding>() {

    private val loginViewModel by lazy { getViewModel(LoginViewModel::class.java) as LoginViewModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        loginViewModel.apply {
            loginMode = LoginScene.LOGIN
            isPending = resources?.getBoolean(R.bool.login_logo_visible) ?: true
            // The agreement state is only overwritten when the caller passed key_boolean, so
            // otherwise the view model keeps its current value.
            if(intent.hasExtra("key_boolean")){
                isAgreementChecked = intent.getBooleanExtra("key_boolean", true)
            }
        }
    }
}
