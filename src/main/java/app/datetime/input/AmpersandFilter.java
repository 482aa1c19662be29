/*
 * Turns every ampersand in typed text into the digit 1; null input is returned unchanged.
 */
package app.datetime.input;

import app.datetime.field.InputField;
import app.util.StringUtils;

public class AmpersandFilter implements InputFilter {

	public AmpersandFilter( MaskedEditor maskedEditor ) {
	}

	@Override
	public String filter( String input, int currentCursorPosition, InputField field ) {
		String newInput = input;
		if( newInput != null ) {
			newInput = StringUtils.replace( newInput, "&", "1" );
		}
		return newInput;
	}
}
