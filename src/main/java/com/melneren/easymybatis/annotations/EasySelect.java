/*
 * Declares a runtime method-level annotation that describes a select: main table, result columns,
 * tables with their fields, join conditions, extra conditions, a self-paging flag and appended
 * SQL.
 */
package com.melneren.easymybatis.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The array defaults are one-element placeholders, such as a Table with an empty name, rather than
 * empty arrays.
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EasySelect {

    /** 页码参数名*/
    public static final String PAGENUM = "pageNum";
    /** 每页条数参数名*/
    public static final String PAGSIZE = "pageSize";
    /** 主表表名*/
    String tableName();
    /** 返回值*/
    String[] results() default "*";
    /** 待替表名集合*/
    Table[] tables() default @Table(tableName = "");
    /** 联表查询条件设置*/
    Condition[] conditions() default @Condition(tableName = "",fields = "");
    /** 需要组合的条件*/
    String[] condition() default "";
    /** 如果此字段为true 则自行分页*/
    boolean page() default false;
    /** 任意追加的sql语句*/
    String [] todo() default "";

}
