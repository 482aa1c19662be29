/*
 * Puts a space before every third character, at most three times, so "1234567890123" becomes "123
 * 456 789 0123".
 */
package app.datetime.input;

import app.datetime.field.InputField;

public class ThreeGroupSpaceFilter implements InputFilter {
	public ThreeGroupSpaceFilter( MaskedEditor maskedEditor ) {
	}

	@Override
	public String filter( String input, int currentCursorPosition, InputField field ) {
		int length = input.length();
		StringBuffer buffer = new StringBuffer( length + 3 );
		int offset = 0;
		for( int i = 0; i < length; i++ ) {
			char ch = input.charAt( i );
			// Offsets 3, 6 and 9 get a space; from offset 12 on the characters stay together.
			if( offset > 0 && offset % 3 == 0 && offset <= 9 ) {
				buffer.append( ' ' );
			}
			buffer.append( ch );
			offset++;
		}
		return buffer.toString();
	}
}
