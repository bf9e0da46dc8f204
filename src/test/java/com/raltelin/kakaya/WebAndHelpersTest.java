package com.raltelin.kakaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltelin.kakaya.activity.WebActivity;
import com.raltelin.kakaya.activity.WebViewActivity;
import com.raltelin.kakaya.fragment.LeaseRulesFragment;
import com.raltelin.kakaya.fragment.RentRuleFragment;
import com.raltelin.kakaya.fragment.TopicFragment;

import java.math.BigDecimal;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.common.AppUtils;
import app.common.BigDecimalUtils;
import app.common.LogUtils2;
import app.common.PermissionUtils;
import app.common.StringUtils;
import app.common.UrlEncoder;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;

/** Job 31 (web pages and small screens from their own entries) and job 33 (helpers). */
public class WebAndHelpersTest extends AppTestBase {

    /** An activity holding one fragment, as any screen of the app would start it. */
    public static class Host extends SupportActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.fl_container);
            setContentView(container);
        }
    }

    @Test
    public void webPagesLoadTheirUrlAndHandOtherAppsTheirLinks() {
        String page = server.baseUrl() + "h5/activity/spring";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", page).putExtra("title", "春季活动");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(page, shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.titleBar.getVisibility());
        assertTrue(texts(web.titleBar).contains("春季活动"));

        for (String link : new String[]{"weixin://dl/business/?t=x", "alipays://platformapi/startapp", "mailto:kf@example.com", "tel:10086"}) {
            assertTrue(link, shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, link));
            assertEquals(link, shadowOf(web).getNextStartedActivity().getDataString());
        }
        String next = server.baseUrl() + "h5/activity/trade-in";
        assertTrue(shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, next));
        assertEquals(next, shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(null, shadowOf(web).getNextStartedActivity());

        web.findViewById(R.id.iv_back).performClick();
        assertTrue(web.isFinishing());

        WebViewActivity bare = Robolectric.buildActivity(WebViewActivity.class, new Intent(web, WebViewActivity.class)
                .putExtra("isShowTitle", "false")).setup().get();
        assertEquals(View.GONE, bare.titleBar.getVisibility());
        assertEquals(null, shadowOf(bare.webView).getLastLoadedUrl());

        WebActivity plain = Robolectric.buildActivity(WebActivity.class, new Intent(web, WebActivity.class)
                .putExtra("web_url", page)).setup().get();
        assertEquals(page, shadowOf((WebView) plain.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void topicMenuSwitchesTheContentAndRulePagesShow() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.loadRootFragment(R.id.fl_container, TopicFragment.newInstance());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = host.findViewById(R.id.rv_menu_list);
        String shown = texts(menu);
        assertTrue(shown, shown.startsWith("热门推荐\n苹果\n华为\n"));
        assertEquals("热门推荐", ((TextView) host.findViewById(R.id.content)).getText().toString());

        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("苹果", ((TextView) host.findViewById(R.id.content)).getText().toString());
        assertEquals(View.VISIBLE, menu.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.indicator_view).getVisibility());
        assertEquals(View.INVISIBLE, menu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.indicator_view).getVisibility());

        Host lease = Robolectric.buildActivity(Host.class).setup().get();
        lease.loadRootFragment(R.id.fl_container, (ISupportFragment) LeaseRulesFragment.newInstance(""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(lease.getString(R.string.lease_rules) + "\n", texts(lease.findViewById(R.id.fl_container)));

        Host rent = Robolectric.buildActivity(Host.class).setup().get();
        RentRuleFragment rules = RentRuleFragment.newInstance();
        rent.loadRootFragment(R.id.fl_container, rules);
        waitUntil(() -> rules.ivRule1 != null && rules.ivRule1.getDrawable() != null && rules.ivRule6.getDrawable() != null);
    }

    @Test
    public void helpersGiveTheirResults() throws Exception {
        assertEquals(new BigDecimal("0.30"), BigDecimalUtils.add2(0.1, 0.2));
        assertEquals(new BigDecimal("1.01"), BigDecimalUtils.add2(1.005, 0));
        assertEquals(new BigDecimal("2999.70"), BigDecimalUtils.subtract2(2999.9, 0.2));
        assertEquals(new BigDecimal("0.12"), BigDecimalUtils.multiply2(0.115, 1));
        assertEquals(new BigDecimal("0.33"), BigDecimalUtils.divide2(1, 3));

        assertEquals("http://a.com/%E6%89%8B%E6%9C%BA?q=a%2Fb%3Fc&n=%E4%B8%AD%20", UrlEncoder.encodeUrl("http://a.com/手机?q=a/b?c&n=中 ", "UTF-8"));
        assertEquals("a%2Fb%3A", UrlEncoder.encodeSegment("a/b:", "UTF-8"));
        assertEquals("a/b:", UrlEncoder.encodePath("a/b:", "UTF-8"));
        assertEquals("%25", UrlEncoder.encodePath("%", "UTF-8"));

        assertTrue(StringUtils.isEmpty(null) && StringUtils.isEmpty("") && StringUtils.isEmpty(" \t"));
        assertFalse(StringUtils.isEmpty(" a "));

        assertEquals("900150983cd24fb0d6963f7d28e17f72", AppUtils.md5("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", AppUtils.md5(""));

        ShadowLog.clear();
        LogUtils2.logDebug("shown");
        LogUtils2.isDebug = false;
        LogUtils2.logDebug("hidden");
        LogUtils2.logError("failed", new IllegalStateException());
        LogUtils2.isDebug = true;
        assertEquals(2, ShadowLog.getLogs().size());
        assertTrue(ShadowLog.getLogs().get(0).tag, ShadowLog.getLogs().get(0).tag.startsWith("[WebAndHelpersTest.java:"));
        assertEquals(Log.ERROR, ShadowLog.getLogs().get(1).type);
    }

    @Test
    public void appUtilsAndPermissionsWorkOnAScreen() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AppUtils.showToast(host, "已复制");
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        AppUtils.lastClickTime = 0;
        assertTrue(AppUtils.isClickAllowed());
        assertFalse(AppUtils.isClickAllowed());
        AppUtils.lastClickTime -= 300;
        assertTrue(AppUtils.isClickAllowed());

        AppUtils.openBrowser("https://example.com/a", host);
        Intent browser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals("https://example.com/a", browser.getDataString());

        String udid = AppUtils.getUdid(host);
        assertEquals(36, udid.length());
        assertEquals(udid, AppUtils.getUdid(host));
        assertFalse(AppUtils.getUserAgent(host).isEmpty());

        ImageView logo = new ImageView(host);
        AppUtils.loadPlaceholderImage(host, server.baseUrl() + "files/img/none.png", logo);
        assertNotNull(logo.getDrawable());

        String[] location = PermissionUtils.getLocationPermissions();
        assertFalse(PermissionUtils.checkAndRequestPermissions(host, location));
        assertEquals(12, shadowOf(host).getLastRequestedPermission().requestCode);
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(PermissionUtils.checkAndRequestPermissions(host, location));
        assertEquals(3, PermissionUtils.getStoragePermissions(true).length);
        assertEquals(Manifest.permission.CAMERA, PermissionUtils.getMediaPermissions(true)[0]);
    }
}
