package com.teltelio.audiomanager;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowMediaPlayer.*;

import android.app.Activity;
import android.media.MediaPlayer;
import com.facebook.react.bridge.ReactApplicationContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioManagerTest {
    @Test
    public void ringsUntilStopped() {
        var activity = Robolectric.setupActivity(Activity.class);
        var context = new ReactApplicationContext(activity);
        var audioManager = new AudioManager(context);
        setMediaInfoProvider(source -> new MediaInfo());
        var player = new MediaPlayer[1];
        setCreateListener((p, s) -> player[0] = p);
        assertNotNull(audioManager.playRinging());
        context.onHostResume(activity);
        assertNull(audioManager.playRinging());
        assertTrue(player[0].isPlaying() && player[0].isLooping());
        audioManager.stopRinging();
        assertFalse(player[0].isPlaying());
    }
}
