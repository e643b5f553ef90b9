/*
 * Declares a runtime field annotation linking an entity field to another table class through a key
 * name.
 */
package com.melneren.easymybatis.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
/**
 * 表关联外键
 */
public @interface ForeignKey {

    // SqlHelper.getForeginKey compares this class with the class of the named Spring bean it
    // joins.
    Class<?> table();
    String key();

}
