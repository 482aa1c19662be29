/*
 * Builds a maximized window titled "Jour" with a salon-name label, four buttons that each open
 * another window held by the project singleton GWDPMIASTATCOIF, an action bar, and a main menu
 * whose single option runs a predefined action with "FEN_CONFIG". creerChamps instantiates the
 * nested control objects. initialiserObjet then configures the window and initializes each
 * control, registers it by name and attaches the action bar and menu. Because initialiserObjet
 * dereferences the fields that creerChamps fills, creerChamps must run first. init sets the title
 * from the selected-date global and fills the label from the salon-name global. Those globals are
 * static fields of GWDPMIASTATCOIF, which are also read when buttons are clicked.
 */
package com.fendenex.miastatcoif.wdgen;

import d.a.a.b0.m0.m;
import d.a.a.b0.v.c_2;
import app.bridge.DateFunctions;
import app.bridge.WindowOpener;
import app.util.StringUtils;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_JOUR extends WDFenetre
{
	/**
	 * Activity wrapper that does not build its own window: getFenetre returns whatever instance
	 * the project singleton holds in mWD_FEN_JOUR, so the activity and the project share that one
	 * object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		public WDFenetre getFenetre()
		{
			return GWDPMIASTATCOIF.instance.mWD_FEN_JOUR;
		}
	}

	public class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			// The window link is set before any other parameter so the remaining settings apply to
			// a bar already bound to this window.
			setFenetre(GWDFFEN_JOUR.this.getWDFenetreThis());
			i_3 =  "ACTB_ActionBar";
			z_2 = "";
			A = "";
			// The left button is enabled and the right one is disabled, with no caption or image
			// for either.
			setParamBoutonGauche(true,1, "");
			setParamBoutonDroit(false,0,"","");
			setStyleActionBar((int) 2960685,(int) 15198183,false);
			setImageFond("");
			setStyleBarreNavigation((int) -16777215,(int) 8421504);
			// terminerInitialisation closes the setup, so any new action-bar parameter must be
			// placed above this call.
			terminerInitialisation();
		}
	}

	/**
	 * Button labelled "CA Intervenants"; a click opens the project's CA intervenants window.
	 */
	public class GWDBTN_CA_Intervenants extends WDBouton
	{
		@Override()
		public void clicSurBoutonGauche()
		{
			// A null argument array means the target window is opened without parameters.
			WindowOpener.openWindowWithArgs(GWDPMIASTATCOIF.instance.mWD_FEN_CA_INTERVENANTS,(WDObjet[]) null);
		}

		@Override()
		public void initialiserObjet()
		{
			// Base initialisation runs first so the settings below override its defaults rather
			// than being reset by it.
			super.initialiserObjet();
			setFenetre(GWDFFEN_JOUR.this.getWDFenetreThis());
			setQuid((long) 3226513985174848041L);
			setChecksum("");
			i_3 =  "BTN_CA_Intervenants";
			e_2 = (int) 4;
			setBulle("");
			setLibelle("CA Intervenants");
			setMenuContextuelSysteme();
			g0_2 = "";
			h0 = "";
			setCurseurSouris(0);
			z = true;
			p_2 = (int) 0;
			setEtat((int) 0);
			// The four buttons share width 328 and height 48 and are stacked by y: Horaires at 96,
			// CA at 152, Factures at 280, Chiffres Mois at 506.
			setPositionInitiale(21,152);
			setTailleInitiale(328,48);
			setPlan((int) 0);
			setImageEtat((int) 1);
			setImageFondEtat((int) 5);
			setTailleMin(0,0);
			// Integer.MAX_VALUE for both dimensions places no practical upper bound on resizing.
			setTailleMax((int) 2147483647,(int) 2147483647);
			setVisibleInitial(true);
			setAltitude((int) 5);
			setAncrageInitial((int) 4,(int) 1000,(int) 1000,(int) 500,(int) 1000,0);
			// Tab numbers are 1 for Horaires, 2 for Factures, 3 for Chiffres Mois and 4 for CA, so
			// keyboard order follows these numbers, not the y positions.
			setNumTab((int) 4);
			setLettreAppel(65535);
			setTypeBouton((int) 0);
			a1 = false;
			G0 = (int) 0;
			I0 = (int) 0;
			setLibelleVAlign((int) 1);
			setLibelleHAlign((int) 5);
			setPresenceLibelle(true);
			setImage("",(int) 0,(int) 2,(int) 1,null,null,null);
			setStyleLibelleRepos((int) 16777215,creerPolice_GEN("Roboto",-8.0,0),(int) 0,(int) 2171169);
			creerPolice_GEN("Roboto",-8.0,0);
			setStyleLibelleSurvol((int) 16777215);
			creerPolice_GEN("Roboto",-8.0,0);
			setStyleLibelleEnfonce((int) 16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN((int) 2,(int) 14736602,(int) 6315098,(int) 16777215,2.0,2.0, 1,(int) 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN((int) 2,(int) 14736602,(int) 6315098,(int) 16777215,2.0,2.0, 1,(int) 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN((int) 2,(int) 14736602,(int) 6315098,(int) 16777215,2.0,2.0, 1,(int) 1));
			setImageFond9Images((int) 10,(int) 10,(int) 10,(int) 10);
			setImageFond("D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\240 Material Design Blue 2\\Material Design Blue 2_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10",(int) 1,(int) 0,(int) 1,1);
			// The click listener must be activated before terminerInitialisation; without it
			// clicSurBoutonGauche would never be called.
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Hooks only the click listener; other events on this button are not listened for.
		 */
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	/**
	 * Button with the same look and setup as the CA button apart from label, position, altitude
	 * and tab number; a click opens the day's invoices window with no arguments.
	 */
	public class GWDBTN_Factures_Devis extends WDBouton
	{
		@Override()
		public void clicSurBoutonGauche()
		{
			WindowOpener.openWindowWithArgs(GWDPMIASTATCOIF.instance.mWD_FEN_FACTURESJOUR,(WDObjet[]) null);
		}

		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_JOUR.this.getWDFenetreThis());
			setQuid((long) 3226431749789719661L);
			setChecksum("");
			i_3 =  "BTN_Factures_Devis";
			e_2 = (int) 4;
			setBulle("");
			setLibelle("Factures / Devis");
			setMenuContextuelSysteme();
			g0_2 = "";
			h0 = "";
			setCurseurSouris(0);
			z = true;
			p_2 = (int) 0;
			setEtat((int) 0);
			setPositionInitiale(19,280);
			setTailleInitiale(328,48);
			setPlan((int) 0);
			setImageEtat((int) 1);
			setImageFondEtat((int) 5);
			setTailleMin(0,0);
			setTailleMax((int) 2147483647,(int) 2147483647);
			setVisibleInitial(true);
			setAltitude((int) 3);
			setAncrageInitial((int) 4,(int) 1000,(int) 1000,(int) 500,(int) 1000,0);
			setNumTab((int) 2);
			setLettreAppel(65535);
			setTypeBouton((int) 0);
			a1 = false;
			G0 = (int) 0;
			I0 = (int) 0;
			setLibelleVAlign((int) 1);
			setLibelleHAlign((int) 5);
			setPresenceLibelle(true);
			setImage("",(int) 0,(int) 2,(int) 1,null,null,null);
			setStyleLibelleRepos((int) 16777215,creerPolice_GEN("Roboto",-8.0,0),(int) 0,(int) 2171169);
			creerPolice_GEN("Roboto",-8.0,0);
			setStyleLibelleSurvol((int) 16777215);
			creerPolice_GEN("Roboto",-8.0,0);
			setStyleLibelleEnfonce((int) 16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN((int) 2,(int) 14736602,(int) 6315098,(int) 16777215,2.0,2.0, 1,(int) 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN((int) 2,(int) 14736602,(int) 6315098,(int) 16777215,2.0,2.0, 1,(int) 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN((int) 2,(int) 14736602,(int) 6315098,(int) 16777215,2.0,2.0, 1,(int) 1));
			setImageFond9Images((int) 10,(int) 10,(int) 10,(int) 10);
			setImageFond("D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\240 Material Design Blue 2\\Material Design Blue 2_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10",(int) 1,(int) 0,(int) 1,1);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	/**
	 * Topmost button (y 96, tab 1); a click opens the intervenant hours window with no arguments.
	 */
	public class GWDBTN_Horaires_Intervenants extends WDBouton
	{
		@Override()
		public void clicSurBoutonGauche()
		{
			WindowOpener.openWindowWithArgs(GWDPMIASTATCOIF.instance.mWD_FEN_HORAIRESINT,(WDObjet[]) null);
		}

		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_JOUR.this.getWDFenetreThis());
			setQuid((long) 3225442114383140270L);
			setChecksum("");
			i_3 =  "BTN_Horaires_Intervenants";
			e_2 = (int) 4;
			setBulle("");
			setLibelle("Horaires Intervenants");
			setMenuContextuelSysteme();
			g0_2 = "";
			h0 = "";
			setCurseurSouris(0);
			z = true;
			p_2 = (int) 0;
			setEtat((int) 0);
			setPositionInitiale(19,96);
			setTailleInitiale(328,48);
			setPlan((int) 0);
			setImageEtat((int) 1);
			setImageFondEtat((int) 5);
			setTailleMin(0,0);
			setTailleMax((int) 2147483647,(int) 2147483647);
			setVisibleInitial(true);
			setAltitude((int) 2);
			setAncrageInitial((int) 4,(int) 1000,(int) 1000,(int) 500,(int) 1000,0);
			setNumTab((int) 1);
			setLettreAppel(65535);
			setTypeBouton((int) 0);
			a1 = false;
			G0 = (int) 0;
			I0 = (int) 0;
			setLibelleVAlign((int) 1);
			setLibelleHAlign((int) 5);
			setPresenceLibelle(true);
			setImage("",(int) 0,(int) 2,(int) 1,null,null,null);
			setStyleLibelleRepos((int) 16777215,creerPolice_GEN("Roboto",-8.0,0),(int) 0,(int) 2171169);
			creerPolice_GEN("Roboto",-8.0,0);
			setStyleLibelleSurvol((int) 16777215);
			creerPolice_GEN("Roboto",-8.0,0);
			setStyleLibelleEnfonce((int) 16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN((int) 2,(int) 14736602,(int) 6315098,(int) 16777215,2.0,2.0, 1,(int) 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN((int) 2,(int) 14736602,(int) 6315098,(int) 16777215,2.0,2.0, 1,(int) 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN((int) 2,(int) 14736602,(int) 6315098,(int) 16777215,2.0,2.0, 1,(int) 1));
			setImageFond9Images((int) 10,(int) 10,(int) 10,(int) 10);
			setImageFond("D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\240 Material Design Blue 2\\Material Design Blue 2_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10",(int) 1,(int) 0,(int) 1,1);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	/**
	 * "Chiffres Mois" button, the lowest on screen; it is the only button that passes arguments to
	 * the window it opens.
	 */
	public class GWDBTN_chhiffre_mois extends WDBouton
	{
		@Override()
		public void clicSurBoutonGauche()
		{
			// Salon code and salon name are passed as two arguments, in that order. They are read
			// from the globals at click time, so later changes to them are picked up.
			WindowOpener.openWindowWithArgs(GWDPMIASTATCOIF.instance.mWD_FEN_MIASTAT,new WDObjet[]{GWDPMIASTATCOIF.vWD_gsCodeSalon, GWDPMIASTATCOIF.vWD_gsNomSalon});
		}

		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_JOUR.this.getWDFenetreThis());
			setQuid((long) 3226510050735114733L);
			setChecksum("");
			i_3 =  "BTN_chhiffre_mois";
			e_2 = (int) 4;
			setBulle("");
			setLibelle("Chiffres Mois");
			setMenuContextuelSysteme();
			g0_2 = "";
			h0 = "";
			setCurseurSouris(0);
			z = true;
			p_2 = (int) 0;
			setEtat((int) 0);
			setPositionInitiale(19,506);
			setTailleInitiale(328,48);
			setPlan((int) 0);
			setImageEtat((int) 1);
			setImageFondEtat((int) 5);
			setTailleMin(0,0);
			setTailleMax((int) 2147483647,(int) 2147483647);
			setVisibleInitial(true);
			setAltitude((int) 4);
			setAncrageInitial((int) 4,(int) 1000,(int) 1000,(int) 500,(int) 1000,0);
			setNumTab((int) 3);
			setLettreAppel(65535);
			setTypeBouton((int) 0);
			a1 = false;
			G0 = (int) 0;
			I0 = (int) 0;
			setLibelleVAlign((int) 1);
			setLibelleHAlign((int) 5);
			setPresenceLibelle(true);
			setImage("",(int) 0,(int) 2,(int) 1,null,null,null);
			setStyleLibelleRepos((int) 16777215,creerPolice_GEN("Roboto",-8.0,0),(int) 0,(int) 2171169);
			creerPolice_GEN("Roboto",-8.0,0);
			setStyleLibelleSurvol((int) 16777215);
			creerPolice_GEN("Roboto",-8.0,0);
			setStyleLibelleEnfonce((int) 16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN((int) 2,(int) 14736602,(int) 6315098,(int) 16777215,2.0,2.0, 1,(int) 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN((int) 2,(int) 14736602,(int) 6315098,(int) 16777215,2.0,2.0, 1,(int) 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN((int) 2,(int) 14736602,(int) 6315098,(int) 16777215,2.0,2.0, 1,(int) 1));
			setImageFond9Images((int) 10,(int) 10,(int) 10,(int) 10);
			setImageFond("D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\240 Material Design Blue 2\\Material Design Blue 2_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10",(int) 1,(int) 0,(int) 1,1);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}

	/**
	 * Read-only label showing the salon name. It starts with the text "Nom Salon", which init
	 * replaces.
	 */
	public class GWDLIB_NOMSALON extends WDLibelle
	{
		@Override()
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_JOUR.this.getWDFenetreThis());
			setQuid((long) 3225422557504855502L);
			setChecksum("");
			i_3 =  "LIB_NOMSALON";
			e_2 = (int) 3;
			setBulle("");
			setTypeSaisie((int) 0);
			R0.a(new WDChaineU("0").getString());
			setLibelle("Nom Salon");
			g0_2 = "";
			h0 = "";
			setCurseurSouris(0);
			p_2 = (int) 0;
			setEtat((int) 0);
			// Placed at the top (y 17), nearly full width (357 of the window's 375), above the
			// buttons.
			setPositionInitiale(10,17);
			setTailleInitiale(357,30);
			setPlan((int) 0);
			m.b(W0, 1);
			m.a(W0, 0);
			setTailleMin(0,0);
			setTailleMax((int) 134217727,(int) 134217727);
			setVisibleInitial(true);
			setAltitude((int) 1);
			setAncrageInitial((int) 0,(int) 1000,(int) 1000,(int) 1000,(int) 1000,0);
			setEllipse((int) 0);
			G0 = (int) 0;
			I0 = (int) 0;
			f0 = true;
			setStyleLibelle((int) 2367776,creerPolice_GEN("Arial",-13.0,0),(int) 3,(int) 0,(int) 2171169);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN((int) 1,(int) 14736602,(int) 6315098,(int) -1,2.0,2.0, 0,(int) 1),(int) 0,(int) 0,(int) 0,(int) 0);
			setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * No listener is registered, so the label reacts to no user events.
		 */
		public void activerEcoute()
		{
		}
	}

	/**
	 * Main menu of the window; it owns a single option, created eagerly as a field and attached in
	 * ajouterOptionMenu2.
	 */
	public class GWDMMENU__JOUR extends WDMenuPrincipal
	{
		/**
		 * Menu option shown as "..." with an image; selecting it runs a predefined action.
		 */
		public class GWDMOPT_Menu extends WDOptionMenu
		{
			public void initialiserObjet()
			{
				// n links the option to the enclosing window and A links it to the owning menu;
				// both are set before the remaining properties.
				n = GWDFFEN_JOUR.this.getWDFenetreThis();
				A = GWDMMENU__JOUR.this;
				setQuid((long) 3234703075351402422L);
				i_3 =  "OPT_Menu";
				e_2 = (int) 40001;
				setLibelle("...");
				setEtat((int) 0);
				setImage("D:\\Mes Projets Mobile\\MIASTATCOIF\\IOB12500.png");
				setVisible(true);
				setCochee(false);
				v = (int) 1;
				E = (int) 1;
				String s;
				// The selector is the constant 8, so s resolves to WDOptionMenu.I.
				switch (8)
				{
					case 4:
						s = WDOptionMenu.M;
						break;
					case 5:
						s = WDOptionMenu.K;
						break;
					case 6:
						s = WDOptionMenu.T;
						break;
					case 7:
						s = WDOptionMenu.V;
						break;
					case 8:
						s = WDOptionMenu.I;
						break;
					case 9:
						s = WDOptionMenu.L;
						break;
					case 10:
						s = WDOptionMenu.U;
						break;
					case 11:
						s = WDOptionMenu.R;
						break;
					case 12:
						s = WDOptionMenu.S;
						break;
					case 13:
						s = WDOptionMenu.H;
						break;
					case 14:
						s = WDOptionMenu.J;
						break;
					case 15:
						s = WDOptionMenu.P;
						break;
					case 16:
						s = WDOptionMenu.O;
						break;
					case 17:
						s = WDOptionMenu.Q;
						break;
					case 18:
						s = WDOptionMenu.N;
						break;
					default:
						s = null;
						break;
				}
				// F is assigned only when StringUtils.isEmpty reports s as non-empty; otherwise F
				// keeps its previous value.
				if (!StringUtils.isEmpty(s))
				{
					F = d.a.a.h.e.b_2.e(s);
				}
				activerEcoute();
			}

			/**
			 * Forwards the caller's flag and always passes true as the second base-constructor
			 * argument.
			 */
			public GWDMOPT_Menu(boolean _n)
			{
				super(_n,true);
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			@Override()
			public void selectionOptionMenu()
			{
				// Base selection handling runs first; then predefined action number 3 is executed
				// with the single string argument "FEN_CONFIG".
				super.selectionOptionMenu();
				d.a.a.c.b_2.executeActionPredefinie(3,new WDObjet[]{new WDChaineU("FEN_CONFIG")});
			}
		}

		/**
		 * Created when the menu object is constructed, so the option exists before
		 * ajouterOptionMenu2 initializes it.
		 */
		public GWDMOPT_Menu mWD_OPT_Menu = new GWDMOPT_Menu(true);

		/**
		 * Sets up the menu, runs two helper calls each preceded by the same font and value, then
		 * attaches the option.
		 */
		public void initialiserObjet()
		{
			n = GWDFFEN_JOUR.this.getWDFenetreThis();
			setQuid((long) 3225412479248567188L);
			i_3 =  "MENU__JOUR";
			e_2 = (int) 40001;
			GWDFFEN_JOUR.this.creerPolice_GEN("Tahoma",-11.0,0);
			d.a.a.b0.v.d_2.f((int) -150994944);
			// The catch rethrows the WDException unchanged, so a failure in c_2.d leaves
			// initialiserObjet at once and neither c_2.g nor the option attachment runs.
			try
			{
				c_2.d();
			}
			catch (WDException e)
			{
				throw e;
			}
			GWDFFEN_JOUR.this.creerPolice_GEN("Tahoma",-11.0,0);
			d.a.a.b0.v.d_2.f((int) -150994944);
			try
			{
				c_2.g();
			}
			catch (WDException e)
			{
				throw e;
			}
			// Calls the enclosing window's activerEcoute, which registers nothing.
			GWDFFEN_JOUR.this.activerEcoute();
			ajouterOptionMenu2();
		}

		/**
		 * The option is initialized before it is attached so that it reaches the window fully
		 * configured.
		 */
		public void ajouterOptionMenu2()
		{
			mWD_OPT_Menu.initialiserObjet();
			try
			{
				// n is set at the start of initialiserObjet; if this method runs before that, n is
				// null and the option is initialized but never attached.
				if (n != null)
				{
					((WDFenetre) n).ajouterOptionMenu(mWD_OPT_Menu);
				}
			}
			catch (WDException e)
			{
				throw e;
			}
			// v keeps the highest option number seen. For example, if v is 0 and the option
			// reports 3, v becomes 3; a lower number leaves v unchanged.
			v = Math.max(v,mWD_OPT_Menu.getNumeroOptionMenu());
		}
	}

	/**
	 * Runs with the controls already created. The window is fetched through WDContexte rather than
	 * this, and its title becomes the selected date formatted by DateFunctions.
	 */
	@Override()
	public void init()
	{
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE,DateFunctions.formatDate(GWDPMIASTATCOIF.vWD_gdDateSel,""));
		// Overwrites the label's initial text "Nom Salon" with the global salon name.
		mWD_LIB_NOMSALON.setValeur(GWDPMIASTATCOIF.vWD_gsNomSalon);
	}

	/**
	 * Configures the window itself and then each control. Every control object must already exist
	 * from creerChamps, or the calls below fail with a NullPointerException.
	 */
	@Override()
	public void initialiserObjet()
	{
		super.setQuid((long) 3225412479247059860L);
		super.setChecksum("");
		i_3 =  "";
		e_2 = (int) 1;
		setBulle("");
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		g0_2 = "";
		h0 = "";
		setCouleur((int) 0);
		setCouleurFond((int) 16777215);
		setPositionInitiale(0,0);
		// 375 by 585 is the design size; the controls' positions and sizes above are laid out
		// within it.
		setTailleInitiale(375,585);
		setTitre("Jour");
		setTailleMin(-1,-1);
		setTailleMax((int) 20000,(int) 20000);
		setVisibleInitial(true);
		Y0 = (int) 3;
		r_2 = true;
		K1 = (int) 0;
		setImageFond("",(int) 1,(int) 0,(int) 1);
		setCouleurTexteAutomatique((int) -201326592);
		setCouleurBarreSysteme((int) -16777215);
		activerEcoute();
		// Each control is initialized and then registered in s1 under the same name it assigns to
		// i_3, so lookups by name find the matching object.
		mWD_LIB_NOMSALON.initialiserObjet();
		s1.a("LIB_NOMSALON",mWD_LIB_NOMSALON);
		mWD_BTN_Horaires_Intervenants.initialiserObjet();
		s1.a("BTN_Horaires_Intervenants",mWD_BTN_Horaires_Intervenants);
		mWD_BTN_Factures_Devis.initialiserObjet();
		s1.a("BTN_Factures_Devis",mWD_BTN_Factures_Devis);
		mWD_BTN_chhiffre_mois.initialiserObjet();
		s1.a("BTN_chhiffre_mois",mWD_BTN_chhiffre_mois);
		mWD_BTN_CA_Intervenants.initialiserObjet();
		s1.a("BTN_CA_Intervenants",mWD_BTN_CA_Intervenants);
		// The action bar and menu are attached after all buttons and the label are registered.
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MENU__JOUR.initialiserObjet();
		ajouterMenuPrincipal(mWD_MENU__JOUR);
		// Finishing the initialisation comes last; anything added after this call would miss the
		// window's setup phase.
		super.terminerInitialisation();
	}

	public void activerEcoute()
	{
	}

	/**
	 * These control fields stay null until creerChamps runs.
	 */
	public GWDLIB_NOMSALON mWD_LIB_NOMSALON;

	public GWDBTN_Horaires_Intervenants mWD_BTN_Horaires_Intervenants;

	public GWDBTN_Factures_Devis mWD_BTN_Factures_Devis;

	public GWDBTN_chhiffre_mois mWD_BTN_chhiffre_mois;

	public GWDBTN_CA_Intervenants mWD_BTN_CA_Intervenants;

	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	public GWDMMENU__JOUR mWD_MENU__JOUR;

	/**
	 * The project singleton serves both as the element set here and as the project in getProjet.
	 */
	@Override()
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPMIASTATCOIF.instance;
	}

	@Override()
	public WDProjet getProjet()
	{
		return GWDPMIASTATCOIF.instance;
	}

	/**
	 * The controls are inner classes, so each needs this window as its enclosing instance; this is
	 * why they are created here and not as static objects.
	 */
	@Override()
	public void creerChamps()
	{
		mWD_LIB_NOMSALON = new GWDLIB_NOMSALON();
		mWD_BTN_Horaires_Intervenants = new GWDBTN_Horaires_Intervenants();
		mWD_BTN_Factures_Devis = new GWDBTN_Factures_Devis();
		mWD_BTN_chhiffre_mois = new GWDBTN_chhiffre_mois();
		mWD_BTN_CA_Intervenants = new GWDBTN_CA_Intervenants();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU__JOUR = new GWDMMENU__JOUR();
	}

	/**
	 * Forwards the argument array to the base with both extra counts set to zero; the window
	 * defines no parameters of its own.
	 */
	@Override()
	public void declarerGlobale(WDObjet[] trames_)
	{
		super.declarerGlobale(trames_,(int) 0,(int) 0);
		if (trames_!= null) { int occurrence = trames_.length;
		}
	}

	@Override()
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override()
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	/**
	 * Returning true makes the window open maximized, whatever the 375 by 585 design size.
	 */
	@Override()
	public boolean isMaximisee()
	{
		return true;
	}

	@Override()
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override()
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override()
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override()
	public boolean isAvecBarreDeTitre()
	{
		// The title bar is shown, which is where the date title set in init appears.
		return true;
	}

	@Override()
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override()
	public int getModeActionBar()
	{
		return 1;
	}

	/**
	 * Names the same "240 Material Design Blue 2" template whose button image each button uses as
	 * its background.
	 */
	@Override()
	public String getNomGabarit()
	{
		return "240 MATERIAL DESIGN BLUE 2#WM";
	}

	@Override()
	public int getModeBarreSysteme()
	{
		return 0;
	}
}
