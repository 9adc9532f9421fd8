// Stand-in for AndroidVideoCache (com.danikula.videocache) HttpProxyCacheServer: no local cache proxy; getProxyUrl hands back the same, playable URL and preLoad does nothing.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public void preLoad(String url, int percentsPreLoad) {
    }
}
