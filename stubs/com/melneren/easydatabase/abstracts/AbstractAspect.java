package com.melneren.easydatabase.abstracts;

import com.melneren.easycore.tool.EasyMap;
import com.melneren.easydatabase.local.ReturnType;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * Stand-in written for this project for the maker's outside library of the same package.
 */
public abstract class AbstractAspect {

    /**
     * Serves the mapper methods that have no annotations of their own; the others run as
     * declared.
     */
    @Around("within(@org.apache.ibatis.annotations.Mapper *) || within(@(@org.apache.ibatis.annotations.Mapper *) *)")
    public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
        Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
        if (!isAspect(method) || method.getAnnotations().length > 0) {
            return joinPoint.proceed();
        }
        EasyMap paramsMap = EasyMap.create();
        Parameter[] parameters = method.getParameters();
        for (int i = 0; i < parameters.length; i++) {
            paramsMap.add(parameters[i].getName(), joinPoint.getArgs()[i]);
        }
        try {
            ReturnType.setType(method);
            boolean isPage = paramsMap.have("pageNum") && paramsMap.have("pageSize");
            return doAspect(method, isPage, getFactory().getSql(method), paramsMap);
        } finally {
            ReturnType.clear();
        }
    }

    public abstract Object doAspect(Method method, boolean isPage, String sql, EasyMap paramsMap);

    public abstract boolean isAspect(Method method);

    public abstract AbstractSqlFactory getFactory();

}
