/*
 * Plays a looping ringing sound from the app's raw resources for the React Native JavaScript side,
 * and stops it on request. One MediaPlayer is kept in a shared field, and starting again first
 * stops the current one.
 */
package com.teltelio.audiomanager;

import android.media.MediaPlayer;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.teltelio.R;

@ReactModule(name = AudioManager.MODULE_NAME)
public class AudioManager extends ReactContextBaseJavaModule {
    static final String MODULE_NAME = "AudioManager";

    private MediaPlayer mediaPlayer;

    public AudioManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    // Returns null on success, otherwise the error message.
    @ReactMethod
    public String playRinging() {
        // Stopping first releases any player already running, so it does not keep looping with
        // nothing holding it.
        if (mediaPlayer != null) {
            stopRinging();
        }

        try {
            mediaPlayer = MediaPlayer.create(getReactApplicationContext(), R.raw.ringing);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
            return null;
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @ReactMethod
    public void stopRinging() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Clearing the field makes repeated stop calls do nothing and tells playRinging that
            // no player is held.
            mediaPlayer = null;
        }
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }
}
