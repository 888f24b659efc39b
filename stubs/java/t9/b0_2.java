package t9;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubUrls;

/**
 * Stand-in for Retrofit (retrofit2.Retrofit) under its obfuscated name. b(Class) makes the service
 * a java.lang.reflect.Proxy: each method reads its v9.f_2 path, fills {name} from the v9.s_2
 * arguments, adds the v9.t_2 arguments as query, resolves against the base URL (through
 * StubUrls.rewrite) and returns a t9.b_2 call parsing into the call's type argument.
 */
public final class b0_2 {
    /** Stand-in for Retrofit.Builder: a sets the base URL, c holds the converter factories, b builds. */
    public static final class b_2 {
        private String baseUrl;
        public final List<u9.a_2> c = new ArrayList<>();

        public b_2 a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public b0_2 b() {
            return new b0_2(baseUrl, c.get(0).gson);
        }
    }

    private final String baseUrl;
    private final Gson gson;

    private b0_2(String baseUrl, Gson gson) {
        this.baseUrl = baseUrl;
        this.gson = gson;
    }

    public <T> T b(Class<T> service) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                (proxy, method, args) -> call(method, args)));
    }

    private t9.b_2<?> call(Method method, Object[] args) throws MalformedURLException {
        String path = method.getAnnotation(v9.f_2.class).value();
        StringBuilder query = new StringBuilder();
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof v9.s_2) {
                    v9.s_2 name = (v9.s_2) annotation;
                    String value = String.valueOf(args[i]);
                    path = path.replace("{" + name.value() + "}", name.encoded() ? value : encode(value));
                } else if (annotation instanceof v9.t_2 && args[i] != null) {
                    query.append(query.length() == 0 ? '?' : '&').append(encode(((v9.t_2) annotation).value()))
                            .append('=').append(encode(String.valueOf(args[i])));
                }
            }
        }
        String url = StubUrls.rewrite(new URL(new URL(baseUrl), path + query).toString());
        Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        return new t9.b_2<>(url, type, gson);
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
