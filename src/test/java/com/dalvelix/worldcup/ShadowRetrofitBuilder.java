/*
 * Robolectric runs this build in place of Retrofit.Builder.build. It reads the builder's private
 * callFactory and callbackExecutor through BuilderReflector and fills in whichever the app left
 * null. It then runs the real build through the @Direct method. Because the interceptor rewrites
 * each URL when the request is sent, a test may change stub.server after the Retrofit was built.
 */
package com.dalvelix.worldcup;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import retrofit2.Retrofit;
import stubserver.StubUrls;

/**
 * Retrofit's builder as the tests and the start run it (robolectric.properties registers it). When
 * the app sets no client, each request's URL follows stub.server as it stands when the request is
 * sent (StubUrls.rewrite); when it sets no callback executor, the callbacks come on the main
 * looper, as on a device (on a plain JVM they come on OkHttp's threads).
 */
@Implements(Retrofit.Builder.class)
public class ShadowRetrofitBuilder {
    @RealObject private Retrofit.Builder builder;

    @Implementation
    protected Retrofit build() {
        BuilderReflector original = reflector(BuilderReflector.class, builder);
        // A client the app set itself is kept as it is, so its requests are not rewritten.
        if (original.getCallFactory() == null) {
            builder.client(new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .url(StubUrls.rewrite(chain.request().url().toString())).build()))
                    .build());
        }
        if (original.getCallbackExecutor() == null) {
            // Posting through a main-looper Handler queues each callback, which then runs only
            // when the test idles the looper.
            builder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        }
        // @Direct calls the real build rather than this shadow again, which would recurse.
        return original.build();
    }

    @ForType(Retrofit.Builder.class)
    interface BuilderReflector {
        @Direct
        Retrofit build();

        @Accessor("callFactory")
        Call.Factory getCallFactory();

        @Accessor("callbackExecutor")
        Executor getCallbackExecutor();
    }
}
