/*
 * Shows a list of salons with summary figures for one selected date, next to figures for a second
 * date derived from it, and lets the user move the date or open one salon's detail. Opening the
 * window checks the connection, sets the shared selected date to today and calls
 * fWD_initStatAcceuil. The two arrow images shift that shared date by one day and call it again,
 * and closing any child window also reruns it. fWD_initStatAcceuil executes the req_resumjour
 * query two or three times and walks the result after each run: the first walk adds one row per
 * retained salon, and the later walks fill extra columns in rows found by salon code. Selecting a
 * row, or tapping its bullet image, copies that row's code and name into project globals and opens
 * the day window. The nested classes only configure controls: creerChamps must create them before
 * initialiserObjet registers them by name, and those names are the keys the query passes use to
 * reach each row's labels.
 */
package com.fendenex.miastatcoif.wdgen;

import d.a.a.b0.j.b0;
import app.bridge.DateFunctions;
import app.bridge.TableFunctions;
import app.bridge.WindowOpener;
import app.bridge.QueryBridge;
import app.util.DateFormatter;
import d.a.a.h.r;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * The window's fields hold its five top-level controls, and they stay null until creerChamps runs.
 * The selected date is not a field here: it lives in GWDPMIASTATCOIF.vWD_gdDateSel, so other
 * windows of the project see the same value.
 */
