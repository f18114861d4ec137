/*
 * Runtime-retained Spring qualifier for fields, parameters and methods, so an injection point
 * carrying it is matched only to beans carrying the same qualifier.
 */
package ltd.fdsa.starter.remote.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.beans.factory.annotation.Qualifier;

@Target({ ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface Distributed {
}
