/*
 * Tests the SQL helpers without a Spring context: SqlAssembler filling a per-type template from an
 * EasyMap, MybatisParser's field-to-column rule, MybatisFactory's per-method registry, name lookup
 * in SqlType and the two page providers. The parser test flips a static switch and restores it in
 * finally, so the tests after it still see it on.
 */
package com.melneren.easymybatis.supports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.melneren.easy.mybatis.mapper.provider.MybatisSqlProvider;
import com.melneren.easycore.tool.EasyMap;
import com.melneren.easymybatis.MybatisFactory;
import com.melneren.easymybatis.enums.SqlType;

import example.Member;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

class HelperTest {

    /**
     * Holds only the type and the table; each test adds the keys its template needs.
     */
    private static EasyMap elements(SqlType type) {
        return EasyMap.create().add(SqlSupport.TYPENAME, type).add(SqlSupport.TABLENAME, "member");
    }

    @Test
    void assemblesEachTypeFromItsTemplate() {
        // With no results and no condition, the template keeps * and ends in a space.
        assertEquals("select * from member ", SqlAssembler.assemble(elements(SqlType.SELECT)));
        // The key is the literal placeholder ${results}, and its value replaces the default *.
        assertEquals("select id from member where id = 1", SqlAssembler.assemble(elements(SqlType.SELECT)
                .add("${results}", "id").add(SqlSupport.CONDITON, "where id = 1")));
        assertEquals("delete from member where id = 1",
                SqlAssembler.assemble(elements(SqlType.DELETE).add(SqlSupport.CONDITON, "where id = 1")));
        assertEquals("update member set id = 2 ",
                SqlAssembler.assemble(elements(SqlType.UPDATE).add(SqlSupport.CONTENT, "id = 2")));
        assertEquals("insert into member values (1)",
                SqlAssembler.assemble(elements(SqlType.INSERT).add(SqlSupport.CONTENT, "values (1)")));
    }

    @Test
    void assemblesNothingWithoutTableContentOrType() {
        // Each of these gives null instead of partial SQL: a missing table, an update or insert
        // without content, or a missing type.
        assertNull(SqlAssembler.assemble(EasyMap.create().add(SqlSupport.TYPENAME, SqlType.SELECT)));
        assertNull(SqlAssembler.assemble(elements(SqlType.UPDATE)));
        assertNull(SqlAssembler.assemble(elements(SqlType.INSERT)));
        assertNull(SqlAssembler.assemble(EasyMap.create().add(SqlSupport.TABLENAME, "member")));
    }

    @Test
    void parsesTheColumnOfAField() throws Exception {
        MybatisParser parser = new MybatisParser();
        assertEquals("member_name", parser.doHandle(Member.class.getDeclaredField("name")));
        assertEquals("id", parser.doHandle(Member.class.getDeclaredField("id")));
        Field homeTown = Member.class.getDeclaredField("homeTown");
        assertEquals("home_town", parser.doHandle(homeTown));
        // memberId is still underscored, because its @TableField sets only fill and names no
        // column.
        assertEquals("member_id", parser.doHandle(BeanHelperTest.Visit.class.getDeclaredField("memberId")));
        try {
            // isChange is static, so leaving it false would stop the underscoring for every later
            // test in the same JVM.
            MybatisParser.isChange = false;
            assertEquals("homeTown", parser.doHandle(homeTown));
        } finally {
            MybatisParser.isChange = true;
        }
    }

    @Test
    void keepsAFactoryPerMethod() throws Exception {
        Method method = HelperTest.class.getDeclaredMethod("keepsAFactoryPerMethod");
        SqlFactory first = new SqlFactory("member");
        SqlFactory second = new SqlFactory("member");
        // This works like Map.put: the first call gives null because the method had no factory,
        // the second gives the one it replaced, and getFactory gives the newest.
        assertNull(MybatisFactory.addFactory(method, first));
        assertEquals(first, MybatisFactory.addFactory(method, second));
        assertEquals(second, MybatisFactory.getFactory(method));
    }

    @Test
    void findsTheSqlTypeByName() {
        assertEquals(SqlType.COUNT, SqlType.SELECT.getSqlType("COUNT"));
        assertNull(SqlType.SELECT.getSqlType("MERGE"));
    }

    @Test
    void pagesFromPageNumOne() {
        // Page 3 of size 10 skips (3 - 1) * 10 = 20 rows. The other provider takes the size before
        // the number, so page(sql, 10, 3) gives the same limit.
        assertEquals("select * from member limit 20,10", new MybatisSqlProvider().page("select * from member", 3, 10));
        assertEquals("select * from member limit 20,10", new com.melneren.easy.mybatis.mybatis.provider.MybatisSqlProvider()
                .page("select * from member", 10, 3));
    }
}
