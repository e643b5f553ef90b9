package com.melneren.easydatabase.supports;

import com.melneren.easydatabase.abstracts.AbstractSqlFactory;
import com.melneren.easydatabase.enums.SqlType;
import com.melneren.easydatabase.utils.FieldUtils;

import java.lang.reflect.Field;

/**
 * Stand-in written for this project for the maker's outside library of the same package.
 */
public class SqlFactory extends AbstractSqlFactory {

    private final String parser;

    public SqlFactory(String parser) {
        super(SqlType.Select, null);
        this.parser = parser;
    }

    @Override
    public String getFieldName(Field field) throws Exception {
        return FieldUtils.getFieldName(parser, field);
    }

}
