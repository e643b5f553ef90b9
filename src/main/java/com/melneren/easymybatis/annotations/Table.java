/*
 * Declares an annotation naming a table and the fields to select from it.
 */
package com.melneren.easymybatis.annotations;

/**
 * 带替表名集合
 */
public @interface Table {

    /** *字段*/
    public static final String FILED_ALL = "*";

    String tableName();
    /** 待指定字段*/
    String[] results() default "*";

}
