/*
 * Wires the four buttons of the custom login-page layout to click handlers that read the
 * agreementChecked flag shared with LoginUiConfigurer. When the flag is set, a click goes straight
 * to one listener method. Otherwise, on the battle platform, the login service's checkLogin runs
 * first, with a callback object that calls that same listener method and ticks the protocol box.
 * On other platforms a toast asks the user to tick the user agreement and privacy policy.
 */
package app.auth;

import android.util.Log;
import android.view.View;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.sx.core.router.provider.ILoginService;
import com.sx.user.R;

import tracker.ActivityTracker;
import account.AccountHelper;
import toast.ToastUtils;

/**
 * 控件初始化
 */
class AuthViewDelegate extends AbstractPnsViewDelegate {

    /**
     * Package-private so the four *CheckedAction callbacks can reach its listener and authHelper
     * through this delegate.
     */
    final LoginUiConfigurer configurer;
    private final boolean battlePlatform;

    AuthViewDelegate(LoginUiConfigurer configurer, boolean battlePlatform) {
        super();
        this.configurer = configurer;
        this.battlePlatform = battlePlatform;
    }

    /**
     * Each button maps to one listener method: other phone calls onFailure, third login calls
     * onCancel, QQ calls onSuccess and WeChat calls onClose. The direct call and the matching
     * callback use the same method.
     */
    private void onOtherPhoneClick(boolean battlePlatform, View view) {
        if(configurer.agreementChecked) {
            configurer.listener.onFailure();
        } else {
            if(battlePlatform) {
                ((ILoginService) AccountHelper.INSTANCE.getServices().getLoginService().get()).checkLogin(ActivityTracker.currentActivity(), new OtherPhoneCheckedAction(this));
            } else {
                ToastUtils.show("请先勾选《用户协议》与《隐私政策》");
            }
        }
    }

    private void onThirdLoginClick(boolean battlePlatform, View view) {
        if(configurer.agreementChecked) {
            configurer.listener.onCancel();
        } else {
            if(battlePlatform) {
                ((ILoginService) AccountHelper.INSTANCE.getServices().getLoginService().get()).checkLogin(ActivityTracker.currentActivity(), new ThirdLoginCheckedAction(this));
            } else {
                ToastUtils.show("请先勾选《用户协议》与《隐私政策》");
            }
        }
    }

    private void onQqLoginClick(boolean battlePlatform, View view) {
        if(configurer.agreementChecked) {
            configurer.listener.onSuccess();
        } else {
            if(battlePlatform) {
                Log.d("TAG", "调用LoginService=====");
                ((ILoginService) AccountHelper.INSTANCE.getServices().getLoginService().get()).checkLogin(ActivityTracker.currentActivity(), new QqLoginCheckedAction(this));
            } else {
                ToastUtils.show("请先勾选《用户协议》与《隐私政策》");
            }
        }
    }

    private void onWechatLoginClick(boolean battlePlatform, View view) {
        if(configurer.agreementChecked) {
            configurer.listener.onClose();
        } else {
            if(battlePlatform) {
                ((ILoginService) AccountHelper.INSTANCE.getServices().getLoginService().get()).checkLogin(ActivityTracker.currentActivity(), new WechatLoginCheckedAction(this));
            } else {
                ToastUtils.show("请先勾选《用户协议》与《隐私政策》");
            }
        }
    }

    @Override
    public void onViewCreated(View view) {
        // The views come from the layout that LoginUiConfigurer registers with this delegate.
        // battlePlatform is fixed at construction, so the branch a click takes varies only with
        // agreementChecked.
        findViewById(R.id.other_phone_tv).setOnClickListener(v -> onOtherPhoneClick(battlePlatform, v));

        findViewById(R.id.third_login_tv).setOnClickListener(v -> onThirdLoginClick(battlePlatform, v));

        /* QQ 登录 */
        findViewById(R.id.qq_login_iv).setOnClickListener(v -> onQqLoginClick(battlePlatform, v));

        /* 微信登录 */
        findViewById(R.id.wechat_login_iv).setOnClickListener(v -> onWechatLoginClick(battlePlatform, v));

    }
}
