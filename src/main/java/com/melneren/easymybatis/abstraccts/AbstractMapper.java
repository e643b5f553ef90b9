package com.melneren.easymybatis.abstraccts;

/**
 * The logger category of the mybatis interceptors.
 */
public abstract class AbstractMapper {
}
