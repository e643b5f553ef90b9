package com.melneren.easycore.tool;

/**
 * Stand-in written for this project for the maker's outside library of the same package.
 */
public class FormatTool {

    /**
     * homeTown gives home_town, MemberMapper gives member_mapper.
     */
    public static String camel2Underline(String name) {
        return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }

}
