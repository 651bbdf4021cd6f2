// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer, served only by Google's Maven,
// which is not reachable here): the player interface the app drives. Nothing is decoded or shown.
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    void play();

    void pause();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    void addListener(Listener listener);

    interface Listener {
        default void onPlaybackStateChanged(int state) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }
    }
}
