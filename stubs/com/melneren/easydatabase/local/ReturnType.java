package com.melneren.easydatabase.local;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in written for this project for the maker's outside library of the same package.
 */
public class ReturnType {

    private static final ThreadLocal<Class<?>> TYPE = new ThreadLocal<>();

    /**
     * Keeps the element type of the method's return type: List&lt;Member&gt; or Page&lt;Member&gt;
     * give Member, a raw List gives List, any other type itself.
     */
    public static void setType(Method method) {
        Type type = method.getGenericReturnType();
        if (type instanceof ParameterizedType parameterized
                && parameterized.getActualTypeArguments().length == 1
                && parameterized.getActualTypeArguments()[0] instanceof Class<?> element) {
            TYPE.set(element);
        } else {
            TYPE.set(method.getReturnType());
        }
    }

    public static Class<?> getType() {
        return TYPE.get();
    }

    public static void clear() {
        TYPE.remove();
    }

}