public class GWDFFEN_ACCEUIL extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {
	/**
	 * Repeated zone with one row per salon. fWD_initStatAcceuil rebuilds it, and reaches its row
	 * labels through the names registered in GWDZR_Contenu.initialiserChampsZR.
	 */
	public GWDZR_Contenu mWD_ZR_Contenu;
	/**
	 * Header label for the date being shown. fWD_initStatAcceuil writes the requested date into it
	 * before any query runs.
	 */
	public GWDLIB_Date1 mWD_LIB_Date1;
	/**
	 * The two arrow images move the shared selected date forward (JPLUS) or back (MOINS) by one
	 * day, then reload the zone.
	 */
	public GWDIMG_JPLUS mWD_IMG_JPLUS;
	public GWDIMG_MOINS mWD_IMG_MOINS;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Fills the zone for p_wxDateCible in up to three query passes over req_resumjour. It returns
	 * WDBooleen false, after opening the configuration window, only when the first query execution
	 * fails; otherwise it returns a WDVoid tagged with the method's name. Every caller in this
	 * window ignores the result, so what counts is the refilled zone. initExecProcLocale here and
	 * finExecProcLocale in the finally block bracket the whole body, so the pair stays matched on
	 * the early return and when a pass throws.
	 */
	public WDObjet fWD_initStatAcceuil(final WDObjet p_wxDateCible) {
		initExecProcLocale("InitStatAcceuil");
		try {
			// Row index set by addElements or findElement. Only a value above zero is used to
			// address a row.
			final WDEntier4 wl_iLig = new WDEntier4();
			final WDEntier4 wl_iRetour = new WDEntier4();
			// Date passed to every query execution. It starts as the target date and is replaced
			// by the derived comparison date once pass one is done.
			final WDDate wl_dDateStat = new WDDate();
			final WDDate wl_dDateCible = new WDDate();
			final WDBooleen wl_bExecReq_resumjour = new WDBooleen();
			wl_dDateStat.setValeur(p_wxDateCible);
			// Keeps the untouched target date, because wl_dDateStat is overwritten before the
			// today check that still needs the original.
			wl_dDateCible.setValeur(wl_dDateStat);
			// Written before the query runs, so the header shows the requested date even when the
			// method returns early on a failed query.
			mWD_LIB_Date1.setValeur(p_wxDateCible);
			// First execution, with the target date as its only parameter. Its boolean outcome
			// decides whether any row is built at all.
			wl_bExecReq_resumjour.setValeur(QueryBridge.executeRequest(QueryBridge.openRequest("req_resumjour"), new WDEntier4(0), new WDObjet[] {wl_dDateStat}));
			// On failure the configuration window opens and the zone keeps its previous rows,
			// because clearing only happens after this test.
			if (wl_bExecReq_resumjour.opEgal(false, 0)) {
				WindowOpener.openWindowWithArgs(GWDPMIASTATCOIF.instance.mWD_FEN_CONFIG, (WDObjet[])null);
				return new WDBooleen(false);
				
			}
			// Must come before pass one adds rows. Passes two and three only update rows found by
			// code and never add any, so after this call the zone holds only the rows of this
			// date.
			TableFunctions.clearTable(mWD_ZR_Contenu);
			// Une ligne par salon retenu (tous les salons si la liste est vide)
			WDParcoursFichier parcoursSalons = null;
			try {
				// Handle to the query result. The loop takes the six row values from it, while the
				// salon filter reads codesalon through WDHF_Manager.b.
				d.a.a.j.a.d0.b_2 requete = WDHF_Manager.a("req_resumjour");
				parcoursSalons = new WDParcoursFichier(requete, null, true);
				while (parcoursSalons.c()) {
					// A row is kept when b_2.a, given the global salon list and this row's
					// codesalon, returns more than zero, or when the list is the empty string. The
					// single | evaluates both sides every time. Example: with an empty list every
					// salon is kept, whatever b_2.a returns.
					if ((d.a.a.e.b_2.a(GWDPMIASTATCOIF.vWD_gsListeSalon, WDHF_Manager.b("req_resumjour").getRubriqueSansCasseNiAccent("codesalon")).opSup(0) | GWDPMIASTATCOIF.vWD_gsListeSalon.opEgal("", 0))) {
						// The six values follow the order in which initialiserChampsZR registers
						// the six attributes: name, amount, count, DEBUT, FIN, code. The codesalon
						// value lands in the hidden LIB_CODESALON label, which the later passes
						// and the row handlers search.
						wl_iLig.setValeur(TableFunctions.addElements(mWD_ZR_Contenu, new WDObjet[] {requete.getRubriqueSansCasseNiAccent("par_nomsalon"), requete.getRubriqueSansCasseNiAccent("la_somme_tet_montant"), requete.getRubriqueSansCasseNiAccent("nbfact"), requete.getRubriqueSansCasseNiAccent("le_minimum_tet_hfact"), requete.getRubriqueSansCasseNiAccent("le_maximum_tet_hfact"), requete.getRubriqueSansCasseNiAccent("codesalon")}));
					}
				}
			}
			catch (Throwable e) {
				// Exception path of pass one: a() is called only if the iterator was actually
				// created, then the original exception propagates to the outer finally.
				if (parcoursSalons != null) {
					parcoursSalons.a();
				}
				throw e;
			}
			// Normal-exit call of a() for pass one; on the exception path the catch has already
			// made this call.
			parcoursSalons.a();
			// From here on wl_dDateStat holds the date that fWD_recupJourEquivalentJourAnneePrec
			// returns for the target date. Both remaining executions use it, while wl_dDateCible
			// still holds the target date.
			wl_dDateStat.setValeur(GWDCPCOL_ProceduresGlobales.fWD_recupJourEquivalentJourAnneePrec(wl_dDateStat));
			// Second execution, with the derived date as its only parameter. Pass two reads its
			// result.
			QueryBridge.executeRequest(WDHF_Manager.a("req_resumjour"), new WDEntier4(0), new WDObjet[] {wl_dDateStat});
			WDParcoursFichier parcoursMontants = null;
			try {
				d.a.a.j.a.d0.b_2 requete = WDHF_Manager.a("req_resumjour");
				parcoursMontants = new WDParcoursFichier(requete, null, true);
				while (parcoursMontants.c()) {
					// Looks up the zone row whose ATT_CODESALON equals this result row's
					// codesalon. Pass two applies no salon-list filter, but rows exist only for
					// salons kept in pass one, so only those salons can match.
					wl_iLig.setValeur(TableFunctions.findElement(mWD_ZR_Contenu.mWD_ATT_CODESALON, WDHF_Manager.b("req_resumjour").getRubriqueSansCasseNiAccent("codesalon").getString(), true, 1));
					if (wl_iLig.opSup(0)) {
						// Puts the derived-date amount into LIB_MONTANTTTC1 of the matched row.
						// LIB_MONTANTTTC1 has no bound attribute, so it is reached by its
						// registered name only.
						mWD_ZR_Contenu.get(wl_iLig).get("LIB_MONTANTTTC1").setValeur(WDHF_Manager.b("req_resumjour").getRubriqueSansCasseNiAccent("la_somme_tet_montant"));
					}
				}
			}
			catch (Throwable e) {
				if (parcoursMontants != null) {
					parcoursMontants.a();
				}
				throw e;
			}
			// Normal-exit call of a() for pass two, the counterpart of the call in its catch.
			parcoursMontants.a();
			// The query runs a third time only when the target date equals the current date text,
			// and then the formatted current time is added as a second parameter. For any other
			// date, pass three re-reads the result of the second execution, so LIB_MONTANTTTCH
			// gets the same amount as LIB_MONTANTTTC1. Example: today as target gives three
			// executions, yesterday gives two.
			if (wl_dDateCible.opEgal(DateFunctions.currentDateText(), 0)) {
				final WDChaine wl_sHeureLimite = new WDChaineU();
				WDChaine chaineHeure = DateFunctions.currentTimeText();
				// The context taken from ContextFactory.enter is left through m() in the finally
				// block, so it is released even when reading or formatting the time throws.
				WDContexte contexte = app.core.context.ContextFactory.enter(DateFunctions.strings[9]);
				WDChaine heureFormatee;
				try {
					WDHeure heure = r.a(chaineHeure, true);
					heureFormatee = new WDChaine(DateFormatter.formatTime(heure, "", false));
				}
				finally {
					contexte.m();
				}
				wl_sHeureLimite.setValeur(heureFormatee);
				// Third execution: the derived date plus the time string. Pass three reads this
				// result.
				QueryBridge.executeRequest(WDHF_Manager.a("req_resumjour"), new WDEntier4(0), new WDObjet[] {wl_dDateStat, wl_sHeureLimite});
			}
			WDParcoursFichier parcoursComparaison = null;
			try {
				d.a.a.j.a.d0.b_2 requete = WDHF_Manager.a("req_resumjour");
				parcoursComparaison = new WDParcoursFichier(requete, null, true);
				while (parcoursComparaison.c()) {
					// Same salon-list test as pass one, applied again before the row lookup, so
					// excluded salons are skipped before any search.
					if ((d.a.a.e.b_2.a(GWDPMIASTATCOIF.vWD_gsListeSalon, WDHF_Manager.b("req_resumjour").getRubriqueSansCasseNiAccent("codesalon")).opSup(0) | GWDPMIASTATCOIF.vWD_gsListeSalon.opEgal("", 0))) {
						wl_iLig.setValeur(TableFunctions.findElement(mWD_ZR_Contenu.mWD_ATT_CODESALON, WDHF_Manager.b("req_resumjour").getRubriqueSansCasseNiAccent("codesalon").getString(), true, 1));
						if (wl_iLig.opSup(0)) {
							// The count and amount from this result go into LIB_NBCLIENTS1 and
							// LIB_MONTANTTTCH. LIB_MONTANTTTC, filled for the target date in pass
							// one, is left untouched and serves as the reference in the test
							// below.
							mWD_ZR_Contenu.get(wl_iLig).get("LIB_NBCLIENTS1").setValeur(WDHF_Manager.b("req_resumjour").getRubriqueSansCasseNiAccent("nbfact"));
							mWD_ZR_Contenu.get(wl_iLig).get("LIB_MONTANTTTCH").setValeur(WDHF_Manager.b("req_resumjour").getRubriqueSansCasseNiAccent("la_somme_tet_montant"));
							// Pastille verte si le montant comparé est inférieur au montant affiché, rouge sinon
							if (mWD_ZR_Contenu.get(wl_iLig).get("LIB_MONTANTTTCH").opInf(mWD_ZR_Contenu.get(wl_iLig).get("LIB_MONTANTTTC"))) {
								mWD_ZR_Contenu.get(wl_iLig).get("LIB_COUL").setProp(EWDPropriete.PROP_COULEURFOND, 65280);
							}
							else {
								mWD_ZR_Contenu.get(wl_iLig).get("LIB_COUL").setProp(EWDPropriete.PROP_COULEURFOND, 255);
							}
						}
					}
				}
			}
			catch (Throwable e) {
				if (parcoursComparaison != null) {
					parcoursComparaison.a();
				}
				throw e;
			}
			// Normal-exit call of a() for pass three; after it no iterator over req_resumjour is
			// left open by this method.
			parcoursComparaison.a();
			// Runs once, after all three passes have finished writing into the rows.
			TableFunctions.showTableRow(mWD_ZR_Contenu, new WDChaine(""));
			return new WDVoid("fWD_initStatAcceuil");
		}
		finally
		{
			// Runs on every exit path, including the early false return and any exception rethrown
			// from the passes' catch blocks.
			finExecProcLocale();
		}
	}
	/**
	 * Whenever a child window closes, such as the configuration or day window opened from here,
	 * the zone is rebuilt for the shared selected date, so changes made there show on return.
	 */
	@Override
	public void fermetureFenetreFille() {
		super.fermetureFenetreFille();
		fWD_initStatAcceuil(GWDPMIASTATCOIF.vWD_gdDateSel);

	}

