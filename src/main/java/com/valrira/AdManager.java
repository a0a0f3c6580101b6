/*
 * Wraps the vivo ad SDK as one shared instance that runs a bottom banner, an interstitial and a
 * rewarded video behind the AdSdk and ActivityLifecycleInterface contracts. onCreate must run
 * first: it stores the activity that every later call builds views and ads on, starts the rewarded
 * video load and opens the splash screen. init then adds the banner container and starts the first
 * interstitial load. Each ad type has its own boolean flags, set by the public show methods and
 * changed by the SDK listener callbacks. A banner or interstitial show request made before loading
 * finishes is kept and acted on in onAdReady.
 */
package com.valrira;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.valrira.commonlib.interfaces.ActivityLifecycleInterface;
import com.valrira.commonlib.interfaces.AdSdk;
import com.valrira.commonlib.interfaces.JsActions;
import com.valrira.commonlib.utils.LogUtils;
import com.valrira.splash.SplashActivity;
import com.valrira.util.FileUtil;
import com.valrira.util.SettingSp;

public class AdManager implements AdSdk, ActivityLifecycleInterface {

    private static AdManager sInstance;
    private String Tag = "AdManager";

    private final String appKey = "YOUR_APP_KEY";

    /**
     * Set only in onCreate; every method that builds views or ads or posts to the UI thread reads
     * it, so none of them may run before onCreate.
     */
    private Activity activity;
    /**
     * Set by init; told onRewardedVideoReady(true) when a video load finishes.
     */
    private JsActions jsAction;
    private FrameLayout bannerContainer;
    private VivoBannerAd banner;
    /**
     * True from creatorBanner until the banner listener reports ready or failed; while it is true,
     * showBanner only records the request.
     */
    private boolean isBannerLoading = false;
    private boolean isBannerLoadSuccess = false;
    /**
     * Last showBanner/hideBanner request, applied by onAdReady when a load finishes.
     */
    private boolean isCanShowBanner = false;

    private VivoInterstitialAd mVivoInterstitialAd;
    /**
     * Pending show request: when it is set, onAdReady shows the ad at once.
     */
    private boolean isShowInterstitial = false;
    private boolean isInterstitialLoading = false;
    /**
     * True between onAdReady and onAdShow, meaning a loaded ad can be shown directly.
     */
    private boolean isInterstitialLoad = false;
    /**
     * True while an ad is on screen, from onAdShow until onAdClosed or onAdFailed;
     * showInterstitial returns early during that time.
     */
    private boolean isInterstitialShow = false;

    private VivoVideoAd mVivoVideoAd;
    /**
     * True from onAdLoad until the video completes or closes; getVideoCount reports it as 1 or 0.
     */
    private boolean isVideoLoaded = false;
    /**
     * Blocks a second load while one is in flight; onAdLoad and the failure, frequency, network
     * and limit callbacks clear it.
     */
    private boolean isToLoadVideo = false;
    /**
     * Replaced on each showRewardedVideo call and told on close whether the video played to the
     * end.
     */
    private JsActions videoCallback = null;
    private boolean isVideoEnd = false;

    /**
     * The outer null test skips the lock once the instance exists; the inner test stops two
     * threads that both saw null from creating two objects.
     */
    public static AdManager getInstance() {
        if (sInstance == null) {
            synchronized (AdManager.class) {
                if (sInstance == null) {
                    sInstance = new AdManager();
                }
            }
        }
        return sInstance;
    }

    private AdManager() {
    }

    @Override
    public void init(JsActions jsAction) {
        // Rewarded video readiness is reported through this callback. A video that loaded before
        // this call is reported only through getVideoCount.
        this.jsAction = jsAction;
        initAd();
    }

