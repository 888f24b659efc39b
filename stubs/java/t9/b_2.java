package t9;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Retrofit's Call under its obfuscated name: v enqueues the GET, which runs on a
 * background thread with HttpURLConnection; the answer goes to the callback on the main looper.
 */
public final class b_2<T> {
    private static final ExecutorService NETWORK = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "t9-network");
        thread.setDaemon(true);
        return thread;
    });

    private final String url;
    private final Type type;
    private final Gson gson;

    b_2(String url, Type type, Gson gson) {
        this.url = url;
        this.type = type;
        this.gson = gson;
    }

    public void v(d_2<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        NETWORK.execute(() -> {
            a0_2<T> response;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(10_000);
                a0_2.Raw raw = new a0_2.Raw(connection.getResponseCode(), connection.getResponseMessage());
                T body = null;
                boolean ok = raw.code >= 200 && raw.code < 300;
                try (InputStream in = ok ? connection.getInputStream() : connection.getErrorStream()) {
                    if (ok) {
                        Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
                        body = gson.fromJson(reader, type);
                    }
                }
                response = new a0_2<>(raw, body);
            } catch (Exception e) {
                main.post(() -> callback.b(this, e));
                return;
            }
            main.post(() -> callback.a(this, response));
        });
    }
}
