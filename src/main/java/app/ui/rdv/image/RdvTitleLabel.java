/*
 * A text label attached to a GWDFIFI_WinDevVueRDV view. It stores the parent in its constructor
 * and applies all of its settings in initialiserObjet. There, four static labels, built once at
 * class load by toCharArray then decode, supply the checksum, i_3, creerPolice_GEN and the label
 * text itself. Unlike the image controls, it also sets an input type, an ellipsis mode and zero
 * offsets through LabelLayout.
 */
package app.ui.rdv.image;

import common.text.CharDecoder;

import app.ui.support.LabelLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.GWDFIFI_WinDevVueRDV;

public class RdvTitleLabel extends WDLibelle {
	/**
	 * Index 0 feeds the checksum, 2 feeds i_3, 1 feeds creerPolice_GEN and 3 becomes the text
	 * passed to setLibelle.
	 */
	public static final String labels[] = {
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")),
			decode(toCharArray("")) };
	public final GWDFIFI_WinDevVueRDV rdv;

	@Override
	public void initialiserObjet() {
		// The base setup must come first, and terminerInitialisation must remain the final call.
		super.initialiserObjet();
		super.setFenetreInterne(rdv.getWDFenetreInterneThis());
		super.setQuid(2684697483085736552L);
		super.setChecksum(labels[0]);
		super.i_3 = labels[2];
		super.e_2 = 3;
		super.setTypeSaisie(0);
		// The empty literal is wrapped as a WDChaineU and read back with getString before being
		// handed to R0.a.
		WDObjet texte = new WDChaineU("");
		R0.a(texte.getString());
		super.setLibelle(labels[3]);
		super.g0_2 = "";
		super.p_2 = 0;
		setEtat(0);
		super.setPositionInitiale(2, 36);
		super.setTailleInitiale(171, 185);
		super.setPlan(0);
		LabelLayout.setPrimaryOffset(W0, 0);
		LabelLayout.setSecondaryOffset(W0, 0);
		super.setTailleMin(0, 0);
		super.setTailleMax(134217727, 134217727);
		super.setVisibleInitial(true);
		super.setAltitude(2);
		super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
		super.setEllipse(0);
		super.f0 = true;
		super.setStyleLibelle(-201326592, creerPolice_GEN(labels[1], -11.0, 0),
				3, 0, 0);
		appliquerCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240,
				-218103808, -1, 4.0, 4.0));
		super.terminerInitialisation();
	}

	/**
	 * Calls the base constructor explicitly and then keeps the parent; the settings are applied
	 * later in initialiserObjet.
	 */
	public RdvTitleLabel(GWDFIFI_WinDevVueRDV parent) {
		super();
		rdv = parent;
	}

	// XORs each char with a key cycling over five values
	public static String decode(char crypted[]) {
		// Key choice follows i % 5: index 1 takes 109 and index 11 takes 109 again. The passed
		// array is rewritten, and an empty one is untouched by the loop.
		for (int i = 0, length = crypted.length; length > i; i++)
			switch (i % 5) {
			case 0:
				crypted[i] ^= 110;
				break;

			case 1:
				crypted[i] ^= 109;
				break;

			case 2:
				crypted[i] ^= 13;
				break;

			case 3:
				crypted[i] ^= 99;
				break;

			default:
				crypted[i] ^= 98;
				break;
			}

		return CharDecoder.toText(crypted);
	}

	/**
	 * A single char is XORed with 98, matching decode's key at index 4; every other length comes
	 * back unchanged, and null throws.
	 */
	public static char[] toCharArray(String decrypted) {
		char toReturn[];
		if ((toReturn = decrypted.toCharArray()).length < 2 && toReturn.length > 0)
			toReturn[0] ^= 98;
		return toReturn;
	}
}
