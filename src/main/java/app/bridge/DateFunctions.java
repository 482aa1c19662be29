package app.bridge;

import app.core.DateUtils;
import app.core.context.ContextFactory;
import app.core.types.TemporalValue;
import app.core.values.ObjectFactory;
import app.datetime.input.DurationTextCalculator;
import common.text.CharDecoder;
import app.util.DateFormatter;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class DateFunctions
{
	public static final String[]	strings;

	// XOR-decodes the characters with a rolling five-character key
	public static String decrypt(final char[] chars) {
		for (int length = chars.length, i = 0; length > i; ++i) {
			final char c = chars[i];
			final int n = i % 5;
			char key = 0;
			switch (n) {
				case 0:
					key = '\u001e';
					break;
				case 1:
					key = '\u0005';
					break;
				case 2:
					key = '\f';
					break;
				case 3:
					key = '\u0017';
					break;
				default:
					key = '~';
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
			charArray[n] ^= '~';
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

	public static WDChaine currentDateText() {
		final WDContexte contexte = ContextFactory.enter(DateFunctions.strings[20]);
		try {
			return ObjectFactory.createString(DateFormatter.today());
		}
		finally {
			contexte.m();
		}
	}

	public static WDChaine currentTimeText() {
		final WDContexte contexte = ContextFactory.enter(DateFunctions.strings[4]);
		try {
			return ObjectFactory.createString(DateFormatter.currentTime());
		}
		finally {
			contexte.m();
		}
	}

	public static WDChaine formatDate(final WDObjet wdObjet, final String format) {
		final WDContexte contexte = ContextFactory.enter(DateFunctions.strings[28]);
		try {
			if (!format.isEmpty() && format.equals(DateFunctions.strings[31])) {
				return ObjectFactory.createString(new DurationTextCalculator().formatDateText(wdObjet.getString()));
			}
			WDObjet value = wdObjet;
			if (format.isEmpty() || !format.equals(DateFunctions.strings[30]) && !format.equals(DateFunctions.strings[29])) {
				if (wdObjet.checkType(TemporalValue.class) == null) {
					final String string = wdObjet.getString();
					if (string.equals("")) {
						return new WDChaine();
					}
					if (string.length() > 8) {
						value = DateUtils.toDateTime(wdObjet, true, true);
					}
				}
			}
			else {
				value = DateUtils.toDateTime(wdObjet, true, true);
			}
			final WDDateHeure wdDateHeure = value.checkType(WDDateHeure.class);
			if (wdDateHeure != null) {
				return new WDChaine(DateFormatter.formatDateTime(wdDateHeure, format));
			}
			final WDDate date = DateUtils.toDate(value, true, true);
			return new WDChaine(DateFormatter.formatDate(date, format));
		}
		finally {
			contexte.m();
		}
	}

	public static WDEntier4 getDateValue(final WDObjet wdObjet) {
		final WDContexte contexte = ContextFactory.enter(DateFunctions.strings[24]);
		try {
			return new WDEntier4(DateUtils.toDate(wdObjet, true, true).h());
		}
		finally {
			contexte.m();
		}
	}

	public static WDEntier4 daysBetween(final WDObjet start, final WDObjet end) {
		final WDContexte contexte = ContextFactory.enter(DateFunctions.strings[39]);
		try {
			return new WDEntier4(DateFormatter.daysBetween(DateUtils.toDate(start, true, false), DateUtils.toDate(end, true, false)));
		}
		finally {
			contexte.m();
		}
	}
}
