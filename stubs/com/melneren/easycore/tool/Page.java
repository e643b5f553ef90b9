package com.melneren.easycore.tool;

import java.util.List;

/**
 * Stand-in written for this project for the maker's outside library of the same package.
 */
public class Page<T> {

    private final List<T> data;

    private final Long total;

    public Page(List<T> data, Long total) {
        this.data = data;
        this.total = total;
    }

    public List<T> getData() {
        return data;
    }

    public Long getTotal() {
        return total;
    }

}
