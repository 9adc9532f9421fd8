// Stand-in for okhttputils (com.zhy.http.okhttp) OkHttpUtils: GET requests handed on to okhttp3 through a client that carries RetrofitHelper.backendInterceptor().
package com.zhy.http.okhttp;

import com.obvatec.vedioshop.http.RetrofitHelper;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static OkHttpClient client;

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            // Built here with fixed 10-second timeouts, while the real class uses the client
            // passed to initClient.
            client = new OkHttpClient.Builder()
                    .addInterceptor(RetrofitHelper.backendInterceptor())
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }
}
