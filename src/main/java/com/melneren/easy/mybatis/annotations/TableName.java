/*
 * Runtime annotation on a type that carries one required table name.
 */
package com.melneren.easy.mybatis.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TableName {

    // Because the element is named value, it can be written bare as @TableName("...").
    String value();

}
