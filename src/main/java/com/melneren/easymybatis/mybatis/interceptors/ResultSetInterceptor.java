/*
 * Plugs into MyBatis result handling by wrapping each ResultSetHandler and intercepting
 * handleResultSets. It reads the handler's private mappedStatement field to find the statement's
 * first result type. It maps rows itself only when a type has been set through ReturnType and that
 * type is not a java.* class. In that case the inherited getResults reads the Statement's
 * ResultSet, and getFieldName turns each field into a column name with the "mybatisParser"
 * handler. In every other case the call proceeds to the default handler.
 */
package com.melneren.easymybatis.mybatis.interceptors;

import com.alibaba.fastjson.JSONObject;
import com.melneren.easydatabase.abstracts.AbstractResultSetInterceptor;
import com.melneren.easydatabase.local.ReturnType;
import com.melneren.easydatabase.utils.FieldUtils;
import com.melneren.easymybatis.abstraccts.AbstractMapper;
import com.melneren.easymybatis.aspect.EasyMybatisAspect;

import java.lang.reflect.Field;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;
import java.util.Properties;

import org.apache.ibatis.executor.resultset.ResultSetHandler;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.ResultMap;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Plugin;
import org.apache.ibatis.plugin.Signature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Intercepts({
        @Signature(type = ResultSetHandler.class, method = "handleResultSets", args = Statement.class),
})
public class ResultSetInterceptor extends AbstractResultSetInterceptor implements Interceptor {

    private final Logger logger = LoggerFactory.getLogger(AbstractMapper.class);

    public Object intercept(Invocation invocation) throws Throwable {
        ResultSetHandler resultSetHandler = (ResultSetHandler) invocation.getTarget();
        // getDeclaredField looks only at the handler's runtime class, so that class must itself
        // declare a field named mappedStatement. Otherwise a NoSuchFieldException is thrown.
        Field mappedStatementField = resultSetHandler.getClass().getDeclaredField("mappedStatement");
        mappedStatementField.setAccessible(true);
        MappedStatement mappedStatement = (MappedStatement) mappedStatementField.get(resultSetHandler);
        List<ResultMap> resultMaps = mappedStatement.getResultMaps();
        int count = resultMaps.size();
        Class<?> resultType = resultMaps.get(0).getType();
        boolean hasReturnType = false;
        // A type set through ReturnType overrides the statement's result map, and its rows are
        // mapped here.
        if (ReturnType.getType() != null) {
            resultType = ReturnType.getType();
            hasReturnType = true;
        }
        // A List type is replaced by JSONObject, so each row becomes one JSONObject.
        if (resultType == List.class) {
            resultType = JSONObject.class;
        }
        // Types under java, such as Long for a count query or Map, always go to the default
        // handling, even when ReturnType set them.
        if (count > 0 && !resultType.getName().startsWith("java")) {
            Statement statement = (Statement) invocation.getArgs()[0];
            try {
                ResultSet resultSet = statement.getResultSet();
                // A type that comes only from the statement's result map, with no ReturnType,
                // falls through to invocation.proceed().
                if (null != resultSet && hasReturnType) {
                    return getResults(resultType, resultSet);
                }
            } catch (Exception e) {
                // The rows may be partly read, so an error is not left to the default result handling.
                e.printStackTrace();
                throw e;
            }
        }
        return invocation.proceed();
    }

    @Override
    public String getFieldName(Field field) throws Exception {
        return FieldUtils.getFieldName(EasyMybatisAspect.PARSER, field);
    }

    @Override
    public Object plugin(Object target) {
        // Only ResultSetHandler targets get a proxy, and other MyBatis components are returned
        // unchanged.
        if (target instanceof ResultSetHandler) {
            return Plugin.wrap(target, this);
        }
        return target;
    }

    @Override
    public void setProperties(Properties properties) {
        // The dialect property is only logged and does not change how results are handled.
        String dialect = properties.getProperty("dialect");
        logger.info("mybatis intercept dialect:{}", dialect);
    }
}
