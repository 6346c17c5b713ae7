// Stand-in for Flipper's com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor (Flipper
// is native): it passes each request on unchanged and returns its response.
package com.facebook.flipper.plugins.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class FlipperOkhttpInterceptor implements Interceptor {

    public FlipperOkhttpInterceptor(NetworkFlipperPlugin plugin) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
