package com.ixlevex.breathe.meditation.Utils;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays a raw sound in a loop without a gap: each player hands over to a prepared next one
 * through setNextMediaPlayer. When a player cannot be made for the sound, nothing plays and the
 * calls do nothing.
 */
public class LoopMediaPlayer {

    private final Context context;
    private final int resId;
    private MediaPlayer current;
    private MediaPlayer next;
    private float leftVolume = 1f, rightVolume = 1f;

    /**
     * Starts playing at once.
     */
    public static LoopMediaPlayer create(Context context, int resId) {
        return new LoopMediaPlayer(context, resId);
    }

    private LoopMediaPlayer(Context context, int resId) {
        this.context = context;
        this.resId = resId;
        current = MediaPlayer.create(context, resId);
        if (current != null) {
            current.start();
            createNext();
        }
    }

    private void createNext() {
        next = MediaPlayer.create(context, resId);
        if (next == null) {
            current.setLooping(true);
            return;
        }
        next.setVolume(leftVolume, rightVolume);
        current.setNextMediaPlayer(next);
        current.setOnCompletionListener(mp -> {
            // The next player has already started; it becomes current and gets its own next.
            mp.release();
            current = next;
            createNext();
        });
    }

    public void setVolume(float leftVolume, float rightVolume) {
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
        if (current != null) current.setVolume(leftVolume, rightVolume);
        if (next != null) next.setVolume(leftVolume, rightVolume);
    }

    public boolean isPlaying() {
        return current != null && current.isPlaying();
    }

    public void pause() {
        if (current != null) current.pause();
    }

    public void stop() {
        if (current != null) current.stop();
    }

    public void release() {
        if (current != null) current.release();
        if (next != null) next.release();
        current = null;
        next = null;
    }
}
