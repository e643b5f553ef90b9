/*
 * Declared with @SpringMapper instead of @Mapper but served the same way, and its guest rows map
 * onto Member.
 */
package example;

import com.melneren.easy.mybatis.annotations.SpringMapper;
import com.melneren.easycore.tool.Page;

import java.util.List;

@SpringMapper(todo = "the guests, on the table guest")
public interface GuestMapper {

    List<Member> all();

    Page<Member> page(Integer pageNum, Integer pageSize);
}
