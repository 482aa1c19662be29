/*
 * When a digit is typed at the end of the displayed text, with no selection and a digit just
 * before the caret, it appends a dot after the new digit and moves the editor's caret past it.
 * Only one-character input is examined.
 */
package app.datetime.input;

import app.datetime.field.InputField;
import common.text.CharDecoder;

public class DotSeparatorFilter implements InputFilter {
	public final MaskedEditor editor;

	public DotSeparatorFilter( MaskedEditor editor ) {
		this.editor = editor;
	}

	@Override
	public String filter( String input, int currentCursorPosition, InputField field ) {
		String newInput = input;
		if( newInput.length() == 1 ) {
			String displayedText = field.getTexteAffiche();
			int selectionStart = field.getDebutSelection();
			int selectionEnd = field.getFinSelection();
			// The length check keeps the displayed text plus the new digit under 14 characters
			// before a dot is added.
			if( selectionStart == selectionEnd && currentCursorPosition >= 1
					&& currentCursorPosition == displayedText.length()
					&& Character.isDigit( displayedText.charAt( currentCursorPosition - 1 ) )
					&& Character.isDigit( newInput.charAt( 0 ) )
					&& displayedText.length() + 1 < 14 ) {
				// Example: displayed "1" with the caret at 1, typed "2" gives "2.", so the field
				// reads "12." and the caret goes to 1 + 2 = 3.
				newInput = CharDecoder.appendChar( newInput, '.' );
				editor.cursorStart = field.getDebutSelection() + 2;
				editor.cursorEnd = field.getDebutSelection() + 2;
			}
		}
		return newInput;
	}
}
