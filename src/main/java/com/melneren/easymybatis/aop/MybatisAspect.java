/*
 * Runs intercepted methods of @Mapper-annotated types against MybatisMapper. isAspect picks the
 * methods, getFactory supplies a per-table SqlFactory, and doAspect executes the resulting SQL.
 * Non-paged calls become a plain select. Paged calls return either a raw page list or, when the
 * method returns Page, a count query followed by a paged query wrapped with that total.
 */
package com.melneren.easymybatis.aop;

import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.melneren.easycore.tool.Console;
import com.melneren.easycore.tool.EasyMap;
import com.melneren.easycore.utils.Page;
import com.melneren.easydatabase.AbstractAspect;
import com.melneren.easydatabase.abstracts.AbstractSqlFactory;
import com.melneren.easydatabase.local.ReturnType;
import com.melneren.easymybatis.mybatis.MybatisMapper;
import com.melneren.easymybatis.supports.SqlFactory;

import java.lang.reflect.Method;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.AnnotationUtils;

@Aspect
public class MybatisAspect extends AbstractAspect {

    @Autowired
    private MybatisMapper mybatisMapper;

    public static boolean islog = false;


    @Override
    public Object doAspect(Method method, boolean isPage, String sql, EasyMap paramsMap) {
        //判断是否是分页查询
        if (isPage) {
            if (method.getReturnType() == Page.class) {
                //获取总数sql
                String countSql = sql.substring(0, sql.indexOf("select") + 6) + " count(*) " + sql.substring(sql.indexOf("from"));
                // The count must not be mapped with a leftover return type; the method's own type
                // is set only afterwards, for the data rows.
                ReturnType.clear();//如果有returnType的全局变量，这里确保不受影响，因为在生成分页接口时要先获取总数
                Object count = mybatisMapper.selectOne(countSql);
                // A missing or zero total returns null rather than an empty Page and skips the
                // data query; the cast expects a Long result.
                if (ObjectUtils.isEmpty(count) || (long)count == 0) {
                    Console.log("No results return!");
                    return null;
                }
                //设置当前返回类型
                ReturnType.setType(method);
                // pageNum and pageSize must be Integer entries in paramsMap.
                List<?> data = mybatisMapper.page(sql, (Integer) paramsMap.get("pageNum"), (Integer) paramsMap.get("pageSize"));
                return new Page((List)data, (Long)count);
            } else {
                // Without a Page return type the list is returned with no total.
                return mybatisMapper.page(sql, (Integer) paramsMap.get("pageNum"), (Integer) paramsMap.get("pageSize"));
            }
        } else {
            return mybatisMapper.select(sql);
        }
    }

    @Override
    public boolean isAspect(Method method) {
        return AnnotationUtils.findAnnotation(method.getDeclaringClass(), Mapper.class) != null;
    }

    @Override
    public AbstractSqlFactory getFactory(String tableName) {
        return new SqlFactory(tableName);
    }
}
