package com.melneren.easycore.tool;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in written for this project for the maker's outside library of the same package.
 */
public class SafeMap<T> extends ConcurrentHashMap<String, T> {

    public static <T> SafeMap<T> create() {
        return new SafeMap<>();
    }

    public SafeMap<T> add(String key, T value) {
        put(key, value);
        return this;
    }

}
