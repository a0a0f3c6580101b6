/*
 * Declares no members, so everything SplashActivityTest checks comes from BaseSplashActivity.
 */
package com.valrira.splash;

public class SplashActivity extends BaseSplashActivity {
}
