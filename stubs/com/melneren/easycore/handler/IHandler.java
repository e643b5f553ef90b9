package com.melneren.easycore.handler;

/**
 * Stand-in written for this project for the maker's outside library of the same package.
 */
public interface IHandler<T> {

    Object doHandle(T data) throws Exception;

}
