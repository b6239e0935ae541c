// Stand-in for PlayerBase (not served by any registry): one player with its video surface and
// the views of its receiver group's covers, which it can move from one container to another.
// It hands the player's events to the covers and to its listener, the covers' requests to its
// event handler, and the touch gestures over it to the covers that take them.
package com.kk.taurus.playerbase.assist;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kk.taurus.playerbase.cover.BaseCover;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.listener.GestureListener;
import com.kk.taurus.playerbase.listener.PlayerEventListener;
import com.kk.taurus.playerbase.player.VideoPlayer;
import com.kk.taurus.playerbase.receiver.PreSellStatus;
import com.kk.taurus.playerbase.receiver.TipDialogBuilder;

public class RelationAssist implements AssistPlayer, VideoPlayer.EventSink {

    private final VideoPlayer player = new VideoPlayer(this);
    private final FrameLayout superContainer;
    private final FrameLayout coverContainer;
    private PreSellStatus group;
    private AssistEventHandler eventHandler;
    private PlayerEventListener playerEventListener;
    private DataSource dataSource;
    private final java.util.Map<View, Integer> levels = new java.util.HashMap<>();

    public RelationAssist(Context context) {
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                for (GestureListener l : gestureListeners()) l.onDown(e);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                for (GestureListener l : gestureListeners()) l.onScroll(e1, e2, dx, dy);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                for (GestureListener l : gestureListeners()) l.onSingleTapConfirmed(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                for (GestureListener l : gestureListeners()) l.onDoubleTap(e);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                for (GestureListener l : gestureListeners()) l.onLongPress(e);
            }
        });
        superContainer = new FrameLayout(context) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                super.dispatchTouchEvent(ev);
                detector.onTouchEvent(ev);
                int action = ev.getActionMasked();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    for (GestureListener l : gestureListeners()) l.onGestureReset();
                }
                return true;
            }
        };
        TextureView renderView = new TextureView(context);
        renderView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                player.setSurface(new Surface(texture));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                player.setSurface(null);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        superContainer.addView(renderView, new FrameLayout.LayoutParams(-1, -1, android.view.Gravity.CENTER));
        coverContainer = new FrameLayout(context);
        superContainer.addView(coverContainer, new FrameLayout.LayoutParams(-1, -1));
    }

    private java.util.List<GestureListener> gestureListeners() {
        java.util.List<GestureListener> list = new java.util.ArrayList<>();
        if (group != null) {
            for (TipDialogBuilder r : group.receivers()) {
                if (r instanceof GestureListener && !((GestureListener) r).isErrorShowing()) {
                    list.add((GestureListener) r);
                }
            }
        }
        return list;
    }

    /** The view that holds the video and the covers. */
    public View getSuperContainer() {
        return superContainer;
    }

    public VideoPlayer getPlayer() {
        return player;
    }

    public void setEventAssistHandler(AssistEventHandler handler) {
        this.eventHandler = handler;
    }

    public void setOnPlayerEventListener(PlayerEventListener listener) {
        this.playerEventListener = listener;
    }

    public void setReceiverGroup(PreSellStatus group) {
        if (this.group != null) {
            this.group.attach(null);
        }
        this.group = group;
        if (group != null) {
            group.attach(this);
        }
    }

    /** Stacks the cover's view by its level. */
    public void addCover(BaseCover cover) {
        View view = cover.getCoverView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        int index = 0;
        while (index < coverContainer.getChildCount()
                && levels.get(coverContainer.getChildAt(index)) <= cover.getCoverLevel()) {
            index++;
        }
        levels.put(view, cover.getCoverLevel());
        coverContainer.addView(view, index, new FrameLayout.LayoutParams(-1, -1));
    }

    public void removeCover(BaseCover cover) {
        coverContainer.removeView(cover.getCoverView());
        levels.remove(cover.getCoverView());
    }

    /**
     * The source goes to the player at once here, whereas PlayerBase's RelationAssist only keeps
     * it until play is called.
     */
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
        player.setDataSource(dataSource);
    }

    /** Moves the video and its covers into this container. */
    public void attachContainer(ViewGroup container) {
        if (superContainer.getParent() instanceof ViewGroup) {
            ((ViewGroup) superContainer.getParent()).removeView(superContainer);
        }
        if (container != null) {
            container.addView(superContainer, new ViewGroup.LayoutParams(-1, -1));
        }
    }

    /** Pauses with the owner and goes on when it resumes; released when it is destroyed. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                resume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                pause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                player.destroy();
            }
        });
    }

    /** A cover's request: goes to the event handler. */
    public void onReceiverRequest(int eventCode, Bundle bundle) {
        // With no handler set, this stub still answers pause, resume, replay and seek requests
        // through a plain AssistEventHandler, whereas PlayerBase's RelationAssist passes a cover's
        // request on only when a handler has been set.
        AssistEventHandler handler = eventHandler != null ? eventHandler : new AssistEventHandler();
        handler.onAssistEvent(this, eventCode, bundle == null ? new Bundle() : bundle);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        if (group != null) {
            for (TipDialogBuilder r : group.receivers()) r.onPlayerEvent(eventCode, bundle);
        }
        if (playerEventListener != null) {
            playerEventListener.onPlayerEvent(eventCode, bundle == null ? new Bundle() : bundle);
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        if (group != null) {
            for (TipDialogBuilder r : group.receivers()) r.onErrorEvent(eventCode, bundle);
        }
    }

    @Override
    public void play() {
        // The kept source is set again only after playback has ended, whereas PlayerBase's
        // RelationAssist sets it again and starts it on every play.
        if (player.getState() == VideoPlayer.STATE_END && dataSource != null) {
            player.setDataSource(dataSource);
        }
        player.start();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void resume() {
        player.resume();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void seekTo(int millis) {
        player.seekTo(millis);
    }

    @Override
    public void replay() {
        player.replay();
    }

    public void setVolume(float left, float right) {
        player.setVolume(left, right);
    }

    public void setSpeed(float speed) {
        player.setSpeed(speed);
    }

    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    public int getVideoHeight() {
        return player.getVideoHeight();
    }
}
