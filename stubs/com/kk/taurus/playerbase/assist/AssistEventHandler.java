// Stand-in for PlayerBase (not served by any registry): handles the requests that covers send
// to their player. This base does the plain ones (pause, resume, seek, replay); the app's
// subclass adds its own codes.
package com.kk.taurus.playerbase.assist;

import android.os.Bundle;

public class AssistEventHandler {

    public static final int REQUEST_PAUSE = -101;
    public static final int REQUEST_RESUME = -103;
    public static final int REQUEST_REPLAY = -106;
    public static final int REQUEST_SEEK = -109;

    public void onAssistEvent(AssistPlayer assist, int event, Bundle bundle) {
        switch (event) {
            case REQUEST_PAUSE:
                assist.pause();
                break;
            case REQUEST_RESUME:
                assist.resume();
                break;
            case REQUEST_REPLAY:
                assist.replay();
                break;
            case REQUEST_SEEK:
                assist.seekTo(bundle == null ? 0 : bundle.getInt("int_data"));
                break;
            default:
                break;
        }
    }
}
