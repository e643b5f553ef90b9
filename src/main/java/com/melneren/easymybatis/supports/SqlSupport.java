/*
 * Holds the SQL templates and placeholder tokens that SqlAssembler fills from its parts map.
 */
package com.melneren.easymybatis.supports;

import com.melneren.easymybatis.enums.SqlType;

public class SqlSupport {

	/**
	 * Tokens are substituted by String.replace, not parsed, so each token constant must be spelled
	 * exactly as in these templates.
	 */
	protected static String UPDATE = "update ${tableName} set ${content} ${condition}";
	protected static String DELETE = "delete from ${tableName} ${condition}";
	protected static String SELECT = "select ${results} from ${tableName} ${condition}";
	protected static String INSERT = "insert into ${tableName} ${content}";

	public static final String TABLENAME = "${tableName}";
	public static final String CONDITON = "${condition}";
	public static final String CONTENT = "${content}";
	protected static final String RESULTS = "${results}";
	protected static final String WHERE = " where 1 == 1";

	protected static final String AND = "(${AND})";
	protected static final String OR = "(${OR})";
	protected static final String PREFIX = "(${PREFIX})";

	protected static final String HEAD = "{";
	protected static final String END = ")";



	/**
	 * The parts-map key for the statement type is the enum's simple name, "SqlType".
	 */
	public static final String TYPENAME = SqlType.class.getSimpleName();
}
