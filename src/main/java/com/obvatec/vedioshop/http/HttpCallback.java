/*
 * Adapts Retrofit's callback to three hooks: onSuccess for 2xx responses, showError with a
 * user-facing message for failures and non-2xx codes, and onFinish, which runs after either path.
 */
package com.obvatec.vedioshop.http;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public abstract class HttpCallback<T> implements Callback<T> {
    public abstract void onSuccess(Response<T> response);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        String error = "网络错误，请稍后重试";
        // Timeouts, including those set on RetrofitHelper's client, and refused connections get
        // the connectivity message; every other failure keeps the generic one.
        if (t instanceof SocketTimeoutException || t instanceof ConnectException) {
            error = "网络中断，请检查您的网络状态";
        }
        t.printStackTrace();
        showError(error);
        onFinish();
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response);
        } else {
            showError("网络错误，请稍后重试");
        }
        onFinish();
    }

    public void onFinish() {

    }

    public abstract void showError(String error);
}
