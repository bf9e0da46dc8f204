/*
 * Stand-in for Umeng's event statistics (com.umeng.umsdk:common): there is no analytics service
 * to send events to, so they are dropped.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }

    /**
     * Drops the event; nothing is sent.
     */
    public static void onEvent(Context context, String eventId) {
    }
}
