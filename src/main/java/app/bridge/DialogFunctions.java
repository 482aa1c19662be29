/*
 * Shows message dialogs through the DialogManager singleton, with each call wrapped in a context
 * entered with a label from the strings table and always released afterwards. The static
 * initializer fills that table from XOR-decoded character arrays, and class initialization
 * finishes before any static method here runs.
 */
package app.bridge;

import app.controls.dialog.DialogManager;
import app.core.context.ContextFactory;
import common.text.CharDecoder;

import fr.pcsoft.wdjava.core.context.WDContexte;

public class DialogFunctions
{
	public static final String[]	strings;
	
	public static void showMessage(final String text) {
		final String[] textArgs = new String[0];
		// Entering the context before show and releasing it with m() in the finally block keeps
		// the pair balanced even when show throws.
		final WDContexte contexte = ContextFactory.enter(DialogFunctions.strings[0], 36);
		try {
			DialogManager.getInstance().show(0, text, textArgs, 0);
		}
		finally {
			contexte.m();
		}
	}
	
	// XOR-decodes the characters with a rolling five-character key
	public static String decrypt(final char[] chars) {
		for (int length = chars.length, i = 0; length > i; ++i) {
			final char c = chars[i];
			// The key repeats every five positions; for example, index 7 gives 7 % 5 = 2, which
			// selects the '/' key.
			final int n = i % 5;
			char key = 0;
			switch (n) {
				case 0:
					key = '-';
					break;
				case 1:
					key = 'S';
					break;
				case 2:
					key = '/';
					break;
				case 3:
					key = 'z';
					break;
				default:
					key = '\u001c';
					break;
			}
			chars[i] = (char)(c ^ key);
		}
		return CharDecoder.decode(chars);
	}
	
	public static void showMessageWithArgs(final String text, final String[] array) {
		final WDContexte contexte = ContextFactory.enter(DialogFunctions.strings[8], 36);
		try {
			// Mode 1 passes the caller's arguments, while showMessage uses mode 0 with an empty
			// array.
			DialogManager.getInstance().show(1, text, array, 0);
		}
		finally {
			contexte.m();
		}
	}
	
	public static char[] toKeyChars(final String s) {
		final char[] charArray = s.toCharArray();
		if (charArray.length < 2 && charArray.length > 0) {
			final int n = 0;
			charArray[n] ^= '\u001c';
		}
		return charArray;
	}
	static {
		strings = new String[] {decrypt(toKeyChars("")),
								  decrypt(toKeyChars("")),
								  decrypt(toKeyChars("")),
								  decrypt(toKeyChars("")),
								  decrypt(toKeyChars("")),
								  decrypt(toKeyChars("")),
								  decrypt(toKeyChars("")),
								  decrypt(toKeyChars("")),
								  decrypt(toKeyChars("")),
								  decrypt(toKeyChars("")),
								  decrypt(toKeyChars(""))};
	}
}
