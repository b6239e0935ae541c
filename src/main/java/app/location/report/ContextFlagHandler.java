/*
 * Chain handler that is active when r1_2.Z returns 1 for the stored context, or when forceEnabled
 * is true.
 */
package app.location.report;

import android.content.Context;

public final class ContextFlagHandler extends ChainHandler {
    private Context context;
    private boolean forceEnabled = false;

    public ContextFlagHandler(Context context) {
        this.context = context;
        this.forceEnabled = false;
    }

    @Override
    protected final boolean isActive() {
        return com.loc.r1_2.Z(this.context) == 1 || this.forceEnabled;
    }
}
