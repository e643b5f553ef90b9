package com.melneren.easycore.tool;

import java.util.HashMap;

/**
 * Stand-in written for this project for the maker's outside library of the same package.
 */
public class EasyMap extends HashMap<String, Object> {

    public static EasyMap create() {
        return new EasyMap();
    }

    public EasyMap add(String key, Object value) {
        put(key, value);
        return this;
    }

    /**
     * True when a non-null value is stored under the key.
     */
    public boolean have(String key) {
        return get(key) != null;
    }

    public boolean without(String key) {
        return !have(key);
    }

    public boolean notEmpty() {
        return !isEmpty();
    }

}
