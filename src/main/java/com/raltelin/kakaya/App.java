/*
 * Sets up process-wide state at startup and holds static fields that other code reads and writes
 * through paired getters and setters. onCreate initialises MMKV first, because every later step
 * reads or writes its default store. It then branches on the stored is_privacy_agree flag: with
 * consent it enables JPush collection and Umeng analytics and adds an OAID, and without consent it
 * disables collection and adds no OAID. Each branch builds a device-info map, serialises it with
 * Gson into systemInfo and saves it under SYSTEM_INFO_KEY. Fragmentation is installed last.
 */
package com.raltelin.kakaya;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.raltelin.kakaya.bean.ProductPhoneDetailBean;
import com.raltelin.kakaya.bean.UserInfo;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.Fragmentation;
import me.yokeyword.fragmentation.helper.ExceptionHandler;

import com.google.gson.GsonBuilder;

import app.common.AppUtils;

public class App extends Application {

    public static final String TAG = "myapplication";

    /**
     * Device-info JSON built in onCreate; it stays empty until one of the branches finishes, and
     * on the OAID-fetch path it is set only when the listener runs.
     */
    public static String systemInfo = "";
    //token
    public static String bearer = "";
    public static String faceType = "";
    //用户信息
    public static UserInfo userBean;


    /**
     * Starts true and is read and written through isIsA and setIsA; being static, one value is
     * shared across the whole process.
     */
    public static boolean enabled = true;

    public boolean started = false;

    public static void setIsA(boolean enabled) {
        App.enabled = enabled;
    }

    public static boolean isIsA() {
        return enabled;
    }

    public static int getScreen() {
        return screen;
    }

    public static void setScreen(int screen) {
        App.screen = screen;
    }

    /**
     * Defaults to 0 until setScreen is called, and is held only in memory, unlike the MMKV-backed
     * values set in onCreate.
     */
    public static int screen;


    public static int getSkuId() {
        return skuId;
    }

    public static void setSkuId(int skuId) {
        App.skuId = skuId;
    }

    public static int skuId;

    public static void setProductPhoneDetailBean(ProductPhoneDetailBean productPhoneDetailBean) {
        mProductPhoneDetailBean = productPhoneDetailBean;
    }

    /**
     * Null until setProductPhoneDetailBean is called, so callers of getProductPhoneDetailBean must
     * allow for null.
     */
    public static ProductPhoneDetailBean mProductPhoneDetailBean;

    public static void setBearer(String bearer) {
        App.bearer = bearer;
    }

    public static void setFaceType(String faceType) {
        App.faceType = faceType;
    }

    public static ProductPhoneDetailBean getProductPhoneDetailBean() {
        return mProductPhoneDetailBean;
    }

    public static String getBearer() {
        return bearer;
    }

    public static String getFaceType() {
        return faceType;
    }

    /**
     * The user stays null until this is called, so readers of getUserBean must handle null.
     */
    public static void setUserBean(UserInfo userBean) {
        App.userBean = userBean;
    }

