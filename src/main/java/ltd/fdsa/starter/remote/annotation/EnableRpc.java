/*
 * Marker for configuration classes that pulls RpcAutoConfiguration into the Spring context through
 * the import on the type.
 */
package ltd.fdsa.starter.remote.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import ltd.fdsa.starter.remote.config.RpcAutoConfiguration;

import org.springframework.context.annotation.Import;

/**
 * Because it is marked inherited and targets types, a subclass of an annotated class also counts
 * as annotated.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
@Import(value = { RpcAutoConfiguration.class })
public @interface EnableRpc {
}
