package com.raltelin.kakaya;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiClient;
import api.ApiService;
import autodispose2.AutoDispose;
import autodispose2.ScopeProvider;
import libcore.content.type.MimeMap;
import server.BackendServer;

/**
 * Base of the app's tests: each test gets a fresh backend replacement on a free loopback port, the
 * API client pointed at it and no login.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendServer server;
    /** Calls made on views from testView, by method name, until awaitCall takes them. */
    private final Map<String, Object[]> calls = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws Exception {
        installProviders();
        server = BackendServer.start(0);
        ApiClient.baseUrl = server.baseUrl();
        ApiClient.getInstance().resetClient();
        App.bearer = "";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Creates the manifest's content providers, as Android does when the app starts (Robolectric does not). */
    static void installProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
        // Android's media store takes a picture of the generic type image/* (ImageUtils.save2Album
        // saves so); Robolectric's refuses a type that names no extension: give it one.
        MimeMap mimeMap = MimeMap.getDefault().buildUpon().addMimeMapping("?image/*", "?jpg").build();
        MimeMap.setDefaultSupplier(() -> mimeMap);
    }

    /** Logs in through the API as the login screen does; App.bearer carries the token. */
    protected String login(String mobile) {
        ApiService api = ApiClient.getInstance().getService();
        api.sendSmsCode(mobile).blockingFirst();
        String token = api.login(mobile, server.lastSmsCode(mobile), "vivo").blockingFirst().getData().getToken();
        App.bearer = "Bearer " + token;
        return token;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(5000000);
        }
    }

    /** A view of a contract.* interface that records every call; its requests are never disposed. */
    protected <T> T testView(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("bindAutoDispose")) return AutoDispose.autoDisposable(ScopeProvider.UNBOUND);
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : type.getName();
            calls.put(method.getName(), args == null ? new Object[0] : args);
            return null;
        }));
    }

    /** Waits for a call on a test view and returns its arguments. */
    protected Object[] awaitCall(String method) {
        waitUntil(() -> calls.containsKey(method));
        return calls.remove(method);
    }
}
