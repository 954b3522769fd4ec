/*
 * Sets up the single OkHttp client and the Retrofit instances that ApiService uses to create
 * ServiceAPI proxies. The constructor wires a persistent cookie store into a java.net
 * CookieManager that accepts every cookie, adds logging, host and header interceptors and
 * 30-second timeouts, then builds the Retrofit for the default host. Retrofits for other hosts are
 * built on demand over the same client, so they share its cookies and interceptors.
 */
package cn.drarolix.httpframe;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.drarolix.httpframe.jsoncoverter.JsonConverterFactory;
import cn.drarolix.httpframe.okhttp.interceptor.HeaderInterceptor;
import cn.drarolix.httpframe.okhttp.interceptor.ServerHostInterceptor;

import com.lorrarex.shiquyingyu.utils.PandoraUtils;

import java.io.File;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * 类说明：Http请求基础设置
 */
public class HttpControl {

    private static HttpControl instance;
    private Retrofit retrofit;
    private OkHttpClient client;
    /**
     * Static and overwritten by every getInstance call, but the header interceptor keeps whichever
     * context was current when the singleton was constructed.
     */
    private static Context mContext;
    private PersistentCookieStore cookieStore;

    public PersistentCookieStore getCookieStore() {
        return cookieStore;
    }

    private HttpControl(Context context) {
        cookieStore = new PersistentCookieStore(context);
        CookieManager cookieManager = new CookieManager(cookieStore, CookiePolicy.ACCEPT_ALL);// 创建持久化的cookie管理器

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("MyTAG", "OkHttp: " + message);
            }
        });

        // BODY level logs the headers and full bodies of every request and response.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        File httpCacheDirectory = new File(context.getExternalCacheDir(), "responses");
        int cacheSize = 10 * 1024 * 1024; // 10 MiB
        Cache cache = new Cache(httpCacheDirectory, cacheSize);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Whatever PandoraUtils adds is registered on the builder before the interceptors below.
        PandoraUtils.addInterceptor(builder);

        // ServerHostInterceptor is an application interceptor and runs once per call;
        // HeaderInterceptor is a network interceptor and runs for each request actually sent,
        // including redirects and retries.
        client = builder
                .addInterceptor(new ServerHostInterceptor())
                .addNetworkInterceptor(new HeaderInterceptor(mContext))
                .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .cookieJar(new JavaNetCookieJar(cookieManager))
                .build();

        retrofit = buildRetrofit("https://api.example/api/english/");
    }

    public static HttpControl getInstance(Context context) {
        mContext = context;
        if (instance == null) {
            synchronized (HttpControl.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a client.
                if (instance == null) {
                    instance = new HttpControl(context);
                }
            }
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }

    /**
     * Replacing the client leaves already-built Retrofit instances on the old one; only later
     * create(service, SERVER) calls pick it up.
     */
    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    public <T> T create(Class<T> service) {

        return retrofit.create(service);
    }

    public <T> T create(Class<T> service, String SERVER) {
        // Each call builds a new Retrofit; Retrofit rejects a base URL whose path does not end in
        // a slash.
        Retrofit retrofitTmp = buildRetrofit(SERVER);
        return retrofitTmp.create(service);
    }

    private Retrofit buildRetrofit(String SERVER) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(SERVER)
                .validateEagerly(true)
                // Answers are handled on the main thread, as Retrofit does on a device (a host that
                // is not Dalvik, such as a JVM test runner, would otherwise use OkHttp's threads).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(JsonConverterFactory.create())
                .build();
    }
}
