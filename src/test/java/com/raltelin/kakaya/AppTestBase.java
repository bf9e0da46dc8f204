/*
 * Sets up a Robolectric world for the app's tests. Before each test it creates the manifest's
 * content providers, starts a BackendServer on a port the system picks, points ApiClient at it and
 * clears App.bearer. After each test it destroys any main activity and stops the server.
 * Subclasses call login before startMain so the main screen's first requests carry the token. They
 * then drive the screen with tap, withText, find and waitUntil, which pump the main looper until
 * the app's asynchronous answers have come in. The server and controller fields carry that state
 * across the helpers within one test.
 */
package com.raltelin.kakaya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.raltelin.kakaya.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import api.ApiClient;
import api.ApiService;
import app.common.AppUtils;
import libcore.content.type.MimeMap;
import me.yokeyword.fragmentation.ISupportFragment;
import server.BackendServer;

/**
 * Base of the app's tests: each test gets a fresh backend replacement on a free loopback port, the
 * API client pointed at it and no login.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Replaced by restartServer; its port, and so ApiClient.baseUrl, differ after each start.
     */
    protected BackendServer server;
    /** The main screen of the test; one started by startMain is ended by the next or after the test. */
    protected MainActivity main;
    /**
     * Null until startMain, and kept so the activity can be walked down its lifecycle when it is
     * replaced or the test ends.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void startServer() throws Exception {
        // Runs in every test, since Robolectric gives each test a fresh application with no
        // providers created.
        installProviders();
        // Port 0 lets the system choose a free port, so the address must be read back from the
        // server on the next line.
        server = BackendServer.start(0);
        ApiClient.baseUrl = server.baseUrl();
        // The singleton client is rebuilt so it takes up the new baseUrl rather than the address
        // from an earlier test.
        ApiClient.getInstance().resetClient();
        // Cleared so a token from an earlier test never reaches this one.
        App.bearer = "";
    }

    /** Ends the main screen first, so its fragments leave the event bus before the next test. */
    @After
    public void stopServer() {
        // Pause, stop, destroy follow the lifecycle's order; controller is null when the test
        // never called startMain.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    /** Creates the manifest's content providers, as Android does when the app starts (Robolectric does not). */
    static void installProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // GET_PROVIDERS is what fills the providers array. It stays null when the manifest
        // declares none, hence the empty-array fallback below.
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            // Each class is loaded by its manifest name; asSubclass throws ClassCastException if
            // it is not a ContentProvider, and create(info) gives the provider its manifest entry.
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
        // Android's media store takes a picture of the generic type image/* (ImageUtils.save2Album
        // saves so); Robolectric's refuses a type that names no extension: give it one.
        MimeMap mimeMap = MimeMap.getDefault().buildUpon().addMimeMapping("?image/*", "?jpg").build();
        // The supplier hands out the same built map, which stays the default for the rest of the
        // process.
        MimeMap.setDefaultSupplier(() -> mimeMap);
    }

    /** Brings the backend back, on a new port and with its seed state, after server.stop(). */
    protected void restartServer() throws Exception {
        // Unlike startServer, this leaves the providers and App.bearer as they are.
        server = BackendServer.start(0);
        ApiClient.baseUrl = server.baseUrl();
        ApiClient.getInstance().resetClient();
    }

    /** Logs in through the API as the login screen does; App.bearer carries the token. */
    protected String login(String mobile) {
        ApiService api = ApiClient.getInstance().getService();
        // blockingFirst waits on the test thread for the first answer and throws if the call
        // fails, so a failed login fails the test here.
        api.sendSmsCode(mobile).blockingFirst();
        // The server keeps the code it sent, so no SMS is read. The returned token lacks the
        // "Bearer " prefix that App.bearer gets.
        String token = api.login(mobile, server.lastSmsCode(mobile), "vivo").blockingFirst().getData().getToken();
        App.bearer = "Bearer " + token;
        return token;
    }

    /** Starts the main screen, as the splash screen does for a stored token. */
    protected void startMain() {
        // Only one main screen lives at a time; a second call replaces main.
        if (controller != null) controller.pause().stop().destroy();
        // setup() takes the activity through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets 310 ms of the wall clock pass, so the app's 300 ms repeat-tap guard opens. */
    protected static void pause() {
        try {
            Thread.sleep(310);
        } catch (InterruptedException e) {
            // An interrupt becomes a test failure rather than a shorter wait.
            throw new AssertionError(e);
        }
    }

    /** A tap as a user makes it: on the view or its nearest clickable parent, past the 300 ms tap guard. */
    protected static void tap(View view) {
        while (!view.isClickable() && !view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        // Zeroing the guard's last tap time lets taps follow each other without the real wait that
        // pause needs.
        AppUtils.lastClickTime = 0;
        view.performClick();
        // performClick runs the listener at once; idle then runs what it posted, such as fragment
        // transactions.
        idle();
    }

    /** The first shown view under root with this text, or null. */
    protected static View withText(View root, String text) {
        // isShown checks the whole ancestor chain, so hidden subtrees are skipped. A null root is
        // allowed so callers can pass a fragment's getView() before it exists.
        if (root == null || !root.isShown()) return null;
        // An exact match of the whole text, not a contains. contentEquals compares the characters,
        // so styled text matches too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            // The search is depth-first in child order, so the first match in that order wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown view of the activity's window with this text, or null. */
    protected static View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** The texts shown under the view, one a line. */
    protected static String texts(View view) {
        StringBuilder text = new StringBuilder();
        // Checks only this view's own visibility; INVISIBLE and GONE both yield nothing. For
        // example, a shown group with a TextView "a" and a gone child "b" gives "a\n".
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('\n');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** The screen on top of the activity's stack (helper fragments, e.g. Glide's, left out). */
    protected static Fragment top(Activity activity) {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        // The scan runs from the most recently added fragment down. The activity must hold at
        // least one ISupportFragment, or the index runs below zero and get throws.
        for (int i = fragments.size() - 1; ; i--) {
            if (fragments.get(i) instanceof ISupportFragment) return fragments.get(i);
        }
    }

    /** The first shown fragment of the type under the manager, the children of shown fragments included, or null. */
    protected static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            // A hidden fragment's children are skipped with it. A shown fragment of the type is
            // returned before any of its children.
            if (!fragment.isVisible()) continue;
            if (type.isInstance(fragment)) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** Waits for a shown fragment of the type, anywhere in the main screen. */
    protected <T extends Fragment> T shown(Class<T> type) {
        // A one-slot array, since the lambda may only capture effectively final locals; the
        // condition stores what it found.
        Object[] found = new Object[1];
        waitUntil(() -> (found[0] = find(main.getSupportFragmentManager(), type)) != null);
        // Never null here, as waitUntil returns only once find has found one.
        return type.cast(found[0]);
    }

    /** Scrolls the list down as far as it goes, as a finger would. */
    protected static void scrollToEnd(RecyclerView list) {
        // At most 40 steps of 300 px (12000 px), so a list that keeps growing still ends. The idle
        // after each step lets rows bind and more pages load.
        for (int i = 0; i < 40 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, 300);
            idle();
        }
    }

    /** The last activity the main screen started. */
    protected Intent lastStarted() {
        Intent last = null;
        // Drains the shadow's queue, so a later call sees only activities started after this one.
        // With three started, it returns the third and leaves none.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) last = next;
        return last;
    }

    /** The ids of the clicks of one kind the backend received. */
    protected List<String> clicks(String kind) {
        List<String> ids = new ArrayList<>();
        // Keeps the backend's order and any repeats, and returns an empty list when no click of
        // that kind came in.
        for (JsonObject click : server.records("clicks")) {
            if (kind.equals(click.get("kind").getAsString())) ids.add(click.get("target_id").getAsString());
        }
        return ids;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    protected void waitUntil(BooleanSupplier condition) {
        // The deadline uses the wall clock, as the answers come from real threads.
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before any looper run, so one that already holds returns at
        // once.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
            // The 5 ms park gives the network threads time to answer; what they post to the main
            // looper runs on the next idle.
            LockSupport.parkNanos(5000000);
        }
    }
}
