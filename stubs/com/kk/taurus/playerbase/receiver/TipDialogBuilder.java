// Stand-in for PlayerBase (not served by any registry): a receiver in a receiver group. It hears
// the player's events, errors and the events other receivers send it.
package com.kk.taurus.playerbase.receiver;

import android.os.Bundle;

import com.kk.taurus.playerbase.assist.RelationAssist;

public interface TipDialogBuilder {

    void onPlayerEvent(int eventCode, Bundle bundle);

    void onErrorEvent(int eventCode, Bundle bundle);

    void onReceiverEvent(int eventCode, Bundle bundle);

    /** Added to a group under a key. */
    void bindGroup(PreSellStatus group, String key);

    /** The group is now played by this player (null when it leaves it). */
    void attachPlayer(RelationAssist assist);
}
