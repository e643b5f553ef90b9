/*
 * Runs caller-built SQL strings through MyBatis: each method names a MybatisSqlProvider method,
 * which returns the text unchanged or with a limit clause appended.
 */
package com.melneren.easy.mybatis.mybatis;

import com.melneren.easy.mybatis.mapper.provider.MybatisSqlProvider;

import java.util.List;

import org.apache.ibatis.annotations.DeleteProvider;
import org.apache.ibatis.annotations.InsertProvider;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.SelectProvider;
import org.apache.ibatis.annotations.UpdateProvider;

@Mapper
public interface MybatisMapper {

    /**
     * The provider appends a limit clause to sql.
     */
    @SelectProvider(type = MybatisSqlProvider.class, method = MybatisSqlProvider.PAGE)
    List<?> page(String sql, int pageNum, int pageSize);

    @SelectProvider(type = MybatisSqlProvider.class, method = MybatisSqlProvider.SQL)
    List<?> select(String sql);

    /**
     * MyBatis fails if the statement returns more than one row.
     */
    @SelectProvider(type = MybatisSqlProvider.class, method = MybatisSqlProvider.SQL)
    Object selectOne(String sql);

    /**
     * Update, delete and insert share the pass-through provider and return the affected row count.
     */
    @UpdateProvider(type = MybatisSqlProvider.class, method = MybatisSqlProvider.SQL)
    int update(String sql);

    @DeleteProvider(type = MybatisSqlProvider.class, method = MybatisSqlProvider.SQL)
    int delete(String sql);

    @InsertProvider(type = MybatisSqlProvider.class, method = MybatisSqlProvider.SQL)
    int insert(String sql);
}
