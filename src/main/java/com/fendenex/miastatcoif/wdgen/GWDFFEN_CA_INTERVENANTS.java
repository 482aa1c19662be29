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
* La classe GWDFFEN_CA_INTERVENANTS permet de représenter une fenêtre du projet.<br>
*/
public  class GWDFFEN_CA_INTERVENANTS extends WDFenetre 
{
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDLIB_Date1 mWD_LIB_Date1;
	public GWDTABLE_REQ_CA_JOUR_INT mWD_TABLE_REQ_CA_JOUR_INT;
	

// ----------------- Constructeur -----------------

	public GWDFFEN_CA_INTERVENANTS()
	{
	}

// ----------------- Propriétés -----------------

	/**
	* Renvoie l'ensemble élément associé à l'objet.<br>
	* @return IWDEnsembleElement
	*/
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// getEnsemble and getProjet return the same project singleton.
		return GWDPMIASTATCOIF.instance ;
	}
	
	/**
	* Renvoie le projet associé à l'objet.<br>
	* @return WDProjet
	*/
	@Override
	public WDProjet getProjet() 
	{
		return GWDPMIASTATCOIF.instance ;
	}
	
	// ----------------- isGabaritSombre -----------------
	/**
	* Indique si le gabarit de la fenêtre contient un fond sombre.<br>
	* @return boolean 
	*/
	@Override
	public boolean isGabaritSombre() 
	{
		return(false);
	}
	
	// ----------------- getModeContexteHF -----------------
	/**
	* Retourne le mode de gestion du contexte HF de la fenêtre.<br>
	* @return int 
	*/
	@Override
	public int getModeContexteHF() 
	{
		return(1);
	}
	
	// ----------------- isUniteAffichageLogique -----------------
	/**
	* Indique si l'unité d'affichage est logique ou non.<br>
	* @return boolean 
	*/
	@Override
	public boolean isUniteAffichageLogique() 
	{
		return(false);
	}
	
	// ----------------- isMaximisee -----------------
	/**
	* Indique si la fenêtre doit s'initialiser maximisée ou non.<br>
	* @return boolean 
	*/
	@Override
	public boolean isMaximisee() 
	{
		return(true);
	}
	
	// ----------------- isAvecAscenseurAuto -----------------
	/**
	* Indique si la fenêtre doit être crée avec des ascenseurs automatiques ou non.<br>
	* @return boolean 
	*/
	@Override
	public boolean isAvecAscenseurAuto() 
	{
		return(false);
	}
	
	// ----------------- isAvecBarreDeTitre -----------------
	/**
	* Indique si la fenêtre s'initialise avec une barre de titre ou non.<br>
	* @return boolean 
	*/
	@Override
	public boolean isAvecBarreDeTitre() 
	{
		return(true);
	}
	
	// ----------------- getModeActionBar -----------------
	/**
	* Retourne le mode de la Action bar de la fenêtre.<br>
	* @return int 
	*/
	@Override
	public int getModeActionBar() 
	{
		return(1);
	}
	
	// ----------------- getModeBarreSysteme -----------------
	/**
	* Retourne le mode de la barre système de la fenêtre.<br>
	* @return int 
	*/
	@Override
	public int getModeBarreSysteme() 
	{
		return(1);
	}
	
	// ----------------- isMasquageAutomatiqueActionBar -----------------
	/**
	* Indique si la Action bar doit etre masquée automatiquement.<br>
	* @return boolean 
	*/
	@Override
	public boolean isMasquageAutomatiqueActionBar() 
	{
		return(false);
	}
	
	// ----------------- isIgnoreModeNuit -----------------
	/**
	* Indique si cette fenêtre ignore le mode Nuit ou non.<br>
	* @return boolean 
	*/
	@Override
	public boolean isIgnoreModeNuit() 
	{
		return(false);
	}
	
	// ----------------- getNomGabarit -----------------
	/**
	* Retourne le nom du gabarit associé à la fenêtre.<br>
	* @return String
	*/
	@Override
	public String getNomGabarit() 
	{
		return("160 REWALI#WM");
	}
	
	// ----------------- Méthodes évènementielles -----------------

	/**
	* Déclare les globales de la fenêtre à partir des paramètres reçus.<br>
	* @param parametres Valeur des paramètres transmis à la fenêtre.<br>
	*/
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres, 0, 0);
		// The window declares no parameters, and both counts passed to super are 0. The null check
		// keeps a call without a parameter array from failing on length.
		if(parametres != null)
		{
			int nbParametres = parametres.length;
		}
	}

	/**
	* Initialisation de la fenêtre.<br>
	*/
	@Override
	public void init()
	{
		TableBridge.displayTable(mWD_TABLE_REQ_CA_JOUR_INT);
	}

	/**
	* Crée les champs de la fenêtre.<br>
	*/
	@Override
	public void creerChamps()
	{
		// This must run before initialiserObjet, because that method calls initialiserObjet on
		// these three fields at once. If the order is reversed, those calls meet null fields.
		mWD_LIB_Date1 = new GWDLIB_Date1();
		mWD_TABLE_REQ_CA_JOUR_INT = new GWDTABLE_REQ_CA_JOUR_INT();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	* Initialise la fenêtre et ses champs.<br>
	*/
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3226513890658479192L);
		super.setChecksum("414371930");
		i_3 = "FEN_CA_INTERVENANTS";
		e_2 = 1;
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		g0_2 = "";
		h0 = "";
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// The table's initial width of 356 fits inside this width of 360.
		super.setTailleInitiale(360,567);
		super.setTitre("CA Intervenants");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		Y0 = 1;
		r_2 = true;
		K1 = 0;
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute() ;
		mWD_LIB_Date1.initialiserObjet();
		// The name passed here is the same string the child sets for itself in its own
		// initialiserObjet. Keep the two in step when renaming a field.
		s1.a("LIB_Date1", mWD_LIB_Date1);
		mWD_TABLE_REQ_CA_JOUR_INT.initialiserObjet();
		s1.a("TABLE_REQ_CA_JOUR_INT", mWD_TABLE_REQ_CA_JOUR_INT);
		// The action bar is initialised before it is attached. It is attached through
		// ajouterActionBar rather than by name like the label and the table.
		mWD_ACTB_ActionBar.initialiserObjet();
		ajouterActionBar(mWD_ACTB_ActionBar);
		// terminerInitialisation comes last, after every child has been initialised and attached.
		super.terminerInitialisation();
	}

	/**
	* Active l'écoute des événements de la fenêtre.<br>
	*/
	public void activerEcoute()
	{
	}

	
