package app.bridge;

import app.filter.ControlPCode;
import app.filter.resolve.ControlResolver;
import app.core.context.ContextFactory;
import app.core.errors.ResolveException;
import app.core.errors.WrongTypeException;
import app.core.messages.text.MessageFormatter;
import common.text.CharDecoder;
import app.ui.AutoAdvanceField;
import app.ui.BaseAttribute;
import app.ui.repeater.TableControl;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

public class TableFunctions
{
	public static final String[]	strings;

	// Resolves the control passed as parameter n; raises an error through the error manager when it cannot be used
	public static <T extends ControlPCode> T resolveTable(final WDObjet wdObjet, final int n, final Class<T> clazz) {
		try {
			return ControlResolver.resolve(wdObjet, clazz);
		}
		catch (ResolveException ex) {
			WDErreurManager.a(0, new String[] { MessageFormatter.format(TableFunctions.strings[11], String.valueOf(n)),
					ex.getMessage() });
		}
		catch (WrongTypeException wrongType) {
			if (clazz == WDAttributZR.class) {
				final AutoAdvanceField autoAdvanceField = wdObjet.checkType(AutoAdvanceField.class);
				if (autoAdvanceField != null) {
					final BaseAttribute premierAttribut = autoAdvanceField.getPremierAttribut();
					if (premierAttribut instanceof WDAttributZR) {
						return (T)premierAttribut;
					}
				}
				WDErreurManager.a(0,
						new String[] { MessageFormatter.format(TableFunctions.strings[11], String.valueOf(n)), wrongType
								.messageFor(1015) });
			}
			else {
				WDErreurManager.a(0, new String[] { MessageFormatter.format(TableFunctions.strings[11], String.valueOf(n)),
						wrongType.messageFor(1014) });
			}
		}
		return null;
	}

	// XOR-decodes the characters with a rolling five-character key
	public static String decrypt(final char[] chars) {
		for (int length = chars.length, i = 0; length > i; ++i) {
			final char c = chars[i];
			final int n = i % 5;
			char key = '\0';
			switch (n) {
				case 0:
					key = 'b';
					break;
				case 1:
					key = 't';
					break;
				case 2:
					key = '\f';
					break;
				case 3:
					key = '\u0004';
					break;
				default:
					key = '\u0003';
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
			charArray[n] ^= '\u0003';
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
				decrypt(toKeyChars("")),
				decrypt(toKeyChars("")),
				decrypt(toKeyChars("")),
				decrypt(toKeyChars("")),
				decrypt(toKeyChars("")),
				decrypt(toKeyChars("")),
				decrypt(toKeyChars("")),
				decrypt(toKeyChars("")),
				decrypt(toKeyChars("")),
				decrypt(toKeyChars("")),
				decrypt(toKeyChars("")),
				decrypt(toKeyChars("")),
				decrypt(toKeyChars("")),
				decrypt(toKeyChars("")),
				decrypt(toKeyChars("")),
				decrypt(toKeyChars("")),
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

	public static synchronized WDEntier4 addElements(final WDObjet wdObjet, final WDObjet[] array) {
		final WDContexte contexte = ContextFactory.enter(TableFunctions.strings[5], 4);
		try {
			return new WDEntier4(resolveTable(wdObjet, 1, TableControl.class).ajouterElement(array));
		}
		finally {
			contexte.m();
		}
	}

	public static synchronized void clearTable(final WDObjet wdObjet) {
		final WDContexte contexte = ContextFactory.enter(TableFunctions.strings[28], 4);
		try {
			resolveTable(wdObjet, 1, TableControl.class)._tableSupprimeTout();
		}
		finally {
			contexte.m();
		}
	}
	
	public static synchronized WDEntier4 findElement(final WDObjet wdObjet, final String s, final int n,
			final int n2) {
		final WDContexte contexte = ContextFactory.enter(TableFunctions.strings[34], 4);
		try {
			return new WDEntier4(
					resolveTable(wdObjet, 1, WDAttributZR.class).chercherElement(s, n, n2));
		}
		finally {
			contexte.m();
		}
	}

	public static synchronized WDEntier4 findElement(final WDObjet wdObjet, final String s, final boolean b,
			final int n) {
		return findElement(wdObjet, s, b ? 1 : 0, n);
	}

	public static synchronized void showTableRow(final WDObjet wdObjet, final WDObjet rowOrMode) {
		final WDContexte contexte = ContextFactory.enter(TableFunctions.strings[30], 4);
		try {
			final TableControl table = resolveTable(wdObjet, 1, TableControl.class);
			if (rowOrMode.isNumerique()) {
				table._tableAffiche(rowOrMode.getInt());
			}
			else {
				table._tableAffiche(rowOrMode.getString());
			}
		}
		finally {
			contexte.m();
		}
	}
}
