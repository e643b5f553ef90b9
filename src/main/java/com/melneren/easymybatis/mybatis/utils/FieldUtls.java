/*
 * Resolves database column names from MyBatis-Plus field annotations, falling back to the Java
 * field name, and builds table alias prefixes from a class's TableBean annotation, found directly
 * or through a Spring bean name.
 */
package com.melneren.easymybatis.mybatis.utils;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.melneren.easycore.utils.SpringUtils;
import com.melneren.easymybatis.annotations.TableBean;

import java.lang.reflect.Field;

public class FieldUtls {

    public static String getDataBaseFieldName(Field field){
        if(field == null){
            return null;
        }
        TableField tableField = field.getAnnotation(TableField.class);
        TableId tableId = field.getAnnotation(TableId.class);
        String fieldName = null;
        // A non-empty TableField value wins over TableId; e.g. a field userName marked
        // TableField("user_name") gives user_name, and an unannotated one gives userName.
        if (tableField != null && !"".equals(tableField.value()) && tableField.value() != null) {
            fieldName = tableField.value();
        } else {
            if (tableId != null && !"".equals(tableId.value()) && tableId.value() != null) {
                fieldName = tableId.value();
            } else {
                fieldName = field.getName();
            }
        }
        return fieldName;
    }

    public static String getDataBaseFieldName(Class<?> table,String field){
        try {
            return getDataBaseFieldName(table.getDeclaredField(field));
        }catch (Exception e){
            return field;
        }
    }

    public static String getAlias(Class<?> resultType){
        TableBean tableBean = resultType.getAnnotation(TableBean.class);
        // The prefix is the alias, or else the bean value, plus an underscore; alias "u" gives
        // "u_".
        return ObjectUtils.isNotEmpty(tableBean) && !"".equals(tableBean.alias()) ?
                tableBean.alias()+ "_" : tableBean.value()+"_";
    }

    public static String getAlias(String beanName){
        return getAlias(SpringUtils.getBeanClass(beanName));
    }

    public static String getTableAlias(String tableName){
        String alias = getAlias(tableName);
        // Drops the underscore getAlias appends, so "u_" becomes "u".
        return alias.substring(0,alias.length() - 1);
    }

}
