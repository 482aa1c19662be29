/*
 * Decodes character arrays by XORing each character with a key that cycles through five values,
 * then passing the result to CharDecoder.decode. The static initializer runs this once per table
 * entry when the class is initialized.
 */
package app.bridge;

import common.text.CharDecoder;

public class StringCodec
{
	// XOR-decodes the characters with a rolling five-character key
	public static String decrypt(final char[] chars) {
		for (int length = chars.length, i = 0; length > i; ++i) {
			final char c = chars[i];
			final int n = i % 5;
			char key = 0;
			switch (n) {
				case 0:
					key = '[';
					break;
				case 1:
					key = '\u001a';
					break;
				case 2:
					key = 'O';
					break;
				case 3:
					key = 'd';
					break;
				default:
					key = '0';
					break;
			}
			chars[i] = (char)(c ^ key);
		}
		return CharDecoder.decode(chars);
	}
	
	public static char[] toKeyChars(final String s) {
		final char[] charArray = s.toCharArray();
		// Only one-character input is pre-XORed with the fifth key value; empty and longer arrays
		// pass through unchanged.
		if (charArray.length < 2 && charArray.length > 0) {
			final int n = 0;
			charArray[n] ^= '\u0030';
		}
		return charArray;
	}
	static {
		final String[] strings = {decrypt(toKeyChars("")),
				decrypt(toKeyChars("")),
				decrypt(toKeyChars("")),
				decrypt(toKeyChars("")),
				decrypt(toKeyChars(""))};
	}
}
