// Stand-in for okhttputils (com.zhy.http.okhttp) Callback: turns a response into T and receives the result or the error.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Has no onBefore, onAfter or inProgress hooks, unlike okhttputils.
 */
public abstract class Callback<T> {
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
