/*
 * Base for auth page wrappers. The constructor stores the host activity, that activity's
 * application context, a PhoneNumberAuthHelper and a Listener. A subclass implements start to show
 * its page and reports the outcome through the Listener's four callbacks. Here release does
 * nothing.
 */
package app.auth;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public abstract class BaseAuthActivity {
    public Context context;
    public AppCompatActivity activity;
    public PhoneNumberAuthHelper authHelper;
    public Listener listener;

    public BaseAuthActivity(AppCompatActivity activity, PhoneNumberAuthHelper authHelper, Listener listener) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.authHelper = authHelper;
        this.listener = listener;
    }

    /**
     * 启动授权页
     */
    public abstract void start();

    public void release() {

    }

    public interface Listener {
        void onSuccess();

        void onFailure();

        void onCancel();

        void onClose();
    }
}
