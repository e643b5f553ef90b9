package com.melneren.easy.mybatis.annotations;

import com.melneren.easy.core.annotations.Desc;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apache.ibatis.annotations.Mapper;

/**
 * <b>类: </b>@SpringMapper注解<p>
 */
@Documented
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Mapper
@Desc("增强型@Mapper注解")
public @interface SpringMapper {

    // Has no default, so every use must supply a value.
    String todo();

}
