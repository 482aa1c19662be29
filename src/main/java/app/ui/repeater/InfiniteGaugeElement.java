/*
 * Configures an infinite gauge control for the GWDFIFI_AjoutElemSuppl_WM_EXPRESS internal window.
 * initialiserObjet calls the parent setup first, then sets position, size, anchoring, label style
 * and outer frame, and ends with terminerInitialisation. Its three strings are built once at class
 * load by passing a text through toChars and then decode.
 */
package app.ui.repeater;

import common.text.CharDecoder;

import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJaugeInfinie;
import fr.pcsoft.wdjava.ui.champs.zr.GWDFIFI_AjoutElemSuppl_WM_EXPRESS;

/**
 * Infinite gauge control of the GWDFIFI_AjoutElemSuppl_WM_EXPRESS internal window.
 */
public class InfiniteGaugeElement extends WDJaugeInfinie {
	/**
	 * Index 0 is the checksum, 1 is stored in i_3 and 2 names the label font.
	 */
	public static final String[] ENCODED_STRINGS=new String[]{decode(toChars("")),decode(toChars("")),decode(toChars(""))};
	public final GWDFIFI_AjoutElemSuppl_WM_EXPRESS express;
	public InfiniteGaugeElement(GWDFIFI_AjoutElemSuppl_WM_EXPRESS express) {
		this.express=express;
	}
	@Override
	public int getTypeJauge() {
		return 1;
	}
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
	super.setFenetreInterne(express.getWDFenetreInterneThis());
	super.setQuid(2668867505007045991L);
	super.setChecksum(ENCODED_STRINGS[0]);
	i_3=ENCODED_STRINGS[1];
	e_2=113;
	super.setLibelle("");
	g0_2="";
	p_2=0;
	setEtat(0);
	super.setPositionInitiale(11, 142);
	super.setTailleInitiale(48, 48);
	super.setPlan(0);
	super.setTailleMin(0, 0);
	super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
	super.setVisibleInitial(true);
	super.setAltitude(1);
	super.setAncrageInitial(5,1000,1000,500,500,0);
	super.setPresenceLibelle(false);
	super.setStyleLibelle(0, creerPolice_GEN(ENCODED_STRINGS[2],-11.,0), -1, 0, 0);
	appliquerCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4.,4.));
	super.terminerInitialisation();
	}

	// XORs each character with a five-value repeating key before conversion
	public static String decode(char[] chars) {
		for(int i=0;i<chars.length;i++) {
			final int key;
			switch(i%5) {
				case 0: key=72; break;
				case 1: key=103; break;
				case 2: key=25; break;
				case 3: key=98; break;
				default: key=118; break;
			}
			chars[i]=(char)(chars[i]^key);
		}
		return CharDecoder.fromChars(chars);
	}

	/**
	 * Only a one-character text has that character XORed with 0x76; empty or longer texts are
	 * returned unchanged.
	 */
	public static char[] toChars(String text) {
		final char[] chars=text.toCharArray();
		if(chars.length < 2 && chars.length > 0) {
			chars[0]^=0x76;
		}
		return chars;
	}
}
