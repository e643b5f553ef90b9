/*
 * Declares a runtime field annotation carrying the single MatchType to use for a search condition.
 */
package com.melneren.easymybatis.annotations;

import com.melneren.easymybatis.enums.MatchType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
/** 查找条件*/
public @interface Match {
    MatchType match();
}
