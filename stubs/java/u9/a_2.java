package u9;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Stand-in for Retrofit's Gson converter factory (GsonConverterFactory) under its obfuscated
 * name: holds the Gson that reads the models, which takes a field's JSON key from l7.b_2.
 */
public final class a_2 {
    public final Gson gson;

    private a_2(Gson gson) {
        this.gson = gson;
    }

    public static a_2 c() {
        return new a_2(new GsonBuilder().setFieldNamingStrategy(field -> {
            l7.b_2 name = field.getAnnotation(l7.b_2.class);
            return name != null ? name.value() : field.getName();
        }).create());
    }
}
