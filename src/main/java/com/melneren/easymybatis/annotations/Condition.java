/*
 * Declares a runtime type-level annotation describing a join condition as a main table name plus
 * the field names it uses.
 */
package com.melneren.easymybatis.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
/**
 * 联表查询条件
 */
public @interface Condition {

    /** 主表表名*/
    String tableName();
    /** 字段集合*/
    String[] fields();
}
