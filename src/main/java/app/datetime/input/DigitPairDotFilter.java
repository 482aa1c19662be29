/*
 * Keeps only the digits of the input and groups them in pairs separated by dots; an odd leading
 * digit stands alone, so "12345" becomes "1.23.45". Empty input is returned as is, and input with
 * no digits yields the empty string.
 */
package app.datetime.input;

import app.datetime.field.InputField;

public class DigitPairDotFilter implements InputFilter {
	public DigitPairDotFilter( MaskedEditor maskedEditor ) {
	}

	@Override
	public String filter( String input, int currentCursorPosition, InputField field ) {
		if( input.equals( "" ) ) {
			return input;
		}
		StringBuffer result = new StringBuffer();
		int i = input.length();
		StringBuffer digits = new StringBuffer();
		for( int k = 0; k < i; k++ ) {
			char c = input.charAt( k );
			if( Character.isDigit( c ) ) {
				digits.append( c );
			}
		}
		i = digits.length();
		int j = 0;
		// With an odd count, the extra digit goes first so every later group is a full pair.
		if( i % 2 != 0 ) {
			result.append( digits.charAt( 0 ) );
			if( i > 1 ) {
				result.append( '.' );
			}
			j = 1;
		}
		for( ; j < i; j += 2 ) {
			result.append( digits.charAt( j ) );
			result.append( digits.charAt( j + 1 ) );
			if( j + 2 < i ) {
				result.append( '.' );
			}
		}

		return result.toString();
	}
}
