// Stand-in for PlayerBase's decoder (not served by any registry; decoding is the device's):
// it drives android.media.MediaPlayer and reports its states as the player events that the
// covers read: -99001 source set, -99010/-99011 loading started/ended, -99004 started, -99015
// first frame, -99005 paused, -99006 resumed, -99013/-99014 seek started/done, -99007 stopped,
// -99016 completed, -99009 released; errors as -88011.
package com.kk.taurus.playerbase.player;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.view.Surface;

import com.kk.taurus.playerbase.entity.DataSource;

/**
 * Drives one android.media.MediaPlayer through a state field and turns its callbacks into event
 * codes for the EventSink given at construction, with failures sent to onErrorEvent. Until
 * setDataSource releases any earlier MediaPlayer and builds a new one with the remembered surface,
 * start does nothing; after it, start calls prepareAsync and sets startWhenPrepared, so onPrepared
 * calls start again to begin playback. pause and stop clear that flag, so pausing while preparing
 * leaves the player prepared but not playing. Position, duration and size read MediaPlayer only
 * from STATE_PREPARED up and give 0 otherwise.
 */
public class VideoPlayer {

    public static final int STATE_END = -2;
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_INITIALIZED = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_STARTED = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_STOPPED = 5;
    public static final int STATE_COMPLETE = 6;

    public interface EventSink {
        void onPlayerEvent(int eventCode, Bundle bundle);

        void onErrorEvent(int eventCode, Bundle bundle);
    }

    private final EventSink sink;
    private MediaPlayer mediaPlayer;
    private int state = STATE_IDLE;
    private boolean preparing;
    private boolean buffering;
    private boolean startWhenPrepared;
    private boolean rendered;
    private Surface surface;

    public VideoPlayer(EventSink sink) {
        this.sink = sink;
    }

    public void setDataSource(DataSource dataSource) {
        release(false);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> onPrepared());
        mediaPlayer.setOnCompletionListener(mp -> {
            state = STATE_COMPLETE;
            event(-99016);
        });
        mediaPlayer.setOnSeekCompleteListener(mp -> event(-99014));
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START || what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                buffering = what == MediaPlayer.MEDIA_INFO_BUFFERING_START;
                event(buffering ? -99010 : -99011);
            }
            return true;
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            fail();
            return true;
        });
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        try {
            mediaPlayer.setDataSource(dataSource.getData());
            state = STATE_INITIALIZED;
            event(-99001);
        } catch (Exception e) {
            fail();
        }
    }

    public void start() {
        if (state == STATE_INITIALIZED || state == STATE_STOPPED) {
            startWhenPrepared = true;
            if (!preparing) {
                preparing = true;
                mediaPlayer.prepareAsync();
                event(-99010);
            }
        } else if (state == STATE_PREPARED || state == STATE_PAUSED || state == STATE_COMPLETE) {
            mediaPlayer.start();
            state = STATE_STARTED;
            event(-99004);
            if (!rendered) {
                rendered = true;
                event(-99015);
            }
        }
    }

    private void onPrepared() {
        preparing = false;
        state = STATE_PREPARED;
        event(-99011);
        if (startWhenPrepared) {
            startWhenPrepared = false;
            start();
        }
    }

    public void pause() {
        startWhenPrepared = false;
        if (state == STATE_STARTED) {
            mediaPlayer.pause();
            state = STATE_PAUSED;
            event(-99005);
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) {
            mediaPlayer.start();
            state = STATE_STARTED;
            event(-99006);
        }
    }

    public void seekTo(int millis) {
        if (state >= STATE_PREPARED && state != STATE_STOPPED) {
            event(-99013);
            mediaPlayer.seekTo(millis);
        }
    }

    /** Plays again from the start. */
    public void replay() {
        if (state >= STATE_PREPARED && state != STATE_STOPPED) {
            mediaPlayer.seekTo(0);
        }
        start();
    }

    public void stop() {
        startWhenPrepared = false;
        if (state >= STATE_PREPARED && state != STATE_STOPPED) {
            mediaPlayer.stop();
            state = STATE_STOPPED;
            rendered = false;
            event(-99007);
        }
    }

    public void destroy() {
        release(true);
    }

    private void release(boolean tell) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            state = STATE_END;
            preparing = buffering = startWhenPrepared = rendered = false;
            if (tell) {
                event(-99009);
            }
        }
    }

    private void fail() {
        state = STATE_ERROR;
        preparing = buffering = false;
        sink.onErrorEvent(-88011, null);
    }

    private void event(int eventCode) {
        sink.onPlayerEvent(eventCode, null);
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public void setVolume(float left, float right) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(left, right);
        }
    }

    public void setSpeed(float speed) {
        if (state >= STATE_PREPARED) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    public int getState() {
        return state;
    }

    /** Loading: preparing the source, or waiting for data while playing. */
    public boolean isBuffering() {
        return preparing || buffering;
    }

    public boolean isPlaying() {
        return state == STATE_STARTED;
    }

    public int getCurrentPosition() {
        return state >= STATE_PREPARED ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return state >= STATE_PREPARED ? mediaPlayer.getDuration() : 0;
    }

    public int getVideoWidth() {
        return state >= STATE_PREPARED ? mediaPlayer.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return state >= STATE_PREPARED ? mediaPlayer.getVideoHeight() : 0;
    }
}
