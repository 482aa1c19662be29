/*
 * Formats date, time, date-time and duration values as text, and looks up day and month names from
 * the runtime context's language options. formatDate walks a mask one position at a time and swaps
 * runs of known letters for parts of the date, while formatTime rewrites a mask by substituting
 * whole tokens in a fixed order. formatDateTime sends the date part through formatDate and then
 * the result through formatTime, or builds one of two fixed layouts with an optional time-zone
 * offset suffix. Every mask token, sentinel and fallback message key comes from the shared strings
 * table, which is filled when the class loads through prepareChars and decodeString. The
 * tokenCounts maps are filled from the same helpers in the static block.
 */
package app.util;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import platform.context.holder.RuntimeContext;
import common.text.CharDecoder;
import app.core.DateUtils;
import app.Markers;
import app.core.values.ObjectFactory;
import app.core.messages.text.MessageFormatter;

public class DateFormatter
{
	/**
	 * Entries are read only by fixed position, for example strings[8] as the sentinel that means
	 * default format and strings[255] to strings[261] as fallback day names, so inserting,
	 * removing or reordering an entry shifts the meaning of every index used below. The highest
	 * index read is 282, so the table must keep at least 283 entries.
	 */
	public final static String[] strings = new String[]
	{
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$

		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
		decodeString( prepareChars( "" ) ), //$NON-NLS-1$
	};

	/**
	 * Keyed by decoded tokens, with values 1 to 12 and two keys for each value, filled in the
	 * static block.
	 */
	public final static Map<String, Integer> tokenCounts = new HashMap<String, Integer>( 20 );

	/**
	 * Same layout as tokenCounts but with values 1 to 7, two keys for each value.
	 */
	public final static Map<String, Integer> tokenCountsWide = new HashMap<String, Integer>( 60 );

	public static String cachedCode = null;

	public static String cachedFormat = null;

	/**
	 * Java runs static initializers in textual order, so the strings table is already built when
	 * this block runs, and both maps are complete before any method of the class can be called
	 * from outside. If two decoded keys are equal, HashMap keeps only the value put last.
	 */
	static
	{
		tokenCounts.put( decodeString( prepareChars( "" ) ), 1 ); //$NON-NLS-1$
		tokenCounts.put( decodeString( prepareChars( "" ) ), 1 ); //$NON-NLS-1$
		tokenCounts.put( decodeString( prepareChars( "" ) ), 2 ); //$NON-NLS-1$
		tokenCounts.put( decodeString( prepareChars( "" ) ), 2 ); //$NON-NLS-1$
		tokenCounts.put( decodeString( prepareChars( "" ) ), 3 ); //$NON-NLS-1$
		tokenCounts.put( decodeString( prepareChars( "" ) ), 3 ); //$NON-NLS-1$
		tokenCounts.put( decodeString( prepareChars( "" ) ), 4 ); //$NON-NLS-1$
		tokenCounts.put( decodeString( prepareChars( "" ) ), 4 ); //$NON-NLS-1$
		tokenCounts.put( decodeString( prepareChars( "" ) ), 5 ); //$NON-NLS-1$
		tokenCounts.put( decodeString( prepareChars( "" ) ), 5 ); //$NON-NLS-1$
		tokenCounts.put( decodeString( prepareChars( "" ) ), 6 ); //$NON-NLS-1$
		tokenCounts.put( decodeString( prepareChars( "" ) ), 6 ); //$NON-NLS-1$
		tokenCounts.put( decodeString( prepareChars( "" ) ), 7 ); //$NON-NLS-1$
		tokenCounts.put( decodeString( prepareChars( "" ) ), 7 ); //$NON-NLS-1$
		tokenCounts.put( decodeString( prepareChars( "" ) ), 8 ); //$NON-NLS-1$
		tokenCounts.put( decodeString( prepareChars( "" ) ), 8 ); //$NON-NLS-1$
		tokenCounts.put( decodeString( prepareChars( "" ) ), 9 ); //$NON-NLS-1$
		tokenCounts.put( decodeString( prepareChars( "" ) ), 9 ); //$NON-NLS-1$
		tokenCounts.put( decodeString( prepareChars( "" ) ), 10 ); //$NON-NLS-1$
		tokenCounts.put( decodeString( prepareChars( "" ) ), 10 ); //$NON-NLS-1$
		tokenCounts.put( decodeString( prepareChars( "" ) ), 11 ); //$NON-NLS-1$
		tokenCounts.put( decodeString( prepareChars( "" ) ), 11 ); //$NON-NLS-1$
		tokenCounts.put( decodeString( prepareChars( "" ) ), 12 ); //$NON-NLS-1$
		tokenCounts.put( decodeString( prepareChars( "" ) ), 12 ); //$NON-NLS-1$

		tokenCountsWide.put( decodeString( prepareChars( "" ) ), 1 ); //$NON-NLS-1$
		tokenCountsWide.put( decodeString( prepareChars( "" ) ), 1 ); //$NON-NLS-1$
		tokenCountsWide.put( decodeString( prepareChars( "" ) ), 2 ); //$NON-NLS-1$
		tokenCountsWide.put( decodeString( prepareChars( "" ) ), 2 ); //$NON-NLS-1$
		tokenCountsWide.put( decodeString( prepareChars( "" ) ), 3 ); //$NON-NLS-1$
		tokenCountsWide.put( decodeString( prepareChars( "" ) ), 3 ); //$NON-NLS-1$
		tokenCountsWide.put( decodeString( prepareChars( "" ) ), 4 ); //$NON-NLS-1$
		tokenCountsWide.put( decodeString( prepareChars( "" ) ), 4 ); //$NON-NLS-1$
		tokenCountsWide.put( decodeString( prepareChars( "" ) ), 5 ); //$NON-NLS-1$
		tokenCountsWide.put( decodeString( prepareChars( "" ) ), 5 ); //$NON-NLS-1$
		tokenCountsWide.put( decodeString( prepareChars( "" ) ), 6 ); //$NON-NLS-1$
		tokenCountsWide.put( decodeString( prepareChars( "" ) ), 6 ); //$NON-NLS-1$
		tokenCountsWide.put( decodeString( prepareChars( "" ) ), 7 ); //$NON-NLS-1$
		tokenCountsWide.put( decodeString( prepareChars( "" ) ), 7 ); //$NON-NLS-1$
	}

