/*
 * Checks under Robolectric that ringing fails to start until the shadowed media player can resolve
 * its source, then loops until stopRinging.
 */
package com.teltelio.audiomanager;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowMediaPlayer.*;

import android.media.MediaPlayer;
import com.facebook.react.bridge.ReactApplicationContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudioManagerTest {
    @Test
    public void ringsUntilStopped() {
        var audioManager = new AudioManager(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        // With no media info provider registered yet, playRinging is expected to return a non-null
        // value.
        assertNotNull(audioManager.playRinging());
        // Gives every data source a default MediaInfo so the shadow player can load it.
        setMediaInfoProvider(source -> new MediaInfo());
        // A one-element array lets the lambda below assign the captured player.
        MediaPlayer[] player = {null};
        setCreateListener((p, s) -> player[0] = p);
        // Once the source resolves, playRinging is expected to return null.
        assertNull(audioManager.playRinging());
        assertTrue(player[0].isPlaying() && player[0].isLooping());
        audioManager.stopRinging();
        assertFalse(player[0].isPlaying());
    }
}
