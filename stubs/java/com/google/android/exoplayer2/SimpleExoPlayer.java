// Stand-in for ExoPlayer 2 (served only by Google's Maven, which is not reachable here): a player
// that keeps its media item, play/pause wish and state, and tells its listeners of state changes.
// It fetches and decodes nothing, so a prepared item stays buffering.
package com.google.android.exoplayer2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    private final List<Listener> listeners = new ArrayList<>();
    private MediaItem mediaItem;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;

    private SimpleExoPlayer() {
    }

    @Override
    public void play() {
        playWhenReady = true;
    }

    @Override
    public void pause() {
        playWhenReady = false;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public void prepare() {
        setPlaybackState(mediaItem == null ? STATE_IDLE : STATE_BUFFERING);
    }

    public void release() {
        setPlaybackState(STATE_IDLE);
        listeners.clear();
    }

    private void setPlaybackState(int state) {
        if (state == playbackState) {
            return;
        }
        playbackState = state;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPlaybackStateChanged(state);
        }
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }
}
