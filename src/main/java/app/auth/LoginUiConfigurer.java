/*
 * Configures the carrier one-key login page that PhoneNumberAuthHelper shows. start() registers a
 * listener for the page's UI events, swaps in a custom button layout handled by AuthViewDelegate,
 * and applies one of two page styles chosen by the is_battle_platform resource flag. The listener
 * records the agreement checkbox state in agreementChecked, which AuthViewDelegate reads on every
 * click, so that field is state shared between the two classes. On the battle platform, agreement
 * checks and agreement links go through the login service; otherwise the page only shows toasts or
 * finishes the activity.
 */
package app.auth;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.sx.core.consts.AgreementType;
import com.sx.core.manager.ActivityStackManager;
import com.sx.core.router.provider.ILoginService;
import com.sx.user.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

import tracker.ActivityTracker;
import handler.HandlerUtils;
import account.AccountHelper;

public class LoginUiConfigurer extends BaseAuthActivity {

    /**
     * Starts false and is written only by the checkbox event below. AuthViewDelegate reads it
     * directly, so until the first checkbox event its clicks take the unchecked path.
     */
    boolean agreementChecked = false;

    public LoginUiConfigurer(AppCompatActivity activity, PhoneNumberAuthHelper authHelper, Listener listener) {
        super(activity, authHelper, listener);
    }

