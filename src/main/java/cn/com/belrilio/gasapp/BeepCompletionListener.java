/*
 * Rewinds each MediaPlayer that finishes playing back to position zero, so a later start plays the
 * sound from its beginning.
 */
package cn.com.belrilio.gasapp;

import android.media.MediaPlayer;

final class BeepCompletionListener implements MediaPlayer.OnCompletionListener {
    private final MipcaActivityCapture activity;

    BeepCompletionListener(MipcaActivityCapture activity) {
        this.activity = activity;
    }

    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(0);
    }
}
