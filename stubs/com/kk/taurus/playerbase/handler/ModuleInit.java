// Stand-in for PlayerBase (not served by any registry): the event handler of a BaseVideoView.
// onBind is called when it is set on the view; onPlayerEvent gets the covers' requests and does
// the plain ones (pause, resume, seek, replay).
package com.kk.taurus.playerbase.handler;

import android.os.Bundle;

import com.kk.taurus.playerbase.assist.AssistEventHandler;
import com.kk.taurus.playerbase.widget.BaseVideoView;

public class ModuleInit {

    public void onBind(BaseVideoView videoView, Bundle bundle) {
    }

    public void onPlayerEvent(BaseVideoView videoView, int what, Bundle bundle) {
        new AssistEventHandler().onAssistEvent(videoView, what, bundle);
    }
}
