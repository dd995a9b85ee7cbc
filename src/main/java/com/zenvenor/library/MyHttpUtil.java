package com.zenvenor.library;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class MyHttpUtil {
    private static final OkHttpClient client = new OkHttpClient();

    /** POSTs the body to the url; the callback runs on OkHttp's thread. */
    public static void sendoKHttpRequest(String url, RequestBody body, Callback callback) {
        Request request = new Request.Builder().url(url).post(body).build();
        client.newCall(request).enqueue(callback);
    }
}
