// Stand-in for PlayerBase (not served by any registry): a cover, a receiver with a view that
// lies over the video. Its view is made when it joins a group; the player stacks the views of
// its covers by level, the highest on top. Requests go to the player's event handler.
package com.kk.taurus.playerbase.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.kk.taurus.playerbase.assist.AssistEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.player.VideoPlayer;
import com.kk.taurus.playerbase.receiver.PreSellStatus;
import com.kk.taurus.playerbase.receiver.TipDialogBuilder;

public abstract class BaseCover implements TipDialogBuilder {

    private final Context context;
    private View coverView;
    private PreSellStatus group;
    private String key;
    private RelationAssist assist;

    public BaseCover(Context context) {
        this.context = context;
    }

    protected abstract View createCoverView(Context context);

    public abstract int getCoverLevel();

    /** Level n: covers of a higher level lie above those of a lower one. */
    protected int levelOf(int level) {
        return level;
    }

    protected int coverLevelOr(int level) {
        return levelOf(level);
    }

    protected int coverLevelOrDefault(int level) {
        return levelOf(level);
    }

    public Context getContext() {
        return context;
    }

    public View getCoverView() {
        // Made on first use, unlike PlayerBase, whose cover builds its view in the constructor.
        if (coverView == null) {
            coverView = createCoverView(context);
        }
        return coverView;
    }

    public String getKey() {
        return key;
    }

    public <T extends View> T findViewById(int id) {
        return getCoverView().findViewById(id);
    }

    public void setCoverVisibility(int visibility) {
        getCoverView().setVisibility(visibility);
    }

    public DataStore getGroupValue() {
        return group.getGroupValue();
    }

    public DataStore getDataStore() {
        return getGroupValue();
    }

    /** The player that plays this cover's group, null while there is none. */
    public VideoPlayer getPlayer() {
        return assist == null ? null : assist.getPlayer();
    }

    /** Sends a request (such as -102, play) to the player's event handler. */
    public void sendEvent(int eventCode, Bundle bundle) {
        if (assist != null) {
            assist.onReceiverRequest(eventCode, bundle);
        }
    }

    public void requestReplay(Bundle bundle) {
        sendEvent(AssistEventHandler.REQUEST_REPLAY, bundle);
    }

    /** Seeks to the position in milliseconds under "int_data". */
    public void sendSeek(Bundle bundle) {
        sendEvent(AssistEventHandler.REQUEST_SEEK, bundle);
    }

    /** Sends an event to the receiver of the group under that key. */
    public void sendReceiverEvent(String receiverKey, int eventCode, Bundle bundle) {
        TipDialogBuilder receiver = group == null ? null : group.getReceiver(receiverKey);
        if (receiver != null) {
            receiver.onReceiverEvent(eventCode, bundle);
        }
    }

    @Override
    public final void bindGroup(PreSellStatus group, String key) {
        this.group = group;
        this.key = key;
        getCoverView();
        onViewCreated();
        onBind();
    }

    @Override
    public final void attachPlayer(RelationAssist assist) {
        if (this.assist != null) {
            this.assist.removeCover(this);
            onPlayerDetached();
        }
        this.assist = assist;
        if (assist != null) {
            assist.addCover(this);
            onPlayerAttached();
        }
    }

    /** The view exists: look up its children. */
    public void onViewCreated() {
    }

    /** Added to a group. */
    public void onBind() {
    }

    public void onPlayerAttached() {
    }

    public void onPlayerDetached() {
    }
}
