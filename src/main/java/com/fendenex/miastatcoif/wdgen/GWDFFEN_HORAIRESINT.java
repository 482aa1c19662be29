/*
 * Shows, for one globally selected day, a table of worker presence rows read from the req_presence
 * data source, under a date label and an action bar. creerChamps only creates the three controls.
 * initialiserObjet then configures the window, initialises each control and registers the table
 * and label by name, so creerChamps must run before it or those fields are still null. The table's
 * init copies the project-wide selected date and salon code into the source's parameters, and the
 * label's init shows that same date, so both read one shared value held in GWDPMIASTATCOIF. The
 * window's init passes the table to TableBridge.displayTable.
 */
package com.fendenex.miastatcoif.wdgen;

import d.a.a.b0.m0.m;
import app.bridge.TableBridge;
import d.a.a.h.a.l;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.table.WDTableFichierAccesDirect;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * A window that holds its controls in the three public fields below; most of its getters return
 * constants that do not depend on any state.
 */
public class GWDFFEN_HORAIRESINT extends WDFenetre
{
	/**
	 * Each of these three fields is null until creerChamps runs.
	 */
	public GWDTABLE_REQ_PRESENCE mWD_TABLE_REQ_PRESENCE;
	public GWDLIB_Date1 mWD_LIB_Date1;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;


