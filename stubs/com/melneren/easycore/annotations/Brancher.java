package com.melneren.easycore.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.core.annotation.AliasFor;
import org.springframework.stereotype.Component;

/**
 * Stand-in written for this project for the maker's outside library of the same package.
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Component
public @interface Brancher {

    /**
     * The bean name.
     */
    @AliasFor(annotation = Component.class)
    String value();

    String todo();

}
