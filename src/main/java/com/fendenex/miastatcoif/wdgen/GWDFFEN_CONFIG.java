/*
 * Defines a configuration window with mail and password inputs, two name labels, a Test button and
 * a Close button, set up in two passes: creerChamps creates each control object, then
 * initialiserObjet configures the window and each control in turn. The Test button's handler joins
 * the two inputs as "mail|password", sends that to the web-service method
 * WBS_MIA_RecupParamUtilisateur and, when the reply is not empty, writes seven values into the
 * SERVEURHF_WEB section of the INI file named by the project global. Each value comes from a call
 * on the reply with an index from 1 to 7 and the "|" separator, and the fifth also goes into the
 * project's user-name global. The handler then runs the project's global connection procedure,
 * shows the stored user name in LIB_NOMUTIL on success and reports the outcome in a message. The
 * nested activity class and the constant overrides tie the window to the single project instance,
 * GWDPMIASTATCOIF.instance, and fix its display modes.
 */
package com.fendenex.miastatcoif.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Mapping of the WLanguage window : "FEN_CONFIG"
**/
public class GWDFFEN_CONFIG extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{

	/**
	 * Method initializing the generated object.
	**/
	@Override
	public void initialiserObjet()
	{
		// Mapping of the object
		super.setQuid(2375766184919919769L);
		super.setChecksum("585359628");
		// Window
		super.i_3 = "FEN_CONFIG";
		super.e_2 = 1;
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.g0_2 = "";
		super.h0 = "";
		// Initial state
		super.setCouleur(0x000000);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0,0);
		// Initial size is 355 by 607, and every control fits inside it; for example, BTN_Fermer1
		// starts at y 517 with height 56, so it ends at 573.
		super.setTailleInitiale(355,607);
		super.setTitre("CONFIG");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.Y0 = 2;
		super.r_2 = true;
		super.K1 = 0;
		// Other properties
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(0xf4000000);
		super.setCouleurBarreSysteme(-1);
		
		// Generate the Listener management
		activerEcoute();
		
		// Créer tous les objets fenêtre
		mWD_BTN_Fermer1.initialiserObjet();
		// Each control is initialised and then passed to s1.a under its control name. In this
		// class the mWD_ fields are assigned only in creerChamps, so that method must have run
		// first, or these calls would throw NullPointerException.
		s1.a("BTN_Fermer1", mWD_BTN_Fermer1);
		mWD_BTN_TEST.initialiserObjet();
		s1.a("BTN_TEST", mWD_BTN_TEST);
		mWD_SAI_MAIL.initialiserObjet();
		s1.a("SAI_MAIL", mWD_SAI_MAIL);
		mWD_SAI_PWD.initialiserObjet();
		s1.a("SAI_PWD", mWD_SAI_PWD);
		mWD_LIB_NOMSALON.initialiserObjet();
		s1.a("LIB_NOMSALON", mWD_LIB_NOMSALON);
		mWD_LIB_NOMUTIL.initialiserObjet();
		s1.a("LIB_NOMUTIL", mWD_LIB_NOMUTIL);
		
