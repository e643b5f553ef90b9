package com.melneren.easydatabase.abstracts;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in written for this project for the maker's outside library of the same package.
 */
public abstract class AbstractResultSetInterceptor {

    public abstract String getFieldName(Field field) throws Exception;

    /**
     * One new type a row: a Map takes every column label and value, any other type each
     * non-static declared field from the column that getFieldName names.
     */
    @SuppressWarnings("unchecked")
    public List<Object> getResults(Class<?> type, ResultSet rs) throws Exception {
        List<Object> results = new ArrayList<>();
        ResultSetMetaData metaData = rs.getMetaData();
        while (rs.next()) {
            Object row = type.getDeclaredConstructor().newInstance();
            if (row instanceof Map) {
                for (int i = 1; i <= metaData.getColumnCount(); i++) {
                    ((Map<String, Object>) row).put(metaData.getColumnLabel(i), rs.getObject(i));
                }
            } else {
                for (Field field : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(row, rs.getObject(getFieldName(field), field.getType()));
                    }
                }
            }
            results.add(row);
        }
        return results;
    }

}
