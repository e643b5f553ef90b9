/*
 * Checks the column names and aliases FieldUtls derives from annotations, and SqlHelper's lookup
 * of the field that links a bean to another table. Guest and Visit exist only as fixtures, and
 * HelperTest also reads Visit.
 */
package com.melneren.easymybatis.supports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.melneren.easymybatis.annotations.ForeignKey;
import com.melneren.easymybatis.annotations.TableBean;
import com.melneren.easymybatis.mybatis.utils.FieldUtls;

import example.Example;
import example.Member;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The helpers that look up beans: the entity Member.
 */
@SpringBootTest(classes = Example.class)
class BeanHelperTest {

    @TableBean(value = "guest", alias = "g", todo = "a guest")
    static class Guest {
    }

    static class Visit {

        Integer id;

        @ForeignKey(table = Member.class, key = "id")
        @TableField(fill = FieldFill.INSERT)
        Integer memberId;
    }

    @Test
    void namesColumnsAndAliases() throws Exception {
        // The @TableField value is expected here, not the field name.
        assertEquals("member_name", FieldUtls.getDataBaseFieldName(Member.class.getDeclaredField("name")));
        assertEquals("id", FieldUtls.getDataBaseFieldName(Member.class, "id"));
        // homeTown has no annotation and stays as written here, unlike MybatisParser in
        // HelperTest, which underscores it to home_town.
        assertEquals("homeTown", FieldUtls.getDataBaseFieldName(Member.class, "homeTown"));
        assertEquals("memberId", FieldUtls.getDataBaseFieldName(Visit.class, "memberId"));
        // A name that Member does not declare is expected back as given, not as null.
        assertEquals("nothing", FieldUtls.getDataBaseFieldName(Member.class, "nothing"));
        assertNull(FieldUtls.getDataBaseFieldName(null));
        // The alias from @TableBean and a bare table name each get a trailing underscore;
        // getTableAlias adds none.
        assertEquals("g_", FieldUtls.getAlias(Guest.class));
        assertEquals("member_", FieldUtls.getAlias("member"));
        assertEquals("member", FieldUtls.getTableAlias("member"));
    }

    @Test
    void findsTheForeignKeyOfABeanAndCachesIt() throws Exception {
        // The name member finds memberId because its @ForeignKey points at Member; assertSame then
        // shows that the second call returns the very same Field object, so the first result was
        // kept.
        Field key = SqlHelper.getForeginKey(Visit.class, "member");
        assertEquals(Visit.class.getDeclaredField("memberId"), key);
        assertSame(key, SqlHelper.getForeginKey(Visit.class, "member"));
    }
}
