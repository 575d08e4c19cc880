/*
 * Declares an annotation for type declarations that carries one optional string value.
 */
package io.leopard.beans;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention lets reflection read it on classes, interfaces, enums and annotation types.
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Option {
	String value() default "";
}