	/**
	 * Plain subtraction of the two getInt values, so swapping the arguments negates the result and
	 * equal values give 0.
	 */
	public static final int daysBetween(WDDate aDebut, WDDate aFin)
	{
		return aFin.getInt() - aDebut.getInt();
	}

	/**
	 * No range check: 1 gives 0, and 0 gives -1.
	 */
	public static final int toZeroBasedIndex(int index)
	{
		return index - 1;
	}

	// Builds a date on day 31 of the given month of the given year
	public static final WDDate endOfMonth(int annee, int mois)
	{
		// Only months 1 to 12 pass without the error report; the message for that report is built
		// from strings[17] with no arguments.
		if (mois < 1 || mois > 12) {
			WDErreurManager.a(MessageFormatter.getErrorMessage(strings[17], new String[0]));
		}
		WDDate date = (WDDate) ObjectFactory.create(ObjectFactory.DATE);
		date.setAnnee(annee);
		date.setMois(mois);
		date.setJour(31);
		return date;
	}

	public static final String formatDate(WDDate aDate, String aFormat)
	{
		aDate.a(true);
		StringBuffer result = new StringBuffer("");

		// strings[8] is a sentinel meaning use the default mask, which is read from the language
		// options at (0, 0). formatTime uses the same sentinel with (1, 0).
		if (aFormat.equals(strings[8])) {
			aFormat = RuntimeContext.getContexte().r()
					.getOptionLinguistique(0, 0).toString();
		}
		// The upper-case copy is used to detect runs of a letter regardless of case, while aFormat
		// keeps the caller's case so the branches below can choose a lower-case, upper-case or
		// as-is variant of the output.
		final String format = aFormat.toUpperCase();
		final int nb = aFormat.length();
		int i = 0;
		// Scratch buffer filled with the current letter so runs of length 4, 3, 2 and 1 can be
		// built with new String(tmp, 0, n).
		final char[] tmp = new char[4];
		// Each recognised token appends its value, advances i by the token length and continues.
		// Any position that matches nothing falls to the end of the loop and is copied as a
		// literal character.
		while (i < nb) {
			char c = format.charAt(i);

			switch (c) {
			// Runs are tried from longest to shortest, so "DDDD" is consumed as one four-letter
			// token and not as four single ones. A comparison of the form indexOf(run, i) == i
			// only checks that the run starts exactly at i.
			case 'J':
			case 'D':
				Arrays.fill(tmp, c);
				if (format.indexOf(new String(tmp, 0, 4), i) == i) {
					final String jourStr = aDate.v();
					// The four-character slice keeps the caller's case, so it can be matched
					// against case variants in the table: one pair lowercases the value of
					// aDate.v(), another uppercases it, and any other casing is appended
					// unchanged.
					final String maskDay = aFormat.substring(i, i + 4);
					if (maskDay.equals(strings[276]) || maskDay.equals(strings[277])) {
						result.append(StringUtils.toLowerCase(jourStr));
					} else if (maskDay.equals(strings[273]) || maskDay.equals(strings[282])) {
						result.append(jourStr.toUpperCase());
					} else
						result.append(jourStr);
					i += 4;
					continue;
				} else {

					// Three-letter form, with the same three-way case handling as the four-letter
					// form but using the value of aDate.d().
					if (format.indexOf(new String(tmp, 0, 3), i) == i) {
						final String maskDayReduit = aFormat.substring(i, i + 3);
						final String jourStr = aDate.d();
						if (maskDayReduit.equals(strings[281]) || maskDayReduit.equals(strings[274])) {
							result.append(StringUtils.toLowerCase(jourStr));
						} else if (maskDayReduit.equals(strings[279]) || maskDayReduit.equals(strings[280])) {
							result.append(jourStr.toUpperCase());
						} else
							result.append(jourStr);
						i += 3;
						continue;
					} else {

						// A two-letter run has no case variants and appends aDate.Z() as returned.
						if (format.indexOf(new String(tmp, 0, 2), i) == i) {
							result.append(aDate.Z());
							i += 2;
							continue;
						} else {

							// The single-letter check uses the original mask, and tmp holds the
							// upper-case letter, so a lone lower-case letter fails here and is
							// copied as a literal.
							if (aFormat.indexOf(new String(tmp, 0, 1), i) == i) {
								result.append(aDate.q());
								i++;
								continue;
							}
						}

					}
				}

				// Reached when no run length matched. The break leads to the literal copy at the
				// end of the loop.
				break;
			case 'Y':
			case 'A':
				Arrays.fill(tmp, c);
				// A full four-letter run appends aDate.l() unchanged.
				if (format.indexOf(new String(tmp, 0, 4), i) == i) {
					result.append(aDate.l());
					i += 4;
					continue;
				} else {

					// A two-letter run keeps characters 2 and 3 of aDate.l(); if that value were
					// "1999", the output would be "99". A three-letter run matches this branch and
					// consumes two letters, and its third letter is then copied as a literal.
					if (format.indexOf(new String(tmp, 0, 2), i) == i) {
						result.append(aDate.l().substring(2, 4));
						i += 2;

						continue;
					}
				}
				break;
			case 'L':

				// True only when the mask letter is upper case, because c comes from the
				// upper-case copy; a lower-case letter is copied as a literal.
				if (aFormat.charAt(i) == c) {
					// Appends only the first character of the day name, upper-cased. An empty name
					// from getDayName appends nothing but still consumes the letter.
					String jour = getDayName(aDate.h());
					if (jour.length() > 1)
						jour = jour.substring(0, 1);
					result.append(jour.toUpperCase());
					i++;
					continue;
				}

				break;
			case 'M':

				// For each length, the case-sensitive variants are tried on aFormat first and the
				// case-insensitive check on format comes last, so an exact casing wins and any
				// other casing falls back to the value as returned. Four-letter forms use
				// aDate.o() and three-letter forms use aDate.j().
				if (aFormat.indexOf(strings[269], i) == i) {
					result.append(StringUtils.toLowerCase(aDate.o()));
					i += 4;
					continue;
				} else {

					if (aFormat.indexOf(strings[275], i) == i) {
						result.append(aDate.o().toUpperCase());
						i += 4;
						continue;
					} else {

						if (format.indexOf(strings[278], i) == i) {
							result.append(aDate.o());
							i += 4;
							continue;
						} else {

							if (aFormat.indexOf(strings[272], i) == i) {
								result.append(StringUtils.toLowerCase(aDate.j()));
								i += 3;
								continue;
							} else {

								if (aFormat.indexOf(strings[270], i) == i) {
									result.append(aDate.j().toUpperCase());
									i += 3;
									continue;
								} else {

									if (format.indexOf(strings[271], i) == i) {
										result.append(aDate.j());
										i += 3;
										continue;
									} else {

										// Two-letter form, checked case-insensitively, appends
										// aDate.k(). The same table entry strings[5] is also a
										// token in formatTime.
										if (format.indexOf(strings[5], i) == i) {
											result.append(aDate.k());
											i += 2;
											continue;
										} else {

											if (aFormat.indexOf("", i) == i) {
												result.append(aDate.t());
												i++;
												continue;
											}
										}
									}
								}
							}
						}
					}
				}

				break;
			}

			// Copies the current character literally. This is reached both when the character is
			// not a token letter and when a token letter's runs did not match.
			result.append(aFormat.charAt(i++));
		}

		return result.toString();
	}

