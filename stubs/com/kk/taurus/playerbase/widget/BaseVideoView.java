// Stand-in for PlayerBase (not served by any registry): a view that plays a video with its
// covers, a RelationAssist kept in this view.
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.kk.taurus.playerbase.assist.AssistEventHandler;
import com.kk.taurus.playerbase.assist.AssistPlayer;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.handler.ModuleInit;
import com.kk.taurus.playerbase.player.VideoPlayer;
import com.kk.taurus.playerbase.receiver.PreSellStatus;

/**
 * Hands every playback call to its own RelationAssist, with this view as container; assist events
 * go to the ModuleInit from setEventHandler, bound when set, or else to the default
 * AssistEventHandler.
 */
public class BaseVideoView extends FrameLayout implements AssistPlayer {

    private final RelationAssist assist;
    private ModuleInit eventHandler;

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        assist = new RelationAssist(context);
        assist.attachContainer(this);
        assist.setEventAssistHandler(new AssistEventHandler() {
            @Override
            public void onAssistEvent(AssistPlayer player, int event, Bundle bundle) {
                if (eventHandler != null) {
                    eventHandler.onPlayerEvent(BaseVideoView.this, event, bundle);
                } else {
                    super.onAssistEvent(BaseVideoView.this, event, bundle);
                }
            }
        });
    }

    public VideoPlayer getPlayer() {
        return assist.getPlayer();
    }

    public void setDataSource(DataSource dataSource) {
        assist.setDataSource(dataSource);
    }

    public void setReceiverGroup(PreSellStatus group) {
        assist.setReceiverGroup(group);
    }

    public void setEventHandler(ModuleInit handler) {
        eventHandler = handler;
        handler.onBind(this, new Bundle());
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        assist.setLifecycleOwner(owner);
    }

    public void start() {
        assist.play();
    }

    @Override
    public void play() {
        assist.play();
    }

    @Override
    public void pause() {
        assist.pause();
    }

    @Override
    public void resume() {
        assist.resume();
    }

    @Override
    public void stop() {
        assist.stop();
    }

    @Override
    public void seekTo(int millis) {
        assist.seekTo(millis);
    }

    @Override
    public void replay() {
        assist.replay();
    }
}
