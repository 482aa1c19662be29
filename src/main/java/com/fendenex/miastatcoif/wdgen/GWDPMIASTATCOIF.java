/*
 * Sets up the application project for the runtime. The constructor sets the project language, adds
 * the global procedure collection, registers seven windows by name with FEN_ACCEUIL as the first,
 * adds seven query objects and records a path for the WbsMIA web service entry. declarerRessources
 * maps design-time image and file paths to Android resource ids. trtInitProjet allocates the
 * twelve global variables and publishes each one by name in the map f, and the remaining overrides
 * return fixed project settings. The static instance field and the static globals are state shared
 * with the rest of the program.
 */
package com.fendenex.miastatcoif.wdgen;

import com.fendenex.miastatcoif.R;

import app.bridge.InstallPathHelper;
import app.bridge.ValueConverter;
import framework.runtime.core.ui.debug.DebugCheck;
import framework.runtime.core.ui.images.ImageResources;

import platform.context.holder.RuntimeContext;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDPMIASTATCOIF extends WDProjet {
	/**
	 * Declares only an empty constructor, so all of its behaviour comes from WDAbstractLanceur.
	 */
	public static class WDLanceur extends WDAbstractLanceur {
		public WDLanceur() {
		}
	}
	public GWDPMIASTATCOIF() {
		// Each construction overwrites the static reference, so after a second construction
		// instance points to the newer project.
		instance = this;
		setLangueProjet(new int[] { 1 }, new int[] { 0 }, 1, false);
		ajouterCollectionProcedures(GWDCPCOL_ProceduresGlobales.instance);
		// The window fields are set by their field initializers, which Java runs before this
		// constructor body, so each ajouterFenetre call receives a built window, not null.
		ajouterFenetre("FEN_MIASTAT", this.mWD_FEN_MIASTAT);
		ajouterFenetre("FEN_CONFIG", this.mWD_FEN_CONFIG);
		ajouterFenetre("FEN_ACCEUIL", this.mWD_FEN_ACCEUIL);
		ajouterFenetre("FEN_JOUR", this.mWD_FEN_JOUR);
		ajouterFenetre("FEN_FACTURESJOUR", this.mWD_FEN_FACTURESJOUR);
		ajouterFenetre("FEN_HORAIRESINT", this.mWD_FEN_HORAIRESINT);
		ajouterFenetre("FEN_CA_INTERVENANTS", this.mWD_FEN_CA_INTERVENANTS);
		// The name must match one passed to ajouterFenetre above; here it is the third window
		// registered.
		setPremiereFenetre("FEN_ACCEUIL");
		ajouterRequeteWDR(new GWDRREQ_STAT());
		ajouterRequeteWDR(new GWDRREQ_ACCUEIL());
		ajouterRequeteWDR(new GWDRREQ_RESUMJOUR());
		ajouterRequeteWDR(new GWDRREQ_FACTURES_JOURS());
		ajouterRequeteWDR(new GWDRREQ_PRESENCE());
		ajouterRequeteWDR(new GWDRREQ_CA_JOUR_INT());
		ajouterRequeteWDR(new GWDRREQ_TOTALJOUR());
		// The current entry for this key is read and passed to DebugCheck.source before put
		// replaces it, so the check sees the previous value, not the new path.
		final String wbsMIA = "WbsMIA";
		DebugCheck.source(WDWSManager.a.get(wbsMIA), WDWSManager.c_4[1]);
		// The same string is used as the key for R.raw.wbsmia in declarerRessources.
		WDWSManager.a.put(wbsMIA, "D:\\Mes Projets Mobile\\MIASTATCOIF\\WbsMIA.wdsdl");
	}
	public static GWDPMIASTATCOIF instance;
	@Override
	public void declarerRessources() {
		// Each call pairs a path string, with any option suffix after '?' kept as part of the
		// string, with a generated resource id; the third argument is empty in every call.
		ImageResources.register("D:\\MES PROJETS MOBILE\\MIASTATCOIF\\GABARITS\\WM\\160 REWALI\\REWALI_COMBO.GIF?E5_3NP_6_6_16_6", R.drawable.rewali_combo_22_np3_6_6_16_6_selector, "");
		ImageResources.register("D:\\MES PROJETS MOBILE\\MIASTATCOIF\\IOB12500.PNG", R.drawable.iob12500_21, "");
		ImageResources.register("D:\\MES PROJETS MOBILE\\MIASTATCOIF\\GABARITS\\WM\\240 MATERIAL DESIGN BLUE 2\\MATERIAL DESIGN BLUE 2_BTN_STD.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_blue_2_btn_std_20_np3_10_10_10_10_selector, "");
		ImageResources.register("D:\\MES PROJETS MOBILE\\MIASTATCOIF\\GABARITS\\WM\\160 REWALI\\REWALI_PICT_OK_16_5.GIF?E5", R.drawable.rewali_pict_ok_16_5_19_selector, "");
		ImageResources.register("D:\\MES PROJETS MOBILE\\MIASTATCOIF\\GABARITS\\WM\\160 REWALI\\REWALI_PICT_CLOSE_16_5.GIF?E5", R.drawable.rewali_pict_close_16_5_18_selector, "");
		ImageResources.register("D:\\MES PROJETS MOBILE\\MIASTATCOIF\\GABARITS\\WM\\160 REWALI\\REWALI_EDT.GIF?E5_3NP_8_8_8_8", R.drawable.rewali_edt_17_np3_8_8_8_8_selector, "");
		ImageResources.register("D:\\MES PROJETS MOBILE\\MIASTATCOIF\\GABARITS\\WM\\160 REWALI\\REWALI_BTN_STD.GIF?E5_A1A6A1A6A1_3NP_8_8_10_10", R.drawable.rewali_btn_std_16_np3_8_8_10_10_selector_animh1t0h6t150h1t0h6t150h1t0, "");
		ImageResources.register("D:\\MES PROJETS MOBILE\\MIASTATCOIF\\GABARITS\\WM\\160 REWALI\\REWALI_TABLE_COLTITLE.GIF?E5_3NP_4_4_4_4", R.drawable.rewali_table_coltitle_15_np3_4_4_4_4_selector, "");
		ImageResources.register("D:\\MES PROJETS MOBILE\\MIASTATCOIF\\GABARITS\\WM\\160 REWALI\\REWALI_TABLE_COLPICT.GIF", R.drawable.rewali_table_colpict_14, "");
		ImageResources.register("D:\\MES PROJETS MOBILE\\MIASTATCOIF\\GABARITS\\WM\\160 REWALI\\REWALI_SELECT.GIF?E5_3NP_4_4_4_4", R.drawable.rewali_select_13_np3_4_4_4_4_selector, "");
		ImageResources.register("D:\\MES PROJETS MOBILE\\MIASTATCOIF\\GABARITS\\WM\\160 REWALI\\REWALI_ROLLOVER.GIF", R.drawable.rewali_rollover_12, "");
		ImageResources.register("D:\\MES PROJETS MOBILE\\MIASTATCOIF\\GABARITS\\WM\\160 REWALI\\REWALI_CBOX.GIF", R.drawable.rewali_cbox_11, "");
		ImageResources.register("D:\\MES PROJETS MOBILE\\MIASTATCOIF\\GABARITS\\WM\\160 REWALI\\REWALI_BREAK_PICT.PNG?E2_4O", R.drawable.rewali_break_pict_10_selector, "");
		ImageResources.register("D:\\MES PROJETS MOBILE\\MIASTATCOIF\\GABARITS\\WM\\160 REWALI\\REWALI_BREAK.GIF", R.drawable.rewali_break_9, "");
		ImageResources.register("D:\\MES PROJETS MOBILE\\MIASTATCOIF\\TETE1.PNG", R.drawable.tete1_8, "");
		ImageResources.register("D:\\MES PROJETS MOBILE\\MIASTATCOIF\\IOS_DISCLOSURE_PUCE_64_1.PNG", R.drawable.ios_disclosure_puce_64_1_7, "");
		ImageResources.register("D:\\MES PROJETS MOBILE\\MIASTATCOIF\\FLECHEG.PNG", R.drawable.flecheg_6, "");
		ImageResources.register("D:\\MES PROJETS MOBILE\\MIASTATCOIF\\FLECHE.PNG", R.drawable.fleche_5, "");
		// Unlike the entries above, this one maps to a raw resource rather than a drawable, and
		// its key is the exact string stored for WbsMIA in the constructor.
		ImageResources.register("D:\\Mes Projets Mobile\\MIASTATCOIF\\WbsMIA.wdsdl", R.raw.wbsmia, "");
	}
	@Override
	public void initCollections() {
		// Runs the collection's declaration step and then calls e() on the current runtime
		// context; terminaisonCollections repeats this pattern with the termination step.
		GWDCPCOL_ProceduresGlobales.instance.initDeclarationCollection();
		RuntimeContext.getContexte().e();
	}
	@Override
	public void terminaisonCollections() {
		GWDCPCOL_ProceduresGlobales.instance.initTerminaisonCollection();
		RuntimeContext.getContexte().e();
	}
	@Override
	public String getPackageRacine() {
		return "com.fendenex.miastatcoif";
	}
	/**
	 * This override and the ones like it return constants and read no state, so each gives the
	 * same answer on every call.
	 */
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}
	@Override
	public boolean isAffectationTableauParCopie() {
		return true;
	}
	@Override
	public boolean isModeAnsi() {
		return false;
	}
	/**
	 * Every global starts as the single shared WDVarNonAllouee.ref object and is replaced only in
	 * trtInitProjet, so reading one before that method runs returns that shared object.
	 */
	public static WDObjet vWD_gsNomFicInit = WDVarNonAllouee.ref;
	public static WDObjet vWD_gcnxMaconnexion = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNomServeur = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNomBase = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsMotPasse = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsUtilisateur = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsCodeClient = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsCodeSalon = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNomSalon = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNomUtil = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsListeSalon = WDVarNonAllouee.ref;
	public static WDObjet vWD_gdDateSel = WDVarNonAllouee.ref;
	public GWDFFEN_MIASTAT mWD_FEN_MIASTAT = new GWDFFEN_MIASTAT();
	public GWDFFEN_CONFIG mWD_FEN_CONFIG = new GWDFFEN_CONFIG();
	public GWDFFEN_ACCEUIL mWD_FEN_ACCEUIL = new GWDFFEN_ACCEUIL();
	public GWDFFEN_JOUR mWD_FEN_JOUR = new GWDFFEN_JOUR();
	public GWDFFEN_FACTURESJOUR mWD_FEN_FACTURESJOUR = new GWDFFEN_FACTURESJOUR();
	public GWDFFEN_HORAIRESINT mWD_FEN_HORAIRESINT = new GWDFFEN_HORAIRESINT();
	public GWDFFEN_CA_INTERVENANTS mWD_FEN_CA_INTERVENANTS = new GWDFFEN_CA_INTERVENANTS();
	@Override
	public void trtInitProjet() {
		// Each global gets a fresh object, stored both in its static field and in f under its name
		// without the vWD_ prefix; for example, vWD_gdDateSel goes under "gdDateSel". Both places
		// hold the same reference, so a value set through one is seen through the other. Running
		// this method again would replace both the objects and the map entries.
		vWD_gsNomFicInit = new WDChaineU();
		f.put("gsNomFicInit", vWD_gsNomFicInit);
		// The connection object is built with the same name it is registered under in f.
		vWD_gcnxMaconnexion = new WDHF_Connexion("gcnxMaconnexion");
		f.put("gcnxMaconnexion", vWD_gcnxMaconnexion);
		vWD_gsNomServeur = new WDChaineU();
		f.put("gsNomServeur", vWD_gsNomServeur);
		vWD_gsNomBase = new WDChaineU();
		f.put("gsNomBase", vWD_gsNomBase);
		vWD_gsMotPasse = new WDChaineU();
		f.put("gsMotPasse", vWD_gsMotPasse);
		vWD_gsUtilisateur = new WDChaineU();
		f.put("gsUtilisateur", vWD_gsUtilisateur);
		vWD_gsCodeClient = new WDChaineU();
		f.put("gsCodeClient", vWD_gsCodeClient);
		vWD_gsCodeSalon = new WDChaineU();
		f.put("gsCodeSalon", vWD_gsCodeSalon);
		vWD_gsNomSalon = new WDChaineU();
		f.put("gsNomSalon", vWD_gsNomSalon);
		vWD_gsNomUtil = new WDChaineU();
		f.put("gsNomUtil", vWD_gsNomUtil);
		vWD_gsListeSalon = new WDChaineU();
		f.put("gsListeSalon", vWD_gsListeSalon);
		// This is the only date among the globals; apart from the connection, the others are all
		// WDChaineU strings.
		vWD_gdDateSel = new WDDate();
		f.put("gdDateSel", vWD_gdDateSel);
		// The settings file sits in the install directory. The file name is set after the variable
		// is registered, so the registered object receives the value.
		vWD_gsNomFicInit.setValeur(ValueConverter.completeDirectory(InstallPathHelper.getInstallPath().getString()).opPlus("MIACOIF.ini"));
	}
	@Override
	public String getNomProjet() {
		// Returns a fixed project name; getNomAPK and getNomAnalyse return other fixed names.
		return "MIASTATCOIF";
	}
	@Override
	public int getIdNomApplication() {
		// Returns a resource id rather than text, so the displayed name comes from
		// R.string.app_name.
		return R.string.app_name;
	}
	@Override
	public boolean isIgnoreErreurCertificatHTTPS() {
		return false;
	}
	@Override
	public boolean isAssistanceAutoHFActive() {
		return true;
	}
	@Override
	public boolean isModeGestionFichierMultiUtilisateur() {
		return true;
	}
	@Override
	public boolean isCreationAutoFichierDonnees() {
		return false;
	}
	@Override
	public String getFichierWDM() {
		// Returns null instead of a file name.
		return null;
	}
	@Override
	public String getAdresseEmail() {
		return "";
	}
	@Override
	public boolean isActiveThemeMaterialDesign() {
		return false;
	}
	@Override
	public String getNomAnalyse() {
		return "miacoif";
	}
	@Override
	public String getVersionApplication() {
		return "0.0.46.0";
	}
	@Override
	public String getMotDePasseAnalyse() {
		// Returns a fixed string, which the code passes on unchanged.
		return "021EADFC46EC3F0C412B27B898A04A4381170CD0B6B17CCA2FFDC75EF4310DFA";
	}
	@Override
	public String getNomAPK() {
		return "MIAStatCoif";
	}
	@Override
	public int getIdIconeApplication() {
		// Returns a drawable resource id for the application icon, not an image.
		return R.drawable.i_c_o_n_e________2;
	}
}