	public final static String formatTime(WDHeure time, String format, boolean withSeconds) {
		// A null or empty mask gives an empty result before the time value is read.
		if (format == null || format.equals(""))
			return ""; //$NON-NLS-1$

		if (format.equals(strings[8])) {
			format = RuntimeContext.getContexte().r().getOptionLinguistique(1, 0).toString();
		}

		int heure = time.l();

		// When the mask contains the strings[4] token, the hour is converted to a 12-hour value
		// and the token is replaced by one of two markers. For example, 0 becomes 12 with
		// strings[9], 12 stays 12 with strings[2], and 15 becomes 3 with strings[2]. This must run
		// before the hour tokens below, because they insert the converted value.
		if (format.toUpperCase().indexOf(strings[4]) >= 0) {
			String sep = strings[9];
			if (heure >= 12) {
				sep = strings[2];
				if (heure > 12)
					heure -= 12;
			} else if (heure == 0)
				heure = 12;
			format = StringUtils.replaceWithMode(format, strings[4], sep, 0x10);
		}

		// The replacements run in this fixed order, each on the output of the previous one, so
		// text inserted by an earlier step is visible to later steps. The two hour tokens differ
		// only in the padding width passed to padNumber, 2 or 1.
		format = StringUtils.replaceWithMode(format, strings[3], DateUtils.padNumber(heure, 2), 0x10);

		format = StringUtils.replaceWithMode(format, strings[6], DateUtils.padNumber(heure, 1) + "", 0x10);

		format = StringUtils.replaceWithMode(format, strings[5], time.e(), 0x10);
		format = StringUtils.replaceWithMode(format, strings[0], time.v(), 0x10);

		// With seconds, strings[7] is replaced by the full value of time.p(). Without seconds,
		// strings[1] is replaced by at most its first two characters, so "123" becomes "12" and a
		// shorter value is kept whole.
		if (withSeconds)
			format = StringUtils.replaceWithMode(format, strings[7], time.p(), 0x10);
		else {
			int taille = Math.min(time.p().length(), 2);
			format = StringUtils.replaceWithMode(format, strings[1], time.p().substring(0, taille), 0x10);
		}

		return format;
	}

