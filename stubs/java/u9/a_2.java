package u9;

import com.google.gson.Gson;

/**
 * Stand-in for Retrofit's Gson converter factory (GsonConverterFactory) under its obfuscated
 * name: holds the Gson that reads the models (a field's JSON key from its SerializedName).
 */
public final class a_2 {
    public final Gson gson;

    private a_2(Gson gson) {
        this.gson = gson;
    }

    public static a_2 c() {
        return new a_2(new Gson());
    }
}
