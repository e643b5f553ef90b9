/*
 * Entity of the member table: id and name give their columns in annotations, while homeTown has
 * none, so its column home_town comes from the parser's underscoring.
 */
package example;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.melneren.easymybatis.annotations.TableBean;

@TableBean(value = "member", todo = "a member of the club")
public class Member {

    @TableId("id")
    private Integer id;

    @TableField("member_name")
    private String name;

    private String homeTown;

    @Override
    public String toString() {
        return "Member(" + id + ", " + name + ", " + homeTown + ")";
    }
}
