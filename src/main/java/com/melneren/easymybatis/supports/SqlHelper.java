/*
 * Finds, and caches by main class and bean name, the field of a main entity whose ForeignKey table
 * equals the class of a named Spring bean.
 */
package com.melneren.easymybatis.supports;

import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.melneren.easycore.tool.SafeMap;
import com.melneren.easycore.utils.SpringUtils;
import com.melneren.easymybatis.annotations.ForeignKey;

import java.lang.reflect.Field;

public class SqlHelper {

    private static SafeMap<Field> keys = SafeMap.create();

    public static Field getForeginKey(Class<?> mainTable,String tableName){
        // Cache key joins the main class simple name and bean name, e.g. "Order&&user".
        String keyName = mainTable.getSimpleName()+"&&"+tableName;
        Class<?> table = SpringUtils.getBean(tableName).getClass();
        Field key = keys.get(keyName);
        // On a miss the declared fields are scanned and the first match is cached and returned;
        // otherwise the value read from the cache is returned.
        if(ObjectUtils.isEmpty(key)){
            for(Field field : mainTable.getDeclaredFields()){
                ForeignKey foreignKey = field.getAnnotation(ForeignKey.class);
                if(foreignKey != null && table == foreignKey.table()){
                    keys.add(keyName,field);
                    return field;
                }
            }
        }
        return key;
    }

}
