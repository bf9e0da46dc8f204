/*
 * Stand-in for Umeng's analytics setup (com.umeng.umsdk:common): the served jar does not load on
 * the JVM (VerifyError), and an analytics service is not rebuilt here. Only the calls the app makes.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {
    }

    /**
     * Does nothing here, unlike Umeng's init, which sets up the SDK.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    /**
     * No device-identifier provider exists here, so the id is empty; like the SDK, the answer comes
     * later, on the main thread.
     */
    public static void getOaid(Context context, final OnGetOaidListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onGetOaid("");
            }
        });
    }
}
