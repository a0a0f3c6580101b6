package com.valrira;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valrira.splash.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host would: Robolectric creates ChannelApplication from the manifest and
 * launches MainActivity, then the main looper runs for a few seconds. The log shows on stdout.
 * Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The host opens the screen that MainActivity asked for: the splash ad.
        Robolectric.buildActivity(SplashActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
