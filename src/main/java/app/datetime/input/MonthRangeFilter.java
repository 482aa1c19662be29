/*
 * Handles a single typed digit or dot for a dotted field. A dot typed at the very end, right after
 * an existing dot and with no selection, is dropped. Outside phone mode, two specific displayed
 * texts followed by the digit 7 or 2 are replaced wholesale by precomputed strings, and the
 * editor's selection is set over part of the new text. The options table is filled once at class
 * load by passing each stored literal through xorChars and then xorDecode.
 */
package app.datetime.input;

import app.datetime.field.InputField;
import app.device.DeviceMode;
import app.util.DeviceUtils;
import common.text.CharDecoder;

public class MonthRangeFilter implements InputFilter {
	public final MaskedEditor editor;

	/**
	 * Displayed texts at indexes 1 and 2 are matched in filter, and indexes 3 and 0 are their
	 * respective replacements.
	 */
	public static final String[] options = new String[4];

	static {
		options[ 0 ] = xorDecode( xorChars( "" ) );
		options[ 1 ] = xorDecode( xorChars( "" ) );
		options[ 2 ] = xorDecode( xorChars( "" ) );
		options[ 3 ] = xorDecode( xorChars( "" ) );
	}

	public MonthRangeFilter(MaskedEditor editor) {
		this.editor = editor;
	}

	// XORs each char with a key chosen by its position modulo 5
	public static String xorDecode( char[] chars ) {
		// Works on the array it is given, overwriting the caller's chars, then wraps the result
		// through CharDecoder.fromChars.
		char[] buf = chars;
		for( int i = 0, count = chars.length; i < count; ++i ) {
			char key;
			switch( i % 5 ) {
			case 0:
				key = 14;
				break;
			case 1:
				key = 102;
				break;
			case 2:
				key = 116;
				break;
			case 3:
				key = 1;
				break;
			default:
				key = 104;
			}
			char c = chars[ i ];
			c ^= key;
			buf[ i ] = c;
		}
		return CharDecoder.fromChars( buf );
	}

	public static char[] xorChars( String s ) {
		char[] c = s.toCharArray();
		// A one-character array has its char XORed with 104 before decoding; empty and longer
		// arrays are returned as they are.
		if( c.length < 2 && c.length > 0 ) {
			c[ 0 ] ^= 104;
		}
		return c;
	}

	@Override
	public String filter( String input, int currentCursorPosition, InputField field ) {
		String newInput = input;
		if( newInput.length() == 1 ) {
			char enteredChar = newInput.charAt( 0 );
			if( Character.isDigit( enteredChar ) || enteredChar == '.' ) {
				String displayedText = field.getTexteAffiche();
				int displayedLength = displayedText.length();
				if( enteredChar == '.' && displayedLength > 0 && displayedText.charAt( displayedLength - 1 ) == '.'
						&& field.getDebutSelection() == field.getFinSelection()
						&& field.getFinSelection() == displayedLength ) {
					return "";
				}
				if( DeviceUtils.getMode() != DeviceMode.PHONE ) {
					if( displayedText.equals( options[ 1 ] ) && enteredChar == '7' ) {
						newInput = options[ 3 ];
						// Selects the span from 3 to 9 of the replacement text.
						editor.cursorStart = 3;
						editor.cursorEnd = 9;
					} else if( displayedText.equals( options[ 2 ] ) && enteredChar == '2' ) {
						newInput = options[ 0 ];
						editor.cursorStart = 3;
						editor.cursorEnd = 8;
					}
				}
			}
		}
		return newInput;
	}
}
