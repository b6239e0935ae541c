// Stand-in for PlayerBase (not served by any registry): a receiver that takes the touch gestures
// made over the player's covers. While it shows an error it is given none.
package com.kk.taurus.playerbase.listener;

import android.view.MotionEvent;

public interface GestureListener {
    void onSingleTapConfirmed(MotionEvent event);

    void onLongPress(MotionEvent event);

    void onDoubleTap(MotionEvent event);

    void onDown(MotionEvent event);

    void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    /** The finger is lifted: the gesture is over. */
    void onGestureReset();

    boolean isErrorShowing();
}
