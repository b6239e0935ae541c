/* Stand-in for the one-key login SDK's view delegate of a custom page layout (see PhoneNumberAuthHelper). */
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    /**
     * Nothing here ever sets rootView, so this always returns null, while the SDK's delegate finds
     * views in the custom layout.
     */
    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
