/*
 * An image control attached to a GWDFIFI_WinDevVueRDV_EXPRESS view. It keeps the parent from its
 * constructor and reads the parent's inner window during initialiserObjet, which applies every
 * setting in one pass. Four static labels, produced at class load by toCharArray followed by
 * decode, supply the checksum, creerPolice_GEN and two inherited fields. It passes the same
 * setQuid value as RdvPlanningImage and uses the same 16 by 16 size.
 */
package app.ui.rdv.image;

import common.text.CharDecoder;

import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.GWDFIFI_WinDevVueRDV_EXPRESS;

public class RdvExpressPlanningImage extends WDChampImage {
	/**
	 * Position decides use: index 3 feeds the checksum, 1 feeds i_3, 0 feeds c1 and 2 feeds
	 * creerPolice_GEN.
	 */
	public static final String labels[] = {
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")) };
	public final GWDFIFI_WinDevVueRDV_EXPRESS rdv;

	@Override
	public void initialiserObjet() {
		// Must stay first, just as terminerInitialisation must stay last.
		super.initialiserObjet();
		// Dereferences rdv, so this control cannot be initialised without a parent.
		super.setFenetreInterne(rdv.getWDFenetreInterneThis());
		super.setQuid(2684697483085933160L);
		super.setChecksum(labels[3]);
		super.i_3 = labels[1];
		super.e_2 = 30001;
		super.setLibelle("");
		super.setMenuContextuelSysteme();
		super.g0_2 = "";
		super.z = false;
		super.p_2 = 0;
		setEtat(0);
		super.setPositionInitiale(206, 156);
		super.setTailleInitiale(16, 16);
		super.c1 = labels[0];
		super.setPlan(0);
		super.setTailleMin(0, 0);
		super.setTailleMax(134217727, 134217727);
		super.setVisibleInitial(false);
		super.setAltitude(5);
		super.setAncrageInitial(5, 0, 1000, 1000, 1000, 0);
		super.d1 = 2;
		super.setParamImage(1, 0, false, 100);
		super.setSymetrie(0);
		super.setZoneClicage(true);
		super.C0 = false;
		super.setChargementEnTacheDeFond(false);
		super.setOrientationExif(false);
		super.setParamAnimation(1, 1, false, 10, true, false);
		super.setAnimationInitiale(false);
		super.setPresenceLibelle(false);
		super.setStyleLibelle(0, creerPolice_GEN(labels[2], -11.0, 0), -1, 0,
				0);
		appliquerCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 4.0,
				4.0));
		super.terminerInitialisation();
	}

	/**
	 * No configuration happens here; initialiserObjet does it later using the stored parent.
	 */
	public RdvExpressPlanningImage(final GWDFIFI_WinDevVueRDV_EXPRESS parent) {
		rdv = parent;
	}

	// XORs each char with a key cycling over five values
	public static String decode(char crypted[]) {
		// Each char is XORed with the key for i % 5: index 3 uses 82, and index 8 also uses 82.
		// Changes land in the caller's array; an empty array returns with no XOR applied.
		for (int i = 0, length = crypted.length; length > i; i++)
			switch (i % 5) {
			case 0:
				crypted[i] ^= 68;
				break;

			case 1:
				crypted[i] ^= 98;
				break;

			case 2:
				crypted[i] ^= 59;
				break;

			case 3:
				crypted[i] ^= 82;
				break;

			default:
				crypted[i] ^= 4;
				break;
			}

		// The argument array is left holding the XORed values.
		return CharDecoder.toText(crypted);
	}

	public static char[] toCharArray(String decrypted) {
		char toReturn[];
		// For a one-char string the char is XORed with 4, the same key decode uses at index 4.
		// Strings of length 0 or of 2 and more come back unchanged, and null throws.
		if ((toReturn = decrypted.toCharArray()).length < 2 && toReturn.length > 0)
			toReturn[0] ^= 4;
		return toReturn;
	}
}
