/*
 * Enumerates the statement kinds and builds a static name-to-constant map once, when the enum
 * class initializes.
 */
package com.melneren.easymybatis.enums;

import com.melneren.easycore.tool.EasyMap;

public enum SqlType {

    SELECT,
    INSERT,
    UPDATE,
    DELETE,
    COUNT;

    private static EasyMap types;
    static {
        types = EasyMap.create();
        for(SqlType type:SqlType.values()){
            types.add(type.name(),type);
        }
    }

    /**
     * Lookup uses the exact constant name, e.g. "SELECT" gives SELECT.
     */
    public SqlType getSqlType(String typeName){
        return (SqlType) types.get(typeName);
    }

}
