/*
 * Decides where the app goes after launch by asking the presenter for version-control data, then
 * routing to the guide, login or main screen. initData reads the installed versionCode and passes
 * it to getVersionControlInfo. The success callback stores the page style and checks the
 * first-open flag and the stored token. With a token it sets App.bearer and calls getUserInfo,
 * whose callbacks open MainActivity or LoginActivity. getVersionStateSuccess routes the same way,
 * but also stores the version status and lets a user without a token into MainActivity unless the
 * status is 1. Every failure callback and onError sends the user to LoginActivity.
 */
package com.raltelin.kakaya.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.raltelin.kakaya.App;
import com.raltelin.kakaya.R;
import com.raltelin.kakaya.base.BaseMvpActivity;
import com.raltelin.kakaya.bean.UserInfoBean;
import com.raltelin.kakaya.bean.VersionControlBean;
import com.raltelin.kakaya.bean.VersionInfoBean;
import com.raltelin.kakaya.bean.VersionStateBean;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import contract.SplashView;
import app.presenter.SplashPresenter;

/**
 * 控制页
 */
public class SplashActivity extends BaseMvpActivity<SplashPresenter> implements SplashView {

    /**
     * Status from the last getVersionStateSuccess call, also saved to MMKV under "version_status";
     * null until that callback runs.
     */
    public Integer versionStatus;

    public static String TAG = "SplashActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        // Records an analytics event on every splash launch, before any routing happens.
        MobclickAgent.onEvent(SplashActivity.this, "number_of_act");
        presenter = new SplashPresenter();
        presenter.attachView(this);
        PackageManager pm = this.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
            // The versionCode is sent as a string, e.g. 12 becomes "12"; if the package lookup
            // throws, nothing is requested and no screen is opened.
            int verCode = packageInfo.versionCode;
            presenter.getVersionControlInfo(verCode + "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void getVersionSuccess(VersionInfoBean versionInfoBean) {

    }

    public void getVersionFailed() {
        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String err) {
        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        finish();
    }

    public void getVersionStateSuccess(VersionStateBean versionStateBean) {
        MMKV mmkv = MMKV.defaultMMKV();
        versionStatus = versionStateBean.getStatus();
        mmkv.putInt("version_status", versionStatus);
        // Defaults to true when the key was never written, so a fresh MMKV store always shows
        // GuideActivity first.
        boolean isFirstOpen = mmkv.getBoolean("is_first_open_key", true);
        if (isFirstOpen) {
            startActivity(new Intent(SplashActivity.this, GuideActivity.class));
            finish();
        } else {
            String userToken = mmkv.getString("user_token_key", "");
            // With status 1 an empty token leads to LoginActivity; with any other status it leads
            // to MainActivity instead. In both cases a stored token is followed by getUserInfo.
            if (versionStatus == 1) {
                Log.d(TAG, "getVersionStateSuccess: token" + userToken);
                if (TextUtils.isEmpty(userToken)) {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                } else {
                    // App.bearer is set before getUserInfo is called; a stored token "abc" gives
                    // "Bearer abc".
                    App.bearer = "Bearer " + userToken;
                    presenter.getUserInfo();
                }
            } else {
                if (TextUtils.isEmpty(userToken)) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                } else {
                    App.bearer = "Bearer " + userToken;
                    presenter.getUserInfo();
                }
            }
        }
    }

    public void getVersionStateFailed(String err) {
        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        finish();
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        // Caches the returned user in App before leaving, so it is already set when MainActivity
        // starts.
        App.setUserBean(userInfoBean.getUser());
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void getUserInfoFailed() {
        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        finish();
    }

    @Override
    public void reLogin() {
        // Unlike the other routes, this starts LoginActivity without finishing the splash
        // activity.
        ActivityUtils.startActivity(new Intent(SplashActivity.this, LoginActivity.class));
    }

    @Override
    public void getVersionControlInfoSuccess(VersionControlBean versionControlBean) {
        // A null result returns without navigating, so the splash screen stays as it is.
        if (versionControlBean == null) {
            return;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        if (versionControlBean.getPage() != null) {
            // The page style is only overwritten when the server sends one; otherwise the earlier
            // stored value remains.
            mmkv.putInt("page_style", versionControlBean.getPage());
        }
        boolean isFirstOpen = mmkv.getBoolean("is_first_open_key", true);
        if (isFirstOpen) {
            startActivity(new Intent(SplashActivity.this, GuideActivity.class));
            finish();
        } else {
            String userToken = mmkv.getString("user_token_key", "");
            Log.d(TAG, "getVersionStateSuccess: token" + userToken);
            if (TextUtils.isEmpty(userToken)) {
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
            } else {
                App.bearer = "Bearer " + userToken;
                presenter.getUserInfo();
            }
        }
    }

    @Override
    public void getVersionControlInfoFailed(String msg) {
        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        finish();
    }
}
