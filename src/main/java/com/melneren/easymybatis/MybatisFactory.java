/*
 * Keeps a process-wide, thread-safe registry mapping each reflected Method to its SqlFactory, read
 * with getFactory and written with addFactory.
 */
package com.melneren.easymybatis;

import com.melneren.easymybatis.supports.SqlFactory;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class MybatisFactory {

    public static ConcurrentMap<Method, SqlFactory> factorys = new ConcurrentHashMap<>();

    public static SqlFactory getFactory(Method method) {
        return MybatisFactory.factorys.get(method);
    }

    public static SqlFactory addFactory(Method method,SqlFactory sqlFactory) {
        // Replaces any earlier entry for the same method and returns that previous factory, or
        // null if none was registered.
        return factorys.put(method,sqlFactory);
    }

}
