/*
 * Callback passed to checkLogin for the other-phone button. When invoked, it calls the listener's
 * onFailure, then ticks the protocol box on the auth page.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class OtherPhoneCheckedAction implements Function0<Unit> {

    private final AuthViewDelegate delegate;

    OtherPhoneCheckedAction(AuthViewDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Unit invoke() {
        delegate.configurer.listener.onFailure();
        delegate.configurer.authHelper.setProtocolChecked(true);
        return null;
    }
}
