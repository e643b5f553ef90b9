/*
 * Defines a hook that receives a SqlFactory with its Method and returns a SqlFactory.
 */
package com.melneren.easymybatis.interfaces;

import com.melneren.easymybatis.supports.SqlFactory;

import java.lang.reflect.Method;

public interface SqlFilter {
    public SqlFactory doFilter(SqlFactory sqlFactory,Method method);
}
