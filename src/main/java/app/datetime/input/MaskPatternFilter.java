/*
 * Checks typed text against the editor's mask, starting at the caret position. Literal mask
 * characters are copied into the result, and each input character must fit the mask code at its
 * position: 9 digit, a/A letter, digit or space, l/L letter (lowercase codes lower the character,
 * uppercase raise it), C digit or space, ? anything. Any rejected character discards the whole
 * input by returning the empty string. Processing stops at the editor's maxLength.
 */
package app.datetime.input;

import app.datetime.field.InputField;
import app.util.StringUtils;

public class MaskPatternFilter implements InputFilter {
	public final MaskedEditor editor;

	public MaskPatternFilter( MaskedEditor editor ) {
		this.editor = editor;
	}

	@Override
	public String filter( String input, int currentCursorPosition, InputField field ) {
		int position = currentCursorPosition;
		if( StringUtils.isEmpty( input ) ) {
			return input;
		}
		// With the caret already at or past the mask end, nothing more can be typed.
		if( position >= editor.maxLength ) {
			return "";
		}
		StringBuilder newValue = new StringBuilder();
		for( int i = 0, length = input.length(); i < length; ) {
			String maskText = editor.maskText;
			char maskCtrl = maskText.charAt( position );
			// copy literal mask characters up to the next placeholder
			while( !editor.isPlaceholder( maskCtrl ) ) {
				newValue.append( maskCtrl );
				++position;
				if( position >= editor.maxLength ) {
					break;
				}
				maskCtrl = maskText.charAt( position );
			}
			boolean valid = false;
			char currentCharacter = input.charAt( i );
			switch( maskCtrl ) {
			case '9':
				valid = Character.isDigit( currentCharacter );
				break;
			case 'a':
				currentCharacter = Character.toLowerCase( currentCharacter );
				valid = Character.isLetterOrDigit( currentCharacter ) || currentCharacter == ' ';
				break;
			case 'l':
				currentCharacter = Character.toLowerCase( currentCharacter );
				valid = Character.isLetter( currentCharacter );
				break;
			case 'A':
				currentCharacter = Character.toUpperCase( currentCharacter );
				valid = Character.isLetterOrDigit( currentCharacter ) || currentCharacter == ' ';
				break;
			case 'L':
				currentCharacter = Character.toUpperCase( currentCharacter );
				valid = Character.isLetter( currentCharacter );
				break;
			case 'C':
				valid = Character.isDigit( currentCharacter ) || currentCharacter == ' ';
				break;
			case '?':
				valid = true;
				break;
			// Unknown codes are invalid, and so is a literal left here when the copy loop ran to
			// the mask end, so the input is rejected.
			default:
				break;
			}
			if( valid ) {
				newValue.append( currentCharacter );
				++position;
				// Literals after an accepted character are appended too: with mask "99/99", typing
				// "12" at caret 0 yields "12/".
				if( position < editor.maxLength ) {
					do {
						maskCtrl = editor.maskText.charAt( position );
						if( editor.isPlaceholder( maskCtrl ) ) {
							break;
						}
						newValue.append( maskCtrl );
						++position;
					} while( position < editor.maxLength );
				}
				if( position >= editor.maxLength ) {
					break;
				}
			} else {
				return "";
			}
			++i;
		}
		return newValue.toString();
	}
}
