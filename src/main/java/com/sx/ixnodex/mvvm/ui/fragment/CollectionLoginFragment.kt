/*
 * Shows the collection tab's entry screen, whose button label follows the login state. The button
 * and the hot zone both run the same action: open the product showcase when logged in, or start
 * login otherwise. The label is set once in initView and refreshed on every login-state emission.
 */
package com.sx.ixnodex.mvvm.ui.fragment

import account.AccountHelper
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.router.RouteNavigator
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.finishActivity
import com.sx.core.ktx.setOnThrottledClick
import com.sx.core.manager.LoginManager2
import com.sx.ixnodex.R
import com.sx.ixnodex.databinding.FragmentCollectionLoginBinding
import app.prefs.UserManager

@Route(path = "/collection/tab")
class CollectionLoginFragment : BaseFragment<FragmentCollectionLoginBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_collection_login

    override fun initView() {
        updateLoginButton()

        bindView.clHotZone.setOnThrottledClick {
            openCollectionOrLogin()
        }
        bindView.btnLogin.setOnThrottledClick {
            openCollectionOrLogin()
        }
    }

    override fun initData() {
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        LoginManager2.liveData.observe(this) {
            onLoginStateChanged(it)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? BaseActivity<*>)?.setStatusBarLight(false)
    }

    private fun updateLoginButton() {
        bindView.btnLogin.visibility = View.VISIBLE
        if (UserManager.isLogin) {
            bindView.btnLogin.text = "开启收藏阁"
        } else {
            bindView.btnLogin.text = "登录"
        }
    }

    /**
     * The emitted value is ignored and the label is rebuilt from UserManager.isLogin, so that flag
     * must already reflect the new state when this fires.
     */
    private fun onLoginStateChanged(loggedIn: Boolean?) {
        updateLoginButton()
    }

    private fun openCollectionOrLogin() {
        if (UserManager.isLogin) {
            // The hosting activity is finished after the showcase opens, so going back does not
            // return to this entry screen.
            RouteNavigator.get().openProductShowCase().open()
            finishActivity()
        } else {
            AccountHelper.getLogin().open()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
