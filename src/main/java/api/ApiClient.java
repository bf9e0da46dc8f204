/*
 * Builds and caches the one Retrofit service that the request wrappers call, on top of an OkHttp
 * client that adds the auth and system headers to every outgoing request. getInstance lazily
 * creates the single ApiClient. getService lazily builds the service on first use and then returns
 * that same object until resetClient clears it. Both methods are synchronized, so concurrent first
 * calls still create only one of each.
 */
package api;

import com.raltelin.kakaya.App;

import java.io.IOException;

import com.google.gson.GsonBuilder;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit service. Every request carries the current App.bearer (which already reads
 * "Bearer <token>") as the Authorization header, none while it is empty, and App.systemInfo as the
 * "system-info" header; both are read when the request goes out.
 */
public class ApiClient {
    /**
     * The server's base URL, by default this machine. Call resetClient after changing it.
     */
    public static String baseUrl = "http://127.0.0.1:8080/";

    private static ApiClient instance;

    /**
     * Null until the first getService call and again after resetClient; it is only read and
     * written inside synchronized methods.
     */
    private ApiService service;

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public synchronized ApiService getService() {
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // header() replaces any value already set under that name, so these
                            // two headers override any the call itself supplied.
                            Request.Builder builder = chain.request().newBuilder();
                            String bearer = App.bearer;
                            if (bearer != null && !bearer.isEmpty()) {
                                builder.header("Authorization", bearer);
                            }
                            String systemInfo = App.systemInfo;
                            if (systemInfo != null && !systemInfo.isEmpty()) {
                                builder.header("system-info", systemInfo);
                            }
                            return chain.proceed(builder.build());
                        }
                    })
                    .build();
            // Retrofit rejects a base URL that does not end in a slash. The RxJava3 adapter turns
            // each service method into an Observable that sends its request when subscribed.
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    /**
     * Drops the service, so the next getService builds it again from the current settings.
     */
    public synchronized void resetClient() {
        service = null;
    }
}
