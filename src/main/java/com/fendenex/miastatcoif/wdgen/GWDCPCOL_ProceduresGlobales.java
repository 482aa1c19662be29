/*
 * Global procedures the project calls by name. One reads the server settings from the file a
 * global names, stores them in project globals and opens the shared connection with them. The
 * other moves a date back to the same weekday of the previous year. Each enters a named call
 * context and leaves it in finally, so the context is closed on every return and every exception.
 */
package com.fendenex.miastatcoif.wdgen;

import app.bridge.IniFunctions;
import app.core.context.ContextFactory;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;

/**
 * The project's global procedures.
 */
public class GWDCPCOL_ProceduresGlobales {
	public static GWDCPCOL_ProceduresGlobales instance = new GWDCPCOL_ProceduresGlobales();

	public void initDeclarationCollection() {
	}

	public void initTerminaisonCollection() {
	}

	// Reads the server settings FEN_CONFIG wrote into the globals, then describes and opens the
	// connection with them. False when they are missing or the server refuses the connection.
	public static WDObjet fWD_mIA_connexion() {
		WDContexte contexte = ContextFactory.enter("mIA_connexion");
		try {
			// Each key is read from the SERVEURHF_WEB section of this file with an empty default,
			// so a missing key leaves its global empty rather than failing.
			final String sFichier = GWDPMIASTATCOIF.vWD_gsNomFicInit.getString();
			GWDPMIASTATCOIF.vWD_gsNomServeur.setValeur(IniFunctions.readValue("SERVEURHF_WEB", "SERVEUR", "", sFichier));
			GWDPMIASTATCOIF.vWD_gsNomBase.setValeur(IniFunctions.readValue("SERVEURHF_WEB", "BASE", "", sFichier));
			GWDPMIASTATCOIF.vWD_gsUtilisateur.setValeur(IniFunctions.readValue("SERVEURHF_WEB", "NOMUTILISATEUR", "", sFichier));
			GWDPMIASTATCOIF.vWD_gsMotPasse.setValeur(IniFunctions.readValue("SERVEURHF_WEB", "MOTPASSE", "", sFichier));
			GWDPMIASTATCOIF.vWD_gsNomUtil.setValeur(IniFunctions.readValue("SERVEURHF_WEB", "NOMUTIL", "", sFichier));
			GWDPMIASTATCOIF.vWD_gsCodeSalon.setValeur(IniFunctions.readValue("SERVEURHF_WEB", "CODESALON", "", sFichier));
			GWDPMIASTATCOIF.vWD_gsListeSalon.setValeur(IniFunctions.readValue("SERVEURHF_WEB", "LISTECODESALON", "", sFichier));
			// Only the server and database names are required; an empty user or password still
			// goes on to the open attempt.
			if (GWDPMIASTATCOIF.vWD_gsNomServeur.opEgal("", 0) || GWDPMIASTATCOIF.vWD_gsNomBase.opEgal("", 0)) {
				return new WDBooleen(false);
			}
			return new WDBooleen(((WDHF_Connexion) GWDPMIASTATCOIF.vWD_gcnxMaconnexion).ouvrir(GWDPMIASTATCOIF.vWD_gsNomServeur.getString(),
					GWDPMIASTATCOIF.vWD_gsNomBase.getString(), GWDPMIASTATCOIF.vWD_gsUtilisateur.getString(), GWDPMIASTATCOIF.vWD_gsMotPasse.getString()));
		}
		finally {
			contexte.m();
		}
	}

	// The same weekday one year earlier: 52 weeks before.
	public static WDObjet fWD_recupJourEquivalentJourAnneePrec(WDObjet p_dDate) {
		WDContexte contexte = ContextFactory.enter("recupJourEquivalentJourAnneePrec");
		try {
			final WDDate vDate = new WDDate();
			vDate.setValeur(p_dDate);
			// 364 is 52 × 7, so the weekday is kept. 25/07/2024 minus 364 gives 27/07/2023, two
			// days past the calendar date, because that span holds 29 February.
			return vDate.opMoins(364);
		}
		finally {
			contexte.m();
		}
	}
}
