/*
 * An image control for a GWDFIFI_WinDevVueRDV view, set up in one pass by initialiserObjet using
 * the parent stored by the constructor. Three labels are created once, when the class loads,
 * through toCharArray and decode, and are assigned to the checksum, i_3 and creerPolice_GEN. As in
 * RdvExpressWindowImage, c1 is given an empty literal, visibility starts true and setParamImage
 * receives 6.
 */
package app.ui.rdv.image;

import common.text.CharDecoder;

import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.GWDFIFI_WinDevVueRDV;

public class RdvWindowImage extends WDChampImage {
	/**
	 * Index 1 feeds the checksum, 0 feeds i_3 and 2 feeds creerPolice_GEN; there is no fourth
	 * entry.
	 */
	public static final String labels[] = {
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")) };
	public final GWDFIFI_WinDevVueRDV rdv;

	@Override
	public void initialiserObjet() {
		// Base setup first and terminerInitialisation last, with every other setting in between.
		super.initialiserObjet();
		// Needs the parent stored by the constructor; a null parent throws here.
		super.setFenetreInterne(rdv.getWDFenetreInterneThis());
		super.setQuid(2684697483085867624L);
		super.setChecksum(labels[1]);
		super.i_3 = labels[0];
		super.e_2 = 30001;
		super.setLibelle("");
		super.setMenuContextuelSysteme();
		super.g0_2 = "";
		super.z = false;
		super.p_2 = 0;
		setEtat(0);
		super.setPositionInitiale(3, 206);
		super.setTailleInitiale(16, 16);
		super.c1 = "";
		super.setPlan(0);
		super.setTailleMin(0, 0);
		super.setTailleMax(134217727, 134217727);
		super.setVisibleInitial(true);
		super.setAltitude(4);
		super.setAncrageInitial(1, 0, 1000, 1000, 1000, 0);
		super.d1 = 1;
		super.setParamImage(6, 0, false, 100);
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
	 * Only stores the parent; the settings are applied later by initialiserObjet.
	 */
	public RdvWindowImage(GWDFIFI_WinDevVueRDV parent) {
		rdv = parent;
	}

	// XORs each char with a key cycling over five values
	public static String decode(char crypted[]) {
		// The key depends on i % 5, so index 3 takes 62 and index 13 takes 62 again. The caller's
		// array is modified, and an empty array returns without any XOR.
		for (int i = 0, length = crypted.length; length > i; i++)
			switch (i % 5) {
			case 0:
				crypted[i] ^= 100;
				break;

			case 1:
				crypted[i] ^= 103;
				break;

			case 2:
				crypted[i] ^= 107;
				break;

			case 3:
				crypted[i] ^= 62;
				break;

			default:
				crypted[i] ^= 114;
				break;
			}

		return CharDecoder.toText(crypted);
	}

	public static char[] toCharArray(String decrypted) {
		char toReturn[];
		// Only a one-char array is touched, by XOR with 114, the same key decode applies at index
		// 4.
		if ((toReturn = decrypted.toCharArray()).length < 2 && toReturn.length > 0)
			toReturn[0] ^= 114;
		return toReturn;
	}
}
