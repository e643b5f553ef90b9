/*
 * Resolves the column name for an entity field. An annotation value is used first, and when there
 * is none the name is derived from the field's own name. A non-empty TableField value wins, then a
 * non-empty TableId value. Otherwise the static isChange flag chooses between camel2Underline of
 * the field name and the raw field name.
 */
package com.melneren.easymybatis.supports;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.melneren.easycore.annotations.Brancher;
import com.melneren.easycore.handler.IHandler;
import com.melneren.easycore.tool.FormatTool;

import java.lang.reflect.Field;

@Brancher(value = "mybatisParser", todo = "Mybatis字段名解析器")
public class MybatisParser implements IHandler<Field> {

    /**
     * The flag is static and public, so changing it affects every later resolution in the process.
     */
    public static boolean isChange = true;

    @Override
    public Object doHandle(Field field) throws Exception {
        TableField tableField = field.getAnnotation(TableField.class);
        TableId tableId = field.getAnnotation(TableId.class);
        // An empty annotation value counts as absent, so @TableField("") falls through to TableId
        // and then to the field name.
        if (tableField != null && !"".equals(tableField.value()) && tableField.value() != null) {
            return tableField.value();
        } else if (tableId != null && !"".equals(tableId.value()) && tableId.value() != null) {
            return tableId.value();
        } else {
            if (isChange) {
                return FormatTool.camel2Underline(field.getName());
            } else {
                return field.getName();
            }
        }
    }

}
