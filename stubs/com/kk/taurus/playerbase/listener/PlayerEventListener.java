// Stand-in for PlayerBase (not served by any registry): told of each event of the player.
package com.kk.taurus.playerbase.listener;

import android.os.Bundle;

public interface PlayerEventListener {
    void onPlayerEvent(int eventCode, Bundle bundle);
}
