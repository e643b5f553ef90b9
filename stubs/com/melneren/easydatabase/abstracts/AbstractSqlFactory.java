package com.melneren.easydatabase.abstracts;

import com.melneren.easycore.tool.FormatTool;
import com.melneren.easydatabase.enums.SqlType;
import com.melneren.easydatabase.local.ReturnType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Stand-in written for this project for the maker's outside library of the same package.
 */
public abstract class AbstractSqlFactory {

    private final String tableName;

    /**
     * Select is the only type; a null tableName is taken from the mapper's name.
     */
    public AbstractSqlFactory(SqlType type, String tableName) {
        this.tableName = tableName;
    }

    public abstract String getFieldName(Field field) throws Exception;

    /**
     * select &lt;columns&gt; from &lt;table&gt;: the columns of ReturnType's type, or * for a java.
     * type or a Map; the table given, or the mapper's simple name less Mapper with underscores.
     */
    public String getSql(Method method) throws Exception {
        Class<?> type = ReturnType.getType();
        StringJoiner columns = new StringJoiner(", ");
        if (type.getName().startsWith("java.") || Map.class.isAssignableFrom(type)) {
            columns.add("*");
        } else {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    columns.add(getFieldName(field));
                }
            }
        }
        String table = tableName != null ? tableName
                : FormatTool.camel2Underline(method.getDeclaringClass().getSimpleName().replaceAll("Mapper$", ""));
        return "select " + columns + " from " + table;
    }

}
