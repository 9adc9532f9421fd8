/*
 * A JUnit rule that starts a local HTTP server before each test and points the app's Retrofit base
 * URL at it through a system property. After each test it dismisses the shared progress dialog,
 * clears the property and stops the server. The static helpers drive Robolectric's paused main
 * looper so that the app's asynchronous calls can finish. Every wait in the tests goes through
 * await, the only place where the looper clock moves. result blocks on a LiveData and settle
 * blocks on OkHttp's dispatcher.
 */
package com.obvatec.vedioshop;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import backend.BackendServer;

import com.obvatec.vedioshop.http.RetrofitHelper;
import com.obvatec.vedioshop.resource.Resource;

import org.junit.rules.ExternalResource;

/**
 * Test helper: runs the backend stand-in for one test, points the app at it, and waits for the
 * app's asynchronous answers on the main looper.
 */
public class Backend extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() {
        // Port 0 is passed, and the port actually bound is read back from server.port(), so the
        // URL must never be built from the argument.
        server = BackendServer.start(0);
        System.setProperty(RetrofitHelper.BACKEND, "http://127.0.0.1:" + server.port());
    }

    @Override
    protected void after() {
        // The app keeps one progress dialog for the whole process; a test's screens end with the test.
        com.obvatec.vedioshop.view.ProgressDialog2.dismissProgress();
        // Cleared before the server stops, so nothing later in the process still reads the address
        // of a closed server.
        System.clearProperty(RetrofitHelper.BACKEND);
        server.stop();
    }

    /** Adds a third user, 小刚 (13800000003): a copy of 小红, so invited by 小明. */
    public com.google.gson.JsonObject addThirdUser() {
        com.google.gson.JsonObject u = server.user("2");
        // Only the id, phone and nickname are overwritten, so every other field, inviterId
        // included, keeps user 2's value; InviteActivityTest depends on that inviterId being 1.
        u.addProperty("userId", 3);
        u.addProperty("userPhone", "13800000003");
        u.addProperty("userNikename", "小刚");
        server.list("users").add(u);
        return u;
    }

    /** Logs the user in through the app's own login call and stores it as LoginViewModel does. */
    public static void logIn(String phone, String password) {
        // result blocks until the login LiveData stops loading. The first getData() is the
        // Resource payload and the second is the response's own data field.
        com.obvatec.vedioshop.model.UserModel user = result(com.obvatec.vedioshop.repository.ShopRepository3.getInstance()
                .getUserByPhone(phone, password)).getData().getData();
        // Screens built after this call find the logged-in user, phone and password in the "user"
        // MMKV store.
        com.tencent.mmkv.MMKV store = com.tencent.mmkv.MMKV.mmkvWithID("user");
        store.encode("user", new com.google.gson.Gson().toJson(user));
        store.encode("phone", phone);
        store.encode("password", password);
    }

    /** Runs the main looper, its clock moving 100 ms a turn, until the condition holds (ten seconds at most). */
    public static void await(java.util.function.BooleanSupplier condition) {
        // The deadline is wall-clock time, while each turn moves the looper clock 100 ms, so
        // simulated time can run far past ten seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idleFor moves the paused clock forward and runs every post now due, delayed ones
            // included. The short sleep gives OkHttp's background threads time between turns.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper until every call the app has made through its Retrofit client is answered and handed on. */
    public static void settle() {
        okhttp3.Dispatcher calls;
        try {
            // The private static field is read by reflection, hence get(null); if the field is
            // renamed or made non-static, this throws IllegalStateException.
            java.lang.reflect.Field retrofit = RetrofitHelper.class.getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            calls = ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) retrofit.get(null)).callFactory()).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        await(() -> {
            // a call leaves the dispatcher only after its answer is posted to the main looper, which the idle delivers
            boolean answered = calls.runningCallsCount() + calls.queuedCallsCount() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            return answered && calls.runningCallsCount() + calls.queuedCallsCount() == 0;
        });
    }

    /** The first value of the LiveData that is no longer loading. */
    public static <T> Resource<T> result(LiveData<Resource<T>> data) {
        // A value that stays null or keeps loading fails with "timed out" after ten seconds, never
        // with a null.
        await(() -> data.getValue() != null && !data.getValue().isLoading());
        return data.getValue();
    }
}
