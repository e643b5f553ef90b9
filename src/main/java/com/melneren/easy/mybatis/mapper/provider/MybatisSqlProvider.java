/*
 * Builds SQL strings: page adds a limit with a row offset and count for a 1-based page number,
 * while sql returns its statement unchanged.
 */
package com.melneren.easy.mybatis.mapper.provider;

import com.melneren.easy.core.buffer.EasyBuffer;

public class MybatisSqlProvider {

    public static final String PAGE = "page";

    public static final String SQL = "sql";

    @SuppressWarnings("unused")
    public String page(String sql, int pageNum, int pageSize) {
        // Page 3 with size 10 gives offset (3-1)*10 = 20, then count 10.
        return EasyBuffer.wrapper(sql, " limit ", (pageNum - 1) * pageSize, ",", pageSize);
    }

    @SuppressWarnings("unused")
    public String sql(String sql) {
        return sql;
    }

}
