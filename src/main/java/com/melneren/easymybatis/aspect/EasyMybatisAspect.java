/*
 * Runs the SQL built for a mapper method through MybatisMapper, with three paths: a count query
 * followed by a page query, a page query alone, or a plain select. isAspect limits this to methods
 * whose declaring class carries the Mapper annotation, and getFactory ties SQL building to the
 * "mybatisParser" key that ResultSetInterceptor also uses to resolve column names. The Page path
 * depends on ReturnType state read by ResultSetInterceptor: it clears the type before the count
 * query and sets it before the page query.
 */
package com.melneren.easymybatis.aspect;

import com.melneren.easycore.tool.Console;
import com.melneren.easycore.tool.EasyMap;
import com.melneren.easycore.tool.Page;
import com.baomidou.mybatisplus.core.toolkit.ObjectUtils;
import com.melneren.easydatabase.abstracts.AbstractAspect;
import com.melneren.easydatabase.local.ReturnType;
import com.melneren.easydatabase.supports.SqlFactory;
import com.melneren.easy.mybatis.mybatis.MybatisMapper;

import java.lang.reflect.Method;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.AnnotationUtils;

@Aspect
public class EasyMybatisAspect extends AbstractAspect {

    public static final String PARSER = "mybatisParser";

    @Autowired
    private MybatisMapper mybatisMapper;

    @Override
    public Object doAspect(Method method, boolean isPage, String sql, EasyMap paramsMap) {
        if (isPage) {
            //返回分页
            if (method.getReturnType() == Page.class) {
                // The count query keeps the text up to and including the first lowercase "select"
                // and everything from the first lowercase "from". For example, "select id, name
                // from t where a=1" becomes "select count(*) from t where a=1".
                String countSql = sql.substring(0, sql.indexOf("select") + 6) + " count(*) " + sql.substring(sql.indexOf("from"));
                // With no ReturnType set, ResultSetInterceptor passes the count row to the default
                // handling, so the count arrives as a Long and not as the method's type.
                ReturnType.clear();
                Object count = mybatisMapper.selectOne(countSql);
                // A missing or zero count returns null rather than an empty Page, and the page
                // query is skipped.
                if (ObjectUtils.isEmpty(count) || (Long) count == 0) {
                    Console.log("No results return!");
                    return null;
                }
                //设置自定义返回类型
                ReturnType.setType(method);

                List<?> data = mybatisMapper.page(sql, (Integer) paramsMap.get("pageNum"), (Integer) paramsMap.get("pageSize"));
                return new Page(data, (Long) count);
            }
            return mybatisMapper.page(sql, (Integer) paramsMap.get("pageNum"), (Integer) paramsMap.get("pageSize"));
        } else {
            return mybatisMapper.select(sql);
        }
    }

    @Override
    public boolean isAspect(Method method) {
        // Spring's findAnnotation also searches superclasses, interfaces and meta-annotations of
        // the declaring class.
        return AnnotationUtils.findAnnotation(method.getDeclaringClass(), Mapper.class) != null;
    }

    @Override
    public SqlFactory getFactory() {
        return new SqlFactory(PARSER);
    }
}
