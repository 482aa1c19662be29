package app.bridge;

import common.text.CharDecoder;

public class ExtendedStringCodec extends StringCodecBase
{
	// XOR-decodes the characters with a rolling five-character key
	public static String decrypt(final char[] chars) {
		for (int length = chars.length, i = 0; length > i; ++i) {
			final char c = chars[i];
			final int n = i % 5;
			char key = 0;
			switch (n) {
				case 0:
					key = '\b';
					break;
				case 1:
					key = '\u000f';
					break;
				case 2:
					key = 'w';
					break;
				case 3:
					key = '\u0019';
					break;
				default:
					key = 'S';
					break;
			}
			chars[i] = (char)(c ^ key);
		}
		return CharDecoder.decode(chars);
	}

	public static char[] toKeyChars(final String s) {
		final char[] charArray = s.toCharArray();
		if (charArray.length < 2 && charArray.length > 0) {
			final int n = 0;
			charArray[n] ^= 'S';
		}
		return charArray;
	}
	static {
		final String[] strings = {decrypt(toKeyChars("")),
				decrypt(toKeyChars(""))};
	}
}
