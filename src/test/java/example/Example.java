/*
 * Boots the library's beans and the example mappers, and is also the context for the Spring tests.
 * On start, run() builds the member and guest tables and edits the member rows until three remain:
 * 1 Ann Bergen, 2 Bo Lund and 3 Cy Riga, which ExampleTest asserts. Guest stays empty until the
 * end, so the empty-page case is printed before one guest row is added.
 */
package example;

import com.melneren.easy.mybatis.mybatis.MybatisMapper;
import com.melneren.easycore.tool.Console;
import com.melneren.easycore.tool.Page;
import com.melneren.easymybatis.aspect.EasyMybatisAspect;
import com.melneren.easymybatis.mybatis.interceptors.ResultSetInterceptor;

import org.apache.ibatis.annotations.Mapper;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * Registers the project in a Spring Boot application on an embedded H2, fills the tables through
 * MybatisMapper and prints what each mapper method returns.
 */
@SpringBootApplication(scanBasePackages = {"example", "com.melneren"})
@MapperScan(basePackages = {"example", "com.melneren.easy.mybatis.mybatis"}, annotationClass = Mapper.class)
public class Example implements CommandLineRunner {

    @Autowired
    private MybatisMapper mybatisMapper;

    @Autowired
    private MemberMapper memberMapper;

    @Autowired
    private GuestMapper guestMapper;

    public static void main(String[] args) {
        SpringApplication.run(Example.class, args);
    }

    // The method is static, so Spring can create this bean without first building Example and its
    // autowired mappers.
    @Bean
    public static EasyMybatisAspect easyMybatisAspect() {
        return new EasyMybatisAspect();
    }

    @Bean
    public static ResultSetInterceptor resultSetInterceptor() {
        return new ResultSetInterceptor();
    }

    @Override
    public void run(String... args) {
        // Both tables share these columns, so guest rows map onto Member too.
        String columns = " (id int primary key, member_name varchar(20), home_town varchar(20))";
        Console.log("create table:", mybatisMapper.update("create table member" + columns));
        mybatisMapper.update("create table guest" + columns);
        Console.log("insert:", mybatisMapper.insert("insert into member values (1, 'Ann', 'Oslo'), "
                + "(2, 'Bo', 'Lund'), (3, 'Cy', 'Riga'), (4, 'Di', 'Kiel')"));
        Console.log("update:", mybatisMapper.update("update member set home_town = 'Bergen' where id = 1"));
        // Removing row 4 leaves three rows, so page 2 of size 2 below holds only row 3, with a
        // total of 3.
        Console.log("delete:", mybatisMapper.delete("delete from member where id = 4"));
        Console.log("selectOne:", mybatisMapper.selectOne("select member_name from member where id = 2"));
        Console.log("all:", memberMapper.all());
        Page<Member> page = memberMapper.page(2, 2);
        Console.log("page 2 of size 2, total", page.getTotal(), page.getData());
        Console.log("page of the empty guest table:", guestMapper.page(1, 10));
        Console.log("pageList 1 of size 2:", memberMapper.pageList(1, 2));
        Console.log("rows:", memberMapper.rows());
        // This row is added only after the empty page has been printed, and it is the one that
        // later guest reads return.
        mybatisMapper.insert("insert into guest values (9, 'Eve', 'Turku')");
        Console.log("guests through @SpringMapper:", guestMapper.all());
    }
}