	public final static String getDayName(int jour) {
		String[] jours = null;

		// The option at (3, 0) is split into a list of day names. A missing option, or a list
		// shorter than the requested day, falls back to a message from the strings table.
		Object o = RuntimeContext.getContexte().r().getOptionLinguistique(3, 0);

		if (o != null)
			jours = StringUtils.splitList(o.toString());

		// Days 1 to 7 map to list entries 0 to 6. Each day has its own fallback entry, and these
		// entries are not in table order. Any other number returns an empty string.
		switch (jour) {
			case 1:
				return (jours != null && jours.length >= 1) ? jours[0] : MessageFormatter.getMessage(strings[257], new String[0]);
			case 2:
				return (jours != null && jours.length >= 2) ? jours[1] : MessageFormatter.getMessage(strings[256], new String[0]);
			case 3:
				return (jours != null && jours.length >= 3) ? jours[2] : MessageFormatter.getMessage(strings[258], new String[0]);
			case 4:
				return (jours != null && jours.length >= 4) ? jours[3] : MessageFormatter.getMessage(strings[261], new String[0]);
			case 5:
				return (jours != null && jours.length >= 5) ? jours[4] : MessageFormatter.getMessage(strings[255], new String[0]);
			case 6:
				return (jours != null && jours.length >= 6) ? jours[5] : MessageFormatter.getMessage(strings[259], new String[0]);
			case 7:
				return (jours != null && jours.length >= 7) ? jours[6] : MessageFormatter.getMessage(strings[260], new String[0]);
		}
		return ""; //$NON-NLS-1$
	}

