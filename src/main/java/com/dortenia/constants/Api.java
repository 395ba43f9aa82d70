/*
 * Holds the server endpoint URLs as static strings, each one built by appending a path to a single
 * base URL.
 */
package com.dortenia.constants;

public class Api {

	/**
	 * Read from the api.url system property, else the default; every endpoint string below is
	 * concatenated once at class load, so reassigning baseUrl later leaves them unchanged.
	 */
	public static String baseUrl = System.getProperty("api.url", "https://203.0.113.10/dortenia/api/");

	public static String generate_access_token = baseUrl
			+ "user/generate_access_token";

	public static String vehicle_brand_list = baseUrl
			+ "vehicle/vehicle_brand_list";

	public static String vehicle_model_list = baseUrl
			+ "vehicle/vehicle_model_list";

	public static String vehicle_model_gas_usage_list = baseUrl
			+ "vehicle/vehicle_model_gas_usage_list";

	public static String product_list = baseUrl + "product/product_list";

	public static String branch_type_list = baseUrl + "branch/branch_type_list";

	public static String branch_list = baseUrl + "branch/branch_list";

	public static String vehicle_request = baseUrl + "vehicle/vehicle_request";
	

}