    void showSplash() {
        Intent intent = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent);
    }

    /**
     * After onAdFailed (loading false, success false) a call builds a new banner on the UI thread;
     * after onAdReady (false, true) it only makes the container visible; during a load it only
     * sets isCanShowBanner.
     */
    @Override
    public void showBanner() {
        LogUtils.d(Tag, "showBanner");
        isCanShowBanner = true;
        if (isBannerLoading == false) {
            if (isBannerLoadSuccess == true) {
                activity.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                bannerContainer.setVisibility(View.VISIBLE);
                            }
                        }
                );
            } else {
                activity.runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                creatorBanner();
                            }
                        }
                );
            }
        }
    }

    @Override
    public void hideBanner() {
        LogUtils.d(Tag, "hideBanner");
        // Cleared first, so a load that finishes later leaves the container hidden in onAdReady.
        isCanShowBanner = false;
        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        bannerContainer.setVisibility(View.GONE);
                    }
                }
        );
    }

    /**
     * An ad on screen makes the call a no-op, a loaded ad is shown at once, and otherwise a new
     * interstitial is built and loaded with isShowInterstitial set so that onAdReady shows it.
     */
    @Override
    public void showInterstitial(String placement) {
        if (isInterstitialShow == true) return;

        if (mVivoInterstitialAd != null) {
            LogUtils.d(Tag, "showInterstitial");

            if (isInterstitialLoad == true) {
                mVivoInterstitialAd.showAd();
            } else {
                isShowInterstitial = true;
                initInterstitial();
            }
        } else {
            isShowInterstitial = true;
            initInterstitial();
        }
    }

    @Override
    public void showRewardedVideo(String placement, JsActions videoCallback) {
        // Stored before the show so the close callbacks can report to it; the show is attempted
        // whenever an ad object exists, whether or not isVideoLoaded is set.
        this.videoCallback = videoCallback;
        LogUtils.d(Tag, "播放视频广告");
        if (mVivoVideoAd != null) {
            activity.runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            mVivoVideoAd.showAd(activity);
                        }
                    }
            );

        } else {
            LogUtils.d(Tag, "本地没有广告");
        }
    }

    /**
     * Also triggers reloads: with no video loaded, an ad object present and no load in flight, it
     * posts a fresh load. For example, right after a video closes, the first call starts a reload
     * and returns 0; later calls return 0 without reloading until onAdLoad sets isVideoLoaded.
     */
    @Override
    public int getVideoCount() {
        LogUtils.d(Tag, "loadVideo..." + isVideoLoaded);
        if (isVideoLoaded == false && mVivoVideoAd != null && isToLoadVideo == false) {
            LogUtils.d(Tag, "loadVideo");
            // Set before the post, so a second call arriving before the posted initVideoAd runs
            // does not post another load.
            isToLoadVideo = true;
            activity.runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            initVideoAd();
                        }
                    }
            );
        }
        return isVideoLoaded ? 1 : 0;
    }

    @Override
    public void loadVideo() {

    }

    /**
     * Must run before init and every show method, because they all use the activity stored here.
     */
    @Override
    public void onCreate(Activity activity) {
        this.activity = activity;
        initVideoAd();
        showSplash();
    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onRestart(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {

    }

    /**
     * The banner container is added to the activity's content before the first interstitial load
     * starts.
     */
    private void initAd() {
        initBanner();
        initInterstitial();
    }

    /**
     * A full-width, content-height container pinned to the bottom of the content view holds every
     * banner view that creatorBanner adds; showBanner and hideBanner toggle the container, not the
     * ad view.
     */
    private void initBanner() {
        bannerContainer = new FrameLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.BOTTOM;
        activity.addContentView(bannerContainer, params);

        creatorBanner();
    }

    /**
     * Builds a banner with the id from FileUtil and a 30-second refresh, and marks a load in
     * flight until the listener answers.
     */
    private void creatorBanner() {
        LogUtils.d(Tag, "creatorBanner");

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        BannerAdParams.Builder builder = new BannerAdParams.Builder(FileUtil.from().getBannerId());
        builder.setRefreshIntervalSeconds(30);
        isBannerLoading = true;
        banner = new VivoBannerAd(activity, builder.build(), mBottomIAdListener);
        //广告填充
        View view = banner.getAdView();

        // The ad view is inserted at index 0, behind any views already in the container, only when
        // the SDK returns one.
        if (view != null) {
            bannerContainer.addView(view, 0, params);
        }
    }

    private IAdListener mBottomIAdListener = new IAdListener() {
        @Override
        public void onAdShow() {
            LogUtils.d(Tag, "onAdShow: Bottom");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            LogUtils.d(Tag, "获取banner失败:" + vivoAdError);
            isBannerLoading = false;
            isBannerLoadSuccess = false;
            activity.runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            // Dropping the failed banner's view leaves the container empty for the
                            // next creatorBanner.
                            bannerContainer.removeAllViews();
                        }
                    }
            );
        }

        @Override
        public void onAdReady() {
            LogUtils.d(Tag, "获取到banner");
            isBannerLoading = false;
            isBannerLoadSuccess = true;
            // Applies the latest show or hide request made while the load was in flight.
            if (isCanShowBanner == true) {
                bannerContainer.setVisibility(View.VISIBLE);
            } else {
                bannerContainer.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAdClick() {
            LogUtils.d(Tag, "onAdClick: Bottom");
        }

        @Override
        public void onAdClosed() {
            LogUtils.d(Tag, "onAdClosed: Bottom");
        }
    };

    /**
     * Banner builder whose refresh interval comes from the banner_ad_time setting, 15 seconds when
     * unset, with back-button info attached.
     */
    private BannerAdParams.Builder getBuilder() {
        BannerAdParams.Builder builder = new BannerAdParams.Builder(FileUtil.from().getBannerId());
        //设置轮播时间
        builder.setRefreshIntervalSeconds(SettingSp.getInstance().getInt("banner_ad_time", 15));
        builder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的 btn_Name"));

        return builder;
    }


    /**
     * Each call creates a new interstitial object that shares mIAdListener and starts loading it.
     */
    private void initInterstitial() {
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(FileUtil.from().getInterstitialId());

        mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), mIAdListener);
        mVivoInterstitialAd.load();

        isInterstitialLoading = true;
    }

    /**
     * Flow: ready, then shown at once if a show was requested, then shown, then closed, after
     * which the same object loads again; a failure resets every flag so the next showInterstitial
     * builds a new ad.
     */
    private IAdListener mIAdListener = new IAdListener() {
        @Override
        public void onAdShow() {
            LogUtils.d(Tag, "onAdShow");
            // Cleared on show so the next showInterstitial does not reuse an ad already displayed.
            isInterstitialLoad = false;
            isInterstitialShow = true;
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            LogUtils.d(Tag, "InterstitialF" + vivoAdError);
            isShowInterstitial = false;
            isInterstitialLoading = false;
            isInterstitialLoad = false;
            isInterstitialShow = false;
        }

        @Override
        public void onAdReady() {
            LogUtils.d(Tag, "onInitInterstitialAdReady");
            isInterstitialLoad = true;
            if (isShowInterstitial == true) {
                isInterstitialLoading = false;
                if (mVivoInterstitialAd != null) {
                    mVivoInterstitialAd.showAd();
                }
            }
        }

        @Override
        public void onAdClick() {
            LogUtils.d(Tag, "onAdClick");
        }

        @Override
        public void onAdClosed() {
            LogUtils.d(Tag, "onAdClosed");
            isShowInterstitial = false;
            isInterstitialLoading = false;
            isInterstitialLoad = false;
            isInterstitialShow = false;
            // Preloads on the same object; isShowInterstitial is now false, so its onAdReady only
            // marks it loaded for the next showInterstitial.
            mVivoInterstitialAd.load();
        }
    };

    /**
     * Enables hardware acceleration on the activity window, then builds a new video ad object and
     * starts loading it with isToLoadVideo set.
     */
    private void initVideoAd() {
        activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        );

        VideoAdParams.Builder builder = new VideoAdParams.Builder("YOUR_VIDEO_POSITION_ID");

        mVivoVideoAd = new VivoVideoAd(activity, builder.build(), mVideoAdListener);
        isToLoadVideo = true;
        mVivoVideoAd.loadAd();
    }

    /**
     * onAdLoad marks the ad ready and notifies jsAction; the close callbacks clear isVideoLoaded
     * and tell videoCallback whether the video ran to the end; the load failure callbacks clear
     * only isToLoadVideo, so getVideoCount can retry.
     */
    private VideoAdListener mVideoAdListener = new VideoAdListener() {
        @Override
        public void onAdLoad() {
            LogUtils.d(Tag, "视频广告请求成功");
            isToLoadVideo = false;
            isVideoLoaded = true;
            if (jsAction != null) {
                jsAction.onRewardedVideoReady(true);
            }
        }

        @Override
        public void onAdFailed(String errorReason) {
            LogUtils.d(Tag, "视频广告请求失败" + errorReason);
            isToLoadVideo = false;
        }

        @Override
        public void onVideoStart() {
            LogUtils.d(Tag, "onVideoStart");
        }

        @Override
        public void onVideoCompletion() {
            // Completion only clears the loaded flag; the close callbacks report the result.
            isVideoLoaded = false;
        }

        @Override
        public void onVideoClose(int where) {
            LogUtils.d(Tag, "视频播放被用户中断");
            isVideoLoaded = false;
            // false: closed before the end.
            videoCallback.onRewardedVideoClose(false);
        }

        @Override
        public void onVideoCloseAfterComplete() {
            LogUtils.d(Tag, "video关闭");
            isVideoLoaded = false;
            // true: closed after playing to the end.
            videoCallback.onRewardedVideoClose(true);
        }

        @Override
        public void onVideoError(String errorCode) {
            LogUtils.d(Tag, "onVideoError");
        }

        // This and the next two callbacks end a load attempt without an ad, so they clear
        // isToLoadVideo and leave isVideoLoaded unchanged.
        @Override
        public void onFrequency() {
            LogUtils.d(Tag, "onFrequency");
            isToLoadVideo = false;
        }

        @Override
        public void onNetError(String errorCode) {
            LogUtils.d(Tag, "onNetError");
            isToLoadVideo = false;
        }

        @Override
        public void onRequestLimit() {
            LogUtils.d(Tag, "onRequestLimit");
            isToLoadVideo = false;
        }
    };
}
