/*
 * Checks the two web screens started by intent, the topic menu and rule screens started from the
 * home fragment, and the app.common helpers, some without any screen and some on a running main
 * activity. Web screens are driven through Robolectric's WebView shadow, which records loaded URLs
 * and hands back the installed WebViewClient so link handling can be called directly. The helper
 * tests pin exact outputs and set isDebug back after changing it.
 */
package com.raltelin.kakaya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raltelin.kakaya.activity.WebActivity;
import com.raltelin.kakaya.activity.WebViewActivity;
import com.raltelin.kakaya.fragment.LeaseRulesFragment;
import com.raltelin.kakaya.fragment.MainFragment;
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

/** Job 31 (web pages and small screens from their own entries) and job 33 (helpers). */
public class WebAndHelpersTest extends AppTestBase {

    /** Logs in and starts the main screen; its main fragment starts the screens under test. */
    private MainFragment openMain() {
        login("13800138000");
        startMain();
        // startMain fills the shared main field, and the MainFragment it hosts is what start()
        // pushes the screens under test onto.
        return main.findFragment(MainFragment.class);
    }

    @Test
    public void webPagesLoadTheirUrlAndHandOtherAppsTheirLinks() {
        String page = server.baseUrl() + "h5/activity/spring";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", page).putExtra("title", "春季活动");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The url extra is loaded at once, and the title extra shows in a visible title bar.
        assertEquals(page, shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.titleBar.getVisibility());
        assertTrue(texts(web.titleBar).contains("春季活动"));

        String link = "weixin://dl/business/?t=x";
        // A non-web scheme is overridden and handed to another app by an intent whose data is the
        // link.
        assertTrue(shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, link));
        assertEquals(link, shadowOf(web).getNextStartedActivity().getDataString());
        String next = server.baseUrl() + "h5/activity/trade-in";
        // A link on the web server is overridden as well, but loaded into the same WebView.
        assertTrue(shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, next));
        assertEquals(next, shadowOf(web.webView).getLastLoadedUrl());
        // getNextStartedActivity takes intents off the queue, so null here shows the second link
        // started nothing.
        assertEquals(null, shadowOf(web).getNextStartedActivity());

        web.findViewById(R.id.iv_back).performClick();
        assertTrue(web.isFinishing());

        // isShowTitle is passed as the text "false", which hides the title bar. With no url extra,
        // nothing is loaded.
        WebViewActivity bare = Robolectric.buildActivity(WebViewActivity.class, new Intent(web, WebViewActivity.class)
                .putExtra("isShowTitle", "false")).setup().get();
        assertEquals(View.GONE, bare.titleBar.getVisibility());
        assertEquals(null, shadowOf(bare.webView).getLastLoadedUrl());

        // WebActivity reads its address from "web_url", not "url".
        WebActivity plain = Robolectric.buildActivity(WebActivity.class, new Intent(web, WebActivity.class)
                .putExtra("web_url", page)).setup().get();
        assertEquals(page, shadowOf((WebView) plain.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void topicMenuSwitchesTheContentAndRulePagesShow() {
        MainFragment home = openMain();
        TopicFragment topic = TopicFragment.newInstance();
        home.start(topic);
        idle();
        RecyclerView menu = topic.getView().findViewById(R.id.rv_menu_list);
        String shown = texts(menu);
        assertTrue(shown, shown.startsWith("热门推荐\n苹果\n华为\n"));
        // The first menu entry is selected at start and names the content.
        assertEquals("热门推荐", ((TextView) topic.getView().findViewById(R.id.content)).getText().toString());

        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("苹果", ((TextView) topic.getView().findViewById(R.id.content)).getText().toString());
        // Selecting entry 1 moves the indicator: it is shown on the new entry and set INVISIBLE,
        // which keeps its space, rather than GONE on the old one.
        assertEquals(View.VISIBLE, menu.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.indicator_view).getVisibility());
        assertEquals(View.INVISIBLE, menu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.indicator_view).getVisibility());

        Fragment lease = LeaseRulesFragment.newInstance("");
        home.start((ISupportFragment) lease);
        idle();
        // With an empty argument the screen shows only the lease_rules string. The trailing
        // newline comes from texts.
        assertEquals(main.getString(R.string.lease_rules) + "\n", texts(lease.getView()));

        RentRuleFragment rules = RentRuleFragment.newInstance();
        home.start(rules);
        // ivRule1 stays null until the view is made, and the drawables arrive asynchronously, so
        // the wait checks both.
        waitUntil(() -> rules.ivRule1 != null && rules.ivRule1.getDrawable() != null && rules.ivRule6.getDrawable() != null);
    }

    @Test
    public void helpersGiveTheirResults() throws Exception {
        // Results have two decimals: 1.005 goes up to 1.01, 0.115 goes up to 0.12 and 1/3 goes
        // down to 0.33. "2999.70" must keep its zero because BigDecimal.equals compares scale as
        // well as value.
        assertEquals(new BigDecimal("1.01"), BigDecimalUtils.add2(1.005, 0));
        assertEquals(new BigDecimal("2999.70"), BigDecimalUtils.subtract2(2999.9, 0.2));
        assertEquals(new BigDecimal("0.12"), BigDecimalUtils.multiply2(0.115, 1));
        assertEquals(new BigDecimal("0.33"), BigDecimalUtils.divide2(1, 3));

        // Non-ASCII path and query text, "/" and "?" inside a value, and a space (as %20, not +)
        // are encoded, while "://", the first "?", "&" and "=" stay as they are.
        assertEquals("http://a.com/%E6%89%8B%E6%9C%BA?q=a%2Fb%3Fc&n=%E4%B8%AD%20", UrlEncoder.encodeUrl("http://a.com/手机?q=a/b?c&n=中 ", "UTF-8"));
        // A lone "%" is encoded as %25 rather than taken as an escape.
        assertEquals("http://a.com/a%25b", UrlEncoder.encodeUrl("http://a.com/a%b", "UTF-8"));

        // isEmpty counts null and whitespace-only text as empty, but text with spaces around it is
        // not empty.
        assertTrue(StringUtils.isEmpty(null) && StringUtils.isEmpty(" \t"));
        assertFalse(StringUtils.isEmpty(" a "));

        // md5 gives lowercase hex, and this is the well-known digest of "abc".
        assertEquals("900150983cd24fb0d6963f7d28e17f72", AppUtils.md5("abc"));

        ShadowLog.clear();
        LogUtils2.logDebug("shown");
        // logDebug is silent while isDebug is false, but logError still writes, so two of the
        // three calls reach the log. isDebug is set back before the assertions so a failure cannot
        // leave it off for later tests.
        LogUtils2.isDebug = false;
        LogUtils2.logDebug("hidden");
        LogUtils2.logError("failed", new IllegalStateException());
        LogUtils2.isDebug = true;
        assertEquals(2, ShadowLog.getLogs().size());
        // The tag names the calling file and line.
        assertTrue(ShadowLog.getLogs().get(0).tag, ShadowLog.getLogs().get(0).tag.startsWith("[WebAndHelpersTest.java:"));
        assertEquals(Log.ERROR, ShadowLog.getLogs().get(1).type);
    }

    @Test
    public void appUtilsAndPermissionsWorkOnAScreen() {
        openMain();
        AppUtils.showToast(main, "已复制");
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        // Clearing lastClickTime lets the first call through, and a second call straight after is
        // refused as too soon.
        AppUtils.lastClickTime = 0;
        assertTrue(AppUtils.isClickAllowed());
        assertFalse(AppUtils.isClickAllowed());

        AppUtils.openBrowser("https://example.com/a", main);
        Intent browser = lastStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals("https://example.com/a", browser.getDataString());

        String udid = AppUtils.getUdid(main);
        // 36 characters is the length of a UUID in its text form, and a second call gives the same
        // value.
        assertEquals(36, udid.length());
        assertEquals(udid, AppUtils.getUdid(main));
        assertFalse(AppUtils.getUserAgent(main).isEmpty());

        ImageView logo = new ImageView(main);
        AppUtils.loadPlaceholderImage(main, server.baseUrl() + "files/img/none.png", logo);
        // The drawable is checked at once, before any load could finish, so it is the placeholder.
        assertNotNull(logo.getDrawable());

        String[] location = PermissionUtils.getLocationPermissions();
        // Without the grant, the check returns false and asks for the permissions with request
        // code 12.
        assertFalse(PermissionUtils.checkAndRequestPermissions(main, location));
        assertEquals(12, shadowOf(main).getLastRequestedPermission().requestCode);
        // Granting ACCESS_FINE_LOCATION alone is enough for the next check to pass.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(PermissionUtils.checkAndRequestPermissions(main, location));
    }
}
