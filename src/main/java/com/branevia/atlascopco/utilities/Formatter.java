package com.branevia.atlascopco.utilities;

/**
 * Text formatting of the stored whole numbers.
 */
public class Formatter {

	/**
	 * Puts a comma before each group of three digits: "1234567" gives "1,234,567", "-5000" gives
	 * "-5,000".
	 */
	public static String insertCommas(String number) {
		String sign = number.startsWith("-") ? "-" : "";
		StringBuilder digits = new StringBuilder(number.substring(sign.length()));
		for (int i = digits.length() - 3; i > 0; i -= 3) {
			digits.insert(i, ',');
		}
		return sign + digits;
	}
}
