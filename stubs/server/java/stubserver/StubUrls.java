package stubserver;

/**
 * The setting that points the app's requests (Retrofit through ShadowRetrofitBuilder, Picasso
 * through Host.images) at the stand-in server (stubs/server): when the system property
 * "stub.server" is set (for example http://127.0.0.1:8765), https://HOST/PATH becomes
 * <stub.server>/HOST/PATH. Unset, URLs stay as the code names them.
 */
public final class StubUrls {
    private StubUrls() {}

    public static String rewrite(String url) {
        String server = System.getProperty("stub.server");
        if (server == null || url == null) return url;
        for (String scheme : new String[] {"https://", "http://"}) {
            if (url.startsWith(scheme) && !url.startsWith(server)) return server + "/" + url.substring(scheme.length());
        }
        return url;
    }
}
