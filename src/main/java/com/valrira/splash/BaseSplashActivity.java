/*
 * Splash screen that builds vivo splash ad parameters, loads the ad, and finishes itself once the
 * ad is dismissed or none is available. The canJump flag, shared by the ad callbacks and the
 * pause/resume hooks, keeps a dismissal that arrives while the screen is paused from finishing it
 * until it is resumed.
 */
package com.valrira.splash;

import android.app.Activity;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VOpenLog;
import com.valrira.util.FileUtil;

public class BaseSplashActivity extends BaseActivity {

    private static final String TAG = "SplashActivity";

    protected SplashAdParams.Builder builder;

    protected VivoSplashAd vivoSplashAd;
    /**
     * False when created and after each onPause, set true by onResume, so it is true only while
     * the activity is in the foreground.
     */
    public boolean canJump = false;

    // 用来统计启动次数
    private int mStartedCount = 0;

    /**
     * onNoAD finishes at once, while onADDismissed goes through next() so it respects the
     * foreground state.
     */
    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            VOpenLog.d(TAG, "onADDismissed");
            showTip("广告消失");
            next();
        }

        @Override
        public void onNoAD(AdError error) {
            VOpenLog.d(TAG, "onNoAD:" + error.getErrorMsg());
            showTip("没有广告：" + error.getErrorMsg());
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            toNextActivity();
        }

        @Override
        public void onADPresent() {
            VOpenLog.d(TAG, "onADPresent");
            showTip("广告展示成功");
            Log.e("adkakdkad", "" + (System.currentTimeMillis() - start));
        }

        @Override
        public void onADClicked() {
            VOpenLog.d(TAG, "onADClicked");
            showTip("广告被点击");


        }
    };

    @Override
    protected void doInit() {
        // fetchSplashAd must run first because loadAd builds its params from the builder it
        // creates.
        fetchSplashAd(this);
        loadAd(this, mSplashAdListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }

    /**
     * 拉取开屏, 设置开屏的参数
     */
    protected void fetchSplashAd(Activity activity) {
        // 设置广告拉取超时时间
        builder = new SplashAdParams.Builder(FileUtil.from().getSplashId());
		builder.setFetchTimeout(3000);
        // 设置应用名
        builder.setAppTitle("一起来玩");
        builder.setAppDesc("梦幻明星养成计划");
        // 设置开屏方向
        builder.setSplashOrientation(1); // 竖屏
    }

    /**
     * Time the load started, so onADPresent logs the elapsed milliseconds until the ad appears.
     */
    long start;

    /**
     * 加载开屏
     */
    protected void loadAd(Activity activity, SplashAdListener listener) {
        vivoSplashAd = new VivoSplashAd(activity, listener, builder.build());
        vivoSplashAd.loadAd();
        start = System.currentTimeMillis();
    }

    /**
     * In the foreground this finishes. When paused it only sets canJump, and the next onResume
     * sees true and calls next() again, which then finishes.
     */
    private void next() {
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    private void toNextActivity() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            next();
        }
        // Runs after the check, so a first resume arms the flag without finishing.
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // 开屏页面禁止使用返回键,Home键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean needStatistics(boolean start) {
        if (start) {
            return mStartedCount < 1;
        } else {
            return mStartedCount < 2;
        }
    }
}
