/*
 * Runtime-retained field annotation carrying an optional string value.
 */
package hx.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Obfuscated {
	String value() default "";
}
