package com.LieshowCC.game.util;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * Plays short sounds, each on its own player, and one piece of music at a time.
 */
public class SoundUtil {
    private static final String TAG = SoundUtil.class.getSimpleName();
    private MediaPlayer mMusic;

    public void playSound(String url) {
        MediaPlayer player = start(url, false);
        if (player != null) {
            player.setOnCompletionListener(MediaPlayer::release);
        }
    }

    public void playMusic(String music, boolean loop) {
        releaseMusic();
        mMusic = start(music, loop);
    }

    public void releaseMusic() {
        if (mMusic != null) {
            mMusic.release();
            mMusic = null;
        }
    }

    // url is a file path or a URL; null when it can't be opened.
    private static MediaPlayer start(String url, boolean loop) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(url);
        } catch (IOException e) {
            Log.e(TAG, "can't play " + url, e);
            player.release();
            return null;
        }
        player.setLooping(loop);
        player.setOnPreparedListener(MediaPlayer::start);
        player.prepareAsync();
        return player;
    }
}