// ----------------- Classe représentant la table 'TABLE_REQ_CA_JOUR_INT' -----------------

	public class GWDTABLE_REQ_CA_JOUR_INT extends WDTableFichierAccesDirect
	{
		// ----------------- Constructeur -----------------

		public GWDTABLE_REQ_CA_JOUR_INT()
		{
		}

		// ----------------- Colonnes -----------------
		public GWDCOL_DET_CODEINT mWD_COL_DET_CODEINT = new GWDCOL_DET_CODEINT();
		public GWDCOL_INT_NOM mWD_COL_INT_NOM = new GWDCOL_INT_NOM();
		public GWDCOL_INT_PRENOM mWD_COL_INT_PRENOM = new GWDCOL_INT_PRENOM();
		public GWDCOL_Comptage_1 mWD_COL_Comptage_1 = new GWDCOL_Comptage_1();
		public GWDCOL_La_somme_DET_MONTANT_TTC mWD_COL_La_somme_DET_MONTANT_TTC = new GWDCOL_La_somme_DET_MONTANT_TTC();
		
		// ----------------- Méthodes évènementielles -----------------


		/**
		* Initialisation de la table : renseigne les paramètres de la requête source.<br>
		*/
		@Override
		public void init()
		{
			super.init() ;
			// super.init() runs first. The two query parameters are then set from the project
			// globals each time the table's init runs. The names ParCODESALON and ParDET_DATE must
			// match the parameters of req_ca_jour_int, the fill source set in initialiserObjet.
			WDContexte.getMaSource().get("ParCODESALON").setValeur(GWDPMIASTATCOIF.vWD_gsCodeSalon) ;
			WDContexte.getMaSource().get("ParDET_DATE").setValeur(GWDPMIASTATCOIF.vWD_gdDateSel) ;
		}

		/**
		* Initialiser la table<br>
		*/
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			// The table and column classes are inner classes, so GWDFFEN_CA_INTERVENANTS.this is
			// the window that created them. Each of them calls setFenetre right after
			// super.initialiserObjet, before any other setting.
			super.setFenetre(GWDFFEN_CA_INTERVENANTS.this.getWDFenetreThis()) ;
			super.setQuid(3226518593733108128L);
			super.setChecksum("493786936");
			i_3 = "TABLE_REQ_CA_JOUR_INT";
			e_2 = 9;
			super.setBulle("");
			super.setLibelle("Table REQ_CA_JOUR_INT");
			super.setMenuContextuelSysteme();
			g0_2 = "";
			h0 = "";
			super.setCurseurSouris(0);
			z = true;
			p_2 = 1;
			super.setEtat(1);
			super.setPositionInitiale(0,71);
			// The table starts at y 71 and is 482 high, so it ends at 553, inside the window's
			// initial height of 567. It stays clear of the date label above it, which ends at 10 +
			// 30 = 40.
			super.setTailleInitiale(356,482);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Every column binding in the column classes names this same source, so renaming it
			// means changing all five setLiaisonFichier calls with it.
			super.setSourceRemplissage("req_ca_jour_int","","",true,"",false);
			super.setTailleMin(0,0);
			// Both maxima are Integer.MAX_VALUE, 2147483647.
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setTailleCellule(36,3,3,3,3,0);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setModeSelection(5);
			l1 = false;
			super.setLettreAppel(65535);
			super.setNumColonneAncree(1);
			G0 = 0;
			I0 = 0;
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-11.0,0),-1,0,2960685);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0, 2.0, 1, 1),0,0,0,0);
			super.setStyleSeparateurVerticaux(false,11513260);
			super.setStyleSeparateurHorizontaux(0,11513260);
			appliquerCadreInterne(WDCadreFactory.creerCadre_GEN(2, 11513260, 3091756, 15132390, 2.0, 2.0, 1, 1));
			k1 = true;
			super.setCouleursLigne(2960685,15132390,2960685,16777215);
			creerPolice_GEN("Trebuchet MS",-11.0,0);
			super.setStyleSelectionMode9Images(2960685,"D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\160 Rewali\\Rewali_Select.gif?E5_3NP_4_4_4_4");
			super.setStyleEnteteColonne(33,1,WDCadreFactory.creerCadre_GEN("D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\160 Rewali\\Rewali_Table_ColTitle.gif?E5_3NP_4_4_4_4", 8479756, 1, 5),creerPolice_GEN("Trebuchet MS",-11.0,0),16777215);
			super.setStyleIconeTri(true,"D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\160 Rewali\\Rewali_Table_ColPict.gif",0,0,0,0,0,1,1);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", -1, 0, 5));
			super.setPoliceColonne(creerPolice_GEN("Trebuchet MS",-11.0,0));
			super.setScrollRapideTable(false,null);
			u1 = true;
			super.setSwipe(0);
			U1 = "D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\160 Rewali\\Rewali_Break_Pict.png?E2_4O";
			super.setMargeInterneEnteteColonne(0,0 ,0 ,0 ) ;
			activerEcoute() ;
			// Columns are added only after the table's own settings and before
			// terminerInitialisation closes the table's setup. The column objects already exist at
			// this point, because field initializers run when the table is constructed.
			addColumns();
			super.terminerInitialisation();
		}

		/**
		* Active l'écoute des événements de la table.<br>
		*/
		public void activerEcoute()
		{
		}

		
		/**
		* Ajout des colonnes de la table.<br>
		*/
		public void addColumns()
		{
			// Ajout des colonnes
			super.ajouterColonne("COL_DET_CODEINT", mWD_COL_DET_CODEINT);
			// These names repeat the strings each column sets in its own initialiserObjet, and the
			// order of the calls is the column order of the table.
			super.ajouterColonne("COL_INT_NOM", mWD_COL_INT_NOM);
			super.ajouterColonne("COL_INT_PRENOM", mWD_COL_INT_PRENOM);
			super.ajouterColonne("COL_Comptage_1", mWD_COL_Comptage_1);
			super.ajouterColonne("COL_La_somme_DET_MONTANT_TTC", mWD_COL_La_somme_DET_MONTANT_TTC);
			
			// Initialisation des colonnes
			mWD_COL_DET_CODEINT.initialiserObjet();
			mWD_COL_INT_NOM.initialiserObjet();
			mWD_COL_INT_PRENOM.initialiserObjet();
			mWD_COL_Comptage_1.initialiserObjet();
			mWD_COL_La_somme_DET_MONTANT_TTC.initialiserObjet();
		}
		

		/**
		 * Renvoie l'identifiant de l'entete colonne à une position déterminée.<br>
		 * @return int
		 * @param columnIndex Position de la colonne pour laquelle on cherche l'identifiant de l'entete colonne.<br>
		 */
		@Override
		public final int getIdEnteteAt(int columnIndex, int y)
		{
			// Every column position and every y map to header id 0.
			switch(columnIndex)
			{
				default:
					return 0;
			}
		}
		/**
		 * Renvoie le libellé du titre de colonne d'identifiant idEntete.<br>
		 * @return String
		 * @param idEntete Identifiant du  titre de colonne dont on cherche à déterminer le libellé.<br>
		 */
		@Override
		public final String getLibelleEnteteFromId(int idEntete)
		{
			// Returns null for every id, so callers must be ready for a null header label.
			return null;
		}


	// ----------------- Classe représentant le champ 'COL_DET_CODEINT' -----------------

		public class GWDCOL_DET_CODEINT extends WDColonneTexteSimple
		{
			// ----------------- Constructeur -----------------

			public GWDCOL_DET_CODEINT()
			{
			}

			// ----------------- Méthodes évènementielles -----------------



			/**
			* Initialise la colonne.<br>
			*/
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(GWDFFEN_CA_INTERVENANTS.this.getWDFenetreThis()) ;
				super.setQuid(3226518593733304783L);
				i_3 = "COL_DET_CODEINT";
				e_2 = 20001;
				w.setBulle("");
				z = "";
				A = "";
				w.setCurseurSouris(0);
				p_2 = 0;
				super.setEtat(0);
				super.setLargeurInitiale(435);
				super.setTitre("");
				w.setLiaisonFichier("req_ca_jour_int","det_codeint");
				super.setLargeurMin(0);
				// This column starts hidden, yet it stays sortable and is the only column with
				// search turned on. It carries det_codeint for each row.
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				F  = 0;
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}

			/**
			* Initialise le champ associé à la colonne.<br>
			*/
			@Override
			public void initChampAssocie()
			{
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(33);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
				
			}

		} // Classe GWDCOL_DET_CODEINT
		
	// ----------------- Classe représentant le champ 'COL_INT_NOM' -----------------

		public class GWDCOL_INT_NOM extends WDColonneTexteSimple
		{
			// ----------------- Constructeur -----------------

			public GWDCOL_INT_NOM()
			{
			}

			// ----------------- Méthodes évènementielles -----------------



			/**
			* Initialise la colonne.<br>
			*/
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(GWDFFEN_CA_INTERVENANTS.this.getWDFenetreThis()) ;
				super.setQuid(3226518593733567005L);
				i_3 = "COL_INT_NOM";
				e_2 = 20001;
				w.setBulle("");
				z = "";
				A = "";
				w.setCurseurSouris(0);
				p_2 = 0;
				super.setEtat(0);
				// The visible widths add up to 105 + 83 + 74 + 92 = 354, within the table's
				// initial width of 356. The 435 belongs to the code column, which starts hidden.
				super.setLargeurInitiale(105);
				super.setTitre("Nom");
				w.setLiaisonFichier("req_ca_jour_int","int_nom");
				super.setLargeurMin(0);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(false);
				F  = 0;
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}

			/**
			* Initialise le champ associé à la colonne.<br>
			*/
			@Override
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
				super.setVerifieOrthographe(false);
				
			}

		} // Classe GWDCOL_INT_NOM
		
	// ----------------- Classe représentant le champ 'COL_INT_PRENOM' -----------------

		public class GWDCOL_INT_PRENOM extends WDColonneTexteSimple
		{
			// ----------------- Constructeur -----------------

			public GWDCOL_INT_PRENOM()
			{
			}

			// ----------------- Méthodes évènementielles -----------------



			/**
			* Initialise la colonne.<br>
			*/
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(GWDFFEN_CA_INTERVENANTS.this.getWDFenetreThis()) ;
				super.setQuid(3226518593733829196L);
				i_3 = "COL_INT_PRENOM";
				e_2 = 20001;
				w.setBulle("");
				z = "";
				A = "";
				w.setCurseurSouris(0);
				p_2 = 0;
				super.setEtat(0);
				super.setLargeurInitiale(83);
				super.setTitre("Prénom");
				w.setLiaisonFichier("req_ca_jour_int","int_prenom");
				super.setLargeurMin(0);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(false);
				F  = 0;
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}

			/**
			* Initialise le champ associé à la colonne.<br>
			*/
			@Override
			public void initChampAssocie()
			{
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
				
			}

		} // Classe GWDCOL_INT_PRENOM
		
	// ----------------- Classe représentant le champ 'COL_Comptage_1' -----------------

		public class GWDCOL_Comptage_1 extends WDColonneTexteSimple
		{
			// ----------------- Constructeur -----------------

			public GWDCOL_Comptage_1()
			{
			}

			// ----------------- Méthodes évènementielles -----------------



			/**
			* Initialise la colonne.<br>
			*/
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(GWDFFEN_CA_INTERVENANTS.this.getWDFenetreThis()) ;
				super.setQuid(3226518593734091387L);
				i_3 = "COL_Comptage_1";
				e_2 = 20004;
				w.setBulle("");
				z = "";
				A = "";
				w.setCurseurSouris(0);
				p_2 = 0;
				super.setEtat(0);
				super.setLargeurInitiale(74);
				// The CR LF pair splits the header over two lines, as in the amount column's
				// title.
				super.setTitre("nb\r\n fiches");
				w.setLiaisonFichier("req_ca_jour_int","comptage_1");
				// The two numeric columns keep a minimum width of 14 and cannot be resized. The
				// text columns keep a minimum of 0 and stay resizable.
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(false);
				F  = 0;
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}

			/**
			* Initialise le champ associé à la colonne.<br>
			*/
			@Override
			public void initChampAssocie()
			{
				// The numeric columns use horizontal alignment 1 where the text columns use 0.
				// Their input type is 1 here and 4 for the amount column.
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				// The input mask allows up to fifteen digits, in five groups of three.
				super.setMasqueSaisie(new WDChaineU("999 999 999 999 999"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
				
			}

		} // Classe GWDCOL_Comptage_1
		
	// ----------------- Classe représentant le champ 'COL_La_somme_DET_MONTANT_TTC' -----------------

		public class GWDCOL_La_somme_DET_MONTANT_TTC extends WDColonneTexteSimple
		{
			// ----------------- Constructeur -----------------

			public GWDCOL_La_somme_DET_MONTANT_TTC()
			{
			}

			// ----------------- Méthodes évènementielles -----------------



			/**
			* Initialise la colonne.<br>
			*/
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet() ;
				super.setFenetre(GWDFFEN_CA_INTERVENANTS.this.getWDFenetreThis()) ;
				super.setQuid(3226518593734222475L);
				i_3 = "COL_La_somme_DET_MONTANT_TTC";
				e_2 = 20005;
				w.setBulle("");
				z = "";
				A = "";
				w.setCurseurSouris(0);
				p_2 = 0;
				super.setEtat(0);
				super.setLargeurInitiale(92);
				super.setTitre("CA\r\n TTC");
				w.setLiaisonFichier("req_ca_jour_int","la_somme_det_montant_ttc");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(false);
				F  = 0;
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}

			/**
			* Initialise le champ associé à la colonne.<br>
			*/
			@Override
			public void initChampAssocie()
			{
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(4);
				// The amount column takes input through the money mask. Its display mask below has
				// eight digit positions.
				super.setMasqueSaisie(new WDChaineU("MoneySystemMask$"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU("99999999"));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
				
			}

		} // Classe GWDCOL_La_somme_DET_MONTANT_TTC
		
	} // Classe GWDTABLE_REQ_CA_JOUR_INT


	