	// Maps a Sunday-first day number (1 = Sunday) to a Monday-first one (7 = Sunday)
	public final static byte toCalendarDay(int jour) {
		// Any value outside 2 to 7, including 1, 0 and negative numbers, falls through and returns
		// 7.
		switch (jour) {
			case 2:
				return 1;
			case 3:
				return 2;
			case 4:
				return 3;
			case 5:
				return 4;
			case 6:
				return 5;
			case 7:
				return 6;
		}
		return 7;
	}

	public final static String getMonthName(int mois) {
		String[] nomsMois = null;

		// Same lookup scheme as getDayName, using the option at (4, 0) with twelve entries. Months
		// 1 to 12 map to list entries 0 to 11, and anything else returns an empty string.
		Object o = RuntimeContext.getContexte().r().getOptionLinguistique(4, 0);
		if (o != null)
			nomsMois = StringUtils.splitList(o.toString());

		switch (mois) {
			case 1:
				return (nomsMois != null && nomsMois.length >= 1) ? nomsMois[0] : MessageFormatter.getMessage(strings[239], new String[0]);
			case 2:
				return (nomsMois != null && nomsMois.length >= 2) ? nomsMois[1] : MessageFormatter.getMessage(strings[245], new String[0]);
			case 3:
				return (nomsMois != null && nomsMois.length >= 3) ? nomsMois[2] : MessageFormatter.getMessage(strings[247], new String[0]);
			case 4:
				return (nomsMois != null && nomsMois.length >= 4) ? nomsMois[3] : MessageFormatter.getMessage(strings[250], new String[0]);
			case 5:
				return (nomsMois != null && nomsMois.length >= 5) ? nomsMois[4] : MessageFormatter.getMessage(strings[248], new String[0]);
			case 6:
				return (nomsMois != null && nomsMois.length >= 6) ? nomsMois[5] : MessageFormatter.getMessage(strings[244], new String[0]);
			case 7:
				return (nomsMois != null && nomsMois.length >= 7) ? nomsMois[6] : MessageFormatter.getMessage(strings[240], new String[0]);
			case 8:
				return (nomsMois != null && nomsMois.length >= 8) ? nomsMois[7] : MessageFormatter.getMessage(strings[249], new String[0]);
			case 9:
				return (nomsMois != null && nomsMois.length >= 9) ? nomsMois[8] : MessageFormatter.getMessage(strings[242], new String[0]);
			case 10:
				return (nomsMois != null && nomsMois.length >= 10) ? nomsMois[9] : MessageFormatter.getMessage(strings[241], new String[0]);
			case 11:
				return (nomsMois != null && nomsMois.length >= 11) ? nomsMois[10] : MessageFormatter.getMessage(strings[243], new String[0]);
			case 12:
				return (nomsMois != null && nomsMois.length >= 12) ? nomsMois[11] : MessageFormatter.getMessage(strings[246], new String[0]);
		}
		return ""; //$NON-NLS-1$
	}

	public final static String currentTime() {
		Date d = new Date();
		// Keeps the first 8 characters of the DateUtils timestamp; substring throws if that text
		// is shorter than 8.
		return DateUtils.formatTimestamp(d).substring(0, 8);
	}

	public final static String today() {
		Date d = new Date();
		// Delegates to DateUtils for the current instant.
		return DateUtils.formatDate(d);
	}

