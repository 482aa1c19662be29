/*
 * Maps selected EWDPropriete constants, by ordinal, to the case numbers 1 to 5 for use as a switch
 * table; all other constants map to 0.
 */
package app.datetime.input;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class PropertyOrdinalMap {
	public static final int[] ordinalMap;
	static {
		ordinalMap = new int[ EWDPropriete.values().length ];
		// Each entry is guarded on its own, so a constant missing at run time leaves only its slot
		// at 0.
		try {
			ordinalMap[ EWDPropriete.PROP_FORMATEENENTREE.ordinal() ] = 1;
		} catch( NoSuchFieldError e ) {
		}
		try {
			ordinalMap[ EWDPropriete.PROP_FORMATEENSORTIE.ordinal() ] = 2;
		} catch( NoSuchFieldError e ) {
		}
		try {
			ordinalMap[ EWDPropriete.PROP_FORMATEENSAISIE.ordinal() ] = 3;
		} catch( NoSuchFieldError e ) {
		}
		try {
			ordinalMap[ EWDPropriete.PROP_VALIDEENSAISIE.ordinal() ] = 4;
		} catch( NoSuchFieldError e ) {
		}
		try {
			ordinalMap[ EWDPropriete.PROP_VALIDEENSORTIE.ordinal() ] = 5;
		} catch( NoSuchFieldError e ) {
		}
	}
}
