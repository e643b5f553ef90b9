package com.melneren.easycore.tool;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Stand-in written for this project for the maker's outside library of the same package.
 */
public class Console {

    /**
     * The parts on one line of standard output, a space between each.
     */
    public static void log(Object... parts) {
        System.out.println(Arrays.stream(parts).map(String::valueOf).collect(Collectors.joining(" ")));
    }

}
