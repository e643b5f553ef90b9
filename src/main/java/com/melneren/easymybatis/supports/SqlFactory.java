/*
 * Builds select SQL for one table, taking each entity field's column name from MyBatis-Plus
 * annotations.
 */
package com.melneren.easymybatis.supports;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.melneren.easydatabase.abstracts.AbstractSqlFactory;
import com.melneren.easydatabase.enums.SqlType;

import java.lang.reflect.Field;

public class SqlFactory extends AbstractSqlFactory {

    public SqlFactory(String tableName) {
        super(SqlType.Select, tableName);
    }

    @Override
    public String getFieldName(Field field) {
        TableField tableField = field.getAnnotation(TableField.class);
        TableId tableId = field.getAnnotation(TableId.class);

        String fieldName = null;
        // Precedence is a non-empty @TableField value, then a non-empty @TableId value, then the
        // Java field name. For example, userName with @TableField("user_name") gives user_name,
        // and with no annotation it gives userName.
        if (tableField != null && tableField.value() != null && !tableField.value().isEmpty()) {
            fieldName = tableField.value();
        } else if (tableId != null && tableId.value() != null && !tableId.value().isEmpty()) {
            fieldName = tableId.value();
        } else {
            fieldName = field.getName();
        }
        return fieldName;
    }
}