    public static UserInfo getUserBean() {
        return userBean;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        JPushInterface.setDebugMode(true);


        // Must run before defaultMMKV; the store is then read for consent, OAID and udid, and
        // written with the results.
        MMKV.initialize(this);
        MMKV mmkv = MMKV.defaultMMKV();

        // A missing key reads as false, so a first launch with nothing stored takes the no-consent
        // branch.
        boolean is_privacy_agree = mmkv.getBoolean( "is_privacy_agree", false);
        Log.d(TAG, "onCreate: IS_PRIVACY_AGREE" +is_privacy_agree);
        if(is_privacy_agree) {
            // Collection is switched on only after consent; the other branch passes false.
            JCollectionAuth.setAuth(this, true);
            UMConfigure.setLogEnabled(true);

            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", 1, "");

            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            // An empty cached OAID means none has been fetched yet, so getOaid is asked and its
            // result cached for later launches.
            String oa_id = mmkv.getString("oa_id", "");
            if (TextUtils.isEmpty(oa_id)) {
                // Everything that needs the OAID lives inside the listener, so systemInfo and
                // SYSTEM_INFO_KEY are written only when onGetOaid is called.
                UMConfigure.getOaid(this, new OnGetOaidListener() {
                    @Override
                    public void onGetOaid(final String oaid) {
                        mmkv.putString("oa_id", oaid);
                        Map<String, String> map = new HashMap<>();
                        map.put("brand", Build.BRAND);
                        map.put("ua", AppUtils.getUserAgent(getApplicationContext()));

                        map.put("model", Build.MODEL);
                        map.put("os", "Android");
                        map.put("os_version", Build.VERSION.RELEASE);
                        // The udid is generated once and cached, so later launches reuse the
                        // stored value instead of calling getUdid again.
                        String myudid = mmkv.getString("myudid", "");
                        if (TextUtils.isEmpty(myudid)) {
                            myudid = AppUtils.getUdid(getApplicationContext());
                            mmkv.putString("myudid", myudid);
                        }
                        map.put("udid", myudid);
                        map.put("oa_id", oaid);
                        // If the package lookup fails, the exception is only printed and the map
                        // has no version key; the JSON is still built and saved.
                        try {
                            map.put("version", String.valueOf(getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA).versionCode));
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        // For example, with consent the JSON carries brand, ua, model, os,
                        // os_version, udid, oa_id and version, and without consent the same keys
                        // appear except oa_id.
                        systemInfo = new GsonBuilder().create().toJson(map);
                        Log.d(TAG, "systemInfo: " + systemInfo);
                        mmkv.putString("SYSTEM_INFO_KEY", systemInfo);
                    }
                });
            } else {
                // The OAID is already cached, so the map is built directly in onCreate from the
                // stored value rather than waiting on a callback.
                Map<String, String> map = new HashMap<>();
                map.put("brand", Build.BRAND);
                map.put("ua", AppUtils.getUserAgent(getApplicationContext()));
                map.put("model", Build.MODEL);
                map.put("os", "Android");
                map.put("os_version", Build.VERSION.RELEASE);
                String myudid = mmkv.getString("myudid", "");
                if (TextUtils.isEmpty(myudid)) {
                    myudid = AppUtils.getUdid(getApplicationContext());
                    mmkv.putString("myudid", myudid);
                }
                map.put("udid", myudid);
                map.put("oa_id", oa_id);
                try {
                    map.put("version", String.valueOf(getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA).versionCode));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                systemInfo = new GsonBuilder().create().toJson(map);
                Log.d(TAG, "systemInfo: " + systemInfo);
                mmkv.putString("SYSTEM_INFO_KEY", systemInfo);
            }
        }else{
            // Without consent, collection is switched off, Umeng is not initialised, and the map
            // below gets no oa_id key.
            JCollectionAuth.setAuth(this, false);
            Map<String, String> map = new HashMap<>();
            map.put("brand", Build.BRAND);
            map.put("ua", AppUtils.getUserAgent(getApplicationContext()));

            map.put("model", Build.MODEL);
            map.put("os", "Android");
            map.put("os_version", Build.VERSION.RELEASE);
            String myudid = mmkv.getString("myudid", "");
            if (TextUtils.isEmpty(myudid)) {
                myudid = AppUtils.getUdid(getApplicationContext());
                mmkv.putString("myudid", myudid);
            }
            map.put("udid", myudid);
            try {
                map.put("version", String.valueOf(getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA).versionCode));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            systemInfo = new GsonBuilder().create().toJson(map);
            Log.d(TAG, "systemInfo: " + systemInfo);
            mmkv.putString("SYSTEM_INFO_KEY", systemInfo);
        }


        // The exception handler only logs the message and does not rethrow, so exceptions passed
        // to it are swallowed after logging.
        Fragmentation.builder()
                .stackViewMode(2)
                .debug(false)
                .handleException(new ExceptionHandler() {
                    @Override
                    public void onException(Exception e) {
                        Log.d(TAG, "onException: "+e.getMessage());
                    }
                })
                .install();


    }
}