	public final static String formatDateTime(WDDateHeure dt, String format) {
		// With the default sentinel, the date part and the time part each use their own default
		// mask from the language options, are joined by a space, and are formatted without
		// seconds.
		if (format.equals(strings[8]))
			return formatDate(dt.getPartieDate(), strings[8])
					+ " " //$NON-NLS-1$
					+ formatTime(dt.getPartieHeure(), strings[8],
					false);

		// Two fixed layouts, where strings[16] is the local variant. Both format the date part
		// with strings[15] and the time part with strings[14], with seconds.
		if (format.equals(strings[13]) || format.equals(strings[16])) {
			boolean local = format.equals(strings[16]);

			// TimeZone.getOffset takes a millisecond instant and returns the zone's offset in
			// milliseconds at that instant, so daylight-saving time is included. Only the local
			// variant passes this offset to dt.w before formatting.
			int decalageLocal = TimeZone.getDefault().getOffset(dt.a());

			if (local)
				dt.w(decalageLocal);

			String result = formatDate(dt.getPartieDate(), strings[15]) + "" //$NON-NLS-1$
					+ formatTime(dt.getPartieHeure(), strings[14], true);
			// The local variant, or a zero offset, gets no offset suffix.
			if (local || decalageLocal == 0)
				return CharDecoder.concat(result, ""); //$NON-NLS-1$

			// on ajoute la difference
			String decalage = String.format(Locale.getDefault(), strings[12],
					Math.abs(decalageLocal / 3600000), Math.abs((decalageLocal / 60000) % 60));

			// One of two prefixes is chosen by whether the offset is non-negative, then the
			// formatted hours and minutes are appended.
			return CharDecoder.concat(result,
					CharDecoder.appendAll(new StringBuilder(), decalageLocal >= 0 ? "" : "", decalage)); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// A literal is swapped for Markers.PLACEHOLDER so formatDate cannot treat it as a token,
		// and it is swapped back after the date pass.
		format = StringUtils.replace(format, "", Markers.PLACEHOLDER); //$NON-NLS-1$

		String formatJour = StringUtils.replace(formatDate(dt.getPartieDate(), format), Markers.PLACEHOLDER, ""); //$NON-NLS-1$

		// The time pass runs on text already rewritten by the date pass, so only tokens that
		// formatDate left untouched remain for formatTime. Seconds are dropped here.
		return formatTime(dt.getPartieHeure(), formatJour, false);
	}

	public static String formatDuration(WDDateHeure aDateDebut, WDDateHeure aDateFin) {
		// Difference of the two q() values as a long, wrapped in a WDDuree so it can be split into
		// parts.
		long dureeLong = aDateFin.q() - aDateDebut.q();
		WDDuree duree = new WDDuree(dureeLong);

		int multi = 1;
		StringBuffer rc = new StringBuffer(16);
		// For a negative duration, a '-' sign is written and each part is multiplied by -1 so the
		// padded numbers carry no sign of their own.
		if (duree.g()) {
			rc.append('-');
			multi = -1;
		} else
			rc.append('+');
		// Parts are padded to widths 7, 2, 2, 2 and 2. When every part fits its width, the result
		// is 1 + 7 + 8 = 16 characters, which matches the buffer's initial capacity.
		rc.append(DateUtils.padNumber(duree.f() * multi, 7)).append(DateUtils.padNumber(duree.d() * multi, 2)).append(DateUtils.padNumber(duree.h() * multi, 2))
				.append(DateUtils.padNumber(duree.j() * multi, 2)).append(DateUtils.padNumber(duree.e() * multi, 2));
		return rc.toString();
	}

	// Reverses the XOR obfuscation applied to the string literals
	public static String decodeString(char[] chars) {
		// Works in place on the array it is given. The value applied at each position depends on
		// the position modulo 5, and positions 3 and 4 share one value. An empty array skips the
		// loop.
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			chars[i] ^= (i % 5 == 0 ? 0x6a : (i % 5) == 1 ? 0x29 : (i % 5) == 2 ? 0x55 : 0x20);
		}
		return CharDecoder.fromChars(chars);
	}

	public static char[] prepareChars(String encodedString) {
		// toCharArray returns a new array, so the in-place changes made here and in decodeString
		// never touch the string passed in.
		char[] car = encodedString.toCharArray();
		// Only a one-character array gets this extra step on its single character; empty arrays
		// and longer arrays are returned unchanged.
		if (car.length < 2 && car.length > 0) {
			car[0] ^= 0x20;
		}
		return car;
	}

}
