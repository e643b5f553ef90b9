/*
 * Declares a runtime type annotation meta-annotated with Spring's Component, so annotated classes
 * become beans named by value.
 */
package com.melneren.easymybatis.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.core.annotation.AliasFor;
import org.springframework.stereotype.Component;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Component
public @interface TableBean {

    @AliasFor(annotation = Component.class,attribute = "value")
    String value();

    /**
     * FieldUtls.getAlias uses a non-empty alias in place of value when building a column prefix.
     */
    String alias() default "";

    String[] todo();
}
