/*
 * Stand-in for Umeng's event statistics (com.umeng.umsdk:common): events are kept in memory
 * instead of being sent to the analytics service.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    public enum PageMode { AUTO }

    public static PageMode pageMode;
    public static final List<String> events = new ArrayList<>();

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEvent(Context context, String eventId) {
        events.add(eventId);
    }
}