// ----------------- Classe représentant le champ 'LIB_Date1' -----------------

	public class GWDLIB_Date1 extends WDLibelle
	{
		// ----------------- Constructeur -----------------

		public GWDLIB_Date1()
		{
		}

		// ----------------- Méthodes évènementielles -----------------


		/**
		* Initialisation du champ <b>LIB_Date1</b> : affiche la date sélectionnée.<br>
		*/
		@Override
		public void init()
		{
			// Sets the label's value from gdDateSel each time init runs. This comes on top of the
			// binding to the same global made in initialiserObjet.
			WDContexte.getMoiMeme().setValeur(GWDPMIASTATCOIF.vWD_gdDateSel) ;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet() ;
			super.setFenetre(GWDFFEN_CA_INTERVENANTS.this.getWDFenetreThis()) ;
			super.setQuid(3226513890659069016L);
			super.setChecksum("408933113");
			i_3 = "LIB_Date1";
			e_2 = 3;
			super.setBulle("");
			super.setTypeSaisie(2);
			super.setFormatMemorise("AAAAMMJJ");
			R0.a(new WDChaineU("JJJJ JJ MMMM").getString());
			// This placeholder text has the eight-digit shape of the stored format set above. The
			// label's init replaces it with the value of gdDateSel.
			super.setLibelle("20091116");
			g0_2 = "";
			h0 = "";
			super.setCurseurSouris(0);
			p_2 = 0;
			super.setEtat(0);
			super.setPositionInitiale(54,10);
			super.setTailleInitiale(243,30);
			super.setPlan(0);
			m.b(W0, 1) ;
			m.a(W0, 0) ;
			// Liaison du libellé à la variable globale gdDateSel
			i0_2 = new l("gdDateSel") ;
			super.setTailleMin(0,0);
			// The label's maximum is 134217727, which is 2^27 - 1 in both directions, where the
			// table uses Integer.MAX_VALUE.
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			super.setEllipse(0);
			G0 = 0;
			I0 = 0;
			f0 = true;
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-11.0,0),3,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0, 2.0, 0, 1),0,0,0,0);
			super.setMiseABlancSiZero(true);
			activerEcoute() ;
			super.terminerInitialisation();
		}

		/**
		* Active l'écoute des événements du champ <b>LIB_Date1</b>.<br>
		*/
		public void activerEcoute()
		{
		}

	} // Classe GWDLIB_Date1
	

// ----------------- Classe représentant l'action bar 'ACTB_ActionBar' -----------------

	public class GWDACTB_ActionBar extends WDActionBar
	{
		public GWDACTB_ActionBar()
		{
		}

		/**
		 * Unlike the other children, this method does not start with super.initialiserObjet. It
		 * sets the window first and ends with terminerInitialisation.
		 */
		public void initialiserObjet()
		{
			super.setFenetre(GWDFFEN_CA_INTERVENANTS.this.getWDFenetreThis()) ;
			i_3 = "ACTB_ActionBar";
			z_2 = "";
			A = "";
			super.setParamBoutonGauche(true,1,"");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(-16777215,-16777215,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.terminerInitialisation();
		}
	}

	/**
	 * This class is static, so it has no enclosing window. It reaches the window through the field
	 * held by the project singleton.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		public WDFenetre getFenetre()
		{
			return GWDPMIASTATCOIF.instance.mWD_FEN_CA_INTERVENANTS;
		}
	}		
}
