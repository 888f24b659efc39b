package v9;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Retrofit's Path annotation under its obfuscated name: the argument fills {value} in
 * the path, URL-encoded ("/" too) unless encoded is true, when it goes in as given.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface s_2 {
    String value();

    boolean encoded() default false;
}
