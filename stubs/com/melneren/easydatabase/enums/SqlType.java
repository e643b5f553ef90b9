package com.melneren.easydatabase.enums;

/**
 * Stand-in written for this project for the maker's outside library of the same package.
 */
public enum SqlType {

    Select

}
