/*
 * Prepares a LoginViewModel for the phone-binding screen. initData copies the login type and token
 * from the launching intent into it. onCreate then sets the layout, the pending flag from a
 * boolean resource, and the BIND_PHONE scene.
 */
package com.sx.user.ui.activity

import android.os.Bundle
import app.auth.LoginScene
import com.sx.core.base.SxBaseActivity
import com.sx.user.R
import com.sx.user.api.LoginType
import com.sx.user.databinding.ActivityBindMobileBinding
import com.sx.user.vm.LoginViewModel

class BindMobileActivity : SxBaseActivity<ActivityBindMobileBinding>() {

    private val loginViewModel by lazy { getViewModel(LoginViewModel::class.java) as LoginViewModel }

    override fun initData() {
        loginViewModel.apply {
            // A missing or non-LoginType extra falls back to UNKNOWN, and a missing token becomes
            // an empty string.
            loginType = intent.getSerializableExtra("loginType") as? LoginType
                    ?: LoginType.UNKNOWN
            token = intent.getStringExtra("token") ?: ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_mobile)
        loginViewModel.apply {
            isPending = resources?.getBoolean(R.bool.login_logo_visible) ?: true
            loginMode = LoginScene.BIND_PHONE
        }
    }

}
