package com.obvatec.vedioshop.http;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.g_2;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import com.obvatec.vedioshop.util.Logger;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RetrofitHelper {
    private static volatile Retrofit retrofit;

    private static GsonConverterFactory createGsonConverterFactory() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.e();
        gsonBuilder.c(Date.class, new JsonDeserializer<Date>() {
            @Override
            public Date deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
                return json == null ? null : new Date(json.j());
            }
        });
        gsonBuilder.c(new TypeToken<Map<String, Object>>() {
        }.getType(), new MapTypeAdapter());
        return GsonConverterFactory.create(gsonBuilder.b());
    }

    private static OkHttpClient createOkHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Logger.log(message);
            }
        });
        loggingInterceptor.c(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cookieJar(new MemoryCookieJar());
        builder.a(loggingInterceptor);
        builder.P(true);
        builder.c(30, TimeUnit.SECONDS);
        builder.O(20, TimeUnit.SECONDS);
        builder.Q(20, TimeUnit.SECONDS);
        return builder.b();
    }

    public static <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }

    private static Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (Retrofit.class) {
                if (retrofit == null) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl("http://video.backend.example/");
                    builder.client(createOkHttpClient());
                    builder.addConverterFactory(createGsonConverterFactory());
                    retrofit = builder.d();
                }
            }
        }
        return retrofit;
    }

    public static class MemoryCookieJar implements CookieJar {
        private final HashMap<String, List<Cookie>> cookies = new HashMap<>();

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> list) {
            cookies.put(url.i(), list);
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> list = cookies.get(url.i());
            return list == null ? new ArrayList<>() : list;
        }
    }

    // Parses arbitrary JSON into lists, maps, strings, numbers and booleans; writes nothing.
    private static class MapTypeAdapter extends TypeAdapter<Object> {
        @Override
        public Object read(JsonReader in) throws MalformedJsonException {
            JsonToken token = in.Y();
            switch (token) {
                case BEGIN_ARRAY:
                    List<Object> list = new ArrayList<>();
                    in.b();
                    while (in.k()) {
                        list.add(read(in));
                    }
                    in.g();
                    return list;

                case BEGIN_OBJECT:
                    Map<String, Object> map = new g_2<>();
                    in.c();
                    while (in.k()) {
                        map.put(in.S(), read(in));
                    }
                    in.h();
                    return map;

                case STRING:
                    return in.W();

                case NUMBER:
                    /**
                     * 改写数字的处理逻辑，将数字值分为整型与浮点型。
                     */
                    double dbNum = in.P();

                    // 数字超过long的最大值，返回浮点类型
                    if (dbNum > Long.MAX_VALUE) {
                        return dbNum;
                    }

                    // 判断数字是否为整数值
                    long lngNum = (long) dbNum;
                    if (dbNum == lngNum) {
                        return lngNum;
                    } else {
                        return dbNum;
                    }

                case BOOLEAN:
                    return in.O();

                case NULL:
                    in.U();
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
