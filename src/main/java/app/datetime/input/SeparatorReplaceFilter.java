/*
 * Replaces every occurrence of one fixed token in the input with another. Both tokens are built
 * once at class load from stored literals through xorChars and then xorDecode.
 */
package app.datetime.input;

import app.datetime.field.InputField;
import app.util.StringUtils;
import common.text.CharDecoder;

public class SeparatorReplaceFilter implements InputFilter {
	/**
	 * Index 0 is the text searched for, and index 1 is its replacement.
	 */
	public static final String[] encodedTokens = new String[2];

	static {
		encodedTokens[0] = xorDecode( xorChars( "" ) );
		encodedTokens[1] = xorDecode( xorChars( "" ) );
	}

	public SeparatorReplaceFilter(MaskedEditor editor) {
	}

	// XORs each char with a key chosen by its position modulo 5
	public static String xorDecode( char[] chars ) {
		// Overwrites the given array in place; the five-key cycle repeats every five characters.
		char[] buf = chars;
		for( int i = 0, count = chars.length; i < count; ++i ) {
			char key;
			switch( i % 5 - 0 ) {
			case 0:
				key = '.';
				break;
			case 1:
				key = 'X';
				break;
			case 2:
				key = 'm';
				break;
			case 3:
				key = 'J';
				break;
			default:
				key = 28;
			}
			char c = chars[ i ];
			c ^= key;
			buf[ i ] = c;
		}
		return CharDecoder.fromChars( buf );
	}

	public static char[] xorChars( String s ) {
		char[] c = s.toCharArray();
		// A lone character is XORed with 28 first, then again with the position-0 key in
		// xorDecode.
		if( c.length < 2 && c.length > 0 ) {
			c[ 0 ] ^= 28;
		}
		return c;
	}

	@Override
	public String filter( String input, int currentCursorPosition, InputField field ) {
		return StringUtils.replace( input, encodedTokens[ 0 ], encodedTokens[ 1 ] );
	}
}
