/*
 * Maps each AppBarLayout offset callback to one of three states. Offset 0 is EXPANDED, an absolute
 * offset that reaches the total scroll range is COLLAPSED, and anything between is IDLE. Every
 * callback reports through `onOffsetUpdate`. `onStateChanged` fires only when the state differs
 * from the last one stored, and the stored state starts as IDLE.
 */
package appbar;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    private AppBarState state = AppBarState.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int verticalOffset) {

        // Example with a scroll range of 200: an offset of -50 gives IDLE, and -200 gives
        // COLLAPSED. Offset 0 is tested first, so with a range of 0 it still counts as EXPANDED.
        AppBarState current = verticalOffset == 0 ? AppBarState.EXPANDED
                : Math.abs(verticalOffset) >= layout.getTotalScrollRange() ? AppBarState.COLLAPSED
                : AppBarState.IDLE;
        onOffsetUpdate(layout.getTotalScrollRange(), current, verticalOffset);

        if (verticalOffset == 0) {
            // The stored state is updated after the callback runs, so repeated offsets in the same
            // band notify only once.
            if (state != AppBarState.EXPANDED) {
                onStateChanged(layout, AppBarState.EXPANDED, verticalOffset);
            }
            state = AppBarState.EXPANDED;
        } else if (Math.abs(verticalOffset) >= layout.getTotalScrollRange()) {
            if (state != AppBarState.COLLAPSED) {
                onStateChanged(layout, AppBarState.COLLAPSED, verticalOffset);
            }
            state = AppBarState.COLLAPSED;
        } else {
            if (state != AppBarState.IDLE) {
                onStateChanged(layout, AppBarState.IDLE, verticalOffset);
            }
            state = AppBarState.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarState state, int verticalOffset);

    public abstract void onOffsetUpdate(int maxOffset, AppBarState state, int verticalOffset);

    public enum AppBarState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

}