		// Completer les objets fenetres
		super.terminerInitialisation();
	}
	
	/**
	 * Method activating the Listeners
	**/
	public void activerEcoute()
	{
	}
	
	/**
	 * Method overloaded for the management of the Pages
	**/
	@Override
	public void creerChamps()
	{
		// Only place in this class that assigns the six control fields. The control classes are
		// inner, non-static classes, so each new object is bound to this window instance, which
		// their setFenetre calls read back through GWDFFEN_CONFIG.this.
		mWD_BTN_Fermer1 = new GWDBTN_Fermer1();
		mWD_BTN_TEST = new GWDBTN_TEST();
		mWD_SAI_MAIL = new GWDSAI_MAIL();
		mWD_SAI_PWD = new GWDSAI_PWD();
		mWD_LIB_NOMSALON = new GWDLIB_NOMSALON();
		mWD_LIB_NOMUTIL = new GWDLIB_NOMUTIL();
	}
	
	// Declaration of the controls
	
	/**
	 * Button : Fermer1
	**/
	public GWDBTN_Fermer1 mWD_BTN_Fermer1;
	
	/**
	 * Bouton : Test
	**/
	public GWDBTN_TEST mWD_BTN_TEST;
	
	/**
	 * Mail
	**/
	public GWDSAI_MAIL mWD_SAI_MAIL;
	
	/**
	 * Mot de passe
	**/
	public GWDSAI_PWD mWD_SAI_PWD;
	
	/**
	 * Label : LIB_NOMSALON
	**/
	public GWDLIB_NOMSALON mWD_LIB_NOMSALON;
	
	/**
	 * Label : LIB_NOMUTIL
	**/
	public GWDLIB_NOMUTIL mWD_LIB_NOMUTIL;
	

	/**
	 * Button : Fermer1
	**/
	public class GWDBTN_Fermer1 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		
		/**
		 * Method initializing the generated object.
		**/
		@Override
		public void initialiserObjet()
		{
			// Mapping of the object
			super.initialiserObjet();
			// Attaches the button to the enclosing window through the implicit outer instance,
			// after super.initialiserObjet() has run the base setup.
			super.setFenetre(GWDFFEN_CONFIG.this.getWDFenetreThis());
		
			super.setQuid(2375766184919985305L);
			super.setChecksum("579001979");
			// Button
			super.i_3 = "BTN_Fermer1";
			super.e_2 = 4;
			super.setBulle("");
			super.setLibelle("Fermer");
			super.setMenuContextuelSysteme();
			super.g0_2 = "";
			super.h0 = "";
			super.setCurseurSouris(0);
			super.z = true;
			super.p_2 = 0;
			super.setEtat(0);
			// Placed at x 17, y 517 with size 316 by 56, so it spans x 17 to 333 and y 517 to 573
			// inside the 355 by 607 window, below BTN_TEST.
			super.setPositionInitiale(17,517);
			super.setTailleInitiale(316,56);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			// Tab order runs BTN_Fermer1 1, BTN_TEST 2, SAI_MAIL 3, SAI_PWD 4. The altitude values
			// follow the same sequence, with the two labels at 5 and 6.
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.a1 = false;
			super.G0 = 0;
			super.I0 = 0;
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\160 Rewali\\Rewali_Pict_Close_16_5.gif?E5", 0, 1, 5,null, null, null);
			super.setStyleLibelleRepos(0xffffff,creerPolice_GEN("Trebuchet MS",-11.0,0),0,8421504);
			creerPolice_GEN("Trebuchet MS",-11.0,0);
			super.setStyleLibelleSurvol(0xffffff);
			creerPolice_GEN("Trebuchet MS",-11.0,0);
			super.setStyleLibelleEnfonce(0xffffff);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,11513260,3091756,8479756,2.0,2.0,1,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,11513260,3091756,15255216,2.0,2.0,1,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,11513260,3091756,16438176,2.0,2.0,1,1));
			super.setImageFond9Images(10,10,8,8);
			super.setImageFond("D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\160 Rewali\\Rewali_Btn_Std.gif?E5_A1A6A1A6A1_3NP_8_8_10_10",1, 0, 1, 6);
			// Generate the Listener management
			activerEcoute();
			
			// Called last, after every property and the listener setup; every control in this
			// window follows the same order.
			super.terminerInitialisation();
		}
		
		/**
		 * Method activating the Listeners
		**/
		public void activerEcoute()
		{
			// Enables click listening on the button, which the clicSurBoutonGauche override relies
			// on to receive the action. The input and label controls leave their activerEcoute
			// bodies empty.
			super.activerEcouteurClic();
		}
		
		/**
		 * Event : Action !
		**/
		@Override
		public void clicSurBoutonGauche()
		{
			// Close
			app.bridge.WindowOpener.closeWindow((WDObjet) null, (WDObjet) null);
		}
		
	}
	

	/**
	 * Bouton : Test
	**/
	public class GWDBTN_TEST extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		
		/**
		 * Method initializing the generated object.
		**/
		@Override
		public void initialiserObjet()
		{
			// Mapping of the object
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CONFIG.this.getWDFenetreThis());
		
			super.setQuid(2375766184920312985L);
			super.setChecksum("579329659");
			// Button
			super.i_3 = "BTN_TEST";
			super.e_2 = 4;
			super.setBulle("");
			super.setLibelle("Test");
			super.setMenuContextuelSysteme();
			super.g0_2 = "";
			super.h0 = "";
			super.setCurseurSouris(0);
			super.z = true;
			super.p_2 = 0;
			super.setEtat(0);
			// Sits at y 448 with height 48, so it ends at 496, above BTN_Fermer1, which starts at
			// 517.
			super.setPositionInitiale(95,448);
			super.setTailleInitiale(160,48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(1);
			super.a1 = false;
			super.G0 = 0;
			super.I0 = 0;
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\160 Rewali\\Rewali_Pict_ok_16_5.gif?E5", 0, 1, 5,null, null, null);
			super.setStyleLibelleRepos(0xffffff,creerPolice_GEN("Trebuchet MS",-11.0,0),0,8421504); 
			creerPolice_GEN("Trebuchet MS",-11.0,0);
			super.setStyleLibelleSurvol(0xffffff);
			creerPolice_GEN("Trebuchet MS",-11.0,0);
			super.setStyleLibelleEnfonce(0xffffff);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,11513260,3091756,8479756,2.0,2.0,1,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,11513260,3091756,15255216,2.0,2.0,1,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,11513260,3091756,16438176,2.0,2.0,1,1));
			super.setImageFond9Images(10,10,8,8);
			super.setImageFond("D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\160 Rewali\\Rewali_Btn_Std.gif?E5_A1A6A1A6A1_3NP_8_8_10_10",1, 0, 1, 6);
			// Generate the Listener management
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		/**
		 * Method activating the Listeners
		**/
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		/**
		 * Event : Action !
		**/
		@Override
		public void clicSurBoutonGauche()
		{
			// Holds the request string sent to the web service. It is declared as WDChaine but
			// built as a Unicode WDChaineU.
			WDChaine vLocal_Ret_Param=new WDChaineU();
			// Receives the service reply, which serves both as the branch test below and as the
			// source of the seven INI values.
			WDChaineU vLocal_sWsRetour=new WDChaineU();
			WDBuffer vLocal_bfXORKey=new WDBuffer();
			// Key string whose binary data is transformed inside the dedicated context below.
			WDObjet vLocal_sCle=new WDChaineU("<SECRET_KEY>");
			
			// Conversion de la clé en buffer dans un contexte dédié
			WDContexte vContexte=app.core.context.ContextFactory.enter(d.a.a.e.o.a[1]);
			WDBuffer vBufferCle;
			try
			{
				// Transforms the key's binary data with arguments 0 and null and wraps the
				// resulting bytes in a new buffer.
				vBufferCle=new WDBuffer(app.crypto.CryptoEngines.transform(vLocal_sCle.getDonneeBinaire(), 0, null));
			}
			catch(app.crypto.CryptoException e)
			{
				// On a crypto failure, the exception message is passed to WDErreurManager.a and an
				// empty buffer takes the place of the result.
				WDErreurManager.a(e.getMessage());
				vBufferCle=new WDBuffer();
			}
			catch(WDJNIException e)
			{
				// A JNI failure is handled the same way, except that the exception itself is
				// passed to WDErreurManager.b; the result is again an empty buffer.
				WDErreurManager.b(e);
				vBufferCle=new WDBuffer();
			}
			finally
			{
				// Runs after the try block and after either catch block, so the context entered
				// above is always left before the buffer is stored.
				vContexte.m();
			}
			// Copies the buffer into vLocal_bfXORKey; after either exception this is the empty
			// buffer.
			vLocal_bfXORKey.setValeur(vBufferCle);
			
			// On appel le WS
			vLocal_Ret_Param.setValeur(mWD_SAI_MAIL.opPlus("|").opPlus(mWD_SAI_PWD));
			// The request is the mail text, a "|" and the password text, so inputs abc and xyz
			// give "abc|xyz". It is passed to WBS_MIA_RecupParamUtilisateur on the WbsMIA client,
			// and the reply replaces vLocal_sWsRetour. Any reply other than the empty string takes
			// the branch below, where each INI value is read from the reply by index 1 to 7 with
			// the "|" separator.
			vLocal_sWsRetour.setValeur(WDWSManager.getClientWS("WbsMIA", "WbsMIA").invoquerMethode("WBS_MIA_RecupParamUtilisateur",vLocal_Ret_Param));
			// Test du retour du WS, le mail et le mot de passe sont bon
			if (vLocal_sWsRetour.opDiff("")) {
				// Retour ok
				// on va décoder les parametres de connexion
				// Serveur
				app.bridge.IniFunctions.writeValue("SERVEURHF_WEB", new WDChaineU("SERVEUR"), d.a.a.e.b_2.a(vLocal_sWsRetour, 1, new WDChaineU("|")), GWDPMIASTATCOIF.vWD_gsNomFicInit.getString());
				// Base
				app.bridge.IniFunctions.writeValue("SERVEURHF_WEB", new WDChaineU("BASE"), d.a.a.e.b_2.a(vLocal_sWsRetour, 2, new WDChaineU("|")), GWDPMIASTATCOIF.vWD_gsNomFicInit.getString());
				// Nom Utilisateur Base de Donnée
				app.bridge.IniFunctions.writeValue("SERVEURHF_WEB", new WDChaineU("NOMUTILISATEUR"), d.a.a.e.b_2.a(vLocal_sWsRetour, 3, new WDChaineU("|")), GWDPMIASTATCOIF.vWD_gsNomFicInit.getString());
				// Mot de passe Base de donnée
				app.bridge.IniFunctions.writeValue("SERVEURHF_WEB", new WDChaineU("MOTPASSE"), d.a.a.e.b_2.a(vLocal_sWsRetour, 4, new WDChaineU("|")), GWDPMIASTATCOIF.vWD_gsNomFicInit.getString());
				// Nom Complet client
				GWDPMIASTATCOIF.vWD_gsNomUtil.setValeur(d.a.a.e.b_2.a(vLocal_sWsRetour, 5, new WDChaineU("|")));
				// The global is set on the line before and then written, so INI key NOMUTIL and
				// the LIB_NOMUTIL label below both get the value read at index 5. Swapping the two
				// lines would write the previous user name instead.
				app.bridge.IniFunctions.writeValue("SERVEURHF_WEB", new WDChaineU("NOMUTIL"), GWDPMIASTATCOIF.vWD_gsNomUtil, GWDPMIASTATCOIF.vWD_gsNomFicInit.getString());
				// Code Salon
				app.bridge.IniFunctions.writeValue("SERVEURHF_WEB", new WDChaineU("CODESALON"), d.a.a.e.b_2.a(vLocal_sWsRetour, 6, new WDChaineU("|")), GWDPMIASTATCOIF.vWD_gsNomFicInit.getString());
				// Liste Code Salon
				app.bridge.IniFunctions.writeValue("SERVEURHF_WEB", new WDChaineU("LISTECODESALON"), d.a.a.e.b_2.a(vLocal_sWsRetour, 7, new WDChaineU("|")), GWDPMIASTATCOIF.vWD_gsNomFicInit.getString());
			}
			// Test de connexion à la base SQL
			String vMessage;
			// Runs whether or not the reply was empty. An empty reply skips every INI write and
			// the user-name update, but it does not skip this connection test.
			if (GWDCPCOL_ProceduresGlobales.fWD_mIA_connexion().getBoolean())
					{
				// On affiche le nom du client
				mWD_LIB_NOMUTIL.setValeur(GWDPMIASTATCOIF.vWD_gsNomUtil);
				// The label is set only on success, and always from the global, which keeps
				// whatever value it held before when this run's reply was empty.
				vMessage = "Connexion réussi";
			}
			else
			{
				vMessage = "Connexion échouée";
			}
			
			// One message reports the outcome of the connection test on both branches. The
			// web-service result is not reported separately.
			app.bridge.DialogFunctions.showMessage(vMessage); 
		}
		
	}
	

	/**
	 * Mail
	**/
	public class GWDSAI_MAIL extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		
		/**
		 * Method initializing the generated object.
		**/
		@Override
		public void initialiserObjet()
		{
			// Mapping of the object
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CONFIG.this.getWDFenetreThis());
		
			// Label area and input area are stacked inside the control: the label rectangle starts
			// at y 0 and the input rectangle at y 31.
			super.setRectLibelle(0,0,274,31);
			super.setRectCompPrincipal(0,31,274,48);
			super.setQuid(3234614538651078171L);
			super.setChecksum("780155508");
			// Control
			super.i_3 = "SAI_MAIL";
			super.e_2 = 20001;
			super.setBulle("");
			super.setLibelle("Mail");
			super.setMenuContextuelSysteme();
			super.g0_2 = "";
			super.h0 = "";
			super.setCurseurSouris(0);
			super.W0 = 0;
			super.z = true;
			super.p_2 = 0;
			super.setEtat(0);
			// At y 136, above SAI_PWD at y 240; both are 274 wide and start at x 38.
			super.setPositionInitiale(38,136);
			super.setTailleInitiale(274,81);
			super.setValeurInitiale("");
			super.setPlan(0);
			d.a.a.b0.m0.m.b(super.T0, 0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.T0.setHint("");
			super.setNumTab(3);
			super.setEffacementAutomatique(true);
			super.X0 = false;
			super.setLettreAppel(65535);
			super.r_2 = false;
			super.i1 = true;
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(2);
			super.h1 = true;
			super.setVerifieOrthographe(true);
			super.G0 = 0;
			super.I0 = 0;
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-11.0,0),0,0,8421504);   
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,11513260,3091756,-1,2.0,2.0,1,1),0,0,0,0);
			appliquerCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\160 Rewali\\Rewali_Edt.gif?E5_3NP_8_8_8_8",16777215,1,5));

			super.setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-11.0,0));  
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4.0,4.0,1,1);
			// Generate the Listener management
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		/**
		 * Method activating the Listeners
		**/
		public void activerEcoute()
		{
		}
		
	}
	

	/**
	 * Mot de passe
	**/
	public class GWDSAI_PWD extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
	{
		
		/**
		 * Method initializing the generated object.
		**/
		@Override
		public void initialiserObjet()
		{
			// Mapping of the object
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CONFIG.this.getWDFenetreThis());
		
			super.setRectLibelle(0,0,274,31);
			super.setRectCompPrincipal(0,31,274,48);
			super.setQuid(3234614641740147378L);
			super.setChecksum("790009635");
			// Control
			super.i_3 = "SAI_PWD";
			super.e_2 = 20001;
			super.setBulle("");
			super.setLibelle("Mot de passe");
			super.setMenuContextuelSysteme();
			super.g0_2 = "";
			super.h0 = "";
			super.setCurseurSouris(0);
			super.W0 = 0;
			super.z = true;
			super.p_2 = 0;
			super.setEtat(0);
			// Same configuration as SAI_MAIL apart from position, name, caption, identity values,
			// altitude and tab number.
			super.setPositionInitiale(38,240);
			super.setTailleInitiale(274,81);
			super.setValeurInitiale("");
			super.setPlan(0);
			d.a.a.b0.m0.m.b(super.T0, 0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0,0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.T0.setHint("");
			super.setNumTab(4);
			super.setEffacementAutomatique(true);
			super.X0 = false;
			super.setLettreAppel(65535);
			super.r_2 = false;
			super.i1 = true;
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(2);
			super.h1 = true;
			super.setVerifieOrthographe(true);
			super.G0 = 0;
			super.I0 = 0;
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-11.0,0),0,0,8421504);   
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,11513260,3091756,-1,2.0,2.0,1,1),0,0,0,0);
			appliquerCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\160 Rewali\\Rewali_Edt.gif?E5_3NP_8_8_8_8",16777215,1,5));

			super.setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-11.0,0));  
			fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4.0,4.0,1,1);
			// Generate the Listener management
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		/**
		 * Method activating the Listeners
		**/
		public void activerEcoute()
		{
		}
		
	}
	

	/**
	 * Label : LIB_NOMSALON
	**/
	public class GWDLIB_NOMSALON extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		
		/**
		 * Method initializing the generated object.
		**/
		@Override
		public void initialiserObjet()
		{
			// Mapping of the object
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CONFIG.this.getWDFenetreThis());
		
			super.setQuid(3234699063620065110L);
			super.setChecksum("792777303");
			// Label
			super.i_3 = "LIB_NOMSALON";
			super.e_2 = 3;
			super.setBulle("");
			super.setTypeSaisie(0);
			super.R0.a(new WDChaineU("0").getString());
			super.setLibelle("");
			super.g0_2 = "";
			super.h0 = "";
			super.setCurseurSouris(0);
			super.p_2 = 0;
			super.setEtat(0);
			// Top label at y 26; LIB_NOMUTIL sits below it at y 64, and both are 263 by 30 at x
			// 44.
			super.setPositionInitiale(44,26);
			super.setTailleInitiale(263,30);
			super.setPlan(0);
			d.a.a.b0.m0.m.b(super.W0, 1);
			d.a.a.b0.m0.m.a(super.W0, 0);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.G0 = 0;
			super.I0 = 0;
			super.f0 = true;
			super.setStyleLibelle(0xf4000000,creerPolice_GEN("MS Shell Dlg",-11.0,0),3,0,8421504);  
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,0,1),0,0,0,0);
			super.setMiseABlancSiZero(true);
			// Generate the Listener management
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		/**
		 * Method activating the Listeners
		**/
		public void activerEcoute()
		{
		}
		
	}
	

	/**
	 * Label : LIB_NOMUTIL
	**/
	public class GWDLIB_NOMUTIL extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		
		/**
		 * Method initializing the generated object.
		**/
		@Override
		public void initialiserObjet()
		{
			// Mapping of the object
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_CONFIG.this.getWDFenetreThis());
		
			super.setQuid(3234699175297498654L);
			super.setChecksum("801061177");
			// Label
			super.i_3 = "LIB_NOMUTIL";
			super.e_2 = 3;
			super.setBulle("");
			super.setTypeSaisie(0);
			super.R0.a(new WDChaineU("0").getString());
			// Starts with an empty caption. The Test handler sets its value from the user-name
			// global only after the connection procedure returns true.
			super.setLibelle("");
			super.g0_2 = "";
			super.h0 = "";
			super.setCurseurSouris(0);
			super.p_2 = 0;
			super.setEtat(0);
			super.setPositionInitiale(44,64);
			super.setTailleInitiale(263,30);
			super.setPlan(0);
			d.a.a.b0.m0.m.b(super.W0, 1);
			d.a.a.b0.m0.m.a(super.W0, 0);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.G0 = 0;
			super.I0 = 0;
			super.f0 = true;
			super.setStyleLibelle(0xf4000000,creerPolice_GEN("MS Shell Dlg",-11.0,0),3,0,8421504);  
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,0,1),0,0,0,0);
			super.setMiseABlancSiZero(true);
			// Generate the Listener management
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		/**
		 * Method activating the Listeners
		**/
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * Test if the resolution of the window is maximized.<br>
	 * @return true always
	 *
	**/
	@Override
	public boolean isMaximisee()
	{
		// Each of these window overrides returns a fixed constant and reads no state, so the
		// window's display modes cannot change at run time.
		return true;
	}

	/**
	 * Test if the resolution is an unit of logical display.<br>
	 * @return false always
	 *
	**/
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * 
	 * @return always false
	 */
	@Override
	public boolean isGabaritSombre()
	{
		return (false);
	}

	/**
	 * Activity hosting the window.
	**/
	public static class WDActiviteFenetre
		extends WDActivite
	{
		/**
		 * Returns the window of the activity.
		 * @return the window
		 *
		**/
		@Override
		public WDFenetre getFenetre()
		{
			// Returns the window held by the project instance instead of creating one, so the
			// activity shows the same object that GWDPMIASTATCOIF keeps in mWD_FEN_CONFIG.
			return GWDPMIASTATCOIF.instance.mWD_FEN_CONFIG;
		}
		
	}
	
	/**
	 * Returns the action bar mode of the window.
	 * @return always 0
	**/
	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	
	/**
	 * Returns the behaviour of the window towards the system bar.
	 * @return always 1
	**/
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	
	/**
	 * Returns the HF context management mode of the window.
	 * @return always 1
	**/
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	

	/**
	 * Method testing if the window has a title bar.<br>
	 * @return false always
	 *
	**/
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	/**
	 * Method returning the name of the working template associated to the source code element.
	 * @return the name of the working template.
	**/
	@Override
	public String getNomGabarit()
	{
		return "$GABID:4D0101465EBB415D$";
	}

	/**
	 * 
	 * @return always true
	 */
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return (true);
	}
	
	/**
	 * 
	 * @return always false
	 */
	@Override
	public boolean isIgnoreModeNuit()
	{
		return (false);
	}
	
	/**
	 * 
	 * @return always false
	 */
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return (false);
	}
	
	
	/**
	 * Method used by the mechanism of the Generator.
	**/
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// This method and getProjet both return the same project instance, which serves as both
		// the window's element set and its project.
		return (GWDPMIASTATCOIF.instance);
	}

	/**
	 * Method used by the mechanism of the Generator.
	**/
	@Override
	public WDProjet getProjet()
	{
		return (GWDPMIASTATCOIF.instance);
	}

}
