/*
 * Builds SQL text from an EasyMap of parts keyed by the SqlSupport placeholder tokens. assemble
 * checks that the map names a statement type and a table, then dispatches to one builder per type.
 * Each builder fills defaults into the map and substitutes the tokens into the matching SqlSupport
 * template by plain string replacement. A missing required part is logged through Console and
 * gives null instead of SQL.
 */
package com.melneren.easymybatis.supports;

import com.melneren.easycore.tool.Console;
import com.melneren.easycore.tool.EasyMap;
import com.melneren.easymybatis.annotations.Table;
import com.melneren.easymybatis.enums.SqlType;

public final class SqlAssembler {

    public static String assemble(EasyMap sqlElements){
        // An empty map, or one without the entry keyed "SqlType", returns null without logging.
        if (sqlElements.notEmpty() && sqlElements.have(SqlSupport.TYPENAME)) {
            if (sqlElements.without(SqlSupport.TABLENAME)) {
                Console.log(SqlType.SELECT, "TableName Can't been null!");
                return null;
            }
            SqlType type = (SqlType) sqlElements.get(SqlSupport.TYPENAME);
            // COUNT has no branch here, so it falls through to null.
            if (SqlType.SELECT == type) {
                return select(sqlElements);
            } else if (SqlType.DELETE == type) {
                return delete(sqlElements);
            } else if (SqlType.UPDATE == type) {
                return update(sqlElements);
            } else if (SqlType.INSERT == type) {
                return insert(sqlElements);
            }
        }
        return null;
    }

    private static String select(EasyMap sqlElements){
        // Defaults are written into the caller's map: results become "*" and the condition empty,
        // so a map holding only table users gives "select * from users " with a trailing space.
        if(sqlElements.without(SqlSupport.RESULTS)){
            sqlElements.add(SqlSupport.RESULTS,Table.FILED_ALL);
        }
        if(sqlElements.without(SqlSupport.CONDITON)){
            sqlElements.add(SqlSupport.CONDITON,"");
        }
        // Every value must be a CharSequence for these casts to succeed.
        return SqlSupport.SELECT.replace(SqlSupport.RESULTS,(CharSequence)sqlElements.get(SqlSupport.RESULTS))
                .replace(SqlSupport.TABLENAME,(CharSequence)sqlElements.get(SqlSupport.TABLENAME))
                .replace(SqlSupport.CONDITON,(CharSequence)sqlElements.get(SqlSupport.CONDITON));
    }

    private static String delete(EasyMap sqlElements){
        if(sqlElements.without(SqlSupport.CONDITON)){
            sqlElements.add(SqlSupport.CONDITON,"");
        }
        return SqlSupport.DELETE.replace(SqlSupport.TABLENAME,(CharSequence)sqlElements.get(SqlSupport.TABLENAME))
                .replace(SqlSupport.CONDITON,(String)sqlElements.get(SqlSupport.CONDITON));
    }

    private static String update(EasyMap sqlElements){
        // Update requires content, e.g. "a = 1" giving "update t set a = 1 " when no condition is
        // set.
        if(sqlElements.without(SqlSupport.CONTENT)){
            Console.log(SqlType.SELECT, "Content Can't been null!");
            return null;
        }
        if(sqlElements.without(SqlSupport.CONDITON)){
            sqlElements.add(SqlSupport.CONDITON,"");
        }
        return SqlSupport.UPDATE.replace(SqlSupport.TABLENAME,(CharSequence)sqlElements.get(SqlSupport.TABLENAME))
                .replace(SqlSupport.CONTENT,(CharSequence)sqlElements.get(SqlSupport.CONTENT))
                .replace(SqlSupport.CONDITON,(String)sqlElements.get(SqlSupport.CONDITON));
    }

    private static String insert(EasyMap sqlElements){
        // Insert has no condition token, so its content must carry the whole column and values
        // part.
        if(sqlElements.without(SqlSupport.CONTENT)){
            Console.log(SqlType.INSERT,"Content Can't been null!");
            return null;
        }
        return SqlSupport.INSERT.replace(SqlSupport.TABLENAME,(CharSequence)sqlElements.get(SqlSupport.TABLENAME))
                .replace(SqlSupport.CONTENT,(CharSequence)sqlElements.get(SqlSupport.CONTENT));
    }

}
