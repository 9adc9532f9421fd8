/*
 * Builds the single shared Retrofit instance behind create, lazily and only once. Its OkHttp
 * client keeps cookies in memory per host, can redirect every request to one backend named by a
 * system property, logs full bodies and sets timeouts. Its Gson converter reads dates as epoch
 * milliseconds and parses generic maps with MapTypeAdapter. Requests pass the backend interceptor
 * first, so logging and the cookie jar both see the rewritten URL.
 */
package com.obvatec.vedioshop.http;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.obvatec.vedioshop.util.Logger;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RetrofitHelper {
    /**
     * The backend setting: a system property holding a base URL such as http://127.0.0.1:8089.
     * When set, every host the app's HTTP clients call is pointed at it (the path is kept);
     * without it the code keeps its own hosts.
     */
    public static final String BACKEND = "vedioshop.backend";

    /**
     * Written once under the lock in getRetrofit; volatile makes the finished instance visible to
     * threads that read it without locking.
     */
    private static volatile Retrofit retrofit;

    public static Interceptor backendInterceptor() {
        return chain -> {
            Request request = chain.request();
            // The property is read on every request, so setting or clearing it takes effect from
            // the next call without rebuilding the client.
            String backend = System.getProperty(BACKEND);
            if (backend == null) {
                return chain.proceed(request);
            }
            HttpUrl to = HttpUrl.get(backend);
            // Only scheme, host and port are replaced; the request's path and query stay, and any
            // path in the property is ignored. A property without a port takes its scheme's
            // default, so an http base gives port 80. A malformed property makes HttpUrl.get throw
            // out of the interceptor.
            HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        };
    }

    private static GsonConverterFactory createGsonConverterFactory() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            @Override
            public Date deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
                // The number is taken as milliseconds since the epoch, so 0 gives the epoch
                // instant itself.
                return json == null ? null : new Date(json.getAsLong());
            }
        });
        // The adapter is bound to the exact Map<String, Object> type, so fields declared with
        // other map or object types use Gson's defaults.
        gsonBuilder.registerTypeAdapter(new TypeToken<Map<String, Object>>() {
        }.getType(), new MapTypeAdapter());
        return GsonConverterFactory.create(gsonBuilder.create());
    }

    private static OkHttpClient createOkHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Logger.log(message);
            }
        });
        // BODY level logs the headers and full bodies of every request and response.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cookieJar(new MemoryCookieJar());
        // Added before the logging interceptor so that the logged URL is the rewritten one.
        builder.addInterceptor(backendInterceptor());
        builder.addInterceptor(loggingInterceptor);
        builder.retryOnConnectionFailure(true);
        // A connection may take 30 seconds and each read or write 20. Running out throws
        // SocketTimeoutException, which HttpCallback reports with its network-interruption
        // message.
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        return builder.build();
    }

    public static <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }

    private static Retrofit getRetrofit() {
        if (retrofit == null) {
            // Double-checked locking: the second null check stops two threads that both saw null
            // from each building an instance.
            synchronized (Retrofit.class) {
                if (retrofit == null) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl("http://video.backend.example/");
                    builder.client(createOkHttpClient());
                    builder.addConverterFactory(createGsonConverterFactory());
                    retrofit = builder.build();
                }
            }
        }
        return retrofit;
    }

    /**
     * Holds cookies in memory only, keyed by host name alone, so they are lost with the process
     * and shared by every port and scheme of a host.
     */
    public static class MemoryCookieJar implements CookieJar {
        private final HashMap<String, List<Cookie>> cookies = new HashMap<>();

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> list) {
            // A new cookie replaces the stored one of the same name, domain and path; the others stay.
            List<Cookie> merged = new ArrayList<>();
            List<Cookie> old = cookies.get(url.host());
            if (old != null) {
                merged.addAll(old);
            }
            for (Cookie n : list) {
                // Example: with a=1 and b=2 stored and a response setting a=3, a=1 is removed,
                // giving b=2 then a=3.
                merged.removeIf(c -> n.name().equals(c.name()) && n.domain().equals(c.domain()) && n.path().equals(c.path()));
            }
            merged.addAll(list);
            cookies.put(url.host(), merged);
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> list = cookies.get(url.host());
            // A host with nothing stored gets a new empty list, so callers never receive null.
            return list == null ? new ArrayList<>() : list;
        }
    }

    // Parses arbitrary JSON into lists, maps, strings, numbers and booleans; writes nothing.
    private static class MapTypeAdapter extends TypeAdapter<Object> {
        @Override
        public Object read(JsonReader in) throws IOException {
            // Dispatches on the next token and recurses for array elements and object values, so
            // nested structures come back as nested lists and LinkedTreeMaps that keep key order.
            JsonToken token = in.peek();
            switch (token) {
                case BEGIN_ARRAY:
                    List<Object> list = new ArrayList<>();
                    in.beginArray();
                    while (in.hasNext()) {
                        list.add(read(in));
                    }
                    in.endArray();
                    return list;

                case BEGIN_OBJECT:
                    Map<String, Object> map = new LinkedTreeMap<>();
                    in.beginObject();
                    while (in.hasNext()) {
                        map.put(in.nextName(), read(in));
                    }
                    in.endObject();
                    return map;

                case STRING:
                    return in.nextString();

                case NUMBER:
                    /**
                     * 改写数字的处理逻辑，将数字值分为整型与浮点型。
                     */
                    double dbNum = in.nextDouble();

                    // 数字超过long的最大值，返回浮点类型
                    if (dbNum > Long.MAX_VALUE) {
                        return dbNum;
                    }

                    // 判断数字是否为整数值
                    long lngNum = (long) dbNum;
                    // Integral values become Long and the rest stay Double: 5 gives 5L and 2.5
                    // gives 2.5. Below Long.MIN_VALUE the cast saturates, the comparison fails,
                    // and the double is returned.
                    if (dbNum == lngNum) {
                        return lngNum;
                    } else {
                        return dbNum;
                    }

                case BOOLEAN:
                    return in.nextBoolean();

                case NULL:
                    in.nextNull();
                    return null;

                default:
                    throw new IllegalStateException();
            }
        }

        @Override
        public void write(JsonWriter out, Object value) {
        }
    }
}
