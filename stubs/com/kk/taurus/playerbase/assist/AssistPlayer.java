// Stand-in for PlayerBase (not served by any registry): the controls that an event handler may
// use on the player that asks it.
package com.kk.taurus.playerbase.assist;

public interface AssistPlayer {
    void play();

    void pause();

    void resume();

    void stop();

    void seekTo(int millis);

    void replay();
}
