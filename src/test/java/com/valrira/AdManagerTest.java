/*
 * Drives AdManager through an activity built by Robolectric. The stub SDK answers each ad request
 * later on the main looper, so a test idles the looper wherever it needs a request answered or a
 * closed ad to take effect. setMediaId switches whether stub requests fill. The tests cover the
 * splash launch and SDK start-up, banner visibility and its one-time rebuild, interstitial showing
 * and preloading, and the rewarded video's reward, early close and reload counting.
 */
package com.valrira;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valrira.commonlib.interfaces.JsActions;
import com.valrira.splash.SplashActivity;
import com.valrira.util.FileUtil;
import com.vivo.mobilead.manager.VivoAdManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * Collects the complete flag of each rewarded-video close in order, so a test can compare the
     * whole sequence, for example [true].
     */
    private final List<Boolean> closed = new ArrayList<>();
    private final JsActions videoCallback = new JsActions() {
        @Override
        public void onRewardedVideoReady(boolean ready) {
        }

        @Override
        public void onRewardedVideoClose(boolean complete) {
            closed.add(complete);
        }
    };

    private MainActivity activity;
    private AdManager ads;

    @Before
    public void freshAdManager() throws Exception {
        // Clears the static singleton before each test, so no test sees ads, counts or banner
        // state left over from an earlier one.
        Field instance = AdManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private void launch() {
        // setup() runs create through resume. ads is read afterwards, so it is the instance
        // MainActivity set up.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ads = AdManager.getInstance();
    }

    private static void idle() {
        // The stub posts its answers to the main looper, so ready, failed and closed callbacks run
        // only when a test calls this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void close(Dialog dialog) {
        // Cancelling dismisses the dialog, which fires the stub's close callback. idle then runs
        // anything that close posted, such as a new load.
        dialog.cancel();
        idle();
    }

    private FrameLayout bannerContainer() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Takes the last child of the content view, which these tests treat as the banner
        // container.
        return (FrameLayout) content.getChildAt(content.getChildCount() - 1);
    }

    private static void setMediaId(String mediaId) {
        // The stub fails every request while the media id is empty, so this switches ad fills off
        // ("") or back on.
        VivoAdManager.getInstance().init((Application) RuntimeEnvironment.getApplication(), mediaId);
    }

    @Test
    public void startOpensSplashAndRequestsAds() {
        launch();
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        FrameLayout container = bannerContainer();
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertEquals(1, container.getChildCount());

        idle();
        // These two messages appear only after idle, since they come from work posted to the main
        // looper.
        assertEquals("initSdk: YOUR_APP_ID", ShadowLog.getLogsForTag("VivoUnionSDK").get(0).msg);
        assertEquals("onRewardedVideoReady: true", ShadowLog.getLogsForTag("MainActivity").get(0).msg);
    }

    @Test
    public void bannerFollowsShowAndHide() {
        launch();
        // The first banner arrives before any showBanner, so it stays hidden.
        assertEquals(View.GONE, bannerContainer().getVisibility());
        ads.showBanner();
        assertEquals(View.VISIBLE, bannerContainer().getVisibility());
        ads.hideBanner();
        assertEquals(View.GONE, bannerContainer().getVisibility());
    }

    @Test
    public void failedBannerIsBuiltAgainOnce() {
        // With no media id the first banner fails and leaves the container empty. After the id is
        // restored, two showBanner calls still add only one view.
        setMediaId("");
        launch();
        assertEquals(0, bannerContainer().getChildCount());

        setMediaId(FileUtil.from().getMediaId());
        ads.showBanner();
        ads.showBanner();
        assertEquals(1, bannerContainer().getChildCount());
        ads.hideBanner();
        idle();
        assertEquals(View.GONE, bannerContainer().getVisibility());
    }

    @Test
    public void interstitialShowsAndPreloadsTheNext() {
        launch();
        // Shows the interstitial loaded during onCreate. Closing it must trigger a new load, or
        // the second call would show nothing.
        ads.showInterstitial("");
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());

        close(first);
        ads.showInterstitial("");
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void interstitialAskedBeforeLoadShowsWhenReadyAndOnlyOnce() {
        // Only created: the ads that onCreate asked for have not answered yet.
        Robolectric.buildActivity(MainActivity.class).create();
        ads = AdManager.getInstance();
        // Asked before the load has answered, nothing shows at once. The dialog appears once idle
        // delivers the ad. A second request while it is still open shows no other dialog.
        ads.showInterstitial("");
        assertNull(ShadowDialog.getLatestDialog());
        idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());

        ads.showInterstitial("");
        idle();
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void videoWatchedToTheEndRewards() {
        launch();
        assertEquals(1, ads.getVideoCount());

        ads.showRewardedVideo("", videoCallback);
        // Six seconds passes the stub's five-second play time, so the close counts as complete and
        // the callback gets true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        close(ShadowDialog.getLatestDialog());
        assertEquals(List.of(true), closed);
    }

    @Test
    public void videoLoadedBeforeInitIsCounted() {
        ads = AdManager.getInstance();
        // Uses a plain Activity and never calls init. A video still loads and is counted.
        ads.onCreate(Robolectric.buildActivity(Activity.class).setup().get());
        idle();
        assertEquals(1, ads.getVideoCount());
    }

    @Test
    public void videoClosedEarlyDoesNotRewardAndLoadsAgain() {
        launch();
        ads.showRewardedVideo("", videoCallback);
        // Closing at once reports false. The count drops to 0 until idle lets the reload answer.
        close(ShadowDialog.getLatestDialog());
        assertEquals(List.of(false), closed);

        assertEquals(0, ads.getVideoCount());
        idle();
        assertEquals(1, ads.getVideoCount());
    }
}
