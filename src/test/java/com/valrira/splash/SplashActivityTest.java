/*
 * Builds SplashActivity with Robolectric, using the stub splash ad whose dialog closing stands for
 * a dismissed ad. The tests check that the screen finishes when the ad closes or fails to fill. A
 * dismissal while stopped waits until the next resume, and back and home key presses are consumed.
 */
package com.valrira.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.KeyEvent;

import com.vivo.mobilead.manager.VivoAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private ActivityController<SplashActivity> splash() {
        // setup() runs create through resume, which is enough for the stub splash dialog to be
        // showing.
        return Robolectric.buildActivity(SplashActivity.class).setup();
    }

    private static void closeAd() {
        // Cancelling fires the dialog's dismiss listener, which the stub wires to onADDismissed.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void closingTheAdFinishesTheScreen() {
        SplashActivity activity = splash().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());

        closeAd();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noAdFinishesAtOnce() {
        // An empty media id makes the stub report onNoAD, so the activity finishes without showing
        // an ad.
        VivoAdManager.getInstance().init((Application) RuntimeEnvironment.getApplication(), "");
        assertTrue(splash().get().isFinishing());
    }

    @Test
    public void dismissalWhilePausedWaitsForResume() {
        ActivityController<SplashActivity> controller = splash();
        SplashActivity activity = controller.get();
        // While the ad shows, needStatistics answers false for true and true for false. After the
        // deferred finish it answers false for false as well.
        assertFalse(activity.needStatistics(true));
        assertTrue(activity.needStatistics(false));

        // Closing the ad while stopped must not finish the screen. The finish waits for the resume
        // below.
        controller.pause().stop();
        closeAd();
        assertFalse(activity.isFinishing());

        controller.restart().start().resume();
        assertTrue(activity.isFinishing());
        assertFalse(activity.needStatistics(false));
    }

    @Test
    public void backAndHomeKeysAreSwallowed() {
        SplashActivity activity = splash().get();
        // Both calls return true, so the keys count as handled and the screen stays open.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        assertFalse(activity.isFinishing());
    }
}