    @Override
    public void start() {

        // Read once per start(). The listener lambda and the delegate capture this value, so the
        // chosen flow does not change until start() runs again.
        boolean battlePlatform = context.getResources().getBoolean(R.bool.is_battle_platform);

        // code names the UI event and jsonObj carries its payload as a JSON string. Codes not
        // listed in the switch are ignored.
        authHelper.setUIClickListener((code, context1, jsonObj) -> {
            JSONObject jsonObject = null;
            try {
                if(!TextUtils.isEmpty(jsonObj)) {
                    jsonObject = new JSONObject(jsonObj);
                }
            } catch (JSONException e) {
                // A payload that fails to parse becomes an empty object, so optBoolean then yields
                // false and optString an empty string.
                jsonObject = new JSONObject();
            }
            switch (code) {
                case "700001":
                    Log.e("全屏竖屏样式", "点击了授权页默认切换其他登录方式");
                    break;
                //返回按钮、点击事件
                case "700000":
                    Log.e("全屏竖屏样式", "点击了授权页默认返回按钮");
                    authHelper.quitLoginPage();
                    // Back closes both the SDK's login page and the hosting activity.
                    activity.finish();
                    break;
                //复选框
                case "700003":
                    Log.e("全屏竖屏样式", "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                    // Example: a payload whose isChecked is true sets the flag, so a later QQ
                    // click in AuthViewDelegate calls listener.onSuccess() directly.
                    agreementChecked = jsonObject.optBoolean("isChecked");
                    break;
                //登录按钮点击事件
                case "700002":
                    // Only the unchecked case is handled here; with the box ticked, this branch
                    // does nothing.
                    if (!jsonObject.optBoolean("isChecked")) {
                        if(battlePlatform) {
                            ((ILoginService) AccountHelper.INSTANCE.getServices().getLoginService().get()).checkLogin(ActivityTracker.currentActivity(), new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    authHelper.setProtocolChecked(true);
                                    return null;
                                }
                            });
                        } else {
                            // Off the battle platform the user only sees a short toast from
                            // R.string.custom_toast.
                            Toast.makeText(context, R.string.custom_toast, Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                //协议点击事件
                case "700004":
                    Log.e("全屏竖屏样式", "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                    if(battlePlatform) {
                        String name = jsonObject.optString("name");
                        // Matches against the labels passed to setAppPrivacyOne and
                        // setAppPrivacyTwo below. Any other agreement name is opened through
                        // loginByPhone with the url from the payload.
                        if(name.contains("《用户协议》")) {
                            ((ILoginService) AccountHelper.INSTANCE.getServices().getLoginService().get()).navigateByScene(AgreementType.USER_AGREEMENT);
                        } else if(name.contains("《隐私政策》")) {
                            ((ILoginService) AccountHelper.INSTANCE.getServices().getLoginService().get()).navigateByScene(AgreementType.PRIVACY_AGREEMENT);
                        } else {
                            ((ILoginService) AccountHelper.INSTANCE.getServices().getLoginService().get()).loginByPhone(jsonObject.optString("url"), null, true);
                        }
                    }
                    break;
                // Both codes quit the login page the same way.
                case "700010":
                case "700011":
                    authHelper.quitLoginPage();
                    if(battlePlatform) {
                        // On the battle platform, every activity on the stack is finished after a
                        // 300 ms delay posted through HandlerUtils, instead of only the host
                        // activity.
                        HandlerUtils.postDelayed(() -> ActivityStackManager.Companion.getInstance().finishAll(), 300L);
                    } else {
                        activity.finish();
                    }
                    break;
            }
        });
        // Earlier XML and view registrations are cleared before the layout is added, so only the
        // layout added here stays registered.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_login_switch, new AuthViewDelegate(this, battlePlatform))
                .build());

        int screenOrientation;
        // The equality check matches API 26 only; API 27 and later fall through to sensor
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // Android 8.0 跟随下层 Activity 方向
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            // 传感器竖屏
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        // The resource states visibility, so it is inverted to get the hidden flag.
        boolean logHide = !context.getResources().getBoolean(R.bool.login_logo_visible);

        // The battle branch uses only whether this is empty, to hide the slogan; the other branch
        // also sets it as the slogan text.
        String slogan = activity.getString(R.string.slogan_text);
        if(battlePlatform) {
            // The battle style places the number field, login button and privacy text at offsets
            // 260, 390 and 455. It takes the button text from a resource and sets a protocol
            // action for the agreement pages.
            authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                    .setAppPrivacyOne("《用户协议》", ((ILoginService) AccountHelper.INSTANCE.getServices().getLoginService().get()).getSceneText(AgreementType.USER_AGREEMENT))
                    .setAppPrivacyTwo("《隐私政策》", ((ILoginService) AccountHelper.INSTANCE.getServices().getLoginService().get()).getSceneText(AgreementType.PRIVACY_AGREEMENT))
                    .setAppPrivacyColor(Color.GRAY, Color.BLACK)
                    .setPrivacyTextSize(12)
                    .setPrivacyOffsetY(455)
                    .setPrivacyMargin(56)
                    .setWebNavColor(Color.BLACK)
                    .setWebViewStatusBarColor(Color.WHITE)
                    .setWebNavReturnImgDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_web_back_black))
                    .setSwitchAccHidden(true)
                    .setLogBtnToastHidden(true)
                    .setProtocolAction("com.sx.battleplatform")
                    .setPageBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.login_launch_bg))
                    .setNavHidden(false)
                    .setNavColor(Color.TRANSPARENT)
                    .setNavText("")
                    .setNavReturnImgDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_back_black))
                    .setStatusBarColor(Color.GRAY)
                    .setStatusBarHidden(false)
                    .setNumFieldOffsetY(260)
                    .setNumberSizeDp(32)
                    .setNumberColor(Color.WHITE)
                    .setLightColor(false)
                    .setAuthPageActIn("in_activity", "out_activity")
                    .setAuthPageActOut("in_activity", "out_activity")
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    .setAppPrivacyColor(activity.getResources().getColor(R.color.color_login_privacy_one), activity.getResources().getColor(R.color.color_login_privacy_two))
                    .setLogoImgDrawable(ContextCompat.getDrawable(activity, R.drawable.login_ic_logo))
                    .setLogoHidden(logHide)
                    .setSloganHidden(slogan.isEmpty())
                    .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.login_btn_bg))
                    .setLogBtnText(activity.getResources().getString(R.string.one_key_login_btn))
                    .setLogBtnTextColor(activity.getResources().getColor(R.color.color_login_text_btn))
                    .setLogBtnOffsetY(390)
                    .setLogBtnMarginLeftAndRight(56)
                    .setCheckedImgDrawable(ContextCompat.getDrawable(activity, R.drawable.login_ic_decide_on))
                    .setUncheckedImgDrawable(ContextCompat.getDrawable(activity, R.drawable.login_ic_decide))
                    .setScreenOrientation(screenOrientation)
                    .create());
        } else {
            // The plain style uses the _B variants of the offset setters (224 for the number, 160
            // for the button), a 24 dp number, a fixed button label and an explicit slogan text.
            authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                    .setAppPrivacyOne("《用户协议》", ((ILoginService) AccountHelper.INSTANCE.getServices().getLoginService().get()).getSceneText(AgreementType.USER_AGREEMENT))
                    .setAppPrivacyTwo("《隐私政策》", ((ILoginService) AccountHelper.INSTANCE.getServices().getLoginService().get()).getSceneText(AgreementType.PRIVACY_AGREEMENT))
                    .setAppPrivacyColor(Color.GRAY, Color.BLACK)
                    .setWebNavColor(Color.WHITE)
                    .setWebViewStatusBarColor(Color.WHITE)
                    .setWebNavReturnImgDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_web_back_black))
                    .setSwitchAccHidden(true)
                    .setLogBtnToastHidden(true)
                    .setPageBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.login_launch_bg))
                    .setNavHidden(false)
                    .setNavColor(Color.TRANSPARENT)
                    .setNavText("")
                    .setNavReturnImgDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_back_black))
                    .setStatusBarColor(Color.GRAY)
                    .setStatusBarHidden(false)
                    .setNumFieldOffsetY_B(224)
                    .setLightColor(false)
                    .setAuthPageActIn("in_activity", "out_activity")
                    .setAuthPageActOut("in_activity", "out_activity")
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    .setAppPrivacyColor(activity.getResources().getColor(R.color.color_login_privacy_one), activity.getResources().getColor(R.color.color_login_privacy_two))
                    .setNumberColor(activity.getResources().getColor(R.color.color_login_phone_number))
                    .setNumberSizeDp(24)
                    .setLogoImgDrawable(ContextCompat.getDrawable(activity, R.drawable.login_ic_logo))
                    .setLogoHidden(logHide)
                    .setSloganText(activity.getString(R.string.slogan_text))
                    .setSloganHidden(slogan.isEmpty())
                    .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.login_btn_bg))
                    .setLogBtnText("本机号码一键登录")
                    .setLogBtnTextColor(activity.getResources().getColor(R.color.color_login_text_btn))
                    .setLogBtnOffsetY_B(160)
                    .setCheckedImgDrawable(ContextCompat.getDrawable(activity, R.drawable.login_ic_decide_on))
                    .setUncheckedImgDrawable(ContextCompat.getDrawable(activity, R.drawable.login_ic_decide))
                    .setScreenOrientation(screenOrientation)
                    .create());
        }
    }
}