	// -> Algorithme WLangage exécuté à l'ouverture de la fenêtre.
	@Override
	public void init()
	{
		// Runs when the window opens. If fWD_mIA_connexion returns false, the configuration window
		// opens and nothing is loaded. Otherwise the shared date is reset to the current date
		// text, so each opening with a working connection starts at today before the zone is
		// filled.
		if (GWDCPCOL_ProceduresGlobales.fWD_mIA_connexion().opEgal(false, 0)) {
			WindowOpener.openWindowWithArgs(GWDPMIASTATCOIF.instance.mWD_FEN_CONFIG, (WDObjet[])null);
			return;
		}
		GWDPMIASTATCOIF.vWD_gdDateSel.setValeur(DateFunctions.currentDateText());
		fWD_initStatAcceuil(GWDPMIASTATCOIF.vWD_gdDateSel);

	}

	// ##########################################################
	// inner class - Description graphique de la fenêtre
	// ##########################################################

	public static class WDActiviteFenetre extends WDActivite {

		/* (non-Javadoc)
		 * @see fr.pcsoft.wdjava.ui.activite.WDActivite#getFenetre()
		 */
		@Override
		public WDFenetre getFenetre() {
			// Hands the activity the window instance that the project singleton already holds
			// instead of creating another, so the activity and the rest of the code act on one
			// window object.
			return GWDPMIASTATCOIF.instance.mWD_FEN_ACCEUIL;
		}
	}
	/**
	 * Repeated zone with one row per salon. Its six attributes bind row values to label values.
	 * Its labels are registered under names that fWD_initStatAcceuil and the row handlers use as
	 * lookup keys, and selecting a row opens the day window for that salon.
	 */
	public class GWDZR_Contenu extends WDZoneRepetee {
		public GWDATT_AttLibelle mWD_ATT_AttLibelle = new GWDATT_AttLibelle();
		public GWDATT_MONTANT mWD_ATT_MONTANT = new GWDATT_MONTANT();
		public GWDATT_NBCLIENT mWD_ATT_NBCLIENT = new GWDATT_NBCLIENT();
		public GWDATT_DEBUT mWD_ATT_DEBUT = new GWDATT_DEBUT();
		public GWDATT_FIN mWD_ATT_FIN = new GWDATT_FIN();
		public GWDATT_CODESALON mWD_ATT_CODESALON = new GWDATT_CODESALON();
		public GWDLIB_NOMSALON mWD_LIB_NOMSALON = new GWDLIB_NOMSALON();
		public GWDIMG_SansNom2 mWD_IMG_SansNom2 = new GWDIMG_SansNom2();
		public GWDLIB_NBCLIENTS mWD_LIB_NBCLIENTS = new GWDLIB_NBCLIENTS();
		public GWDLIB_PREMIEREFICHE mWD_LIB_PREMIEREFICHE = new GWDLIB_PREMIEREFICHE();
		public GWDLIB_DERNIEREFICHE mWD_LIB_DERNIEREFICHE = new GWDLIB_DERNIEREFICHE();
		public GWDIMG_Puce mWD_IMG_Puce = new GWDIMG_Puce();
		public GWDLIB_MONTANTTTC mWD_LIB_MONTANTTTC = new GWDLIB_MONTANTTTC();
		public GWDLIB_CODESALON mWD_LIB_CODESALON = new GWDLIB_CODESALON();
		public GWDLIB_MONTANTTTC1 mWD_LIB_MONTANTTTC1 = new GWDLIB_MONTANTTTC1();
		public GWDLIB_NBCLIENTS1 mWD_LIB_NBCLIENTS1 = new GWDLIB_NBCLIENTS1();
		public GWDLIB_MONTANTTTCH mWD_LIB_MONTANTTTCH = new GWDLIB_MONTANTTTCH();
		public GWDLIB_COUL mWD_LIB_COUL = new GWDLIB_COUL();
		public GWDLIB_Libelle mWD_LIB_Libelle = new GWDLIB_Libelle();
		/**
		 * Empty listener hook. Each attribute initialiser below calls it, so it has to stay
		 * defined.
		 */
		public void activerEcoute() {}
		/**
		 * Each attribute class below ties one attribute to the value property of one row label
		 * through setChampAssocie and PROP_VALEUR. This one takes the salon name, the first of the
		 * six values pass one adds per row.
		 */
		public class GWDATT_AttLibelle extends WDAttributZR {
			public void initialiserObjet() {
				n="";
				super.setChampAssocie(GWDZR_Contenu.this.mWD_LIB_NOMSALON);
				i=EWDPropriete.PROP_VALEUR;				GWDZR_Contenu.this.activerEcoute();
			}
		}
		/**
		 * Bound to LIB_MONTANTTTC, the second value added per row. That amount is the reference in
		 * pass three's comparison.
		 */
		public class GWDATT_MONTANT extends WDAttributZR {
			public void initialiserObjet() {
				n="ATT_MONTANT";
				super.setChampAssocie(GWDZR_Contenu.this.mWD_LIB_MONTANTTTC);
				i=EWDPropriete.PROP_VALEUR;				GWDZR_Contenu.this.activerEcoute();
			}
		}
		/**
		 * Bound to LIB_NBCLIENTS, the third value added per row.
		 */
		public class GWDATT_NBCLIENT extends WDAttributZR {
			public void initialiserObjet() {
				n="ATT_NBCLIENT";
				super.setChampAssocie(GWDZR_Contenu.this.mWD_LIB_NBCLIENTS);
				i=EWDPropriete.PROP_VALEUR;				GWDZR_Contenu.this.activerEcoute();
			}
		}
		/**
		 * Bound to LIB_PREMIEREFICHE, the fourth value added per row.
		 */
		public class GWDATT_DEBUT extends WDAttributZR {
			public void initialiserObjet() {
				n="ATT_DEBUT";
				super.setChampAssocie(GWDZR_Contenu.this.mWD_LIB_PREMIEREFICHE);
				i=EWDPropriete.PROP_VALEUR;				GWDZR_Contenu.this.activerEcoute();
			}
		}
		/**
		 * Bound to LIB_DERNIEREFICHE, the fifth value added per row.
		 */
		public class GWDATT_FIN extends WDAttributZR {
			public void initialiserObjet() {
				n="";
				super.setChampAssocie(GWDZR_Contenu.this.mWD_LIB_DERNIEREFICHE);
				i=EWDPropriete.PROP_VALEUR;				GWDZR_Contenu.this.activerEcoute();
			}
		}
		/**
		 * Bound to the hidden LIB_CODESALON. fWD_initStatAcceuil searches mWD_ATT_CODESALON to
		 * find the row for each later result, so every row must carry its code here.
		 */
		public class GWDATT_CODESALON extends WDAttributZR {
			public void initialiserObjet() {
				n="ATT_CODESALON";
				super.setChampAssocie(GWDZR_Contenu.this.mWD_LIB_CODESALON);
				i=EWDPropriete.PROP_VALEUR;				GWDZR_Contenu.this.activerEcoute();
			}
		}
		/**
		 * Salon name label. Both row handlers copy its value into vWD_gsNomSalon.
		 */
		public class GWDLIB_NOMSALON extends WDLibelle {
			public GWDLIB_NOMSALON() {	}
			public void activerEcoute() {}
			/**
			 * Sets placement and style only. The base initialiserObjet runs first and
			 * terminerInitialisation last, with activerEcoute just before it; every control
			 * initialiser in this window keeps that order.
			 */
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ACCEUIL.this.getWDFenetreThis());
				super.setQuid(2895113952933746933L);
				super.setChecksum("");
				i_3 = "LIB_NOMSALON";
				e_2 = 3;
				super.setBulle("");
				super.setTypeSaisie(0);
				R0.a(new WDChaineU("0").getString());
				super.setLibelle("321");
				g0_2 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(14,16);
				super.setTailleInitiale(209,22);
				super.setPlan(0);
				d.a.a.b0.m0.m.b(W0, 0);
				d.a.a.b0.m0.m.a(W0, 0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setEllipse(32768);
				G0 = 0;
				I0 = 0;
				f0 = true;
				super.setStyleLibelle(2960685,creerPolice_GEN("Arial",-8.0,1),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,11513260,3091756,-1,2.0,2.0,0,1),0,0,0,0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Decorative image repeated in each row. Its activerEcoute is empty, so it registers no
		 * click handling.
		 */
		public class GWDIMG_SansNom2 extends WDChampImage {
			public GWDIMG_SansNom2() {	}
			public void activerEcoute() {}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ACCEUIL.this.getWDFenetreThis());
				super.setQuid(2897015871285860736L);
				super.setChecksum("");
				i_3 = "IMG_SansNom2";
				e_2 = 30001;
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				g0_2 = "";
				h0 = "";
				super.setCurseurSouris(0);
				z = false;
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(19,44);
				super.setTailleInitiale(41,31);
				c1 = "D:\\Mes Projets Mobile\\MIASTATCOIF\\tete1.png";
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				d1 = 1;
				super.setParamImage(6,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				C0 = false;
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1,1,false,300,true,false);
				super.setAnimationInitiale(false);
				G0 = 0;
				I0 = 0;
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-11.0,0),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,11513260,3091756,-1,2.0,2.0,0,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Count label for the target date, filled through ATT_NBCLIENT in pass one.
		 */
		public class GWDLIB_NBCLIENTS extends WDLibelle {
			public GWDLIB_NBCLIENTS() {	}
			public void activerEcoute() {}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ACCEUIL.this.getWDFenetreThis());
				super.setQuid(2897015871286122880L);
				super.setChecksum("");
				i_3 = "LIB_NBCLIENTS";
				e_2 = 3;
				super.setBulle("");
				super.setTypeSaisie(1);
				R0.a(new WDChaineU("999").getString());
				super.setLibelle("");
				g0_2 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(60,45);
				super.setTailleInitiale(33,30);
				super.setPlan(0);
				d.a.a.b0.m0.m.b(W0, 2);
				d.a.a.b0.m0.m.a(W0, 0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				G0 = 0;
				I0 = 0;
				f0 = true;
				super.setStyleLibelle(8421504,creerPolice_GEN("Trebuchet MS",-11.0,0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,11513260,3091756,-1,2.0,2.0,0,1),0,0,0,0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Label fed through ATT_DEBUT, the fourth value of each row added in pass one.
		 */
		public class GWDLIB_PREMIEREFICHE extends WDLibelle {
			public GWDLIB_PREMIEREFICHE() {	}
			public void activerEcoute() {}
			/**
			 * At its own init, puts the current time text into this label itself, through
			 * WDContexte.getMoiMeme.
			 */
			@Override
			public void init() {
				WDContexte.getMoiMeme().setValeur(DateFunctions.currentTimeText());

			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ACCEUIL.this.getWDFenetreThis());
				super.setQuid(2897015871286253952L);
				super.setChecksum("");
				i_3 = "LIB_PREMIEREFICHE";
				e_2 = 3;
				super.setBulle("");
				super.setTypeSaisie(3);
				super.setFormatMemorise("");
				R0.a(new WDChaineU("").getString());
				super.setLibelle("");
				g0_2 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(217,45);
				super.setTailleInitiale(58,30);
				super.setPlan(0);
				d.a.a.b0.m0.m.b(W0, 0);
				d.a.a.b0.m0.m.a(W0, 0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				G0 = 0;
				I0 = 0;
				f0 = true;
				super.setStyleLibelle(8421504,creerPolice_GEN("Trebuchet MS",-11.0,0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,11513260,3091756,-1,2.0,2.0,0,1),0,0,0,0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Label fed through ATT_FIN, the fifth value of each row. Its init, like its neighbour's,
		 * writes the current time text into itself.
		 */
		public class GWDLIB_DERNIEREFICHE extends WDLibelle {
			public GWDLIB_DERNIEREFICHE() {	}
			public void activerEcoute() {}
			@Override
			public void init() {
				WDContexte.getMoiMeme().setValeur(DateFunctions.currentTimeText());

			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ACCEUIL.this.getWDFenetreThis());
				super.setQuid(2897015871286385024L);
				super.setChecksum("");
				i_3 = "LIB_DERNIEREFICHE";
				e_2 = 3;
				super.setBulle("");
				super.setTypeSaisie(3);
				super.setFormatMemorise("");
				R0.a(new WDChaineU("").getString());
				super.setLibelle("");
				g0_2 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(281,45);
				super.setTailleInitiale(58,30);
				super.setPlan(0);
				d.a.a.b0.m0.m.b(W0, 0);
				d.a.a.b0.m0.m.a(W0, 0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				G0 = 0;
				I0 = 0;
				f0 = true;
				super.setStyleLibelle(8421504,creerPolice_GEN("Trebuchet MS",-11.0,0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,11513260,3091756,-1,2.0,2.0,0,1),0,0,0,0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Bullet image in each row. Unlike SansNom2, its activerEcoute turns on the click
		 * listener, and that is what lets clicSurBoutonGauche fire.
		 */
		public class GWDIMG_Puce extends WDChampImage {
			public GWDIMG_Puce() {	}
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
			@Override
			public void clicSurBoutonGauche() {
				// Indexing the zone with itself reads the current row. Both globals are set before
				// openWindowWithArgs, so they hold this row's salon when the day window opens.
				GWDPMIASTATCOIF.vWD_gsCodeSalon.setValeur(mWD_ZR_Contenu.get(mWD_ZR_Contenu).get("LIB_CODESALON"));
				GWDPMIASTATCOIF.vWD_gsNomSalon.setValeur(mWD_ZR_Contenu.get(mWD_ZR_Contenu).get("LIB_NOMSALON"));
				WindowOpener.openWindowWithArgs(GWDPMIASTATCOIF.instance.mWD_FEN_JOUR, (WDObjet[])null);

			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ACCEUIL.this.getWDFenetreThis());
				super.setQuid(2897015871286516111L);
				super.setChecksum("");
				i_3 = "IMG_Puce";
				e_2 = 30001;
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				g0_2 = "";
				h0 = "";
				super.setCurseurSouris(0);
				z = false;
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(291,10);
				super.setTailleInitiale(32,36);
				c1 = "D:\\Mes Projets Mobile\\MIASTATCOIF\\IOS_Disclosure_Puce_64_1.png";
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(4,1000,1000,1000,1000,0);
				d1 = 1;
				super.setParamImage(2097162,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				C0 = false;
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1,1,false,300,true,false);
				super.setAnimationInitiale(false);
				G0 = 0;
				I0 = 0;
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-11.0,0),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,11513260,3091756,-1,2.0,2.0,0,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Target-date amount, filled through ATT_MONTANT in pass one and used as the reference in
		 * pass three's colour test.
		 */
		public class GWDLIB_MONTANTTTC extends WDLibelle {
			public GWDLIB_MONTANTTTC() {	}
			public void activerEcoute() {}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ACCEUIL.this.getWDFenetreThis());
				super.setQuid(2897016382442334417L);
				super.setChecksum("");
				i_3 = "LIB_MONTANTTTC";
				e_2 = 3;
				super.setBulle("");
				super.setTypeSaisie(4);
				{
					WDObjet wdobjet = new WDChaineU("MoneySystemMask$");
					R0.a(wdobjet.getString());
				}
				super.setLibelle("REQ_ACCUEIL.la_somme_DET_MONTANT_TTC");
				g0_2 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(99,45);
				super.setTailleInitiale(90,30);
				super.setPlan(0);
				d.a.a.b0.m0.m.b(W0, 2);
				d.a.a.b0.m0.m.a(W0, 0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				G0 = 0;
				I0 = 0;
				f0 = true;
				super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-11.0,0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,11513260,3091756,-1,2.0,2.0,0,1),0,0,0,0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Hidden carrier of the salon code: setVisibleInitial(false) keeps it off screen, yet its
		 * value is the lookup key for the later passes and the source of vWD_gsCodeSalon.
		 */
		public class GWDLIB_CODESALON extends WDLibelle {
			public GWDLIB_CODESALON() {	}
			public void activerEcoute() {}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ACCEUIL.this.getWDFenetreThis());
				super.setQuid(2897038102182336364L);
				super.setChecksum("");
				i_3 = "LIB_CODESALON";
				e_2 = 3;
				super.setBulle("");
				super.setTypeSaisie(0);
				R0.a(new WDChaineU("0").getString());
				super.setLibelle("");
				g0_2 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(341,82);
				super.setTailleInitiale(2,7);
				super.setPlan(0);
				d.a.a.b0.m0.m.b(W0, 0);
				d.a.a.b0.m0.m.a(W0, 0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(false);
				super.setAltitude(8);
				super.setAncrageInitial(4,1000,1000,1000,1000,0);
				super.setEllipse(0);
				G0 = 0;
				I0 = 0;
				f0 = true;
				super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-11.0,0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,11513260,3091756,-1,2.0,2.0,0,1),0,0,0,0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Amount for the derived date, written by name in pass two.
		 */
		public class GWDLIB_MONTANTTTC1 extends WDLibelle {
			public GWDLIB_MONTANTTTC1() {	}
			public void activerEcoute() {}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ACCEUIL.this.getWDFenetreThis());
				super.setQuid(2897416223913440341L);
				super.setChecksum("");
				i_3 = "LIB_MONTANTTTC1";
				e_2 = 3;
				super.setBulle("");
				super.setTypeSaisie(4);
				{
					WDObjet wdobjet = new WDChaineU("MoneySystemMask");
					R0.a(wdobjet.getString());
				}
				super.setLibelle("");
				g0_2 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(240,96);
				super.setTailleInitiale(79,28);
				super.setPlan(0);
				d.a.a.b0.m0.m.b(W0, 2);
				d.a.a.b0.m0.m.a(W0, 0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(9);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				G0 = 0;
				I0 = 0;
				f0 = true;
				super.setStyleLibelle(12632256,creerPolice_GEN("Trebuchet MS",-11.0,0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,11513260,3091756,-1,2.0,2.0,0,1),0,0,0,0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Count written by name in pass three, for the derived date.
		 */
		public class GWDLIB_NBCLIENTS1 extends WDLibelle {
			public GWDLIB_NBCLIENTS1() {	}
			public void activerEcoute() {}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ACCEUIL.this.getWDFenetreThis());
				super.setQuid(3204692988180894060L);
				super.setChecksum("");
				i_3 = "LIB_NBCLIENTS1";
				e_2 = 3;
				super.setBulle("");
				super.setTypeSaisie(1);
				R0.a(new WDChaineU("999").getString());
				super.setLibelle("");
				g0_2 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(60,96);
				super.setTailleInitiale(33,30);
				super.setPlan(0);
				d.a.a.b0.m0.m.b(W0, 2);
				d.a.a.b0.m0.m.a(W0, 0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(10);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				G0 = 0;
				I0 = 0;
				f0 = true;
				super.setStyleLibelle(8421504,creerPolice_GEN("Trebuchet MS",-11.0,0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,11513260,3091756,-1,2.0,2.0,0,1),0,0,0,0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Amount written by name in pass three, then compared with LIB_MONTANTTTC of the same row.
		 */
		public class GWDLIB_MONTANTTTCH extends WDLibelle {
			public GWDLIB_MONTANTTTCH() {	}
			public void activerEcoute() {}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ACCEUIL.this.getWDFenetreThis());
				super.setQuid(3204692988181025132L);
				super.setChecksum("");
				i_3 = "LIB_MONTANTTTCH";
				e_2 = 3;
				super.setBulle("");
				super.setTypeSaisie(4);
				{
					WDObjet wdobjet = new WDChaineU("MoneySystemMask");
					R0.a(wdobjet.getString());
				}
				super.setLibelle("");
				g0_2 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(99,96);
				super.setTailleInitiale(90,28);
				super.setPlan(0);
				d.a.a.b0.m0.m.b(W0, 2);
				d.a.a.b0.m0.m.a(W0, 0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(11);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				G0 = 0;
				I0 = 0;
				f0 = true;
				super.setStyleLibelle(12632256,creerPolice_GEN("Trebuchet MS",-11.0,0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,11513260,3091756,-1,2.0,2.0,0,1),0,0,0,0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Small marker whose background colour property is set per row in pass three, according to
		 * the amount comparison.
		 */
		public class GWDLIB_COUL extends WDLibelle {
			public GWDLIB_COUL() {	}
			public void activerEcoute() {}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ACCEUIL.this.getWDFenetreThis());
				super.setQuid(3204694272751673685L);
				super.setChecksum("");
				i_3 = "LIB_COUL";
				e_2 = 3;
				super.setBulle("");
				super.setTypeSaisie(0);
				R0.a(new WDChaineU("0").getString());
				super.setLibelle("");
				g0_2 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(238,17);
				super.setTailleInitiale(15,15);
				super.setPlan(0);
				d.a.a.b0.m0.m.b(W0, 0);
				d.a.a.b0.m0.m.a(W0, 0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(12);
				super.setAncrageInitial(4,1000,1000,1000,1000,0);
				super.setEllipse(0);
				G0 = 0;
				I0 = 0;
				f0 = true;
				super.setStyleLibelle(-201326592,creerPolice_GEN("",-11.0,0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(31,-1,-1,65280,2.0,2.0,1,1),0,0,0,0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Registered under "LIB_Libellé", accent included; any lookup by name has to use exactly
		 * that spelling.
		 */
		public class GWDLIB_Libelle extends WDLibelle {
			public GWDLIB_Libelle() {	}
			public void activerEcoute() {}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ACCEUIL.this.getWDFenetreThis());
				super.setQuid(3204698092204339474L);
				super.setChecksum("");
				i_3 = "LIB_Libellé";
				e_2 = 3;
				super.setBulle("");
				super.setTypeSaisie(0);
				R0.a(new WDChaineU("0").getString());
				super.setLibelle("");
				g0_2 = "";
				h0 = "";
				super.setCurseurSouris(0);
				p_2 = 0;
				setEtat(0);
				super.setPositionInitiale(13,95);
				super.setTailleInitiale(44,30);
				super.setPlan(0);
				d.a.a.b0.m0.m.b(W0, 0);
				d.a.a.b0.m0.m.a(W0, 0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(13);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				G0 = 0;
				I0 = 0;
				f0 = true;
				super.setStyleLibelle(11513260,creerPolice_GEN("",-11.0,0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,0,1),0,0,0,0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Initialises and registers the six attributes, then the thirteen row controls. Each
		 * control is added under a string that fWD_initStatAcceuil and the row handlers pass to
		 * get(...), so renaming one here means renaming every use of it. creerAttributAuto runs
		 * only after all explicit registrations.
		 */
		public void initialiserChampsZR() {
			mWD_ATT_AttLibelle.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_AttLibelle);
			mWD_ATT_MONTANT.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_MONTANT);
			mWD_ATT_NBCLIENT.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_NBCLIENT);
			mWD_ATT_DEBUT.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DEBUT);
			mWD_ATT_FIN.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_FIN);
			mWD_ATT_CODESALON.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_CODESALON);
			mWD_LIB_NOMSALON.initialiserObjet();
			super.ajouterChamp("LIB_NOMSALON", mWD_LIB_NOMSALON);
			mWD_IMG_SansNom2.initialiserObjet();
			super.ajouterChamp("IMG_SansNom2", mWD_IMG_SansNom2);
			mWD_LIB_NBCLIENTS.initialiserObjet();
			super.ajouterChamp("LIB_NBCLIENTS", mWD_LIB_NBCLIENTS);
			mWD_LIB_PREMIEREFICHE.initialiserObjet();
			super.ajouterChamp("LIB_PREMIEREFICHE", mWD_LIB_PREMIEREFICHE);
			mWD_LIB_DERNIEREFICHE.initialiserObjet();
			super.ajouterChamp("LIB_DERNIEREFICHE", mWD_LIB_DERNIEREFICHE);
			mWD_IMG_Puce.initialiserObjet();
			super.ajouterChamp("IMG_Puce", mWD_IMG_Puce);
			mWD_LIB_MONTANTTTC.initialiserObjet();
			super.ajouterChamp("LIB_MONTANTTTC", mWD_LIB_MONTANTTTC);
			mWD_LIB_CODESALON.initialiserObjet();
			super.ajouterChamp("LIB_CODESALON", mWD_LIB_CODESALON);
			mWD_LIB_MONTANTTTC1.initialiserObjet();
			super.ajouterChamp("LIB_MONTANTTTC1", mWD_LIB_MONTANTTTC1);
			mWD_LIB_NBCLIENTS1.initialiserObjet();
			super.ajouterChamp("LIB_NBCLIENTS1", mWD_LIB_NBCLIENTS1);
			mWD_LIB_MONTANTTTCH.initialiserObjet();
			super.ajouterChamp("LIB_MONTANTTTCH", mWD_LIB_MONTANTTTCH);
			mWD_LIB_COUL.initialiserObjet();
			super.ajouterChamp("LIB_COUL", mWD_LIB_COUL);
			mWD_LIB_Libelle.initialiserObjet();
			super.ajouterChamp("LIB_Libellé", mWD_LIB_Libelle);
			creerAttributAuto();
		}
		/**
		 * Selecting a row does the same as tapping its bullet image. The code and name of the
		 * current row go into vWD_gsCodeSalon and vWD_gsNomSalon, then the day window opens;
		 * closing it brings control back to fermetureFenetreFille.
		 */
		@Override
		public void selectionLigne()
		{
			GWDPMIASTATCOIF.vWD_gsCodeSalon.setValeur(GWDZR_Contenu.this.get(GWDZR_Contenu.this).get("LIB_CODESALON"));
			GWDPMIASTATCOIF.vWD_gsNomSalon.setValeur(GWDZR_Contenu.this.get(GWDZR_Contenu.this).get("LIB_NOMSALON"));
			WindowOpener.openWindowWithArgs(GWDPMIASTATCOIF.instance.mWD_FEN_JOUR, (WDObjet[])null);

		}
		public GWDZR_Contenu()	{	}
		/**
		 * Configures the zone itself, then calls initialiserChampsZR so the attributes and row
		 * controls exist before terminerInitialisation completes the zone.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ACCEUIL.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,351,139);
			super.setQuid(2895113952933681397L);
			super.setChecksum("");
			i_3 = "ZR_Contenu";
			e_2 = 30;
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			g0_2 = "";
			h0 = "";
			super.setCurseurSouris(0);
			z = false;
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(6,47);
			super.setTailleInitiale(351,522);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(-1);
			a1.b(99);
			l1 = false;
			super.setLettreAppel(65535);
			super.setParamAffichage(0,0,1,341,139);
			u1 = true;
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			try{
				w1 = b0.e;
			}catch (WDException e) { throw e; }
			G0 = 0;
			I0 = 0;
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-11.0,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0,0,-1,2.0,2.0,1,1),0,0,0,0);
			super.setStyleSeparateurVerticaux(false,11513260);
			super.setStyleSeparateurHorizontaux(0,11513260);
			k1 = false;
			super.setCouleurCellule(-1,-1,2960685,-1,-1);
			U1 = "";
			activerEcoute();
			initialiserChampsZR();
			super.terminerInitialisation();
		}
	}
	/**
	 * Header date label. Its init shows the current date text, and fWD_initStatAcceuil writes the
	 * loaded date into it each time it runs.
	 */
	public class GWDLIB_Date1 extends WDLibelle {
		public GWDLIB_Date1() {	}
		public void activerEcoute() {}
		@Override
		public void init() {
			WDContexte.getMoiMeme().setValeur(DateFunctions.currentDateText());

		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ACCEUIL.this.getWDFenetreThis());
			super.setQuid(2897295894802986568L);
			super.setChecksum("");
			i_3 = "LIB_Date1";
			e_2 = 3;
			super.setBulle("");
			super.setTypeSaisie(2);
			super.setFormatMemorise("");
			R0.a(new WDChaineU("").getString());
			super.setLibelle("");
			g0_2 = "";
			h0 = "";
			super.setCurseurSouris(0);
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(54,9);
			super.setTailleInitiale(243,30);
			super.setPlan(0);
			d.a.a.b0.m0.m.b(W0, 1);
			d.a.a.b0.m0.m.a(W0, 0);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			super.setEllipse(0);
			G0 = 0;
			I0 = 0;
			f0 = true;
			super.setStyleLibelle(16777215,creerPolice_GEN("Trebuchet MS",-11.0,0),3,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,11513260,3091756,-1,2.0,2.0,0,1),0,0,0,0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	/**
	 * Back arrow. Its activerEcoute turns on the click listener that clicSurBoutonGauche relies
	 * on.
	 */
	public class GWDIMG_MOINS extends WDChampImage {
		public GWDIMG_MOINS() {	}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		/**
		 * Decrements the day of the shared date in place and reloads, for example the 10th becomes
		 * the 9th. Because the global itself changes, a later close of a child window reloads this
		 * new date, not the previous one.
		 */
		@Override
		public void clicSurBoutonGauche() {
			GWDPMIASTATCOIF.vWD_gdDateSel.opDecProp(EWDPropriete.PROP_JOUR,(WDObjet)null);
			fWD_initStatAcceuil(GWDPMIASTATCOIF.vWD_gdDateSel);

		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ACCEUIL.this.getWDFenetreThis());
			super.setQuid(2897296212741133902L);
			super.setChecksum("");
			i_3 = "IMG_MOINS";
			e_2 = 30001;
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			g0_2 = "";
			h0 = "";
			super.setCurseurSouris(0);
			z = false;
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(7,9);
			super.setTailleInitiale(32,30);
			c1 = "D:\\Mes Projets Mobile\\MIASTATCOIF\\FLECHEg.png";
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			d1 = 1;
			super.setParamImage(2097162,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			C0 = false;
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,300,true,false);
			super.setAnimationInitiale(false);
			G0 = 0;
			I0 = 0;
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-11.0,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,11513260,3091756,-1,2.0,2.0,0,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	/**
	 * Forward arrow, the mirror of IMG_MOINS, with its click listener turned on the same way.
	 */
	public class GWDIMG_JPLUS extends WDChampImage {
		public GWDIMG_JPLUS() {	}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		/**
		 * Increments the day of the shared date in place and reloads, for example the 9th becomes
		 * the 10th. Like the back arrow, it leaves the new date in the global for later reloads.
		 */
		@Override
		public void clicSurBoutonGauche() {
			GWDPMIASTATCOIF.vWD_gdDateSel.opIncProp(EWDPropriete.PROP_JOUR,(WDObjet)null);
			fWD_initStatAcceuil(GWDPMIASTATCOIF.vWD_gdDateSel);

		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ACCEUIL.this.getWDFenetreThis());
			super.setQuid(2897296062332243319L);
			super.setChecksum("");
			i_3 = "IMG_JPLUS";
			e_2 = 30001;
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			g0_2 = "";
			h0 = "";
			super.setCurseurSouris(0);
			z = false;
			p_2 = 0;
			setEtat(0);
			super.setPositionInitiale(312,9);
			super.setTailleInitiale(32,30);
			c1 = "D:\\Mes Projets Mobile\\MIASTATCOIF\\FLECHE.png";
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			d1 = 1;
			super.setParamImage(2097162,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			C0 = false;
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,300,true,false);
			super.setAnimationInitiale(false);
			G0 = 0;
			I0 = 0;
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-11.0,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,11513260,3091756,-1,2.0,2.0,0,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	/**
	 * Action bar configuration. The window attaches it through ajouterActionBar instead of
	 * registering it by name with the other children.
	 */
	public class GWDACTB_ActionBar extends WDActionBar {
		public GWDACTB_ActionBar() {	}
		public void initialiserObjet() {
			super.setFenetre(GWDFFEN_ACCEUIL.this.getWDFenetreThis());
			i_3 = "ACTB_ActionBar";
			z_2 = "";
			A = "";
			super.setParamBoutonGauche(true,1,"");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(-16777215,-16777215,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215,8421504);
			super.terminerInitialisation();
		}
	}
	/**
	 * Sets the window's own properties, then initialises each child and registers it by name,
	 * attaches the action bar and finishes with terminerInitialisation. Every child field is
	 * dereferenced here, so creerChamps must already have run or these calls fail on null.
	 */
	@Override
	public void initialiserObjet() {
		super.setQuid(2895113952933550325L);
		super.setChecksum("");
		i_3 = "FEN_ACCEUIL";
		e_2 = 1;
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		g0_2 = "";
		h0 = "";
		super.setCouleur(0);
		super.setCouleurFond(14737632);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(352,569);
		super.setTitre("SalonStats");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		Y0 = 3;
		r_2 = true;
		K1 = 0;
		super.setImageFond("", 1, 0 ,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_ZR_Contenu.initialiserObjet();
		s1.a("ZR_Contenu", mWD_ZR_Contenu);
		mWD_LIB_Date1.initialiserObjet();
		s1.a("LIB_Date1", mWD_LIB_Date1);
		mWD_IMG_JPLUS.initialiserObjet();
		s1.a("IMG_JPLUS", mWD_IMG_JPLUS);
		mWD_IMG_MOINS.initialiserObjet();
		s1.a("IMG_MOINS", mWD_IMG_MOINS);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}
	public void activerEcoute() {}
	/**
	 * The only place where the five child fields are assigned. It creates objects without
	 * configuring them; configuration is left to initialiserObjet.
	 */
	@Override
	public void creerChamps() {
		mWD_ZR_Contenu = new GWDZR_Contenu();
		mWD_LIB_Date1 = new GWDLIB_Date1();
		mWD_IMG_JPLUS = new GWDIMG_JPLUS();
		mWD_IMG_MOINS = new GWDIMG_MOINS();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	/**
	 * This and the overrides that follow return fixed values and read no state, so each window
	 * setting they expose is changed by editing its returned constant.
	 */
	@Override
	public String getNomGabarit()	{
		return "";
	}
	@Override
	public boolean isUniteAffichageLogique()	{
		return false;
	}
	@Override
	public boolean isIgnoreModeNuit()	{
		return false;
	}
	@Override
	public boolean isGabaritSombre()	{
		return false;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()	{
		return false;
	}
	@Override
	public int getModeActionBar()	{
		return 1;
	}
	@Override
	public int getModeBarreSysteme()	{
		return 0;
	}
	@Override
	public int getModeContexteHF()	{
		return 1;
	}
	@Override
	public boolean isAvecAscenseurAuto()	{
		return false;
	}
	@Override
	public boolean isMaximisee()	{
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()	{
		return true;
	}
	/**
	 * The element set and the project both resolve to GWDPMIASTATCOIF.instance, the same singleton
	 * that owns the globals this window reads and writes.
	 */
	@Override
	public IWDEnsembleElement getEnsemble()	{
		return GWDPMIASTATCOIF.instance;
	}
	@Override
	public WDProjet getProjet() {
		return GWDPMIASTATCOIF.instance;
	}
	/**
	 * Passes the private attribute array to the base class with two zero counts. The length
	 * computed below treats a null array as zero attributes.
	 */
	@Override
	public void declarerGlobale(final WDObjet[] p_aAttributsPrivesFenetre)	{
		super.declarerGlobale(p_aAttributsPrivesFenetre,0,0);
		{
			final int p_iNbAttributsPrivesFenetre=(p_aAttributsPrivesFenetre==null?0:p_aAttributsPrivesFenetre.length);

		}
	}
}
