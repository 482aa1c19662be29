/*
 * Handles single typed characters for a number made of dash-separated groups. It splits the
 * field's displayed text on dashes to find the group being typed. A non-dash character that would
 * overflow the group is rejected by returning the empty string. A digit that completes a group
 * gets a dash appended, and a digit that completes the fourth group also gets a computed check
 * digit. When characters are inserted, it moves the editor's shared cursorStart and cursorEnd past
 * them. Input longer than one character passes through untouched.
 */
package app.datetime.input;

import app.datetime.field.InputField;
import app.util.StringUtils;
import common.text.CharDecoder;

public class DashedNumberFilter implements InputFilter {
	/**
	 * Editor whose cursorStart and cursorEnd this filter overwrites whenever it appends
	 * characters.
	 */
	public final MaskedEditor editor;

	public DashedNumberFilter( MaskedEditor editor ) {
		this.editor = editor;
	}

	@Override
	public String filter( String input, int currentCursorPosition, InputField field ) {
		String newInput = input;
		if( newInput.length() == 1 ) {
			char lastInputChar = newInput.charAt( 0 );
			if( Character.isDigit( lastInputChar ) || lastInputChar == '-' ) {
				String displayedText = field.getTexteAffiche();
				// The limit -1 keeps trailing empty groups, so "12-" splits into two parts and the
				// caret counts as being in the second, empty group.
				String[] displayedTextComponents = displayedText.split( "-", -1 );
				int lastComponentIndex = displayedTextComponents.length - 1;
				switch( lastComponentIndex ) {
				case 0:
					// The first group holds at most three characters, and only a dash may follow a
					// full group.
					if( displayedTextComponents[ lastComponentIndex ].length() == 3 && lastInputChar != '-' ) {
						return "";
					}
					if( Character.isDigit( lastInputChar )
							&& displayedTextComponents[ lastComponentIndex ].length() == 2 ) {
						// Example: displayed "12", typed "3" gives "3-", and the caret moves to 2
						// + 2 = 4, just past the new dash.
						newInput = CharDecoder.appendChar( newInput, '-' );
						editor.cursorStart = displayedText.length() + 2;
						editor.cursorEnd = displayedText.length() + 2;
					}
					break;
				case 1:
					// The second group holds at most five characters.
					if( displayedTextComponents[ lastComponentIndex ].length() == 5 && lastInputChar != '-' ) {
						return "";
					}
					if( Character.isDigit( lastInputChar )
							&& displayedTextComponents[ lastComponentIndex ].length() == 4 ) {
						newInput = CharDecoder.appendChar( newInput, '-' );
						editor.cursorStart = displayedText.length() + 2;
						editor.cursorEnd = displayedText.length() + 2;
					}
					break;
				case 2:
					// The third group's width depends on the second, because the two share 8
					// characters: a 5-character second group leaves room for 3 here.
					if( displayedTextComponents[ lastComponentIndex ].length() == 8
							- displayedTextComponents[ 1 ].length() && lastInputChar != '-' ) {
						return "";
					}
					if( Character.isDigit( lastInputChar )
							&& displayedTextComponents[ lastComponentIndex ].length() == 7
									- displayedTextComponents[ 1 ].length() ) {
						newInput = CharDecoder.appendChar( newInput, '-' );
						editor.cursorStart = displayedText.length() + 2;
						editor.cursorEnd = displayedText.length() + 2;
					}
					break;
				case 3:
					// Groups two to four together hold 9 characters, so this group's limit is what
					// the second and third left over.
					if( displayedTextComponents[ lastComponentIndex ].length() == 9
							- (displayedTextComponents[ lastComponentIndex - 1 ].length()
									+ displayedTextComponents[ lastComponentIndex - 2 ].length())
							&& lastInputChar != '-' ) {
						return "";
					}
					if( Character.isDigit( lastInputChar )
							&& displayedTextComponents[ lastComponentIndex ].length() == 8
									- (displayedTextComponents[ lastComponentIndex - 1 ].length()
											+ displayedTextComponents[ lastComponentIndex - 2 ].length()) ) {
						// The typed digit and its dash are spliced into the displayed text at the
						// caret, and all dashes are stripped so only digits feed the check sum.
						String dashedInput = CharDecoder.appendChar( newInput, '-' );
						String replacedText = displayedText.substring( 0, currentCursorPosition ) + dashedInput
								+ displayedText.substring( currentCursorPosition );
						replacedText = StringUtils.replace( replacedText, "-", "" );
						// check digit over all digits, odd positions weighted by 3
						int sum = 0;
						for( int i = 0, length = replacedText.length(); i < length; ++i ) {
							char currentCharacter = replacedText.charAt( i );
							int number = Character.digit( currentCharacter, 10 );
							if( i % 2 != 0 ) {
								number *= 3;
							}
							sum += number;
						}
						// Example: digits "1234" sum to 1 + 2*3 + 3 + 4*3 = 22, so the key is 10 -
						// 2 = 8; a sum ending in 0 gives 0.
						int key = 10 - sum % 10;
						if( key == 10 ) {
							key = 0;
						}
						if( key != 10 ) {
							newInput = dashedInput + key;
						} else {
							newInput = CharDecoder.concat( dashedInput, "" );
						}
						// The new input here is digit, dash, key, so the caret lands 3 characters
						// past the displayed text.
						editor.cursorStart = displayedText.length() + newInput.length();
						editor.cursorEnd = displayedText.length() + newInput.length();
					}
					break;
				case 4:
					// The fifth group accepts only digits, so a typed dash is dropped.
					if( !Character.isDigit( lastInputChar ) ) {
						return "";
					}
				default:
					break;
				}
			}
		}
		return newInput;
	}
}