	/**
	 * Returns the same project singleton as getProjet, so the project serves both as this window's
	 * element set and as its project.
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPMIASTATCOIF.instance;
	}

	public WDProjet getProjet()
	{
		return GWDPMIASTATCOIF.instance;
	}

	/**
	 * Creates the controls without configuring them; initialiserObjet later calls initialiserObjet
	 * on each of these instances.
	 */
	public void creerChamps()
	{
		mWD_TABLE_REQ_PRESENCE = new GWDTABLE_REQ_PRESENCE();
		mWD_LIB_Date1 = new GWDLIB_Date1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	public void initialiserObjet()
	{
		super.setQuid(3225408191169549096l) ;
		super.setChecksum("1600833930") ;
		i_3 = "FEN_HORAIRESINT" ;
		e_2 = 1 ;
		super.setBulle("") ;
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0) ;
		g0_2 = "" ;
		h0 = "" ;
		super.setCouleur(0) ;
		super.setCouleurFond(16777215) ;
		super.setPositionInitiale(0, 0);
		// The children fit inside this 360 by 567 area: the label spans y 10 to 40 and the table
		// spans y 52 to 546.
		super.setTailleInitiale(360, 567);
		super.setTitre("Horaires Intervenants");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		Y0 = 1 ;
		r_2 = true ;
		K1 = 0 ;
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592) ;
		super.setCouleurBarreSysteme(-16777215) ;
		// activerEcoute is empty here, so no listeners are registered at this point.
		activerEcoute();
		// Each control is initialised before it is registered, so it is fully set up when it
		// becomes reachable under its name; each registered name matches the one the control sets
		// for itself.
		mWD_TABLE_REQ_PRESENCE.initialiserObjet();
		s1.a("TABLE_REQ_PRESENCE", mWD_TABLE_REQ_PRESENCE);
		mWD_LIB_Date1.initialiserObjet();
		s1.a("LIB_Date1", mWD_LIB_Date1);
		// The action bar is attached to the window rather than registered by name like the table
		// and the label.
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		// Runs last, after every child control has been initialised and attached.
		super.terminerInitialisation();
	}

	/**
	 * Passes 0 and 0 to the base. The checks below have empty bodies, so the array's contents are
	 * never read and this method does the same thing for null, empty or filled arrays.
	 */
	public void declarerGlobale(WDObjet[] tab)
	{
		super.declarerGlobale(tab, 0, 0);
		if (tab != null)
		{
			if (tab.length > 0)
			{
			}
		}
	}

	/**
	 * Showing the table is delegated to TableBridge. This method does nothing else.
	 */
	public void init()
	{
		TableBridge.displayTable(mWD_TABLE_REQ_PRESENCE);
	}

	public void activerEcoute()
	{
	}

	/**
	 * Finds its window through the mWD_FEN_HORAIRESINT field of the project singleton and holds no
	 * reference of its own, so getFenetre returns whatever that field holds when it is called.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		public WDFenetre getFenetre()
		{
			return GWDPMIASTATCOIF.instance.mWD_FEN_HORAIRESINT;
		}
	}
	/**
	 * This getter and the ones after it return constants: no dark template, a title bar,
	 * maximised, an action bar that is not auto-hidden, and mode 1 for the action bar, system bar
	 * and HF context.
	 */
	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public int getModeActionBar()
	{
		return 1;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public String getNomGabarit()
	{
		// Fixed template name; it does not change at run time.
		return "160 REWALI#WM";
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}


	/**
	 * Binds the action bar to the enclosing window. The left button is enabled and the right
	 * button is disabled.
	 */
	public class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.setFenetre(GWDFFEN_HORAIRESINT.this.getWDFenetreThis());
			i_3 = "ACTB_ActionBar" ;
			z_2 = "" ;
			A = "" ;
			super.setParamBoutonGauche(true, 1, "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(-16777215, -16777215, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.terminerInitialisation();
		}

	}
	/**
	 * Label that displays the shared selected date rather than its design-time text.
	 */
	public class GWDLIB_Date1 extends WDLibelle
	{
		public void init()
		{
			// Sets this label's own value to the global vWD_gdDateSel, replacing the literal
			// passed to setLibelle during initialisation.
			WDContexte.getMoiMeme().setValeur(GWDPMIASTATCOIF.vWD_gdDateSel);
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_HORAIRESINT.this.getWDFenetreThis());
			super.setQuid(3226432557383744689l) ;
			super.setChecksum("929274202") ;
			i_3 = "LIB_Date1" ;
			e_2 = 3 ;
			super.setBulle("") ;
			// The label is typed so that its value is kept in the eight-digit AAAAMMJJ form set
			// below, and the default text passed to setLibelle uses the same layout.
			super.setTypeSaisie(2);
			super.setFormatMemorise("AAAAMMJJ");
			R0.a(new WDChaineU("JJJJ JJ MMMM").getString());
			super.setLibelle("20091116");
			g0_2 = "" ;
			h0 = "" ;
			super.setCurseurSouris(0) ;
			p_2 = 0 ;
			setEtat(0);
			super.setPositionInitiale(54, 10);
			super.setTailleInitiale(243, 30);
			super.setPlan(0);
			m.b(W0, 1);
			m.a(W0, 0);
			// The object built here carries the name of the global gdDateSel, the same global that
			// init reads.
			i0_2 = new l("gdDateSel");
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			// The label's anchoring uses mode 4, while the table uses mode 10.
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			G0 = 0 ;
			I0 = 0 ;
			f0 = true ;
			super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -11.0, 0) , 3, 0, 8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			// activerEcoute is empty, so the label registers no listeners before it finishes.
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}
	/**
	 * Table filled directly from req_presence. Its seven columns are created as field
	 * initialisers, then added and initialised in initialiserColonnes.
	 */
	public class GWDTABLE_REQ_PRESENCE extends WDTableFichierAccesDirect
	{
		/**
		 * Column bound to the codeintervenant item. It is hidden at start but stays sortable and
		 * searchable.
		 */
		public class GWDCOL_CODEINTERVENANT extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_HORAIRESINT.this.getWDFenetreThis());
				super.setQuid(3225408255625923860l) ;
				i_3 = "COL_CODEINTERVENANT" ;
				e_2 = 20001 ;
				w.setBulle("") ;
				z = "" ;
				A = "" ;
				w.setCurseurSouris(0) ;
				p_2 = 0 ;
				setEtat(0);
				super.setLargeurInitiale(207);
				super.setTitre("Code intervenant unique");
				// Binds the column to an item of req_presence, the same source the table is filled
				// from in setSourceRemplissage.
				w.setLiaisonFichier("req_presence", "codeintervenant");
				super.setLargeurMin(14);
				// Of the seven columns, only this one is not visible initially.
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				F = 0 ;
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				// Input settings are applied before terminerInitialisation, so they are in place
				// when the column finishes initialising.
				initChampAssocie();
				super.terminerInitialisation();
			}

			public void initChampAssocie()
			{
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				// Input size 9 here, against 50 for the name column.
				super.setTaille(9);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}

		}
		/**
		 * Column bound to the nomintervenant item. It is visible and sortable but not searchable.
		 */
		public class GWDCOL_NOMINTERVENANT extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_HORAIRESINT.this.getWDFenetreThis());
				super.setQuid(3225408255625989396l) ;
				i_3 = "COL_NOMINTERVENANT" ;
				e_2 = 20001 ;
				w.setBulle("") ;
				z = "" ;
				A = "" ;
				w.setCurseurSouris(0) ;
				p_2 = 0 ;
				setEtat(0);
				super.setLargeurInitiale(86);
				super.setTitre("Nom intervenant");
				w.setLiaisonFichier("req_presence", "nomintervenant");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				F = 0 ;
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}

			public void initChampAssocie()
			{
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(50);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}

		}
		/**
		 * Start-time column bound to the le_minimum_dateheuredebut item, with an empty title.
		 */
		public class GWDCOL_DATEHEUREDEBUT extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_HORAIRESINT.this.getWDFenetreThis());
				super.setQuid(3225408255626054932l) ;
				i_3 = "COL_DATEHEUREDEBUT" ;
				e_2 = 20002 ;
				w.setBulle("") ;
				z = "" ;
				A = "" ;
				w.setCurseurSouris(0) ;
				p_2 = 0 ;
				setEtat(0);
				super.setLargeurInitiale(55);
				super.setTitre("");
				w.setLiaisonFichier("req_presence", "le_minimum_dateheuredebut");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				F = 0 ;
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}

			public void initChampAssocie()
			{
				// Horizontal alignment 2 is used for every date, time and duration column; the two
				// text columns use 0.
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(2);
				// Keeps the full AAAAMMJJHHmmSS date-time value but uses the HH:mm input mask, so
				// only hours and minutes are entered.
				super.setFormatMemorise("AAAAMMJJHHmmSS");
				super.setMasqueSaisie(new WDChaineU("HH:mm"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}

		}
		/**
		 * End-time column bound to the le_maximum_dateheurefin item; its settings match the start
		 * column except for width, searchability and the bound item.
		 */
		public class GWDCOL_DATEHEUREFIN extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_HORAIRESINT.this.getWDFenetreThis());
				super.setQuid(3225408255626120468l) ;
				i_3 = "COL_DATEHEUREFIN" ;
				e_2 = 20002 ;
				w.setBulle("") ;
				z = "" ;
				A = "" ;
				w.setCurseurSouris(0) ;
				p_2 = 0 ;
				setEtat(0);
				super.setLargeurInitiale(46);
				super.setTitre("");
				w.setLiaisonFichier("req_presence", "le_maximum_dateheurefin");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				F = 0 ;
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}

			public void initChampAssocie()
			{
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(2);
				super.setFormatMemorise("AAAAMMJJHHmmSS");
				super.setMasqueSaisie(new WDChaineU("HH:mm"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}

		}
		/**
		 * Duration column bound to the la_somme_det_dureetravail item. Unlike the other columns,
		 * it cannot be sorted, moved or resized.
		 */
		public class GWDCOL_DUREEW extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_HORAIRESINT.this.getWDFenetreThis());
				super.setQuid(3294812697224399795l) ;
				i_3 = "COL_DUREEW" ;
				e_2 = 20006 ;
				w.setBulle("") ;
				z = "" ;
				A = "" ;
				w.setCurseurSouris(0) ;
				p_2 = 0 ;
				setEtat(0);
				super.setLargeurInitiale(54);
				// The title contains a CRLF, so the header is split over two lines.
				super.setTitre("Temps\r\nprod.");
				w.setLiaisonFichier("req_presence", "la_somme_det_dureetravail");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(false);
				super.setDeplacable(false);
				F = 0 ;
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}

			public void initChampAssocie()
			{
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				// Input type 5 with an HH:MM mask, unlike the date-time columns, which use type 2
				// with a stored date-time format.
				super.setTypeSaisie(5);
				super.setMasqueSaisie(new WDChaineU("HH:MM"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}

		}
		/**
		 * Despite its class name, this column binds to le_minimum_dateh_debut, and its title is
		 * "réel".
		 */
		public class GWDCOL_Le_maximum_DATEH_DEBUT extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_HORAIRESINT.this.getWDFenetreThis());
				super.setQuid(3225408255626186004l) ;
				i_3 = "COL_Le_maximum_DATEH_DEBUT" ;
				e_2 = 20002 ;
				w.setBulle("") ;
				z = "" ;
				A = "" ;
				w.setCurseurSouris(0) ;
				p_2 = 0 ;
				setEtat(0);
				super.setLargeurInitiale(65);
				super.setTitre("réel");
				w.setLiaisonFichier("req_presence", "le_minimum_dateh_debut");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				F = 0 ;
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}

			public void initChampAssocie()
			{
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(2);
				super.setFormatMemorise("AAAAMMJJHHmmSS");
				super.setMasqueSaisie(new WDChaineU("HH:MM"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}

		}
		/**
		 * Column bound to the le_maximum_datemodif item, with an empty title.
		 */
		public class GWDCOL_Le_maximum_DATEMODIF extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_HORAIRESINT.this.getWDFenetreThis());
				super.setQuid(3225408255626251540l) ;
				i_3 = "COL_Le_maximum_DATEMODIF" ;
				e_2 = 20002 ;
				w.setBulle("") ;
				z = "" ;
				A = "" ;
				w.setCurseurSouris(0) ;
				p_2 = 0 ;
				setEtat(0);
				super.setLargeurInitiale(74);
				super.setTitre("");
				w.setLiaisonFichier("req_presence", "le_maximum_datemodif");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				F = 0 ;
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}

			public void initChampAssocie()
			{
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(2);
				super.setFormatMemorise("AAAAMMJJHHmmSS");
				super.setMasqueSaisie(new WDChaineU("HH:MM"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}

		}
		/**
		 * These field initialisers run when the table is constructed, so every column exists
		 * before initialiserColonnes adds it.
		 */
		public GWDCOL_CODEINTERVENANT mWD_COL_CODEINTERVENANT = new GWDCOL_CODEINTERVENANT();
		public GWDCOL_NOMINTERVENANT mWD_COL_NOMINTERVENANT = new GWDCOL_NOMINTERVENANT();
		public GWDCOL_DATEHEUREDEBUT mWD_COL_DATEHEUREDEBUT = new GWDCOL_DATEHEUREDEBUT();
		public GWDCOL_DATEHEUREFIN mWD_COL_DATEHEUREFIN = new GWDCOL_DATEHEUREFIN();
		public GWDCOL_DUREEW mWD_COL_DUREEW = new GWDCOL_DUREEW();
		public GWDCOL_Le_maximum_DATEH_DEBUT mWD_COL_Le_maximum_DATEH_DEBUT = new GWDCOL_Le_maximum_DATEH_DEBUT();
		public GWDCOL_Le_maximum_DATEMODIF mWD_COL_Le_maximum_DATEMODIF = new GWDCOL_Le_maximum_DATEMODIF();


		/**
		 * The base init runs first, then the globals are copied into the current source's
		 * parameters. ParamDATE and ParamDET_DATE both receive vWD_gdDateSel, so both date
		 * parameters hold the same day, and ParamCODESALON receives vWD_gsCodeSalon.
		 */
		public void init()
		{
			super.init();
			WDContexte.getMaSource().get("ParamDATE").setValeur(GWDPMIASTATCOIF.vWD_gdDateSel);
			WDContexte.getMaSource().get("ParamCODESALON").setValeur(GWDPMIASTATCOIF.vWD_gsCodeSalon);
			WDContexte.getMaSource().get("ParamDET_DATE").setValeur(GWDPMIASTATCOIF.vWD_gdDateSel);
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_HORAIRESINT.this.getWDFenetreThis());
			super.setQuid(3225408255625858324l) ;
			super.setChecksum("1626609029") ;
			i_3 = "TABLE_REQ_PRESENCE" ;
			e_2 = 9 ;
			super.setBulle("") ;
			super.setLibelle("Table REQ_PRESENCE");
			super.setMenuContextuel(null);
			g0_2 = "" ;
			h0 = "" ;
			super.setCurseurSouris(0) ;
			z = false ;
			p_2 = 1 ;
			setEtat(1);
			super.setPositionInitiale(0, 52);
			super.setTailleInitiale(360, 494);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Fill source req_presence, the same name every column binds to.
			super.setSourceRemplissage("req_presence", "", "", true, "", false);
			super.setTailleMin(0, 0);
			// Integer.MAX_VALUE in both directions, so the table's size has no practical upper
			// bound.
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setTailleCellule(20, 3, 3, 3, 3, 0);
			// The table is anchored with mode 10, while the label uses mode 4.
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(-1);
			super.setModeSelection(99);
			l1 = false ;
			super.setLettreAppel(65535);
			// Sets the number of anchored columns to 1.
			super.setNumColonneAncree(1);
			G0 = 0 ;
			I0 = 0 ;
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0) , -1, 0, 2960685);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, 11513260);
			super.setStyleSeparateurHorizontaux(0, 11513260);
			appliquerCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 11513260, 3091756, 15132390, 2.0, 2.0, 1, 1));
			k1 = true ;
			super.setCouleursLigne(2960685, 15132390, 2960685, 16777215);
			creerPolice_GEN("Trebuchet MS", -11.0, 0) ;
			super.setStyleSelectionMode9Images(2960685, "D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\160 Rewali\\Rewali_Select.gif?E5_3NP_4_4_4_4");
			super.setStyleEnteteColonne(12, 1, fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, 12632256, 2.0, 2.0, 1, 1), creerPolice_GEN("Trebuchet MS", -8.0, 0) , 16777215);
			super.setStyleIconeTri(false, "D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\160 Rewali\\Rewali_Table_ColPict.gif" , 0, 0, 0, 0, 0, 1, 1);
			super.setCadreFondLigne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("", -1, 0, 5));
			super.setPoliceColonne(creerPolice_GEN("Trebuchet MS", -8.0, 0) );
			super.setScrollRapideTable(false, null);
			u1 = true ;
			super.setSwipe(0);
			U1 = "D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\160 Rewali\\Rewali_Break_Pict.png?E2_4O" ;
			super.setMargeInterneEnteteColonne(0, 0, 0, 0);
			// activerEcoute is empty for the table, so no listeners are added before the columns
			// are set up.
			activerEcoute();
			// Columns are set up before terminerInitialisation, so the table finishes with all
			// seven columns present.
			initialiserColonnes();
			super.terminerInitialisation();
		}

		// Adds every column to the table, then initialises each one.
		public void initialiserColonnes()
		{
			// Every column is added before any column is initialised. The names passed here match
			// the names the columns set for themselves.
			super.ajouterColonne("COL_CODEINTERVENANT", mWD_COL_CODEINTERVENANT);
			super.ajouterColonne("COL_NOMINTERVENANT", mWD_COL_NOMINTERVENANT);
			super.ajouterColonne("COL_DATEHEUREDEBUT", mWD_COL_DATEHEUREDEBUT);
			super.ajouterColonne("COL_DATEHEUREFIN", mWD_COL_DATEHEUREFIN);
			super.ajouterColonne("COL_DUREEW", mWD_COL_DUREEW);
			super.ajouterColonne("COL_Le_maximum_DATEH_DEBUT", mWD_COL_Le_maximum_DATEH_DEBUT);
			super.ajouterColonne("COL_Le_maximum_DATEMODIF", mWD_COL_Le_maximum_DATEMODIF);
			// Columns are initialised in the same order in which they were added.
			mWD_COL_CODEINTERVENANT.initialiserObjet();
			mWD_COL_NOMINTERVENANT.initialiserObjet();
			mWD_COL_DATEHEUREDEBUT.initialiserObjet();
			mWD_COL_DATEHEUREFIN.initialiserObjet();
			mWD_COL_DUREEW.initialiserObjet();
			mWD_COL_Le_maximum_DATEH_DEBUT.initialiserObjet();
			mWD_COL_Le_maximum_DATEMODIF.initialiserObjet();
		}

		public void activerEcoute()
		{
		}

		/**
		 * Returns null for every id, so this table supplies no header label text.
		 */
		public final String getLibelleEnteteFromId(int _id)
		{
			return null;
		}

		/**
		 * Returns 0 for any column and row.
		 */
		public final int getIdEnteteAt(int _col,int _ligne)
		{
			return 0;
		}

	}
}
