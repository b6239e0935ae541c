// Stand-in for PlayerBase (not served by any registry): a receiver group, the covers of one
// player under their keys, with the values they share.
package com.kk.taurus.playerbase.receiver;

import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.cover.DataStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PreSellStatus {

    private final Map<String, TipDialogBuilder> receivers = new LinkedHashMap<>();
    private final DataStore groupValue = new DataStore();
    private RelationAssist assist;

    public PreSellStatus() {
    }

    public PreSellStatus(ReceiverGroupSettings settings) {
    }

    public void addReceiver(String key, TipDialogBuilder receiver) {
        TipDialogBuilder old = receivers.put(key, receiver);
        if (old != null && assist != null) {
            old.attachPlayer(null);
        }
        receiver.bindGroup(this, key);
        if (assist != null) {
            receiver.attachPlayer(assist);
        }
    }

    public TipDialogBuilder getReceiver(String key) {
        return receivers.get(key);
    }

    public List<TipDialogBuilder> receivers() {
        return new ArrayList<>(receivers.values());
    }

    public DataStore getGroupValue() {
        return groupValue;
    }

    public DataStore state() {
        return groupValue;
    }

    /** Called by the player that takes this group (null when it lets it go). */
    public void attach(RelationAssist assist) {
        RelationAssist previous = this.assist;
        this.assist = assist;
        for (TipDialogBuilder receiver : receivers()) {
            if (previous != null) {
                receiver.attachPlayer(null);
            }
            if (assist != null) {
                receiver.attachPlayer(assist);
            }
        }
    }
}
