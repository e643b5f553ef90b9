package com.melneren.easydatabase.utils;

import com.melneren.easycore.handler.IHandler;
import com.melneren.easycore.utils.SpringUtils;

import java.lang.reflect.Field;

/**
 * Stand-in written for this project for the maker's outside library of the same package.
 */
public class FieldUtils {

    /**
     * The column of the field, as the bean named parser gives it.
     */
    @SuppressWarnings("unchecked")
    public static String getFieldName(String parser, Field field) throws Exception {
        return (String) ((IHandler<Field>) SpringUtils.getBean(parser)).doHandle(field);
    }

}
