/*
 * Undoes an XOR mask that alternates '|' and '@' from the last character backwards; applying it
 * twice restores the input.
 */
package com.alrano.android.f;

public class StringDecoder {
	public static String decodeString(String s) {
		char[] result = new char[s.length()];
		int i;
		i = result.length - 1;
		while (i >= 0) {
			result[i] = (char) (s.charAt(i) ^ '|');
			i--;
			if (i < 0) {
				break;
			}
			result[i] = (char) (s.charAt(i) ^ '@');
			i--;
		}
		return new String(result);
	}
}
