/*
 * Runs the mappers against the context that Example starts, so every expectation rests on the rows
 * its run() leaves. Calls to unannotated mapper methods go through EasyMybatisAspect, which builds
 * the SQL from the return element type; one test calls doAspect directly with its own SQL. Tests
 * that change data either roll back or use their own club table, so the shared rows stay as they
 * are.
 */
package example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.melneren.easy.mybatis.mybatis.MybatisMapper;
import com.melneren.easycore.tool.EasyMap;
import com.melneren.easycore.tool.Page;
import com.melneren.easydatabase.local.ReturnType;
import com.melneren.easymybatis.aspect.EasyMybatisAspect;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.transaction.annotation.Transactional;

/**
 * The mapper jobs, on the tables that Example fills at its start.
 */
@SpringBootTest(classes = Example.class)
@ExtendWith(OutputCaptureExtension.class)
class ExampleTest {

    @Autowired
    private MybatisMapper mybatisMapper;

    @Autowired
    private MemberMapper memberMapper;

    @Autowired
    private GuestMapper guestMapper;

    @Autowired
    private EasyMybatisAspect easyMybatisAspect;

    @Test
    void listsEveryRowWithTheParsersColumns() {
        // homeTown is filled from home_town, the parser's underscored name, and Ann shows Bergen
        // because of Example's update.
        assertEquals("[Member(1, Ann, Bergen), Member(2, Bo, Lund), Member(3, Cy, Riga)]",
                memberMapper.all().toString());
    }

    @Test
    void pagesWithTheTotalOfTheCountQuery() throws Exception {
        Page<Member> page = memberMapper.page(3, 1);
        assertEquals(3L, page.getTotal());
        assertEquals("[Member(3, Cy, Riga)]", page.getData().toString());
        // The subquery selects the same list as the outer select, and keeps it in the count.
        try {
            // This call skips around(), so the given SQL runs as it is. ReturnType is thread-local
            // and is cleared in finally, so nothing stays behind for later tests on this thread.
            page = (Page<Member>) easyMybatisAspect.doAspect(MemberMapper.class.getMethod("page", Integer.class, Integer.class),
                    true, "select * from member where not exists (select * from member m where m.id > member.id)",
                    EasyMap.create().add("pageNum", 1).add("pageSize", 10));
        } finally {
            ReturnType.clear();
        }
        // Only row 3 has no larger id, so the count, which keeps the subquery, is 1.
        assertEquals(1L, page.getTotal());
        assertEquals("[Member(3, Cy, Riga)]", page.getData().toString());
    }

    @Test
    @Transactional
    void pagesAnEmptyTableToNull(CapturedOutput output) {
        mybatisMapper.delete("delete from guest");
        // An empty table gives null rather than an empty Page, and the message is checked in the
        // captured standard output.
        assertNull(guestMapper.page(1, 10));
        assertTrue(output.getOut().contains("No results return!"));
    }

    @Test
    void pagesAListWithoutTotal() {
        assertEquals("[Member(1, Ann, Bergen), Member(2, Bo, Lund)]", memberMapper.pageList(1, 2).toString());
    }

    @Test
    void mapsARawListToJsonRows() {
        // rows() returns a raw List, so the query is select * and each row comes back as a
        // JSONObject keyed by the upper-case column labels; index 1 is Bo.
        assertEquals(new JSONObject(Map.of("ID", 2, "MEMBER_NAME", "Bo", "HOME_TOWN", "Lund")),
                memberMapper.rows().get(1));
    }

    @Test
    void servesASpringMapperLikeAMapper() {
        assertEquals("[Member(9, Eve, Turku)]", guestMapper.all().toString());
    }

    @Test
    void runsTheGivenSqlAndCountsTheRows() {
        // DDL reports 0 rows, and the update without a where clause hits both club rows.
        assertEquals(0, mybatisMapper.update("create table club (id int, place varchar(20))"));
        assertEquals(2, mybatisMapper.insert("insert into club values (1, 'Oslo'), (2, 'Oslo')"));
        assertEquals(2, mybatisMapper.update("update club set place = 'Lund'"));
        assertEquals(1, mybatisMapper.delete("delete from club where id = 1"));
        assertEquals("Lund", mybatisMapper.selectOne("select place from club"));
    }
}
