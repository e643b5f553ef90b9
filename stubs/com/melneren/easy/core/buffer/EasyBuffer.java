package com.melneren.easy.core.buffer;

/**
 * Stand-in written for this project for the maker's outside library of the same package.
 */
public class EasyBuffer {

    /**
     * The parts' text joined with nothing between.
     */
    public static String wrapper(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

}
