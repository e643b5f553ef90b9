/*
 * Supplies SQL text to MyBatis provider annotations, either unchanged or with a paging clause.
 */
package com.melneren.easy.mybatis.mybatis.provider;

import com.melneren.easy.core.buffer.EasyBuffer;

public class MybatisSqlProvider {

    public static final String PAGE = "page";
    public static final String SQL = "sql";

    /**
     * With pageSize 10 and pageNum 3 this gives sql + " limit 20,10"; pageNum 1 starts at offset
     * 0.
     */
    public String page(String sql, int pageSize, int pageNum) {
        // "limit offset, count"
        return EasyBuffer.wrapper(sql, " limit ", (pageNum - 1) * pageSize, ",", pageSize);
    }

    public String sql(String sql) {
        return sql;
    }

}
