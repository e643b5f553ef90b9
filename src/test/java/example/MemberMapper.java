/*
 * The return type picks the columns: Member's fields for a List or Page of Member, and * for the
 * raw List. The pageNum and pageSize parameters mark a paged call.
 */
package example;

import com.melneren.easycore.tool.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * No method has SQL of its own: each select comes from the aspect, on the table member.
 */
@Mapper
public interface MemberMapper {

    List<Member> all();

    Page<Member> page(Integer pageNum, Integer pageSize);

    List<Member> pageList(Integer pageNum, Integer pageSize);

    @SuppressWarnings("rawtypes")
    List rows();
}
