/*
 * Lists one day's records from the req_factures_jours query in a scrolling repeated list, one row
 * per record, each row captioned either "Devis n°" or "Facture n°". When the window's globals are
 * declared, the title is set from vWD_gdDateSel and the query is run with vWD_gsCodeSalon and
 * vWD_gdDateSel as parameters; the repeater's fill source and most of its row controls are bound
 * to that same query's items. creerChamps must run before the window's initialiserObjet, because
 * it allocates the repeater and action bar that initialiserObjet configures. For each displayed
 * row, affichageLigne reads the hidden type value and two times, relabels the number caption,
 * toggles which controls are visible, and writes an elapsed time in minutes whose colour depends
 * on the row's LIB_TET_TEMPS value.
 */
package com.fendenex.miastatcoif.wdgen;

import d.a.a.b0.h.c_2;
import d.a.a.b0.h.l;
import d.a.a.b0.j.b0;
import app.bridge.DateFunctions;
import app.bridge.QueryBridge;
import app.bridge.NumberConverter;
import d.a.a.j.a.d0.b_2;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * Window class holding one repeater and one action bar; the inner control classes are non-static,
 * so each instance exists only inside a window object and reaches it through
 * GWDFFEN_FACTURESJOUR.this.
 */
public class GWDFFEN_FACTURESJOUR extends WDFenetre
{
  /**
   * Action bar for this window, configured in one pass by initialiserObjet and then added to the
   * window by the window's own initialiserObjet.
   */
  public class GWDACTB_ActionBar extends WDActionBar
  {
    public void initialiserObjet()
    {
      // Attaches the bar to the enclosing window before any style call, using the outer-instance
      // reference that only exists because this is an inner class.
      super.setFenetre(GWDFFEN_FACTURESJOUR.this.getWDFenetreThis());
      i_3 = "ACTB_ActionBar";
      z_2 = "";
      A = "";
      super.setParamBoutonGauche(true, 1, "");
      super.setParamBoutonDroit(false, 0, "", "");
      super.setStyleActionBar(-16777215, -16777215, true);
      super.setImageFond("");
      super.setStyleBarreNavigation(-16777215, 8421504);
      // terminerInitialisation closes the configuration sequence, so any new setting belongs above
      // this call.
      super.terminerInitialisation();
    }
  }

  /**
   * Repeated list filled in memory from req_factures_jours, with tet_nfact given as both item
   * arguments to the fill source. The constructor only allocates the three attributes and fifteen
   * row controls; initialiserObjet configures the repeater and then calls
   * initialiserAttributsEtChamps, which initialises each child and registers it under the string
   * key that affichageLigne later uses to look it up.
   */
  public class GWDZR_REQ_FACTURES_JOURS extends WDZoneRepeteeFichierEnMemoire
  {
    /**
     * Attribute with an empty name and an empty item; unlike ATT_HDEVIS and ATT_MONTANT it is
     * linked to the query only and has no associated control.
     */
    public class GWDATT_AttLibelle extends WDAttributZR
    {
      public void initialiserObjet()
      { n = "";
        super.setLiaisonFichier("req_factures_jours", "");
        i = EWDPropriete.PROP_VALEUR;
        // Every attribute ends by calling the enclosing repeater's activerEcoute, the same method
        // the repeater calls on itself in its own initialiserObjet; repeated calls assign the same
        // value.
        GWDZR_REQ_FACTURES_JOURS.this.activerEcoute();
      }
    }

    /**
     * Attribute ATT_HDEVIS links the query item tet_dateheure_devis to the SAI_HEUREDVIS control,
     * which is bound to the same item.
     */
    public class GWDATT_HDEVIS extends WDAttributZR
    {
      public void initialiserObjet()
      { n = "ATT_HDEVIS";
        super.setLiaisonFichier("req_factures_jours", "tet_dateheure_devis");
        // mWD_SAI_HEUREDVIS is already assigned by the repeater constructor when this runs, but
        // its own initialiserObjet is called only afterwards in initialiserAttributsEtChamps, so
        // the control is linked here before it is configured.
        super.setChampAssocie(GWDZR_REQ_FACTURES_JOURS.this.mWD_SAI_HEUREDVIS);
        i = EWDPropriete.PROP_VALEUR;
        GWDZR_REQ_FACTURES_JOURS.this.activerEcoute();
      }
    }

    /**
     * Attribute ATT_MONTANT links the query item tet_montant to the LIB_TET_MONTANT label, which
     * is bound to the same item.
     */
    public class GWDATT_MONTANT extends WDAttributZR
    {
      public void initialiserObjet()
      { n = "ATT_MONTANT";
        super.setLiaisonFichier("req_factures_jours", "tet_montant");
        // Same ordering as in ATT_HDEVIS: the label object exists from the constructor but is
        // configured later, after all three attributes.
        super.setChampAssocie(GWDZR_REQ_FACTURES_JOURS.this.mWD_LIB_TET_MONTANT);
        i = EWDPropriete.PROP_VALEUR;
        GWDZR_REQ_FACTURES_JOURS.this.activerEcoute();
      }
    }

    /**
     * Entry control captioned "Devis" and bound to tet_dateheure_devis; affichageLigne reads its
     * value as the quote time of each row and, on type-1 rows, hides it when LIB_DEVISABSENT is
     * shown in its place.
     */
    public class GWDSAI_HEUREDVIS extends WDChampSaisieSimple
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_FACTURESJOUR.this.getWDFenetreThis());
        // The caption rectangle takes the first 65 units and the value rectangle the next 68,
        // which together give the 133-unit width set by setTailleInitiale below; a width change
        // needs both rectangles adjusted.
        super.setRectLibelle(0, 2, 65, 20);
        super.setRectCompPrincipal(65, 2, 68, 20);
        super.setQuid(3225413076401990675L);
        super.setChecksum("");
        i_3 = "SAI_HEUREDVIS";
        e_2 = 20002;
        super.setBulle("");
        super.setLibelle("Devis");
        super.setMenuContextuelSysteme();
        g0_2 = "";
        h0 = "";
        super.setCurseurSouris(0);
        W0 = 0;
        z = false;
        p_2 = 1;
        setEtat(1);
        // Placed at (178, 40), nearly on top of LIB_DEVISABSENT at (180, 38); affichageLigne shows
        // only one of the two on type-1 rows, so they do not overlap on screen there.
        super.setPositionInitiale(178, 40);
        super.setTailleInitiale(133, 24);
        super.setValeurInitiale("");
        super.setPlan(0);
        d.a.a.b0.m0.m.b(T0, 2);
        super.setMotDePasse(false);
        // Bound to the same item as ATT_HDEVIS, so the attribute and this control read the same
        // column of each record.
        super.setLiaisonFichier("req_factures_jours", "tet_dateheure_devis");
        super.setTypeSaisie(2);
        super.setFormatMemorise("");
        super.setMasqueSaisie(new WDChaineU(""));
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(true);
        super.setAltitude(1);
        super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
        super.setEllipse(0);
        T0.setHint("");
        super.setNumTab(-1);
        super.setEffacementAutomatique(true);
        X0 = false;
        super.setLettreAppel(65535);
        r_2 = false;
        i1 = true;
        super.setMasqueAffichage(new WDChaineU(""));
        super.setParamBtnActionClavier(0, "");
        super.setRetraitGauche(2);
        h1 = false;
        super.setVerifieOrthographe(true);
        G0 = 0;
        I0 = 0;
        super.setBoutonSuppression(0);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0), -2, 0, 2960685);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
        appliquerCadreInterne(WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0, 2.0, 1, 1));
        super.setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0));
        WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1);
        activerEcoute();
        super.terminerInitialisation();
      }

      /**
       * Empty, so this control enables no listening of its own even though initialiserObjet calls
       * it.
       */
      public void activerEcoute()
      {}
    }

    /**
     * Unbound label with an empty caption at (8, 72); nothing in this code sets its text later.
     */
    public class GWDLIB_Libelle1 extends WDLibelle
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_FACTURESJOUR.this.getWDFenetreThis());
        super.setQuid(3225413076402318355L);
        super.setChecksum("");
        i_3 = "LIB_Libell\u00e91";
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
        super.setPositionInitiale(8, 72);
        super.setTailleInitiale(69, 24);
        super.setPlan(0);
        d.a.a.b0.m0.m.b(W0, 0);
        d.a.a.b0.m0.m.a(W0, 0);
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(true);
        super.setAltitude(6);
        super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
        super.setEllipse(0);
        G0 = 0;
        I0 = 0;
        f0 = true;
        super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 2960685);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        super.setMiseABlancSiZero(true);
        activerEcoute();
        super.terminerInitialisation();
      }

      public void activerEcoute()
      {}
    }

    /**
     * Unbound label with the fixed caption "présence" at (140, 72), sitting in the same row as
     * LIB_TET_TEMPS_PROD and LIB_TET_TEMPS.
     */
    public class GWDLIB_Libelle2 extends WDLibelle
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_FACTURESJOUR.this.getWDFenetreThis());
        super.setQuid(3225413076402383891L);
        super.setChecksum("");
        i_3 = "LIB_Libell\u00e92";
        e_2 = 3;
        super.setBulle("");
        super.setTypeSaisie(0);
        R0.a(new WDChaineU("0").getString());
        super.setLibelle("pr\u00e9sence");
        g0_2 = "";
        h0 = "";
        super.setCurseurSouris(0);
        p_2 = 0;
        setEtat(0);
        super.setPositionInitiale(140, 72);
        super.setTailleInitiale(71, 24);
        super.setPlan(0);
        d.a.a.b0.m0.m.b(W0, 0);
        d.a.a.b0.m0.m.a(W0, 0);
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(true);
        super.setAltitude(7);
        super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
        super.setEllipse(0);
        G0 = 0;
        I0 = 0;
        f0 = true;
        super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 2960685);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        super.setMiseABlancSiZero(true);
        activerEcoute();
        super.terminerInitialisation();
      }

      public void activerEcoute()
      {}
    }

    /**
     * Label bound to tet_montant and named as the associated control of ATT_MONTANT; it is not
     * read by affichageLigne.
     */
    public class GWDLIB_TET_MONTANT extends WDLibelle
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_FACTURESJOUR.this.getWDFenetreThis());
        super.setQuid(3225413076402056211L);
        super.setChecksum("");
        i_3 = "LIB_TET_MONTANT";
        e_2 = 3;
        super.setBulle("");
        // This label and LIB_TET_NUMEROFACTURE use a font call with 1 as its last argument where
        // the other labels pass 0, so changing the shared style means editing both variants.
        super.setTypeSaisie(4);
        R0.a(new WDChaineU("MoneySystemMask$").getString());
        super.setLibelle("Montant");
        g0_2 = "";
        h0 = "";
        super.setCurseurSouris(0);
        p_2 = 0;
        setEtat(0);
        super.setPositionInitiale(164, 6);
        super.setTailleInitiale(75, 24);
        super.setPlan(0);
        d.a.a.b0.m0.m.b(W0, 0);
        d.a.a.b0.m0.m.a(W0, 0);
        super.setLiaisonFichier("req_factures_jours", "tet_montant");
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(2);
        super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
        super.setEllipse(0);
        G0 = 0;
        I0 = 0;
        f0 = true;
        super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 1), 3, 0, 2960685);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        super.setMiseABlancSiZero(true);
        activerEcoute();
        super.terminerInitialisation();
      }

      public void activerEcoute()
      {}
    }

    /**
     * Label bound to tet_numerofacture, placed at (96, 6) on the same line as the LIB_FACT caption
     * that affichageLigne rewrites per row.
     */
    public class GWDLIB_TET_NUMEROFACTURE extends WDLibelle
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_FACTURESJOUR.this.getWDFenetreThis());
        super.setQuid(3225413076402121747L);
        super.setChecksum("");
        i_3 = "LIB_TET_NUMEROFACTURE";
        e_2 = 3;
        super.setBulle("");
        super.setTypeSaisie(0);
        R0.a(new WDChaineU("0").getString());
        super.setLibelle("Numero facture");
        g0_2 = "";
        h0 = "";
        super.setCurseurSouris(0);
        p_2 = 0;
        setEtat(0);
        super.setPositionInitiale(96, 6);
        super.setTailleInitiale(50, 24);
        super.setPlan(0);
        d.a.a.b0.m0.m.b(W0, 0);
        d.a.a.b0.m0.m.a(W0, 0);
        super.setLiaisonFichier("req_factures_jours", "tet_numerofacture");
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(3);
        super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
        super.setEllipse(0);
        G0 = 0;
        I0 = 0;
        f0 = true;
        super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 1), 3, 0, 2960685);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        super.setMiseABlancSiZero(true);
        activerEcoute();
        super.terminerInitialisation();
      }

      public void activerEcoute()
      {}
    }

    /**
     * Label bound to tet_temps; affichageLigne compares the elapsed minutes against this control's
     * value to choose the colour of LIB_TEMPS_REL, so it must hold a number comparable with
     * minutes.
     */
    public class GWDLIB_TET_TEMPS extends WDLibelle
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_FACTURESJOUR.this.getWDFenetreThis());
        super.setQuid(3225413076402252819L);
        super.setChecksum("");
        i_3 = "LIB_TET_TEMPS";
        e_2 = 3;
        super.setBulle("");
        super.setTypeSaisie(1);
        R0.a(new WDChaineU("").getString());
        super.setLibelle("Temps");
        g0_2 = "";
        h0 = "";
        super.setCurseurSouris(0);
        p_2 = 0;
        setEtat(0);
        super.setPositionInitiale(215, 72);
        super.setTailleInitiale(43, 24);
        super.setPlan(0);
        d.a.a.b0.m0.m.b(W0, 0);
        d.a.a.b0.m0.m.a(W0, 0);
        super.setLiaisonFichier("req_factures_jours", "tet_temps");
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(5);
        super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
        super.setEllipse(0);
        G0 = 0;
        I0 = 0;
        f0 = true;
        super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 2960685);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        super.setMiseABlancSiZero(true);
        activerEcoute();
        super.terminerInitialisation();
      }

      public void activerEcoute()
      {}
    }

    /**
     * Label bound to tet_temps_prod at (79, 72); shown as-is and not read by affichageLigne.
     */
    public class GWDLIB_TET_TEMPS_PROD extends WDLibelle
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_FACTURESJOUR.this.getWDFenetreThis());
        super.setQuid(3225413076402187283L);
        super.setChecksum("");
        i_3 = "LIB_TET_TEMPS_PROD";
        e_2 = 3;
        super.setBulle("");
        super.setTypeSaisie(1);
        R0.a(new WDChaineU("").getString());
        super.setLibelle("Temps_prod");
        g0_2 = "";
        h0 = "";
        super.setCurseurSouris(0);
        p_2 = 0;
        setEtat(0);
        super.setPositionInitiale(79, 72);
        super.setTailleInitiale(39, 24);
        super.setPlan(0);
        d.a.a.b0.m0.m.b(W0, 0);
        d.a.a.b0.m0.m.a(W0, 0);
        super.setLiaisonFichier("req_factures_jours", "tet_temps_prod");
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(4);
        super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
        super.setEllipse(0);
        G0 = 0;
        I0 = 0;
        f0 = true;
        super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 2960685);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        super.setMiseABlancSiZero(true);
        activerEcoute();
        super.terminerInitialisation();
      }

      public void activerEcoute()
      {}
    }

    /**
     * Entry control captioned "Heure Facture" and bound to tet_hfact; affichageLigne hides it on
     * type-3 rows and shows it on all others.
     */
    public class GWDSAI_HEUREFACT extends WDChampSaisieSimple
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_FACTURESJOUR.this.getWDFenetreThis());
        // Caption width 112 plus value width 50 gives the 162-unit width set by setTailleInitiale
        // below.
        super.setRectLibelle(0, 2, 112, 20);
        super.setRectCompPrincipal(112, 2, 50, 20);
        super.setQuid(3225413076402449427L);
        super.setChecksum("");
        i_3 = "SAI_HEUREFACT";
        e_2 = 20003;
        super.setBulle("");
        super.setLibelle("Heure Facture");
        super.setMenuContextuelSysteme();
        g0_2 = "";
        h0 = "";
        super.setCurseurSouris(0);
        W0 = 0;
        z = false;
        p_2 = 1;
        setEtat(1);
        super.setPositionInitiale(8, 40);
        super.setTailleInitiale(162, 24);
        super.setValeurInitiale("");
        super.setPlan(0);
        d.a.a.b0.m0.m.b(T0, 2);
        super.setMotDePasse(false);
        super.setLiaisonFichier("req_factures_jours", "tet_hfact");
        super.setTypeSaisie(3);
        super.setFormatMemorise("");
        super.setMasqueSaisie(new WDChaineU(""));
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(true);
        super.setAltitude(8);
        super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
        super.setEllipse(0);
        T0.setHint("");
        super.setNumTab(-1);
        super.setEffacementAutomatique(true);
        X0 = false;
        super.setLettreAppel(65535);
        r_2 = false;
        i1 = true;
        super.setMasqueAffichage(new WDChaineU(""));
        super.setParamBtnActionClavier(0, "");
        super.setRetraitGauche(2);
        h1 = false;
        super.setVerifieOrthographe(true);
        G0 = 0;
        I0 = 0;
        super.setBoutonSuppression(0);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0), -2, 0, 2960685);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
        appliquerCadreInterne(WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0, 2.0, 1, 1));
        super.setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0));
        WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1);
        activerEcoute();
        super.terminerInitialisation();
      }

      public void activerEcoute()
      {}
    }

    /**
     * Label bound to int_nom at (8, 103), on the last line of the row.
     */
    public class GWDLIB_INT_NOM extends WDLibelle
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_FACTURESJOUR.this.getWDFenetreThis());
        super.setQuid(3225413076402514963L);
        super.setChecksum("");
        i_3 = "LIB_INT_NOM";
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
        super.setPositionInitiale(8, 103);
        super.setTailleInitiale(150, 24);
        super.setPlan(0);
        d.a.a.b0.m0.m.b(W0, 0);
        d.a.a.b0.m0.m.a(W0, 0);
        super.setLiaisonFichier("req_factures_jours", "int_nom");
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(true);
        super.setAltitude(9);
        super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
        super.setEllipse(0);
        G0 = 0;
        I0 = 0;
        f0 = true;
        super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 2960685);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        super.setMiseABlancSiZero(true);
        activerEcoute();
        super.terminerInitialisation();
      }

      public void activerEcoute()
      {}
    }

    /**
     * Label bound to int_prenom1, placed at (166, 104) beside LIB_INT_NOM on the last line of the
     * row.
     */
    public class GWDLIB_INT_NOM1 extends WDLibelle
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_FACTURESJOUR.this.getWDFenetreThis());
        super.setQuid(3225413076402580499L);
        super.setChecksum("");
        i_3 = "LIB_INT_NOM1";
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
        super.setPositionInitiale(166, 104);
        super.setTailleInitiale(116, 24);
        super.setPlan(0);
        d.a.a.b0.m0.m.b(W0, 0);
        d.a.a.b0.m0.m.a(W0, 0);
        super.setLiaisonFichier("req_factures_jours", "int_prenom1");
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(true);
        super.setAltitude(10);
        super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
        super.setEllipse(0);
        G0 = 0;
        I0 = 0;
        f0 = true;
        super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 2960685);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        super.setMiseABlancSiZero(true);
        activerEcoute();
        super.terminerInitialisation();
      }

      public void activerEcoute()
      {}
    }

    /**
     * Unbound caption label; its initial text "Facture n°" is overwritten by affichageLigne on
     * every row with either "Devis n°" or "Facture n°" depending on the type value.
     */
    public class GWDLIB_FACT extends WDLibelle
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_FACTURESJOUR.this.getWDFenetreThis());
        super.setQuid(3225413076402646035L);
        super.setChecksum("");
        i_3 = "LIB_FACT";
        e_2 = 3;
        super.setBulle("");
        super.setTypeSaisie(0);
        R0.a(new WDChaineU("0").getString());
        super.setLibelle("Facture n\u00b0");
        g0_2 = "";
        h0 = "";
        super.setCurseurSouris(0);
        p_2 = 0;
        setEtat(0);
        super.setPositionInitiale(8, 6);
        super.setTailleInitiale(93, 24);
        super.setPlan(0);
        d.a.a.b0.m0.m.b(W0, 0);
        d.a.a.b0.m0.m.a(W0, 0);
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(true);
        super.setAltitude(11);
        super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
        super.setEllipse(0);
        G0 = 0;
        I0 = 0;
        f0 = true;
        super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 2960685);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        super.setMiseABlancSiZero(true);
        activerEcoute();
        super.terminerInitialisation();
      }

      public void activerEcoute()
      {}
    }

    /**
     * Label bound to tet_type whose value drives affichageLigne: 3 switches the row to the "Devis
     * n°" layout and 1 enables the quote-time check.
     */
    public class GWDLIB_TET_TYPE extends WDLibelle
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_FACTURESJOUR.this.getWDFenetreThis());
        super.setQuid(3225413076402711571L);
        super.setChecksum("");
        i_3 = "LIB_TET_TYPE";
        e_2 = 3;
        super.setBulle("");
        super.setTypeSaisie(1);
        R0.a(new WDChaineU("999").getString());
        super.setLibelle("Type ");
        g0_2 = "";
        h0 = "";
        super.setCurseurSouris(0);
        p_2 = 0;
        setEtat(0);
        super.setPositionInitiale(302, 7);
        super.setTailleInitiale(31, 16);
        super.setPlan(0);
        d.a.a.b0.m0.m.b(W0, 0);
        d.a.a.b0.m0.m.a(W0, 0);
        super.setLiaisonFichier("req_factures_jours", "tet_type");
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        // Kept hidden, yet its bound value is still read by affichageLigne through
        // get(this).get("LIB_TET_TYPE"), so removing or unbinding it breaks the per-row logic.
        super.setVisibleInitial(false);
        super.setAltitude(12);
        super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
        super.setEllipse(0);
        G0 = 0;
        I0 = 0;
        f0 = true;
        super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -11.0, 0), 3, 0, 2960685);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        super.setMiseABlancSiZero(true);
        activerEcoute();
        super.terminerInitialisation();
      }

      public void activerEcoute()
      {}
    }

    /**
     * Unbound label with an empty caption at (269, 72), just left of LIB_TEMPS_REL on the same
     * line.
     */
    public class GWDLIB_Libelle3 extends WDLibelle
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_FACTURESJOUR.this.getWDFenetreThis());
        super.setQuid(3225413076402777107L);
        super.setChecksum("");
        i_3 = "LIB_Libell\u00e93";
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
        super.setPositionInitiale(269, 72);
        super.setTailleInitiale(46, 24);
        super.setPlan(0);
        d.a.a.b0.m0.m.b(W0, 0);
        d.a.a.b0.m0.m.a(W0, 0);
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(true);
        super.setAltitude(13);
        super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
        super.setEllipse(0);
        G0 = 0;
        I0 = 0;
        f0 = true;
        super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 2960685);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        super.setMiseABlancSiZero(true);
        activerEcoute();
        super.terminerInitialisation();
      }

      public void activerEcoute()
      {}
    }

    /**
     * Not bound to any item: its value, colour and visibility are written only by affichageLigne,
     * so it shows nothing meaningful until a row has been displayed.
     */
    public class GWDLIB_TEMPS_REL extends WDLibelle
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_FACTURESJOUR.this.getWDFenetreThis());
        super.setQuid(3225413076402842643L);
        super.setChecksum("");
        i_3 = "LIB_TEMPS_REL";
        e_2 = 3;
        super.setBulle("");
        super.setTypeSaisie(1);
        R0.a(new WDChaineU("").getString());
        super.setLibelle("");
        g0_2 = "";
        h0 = "";
        super.setCurseurSouris(0);
        p_2 = 0;
        setEtat(0);
        super.setPositionInitiale(319, 72);
        super.setTailleInitiale(39, 24);
        super.setPlan(0);
        d.a.a.b0.m0.m.b(W0, 0);
        d.a.a.b0.m0.m.a(W0, 0);
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(14);
        super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
        super.setEllipse(0);
        G0 = 0;
        I0 = 0;
        f0 = true;
        super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 2960685);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        super.setMiseABlancSiZero(true);
        activerEcoute();
        super.terminerInitialisation();
      }

      public void activerEcoute()
      {}
    }

    /**
     * Caption "DEVIS ABSENT", hidden at start; affichageLigne shows it on type-1 rows whose quote
     * time has an hour part of 0, at the spot otherwise used by SAI_HEUREDVIS.
     */
    public class GWDLIB_DEVISABSENT extends WDLibelle
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_FACTURESJOUR.this.getWDFenetreThis());
        super.setQuid(3225419120792609835L);
        super.setChecksum("");
        i_3 = "LIB_DEVISABSENT";
        e_2 = 3;
        super.setBulle("");
        super.setTypeSaisie(0);
        R0.a(new WDChaineU("0").getString());
        super.setLibelle("DEVIS ABSENT");
        g0_2 = "";
        h0 = "";
        super.setCurseurSouris(0);
        p_2 = 0;
        setEtat(0);
        super.setPositionInitiale(180, 38);
        super.setTailleInitiale(164, 30);
        super.setPlan(0);
        d.a.a.b0.m0.m.b(W0, 0);
        d.a.a.b0.m0.m.a(W0, 0);
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(false);
        super.setAltitude(15);
        super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
        super.setEllipse(0);
        G0 = 0;
        I0 = 0;
        f0 = true;
        super.setStyleLibelle(255, creerPolice_GEN("Trebuchet MS", -11.0, 0), 3, 0, 2960685);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        super.setMiseABlancSiZero(true);
        activerEcoute();
        super.terminerInitialisation();
      }

      public void activerEcoute()
      {}
    }

    /**
     * One field per child, all assigned in the constructor; the setChampAssocie calls in
     * ATT_HDEVIS and ATT_MONTANT dereference two of them, so these fields must be assigned before
     * initialiserAttributsEtChamps runs.
     */
    public GWDATT_AttLibelle mWD_ATT_AttLibelle;
    public GWDATT_MONTANT mWD_ATT_MONTANT;
    public GWDATT_HDEVIS mWD_ATT_HDEVIS;
    public GWDSAI_HEUREDVIS mWD_SAI_HEUREDVIS;
    public GWDLIB_TET_MONTANT mWD_LIB_TET_MONTANT;
    public GWDLIB_TET_NUMEROFACTURE mWD_LIB_TET_NUMEROFACTURE;
    public GWDLIB_TET_TEMPS_PROD mWD_LIB_TET_TEMPS_PROD;
    public GWDLIB_TET_TEMPS mWD_LIB_TET_TEMPS;
    public GWDLIB_Libelle1 mWD_LIB_Libelle1;
    public GWDLIB_Libelle2 mWD_LIB_Libelle2;
    public GWDSAI_HEUREFACT mWD_SAI_HEUREFACT;
    public GWDLIB_INT_NOM mWD_LIB_INT_NOM;
    public GWDLIB_INT_NOM1 mWD_LIB_INT_NOM1;
    public GWDLIB_FACT mWD_LIB_FACT;
    public GWDLIB_TET_TYPE mWD_LIB_TET_TYPE;
    public GWDLIB_Libelle3 mWD_LIB_Libelle3;
    public GWDLIB_TEMPS_REL mWD_LIB_TEMPS_REL;
    public GWDLIB_DEVISABSENT mWD_LIB_DEVISABSENT;

    /**
     * Only allocates the children; each new inner instance captures this repeater as its enclosing
     * object, which is how the attribute classes reach sibling controls. No child is configured
     * until initialiserObjet.
     */
    public GWDZR_REQ_FACTURES_JOURS()
    { mWD_ATT_AttLibelle = new GWDATT_AttLibelle();
      mWD_ATT_MONTANT = new GWDATT_MONTANT();
      mWD_ATT_HDEVIS = new GWDATT_HDEVIS();
      mWD_SAI_HEUREDVIS = new GWDSAI_HEUREDVIS();
      mWD_LIB_TET_MONTANT = new GWDLIB_TET_MONTANT();
      mWD_LIB_TET_NUMEROFACTURE = new GWDLIB_TET_NUMEROFACTURE();
      mWD_LIB_TET_TEMPS_PROD = new GWDLIB_TET_TEMPS_PROD();
      mWD_LIB_TET_TEMPS = new GWDLIB_TET_TEMPS();
      mWD_LIB_Libelle1 = new GWDLIB_Libelle1();
      mWD_LIB_Libelle2 = new GWDLIB_Libelle2();
      mWD_SAI_HEUREFACT = new GWDSAI_HEUREFACT();
      mWD_LIB_INT_NOM = new GWDLIB_INT_NOM();
      mWD_LIB_INT_NOM1 = new GWDLIB_INT_NOM1();
      mWD_LIB_FACT = new GWDLIB_FACT();
      mWD_LIB_TET_TYPE = new GWDLIB_TET_TYPE();
      mWD_LIB_Libelle3 = new GWDLIB_Libelle3();
      mWD_LIB_TEMPS_REL = new GWDLIB_TEMPS_REL();
      mWD_LIB_DEVISABSENT = new GWDLIB_DEVISABSENT();
    }

    /**
     * Called once from the repeater's initialiserObjet and once from each of the three attributes'
     * initialiserObjet.
     */
    public void activerEcoute()
    { m1 = true;
    }

    /**
     * Runs for each displayed row, calling super.affichageLigne first and then reading controls
     * through get(this).get(name); every name used must match a key passed to ajouterChamp. Worked
     * example for a type-1 row: TET_HFACT 10:45, quote time 10:15 and LIB_TET_TEMPS 20 give a
     * 30-minute delta, LIB_TEMPS_REL shows 30 with colour 255, and the quote controls stay
     * visible.
     */
    @Override
    public void affichageLigne()
    { super.affichageLigne();
      // Fresh locals on every call, so no time or duration carries over from one row to the next.
      WDDuree wDVAR_DELTA = new WDDuree();
      WDHeure wDVAR_HEURE_DEVIS = new WDHeure();
      WDHeure wDVAR_HEURE_COURANTE = new WDHeure();
      // Type 3 relabels the caption and hides both the invoice time and the elapsed-time label;
      // the else branch restores the caption and shows the invoice time but leaves LIB_TEMPS_REL's
      // visibility to the type-1 test below.
      if(get(this).get("LIB_TET_TYPE").opEgal(3, 0))
      { get(this).get("LIB_FACT").setValeur("Devis n\u00b0");
        get(this).get("SAI_HEUREFACT").setProp(EWDPropriete.PROP_VISIBLE, false);
        get(this).get("LIB_TEMPS_REL").setProp(EWDPropriete.PROP_VISIBLE, false);
      }
      else
      { get(this).get("LIB_FACT").setValeur("Facture n\u00b0");
        get(this).get("SAI_HEUREFACT").setProp(EWDPropriete.PROP_VISIBLE, true);
      }
      // The invoice-side time comes from the TET_HFACT item of the current source through
      // WDContexte.getMaSource(), not from the SAI_HEUREFACT control, while the quote time on the
      // next line is read from the SAI_HEUREDVIS control.
      wDVAR_HEURE_COURANTE.setValeur(WDContexte.getMaSource().get("TET_HFACT"));
      wDVAR_HEURE_DEVIS.setValeur(get(this).get("SAI_HEUREDVIS"));
      // Subtracting two WDHeure values gives a WDDuree; 10:45 minus 10:15 gives 30 through
      // PROP_ENMINUTES. The delta is computed on every row, including type-3 rows where
      // LIB_TEMPS_REL has just been hidden.
      wDVAR_DELTA.setValeur(wDVAR_HEURE_COURANTE.opMoins(wDVAR_HEURE_DEVIS));
      get(this).get("LIB_TEMPS_REL").setValeur(wDVAR_DELTA.getProp(EWDPropriete.PROP_ENMINUTES));
      // The minutes are converted with NumberConverter before opSup, so the test is a numeric
      // comparison with LIB_TET_TEMPS: 30 against 20 sets colour 255, 15 against 20 sets 0, and
      // equal values take the 0 branch because the test is strictly greater.
      if(NumberConverter.toNumber(wDVAR_DELTA.getProp(EWDPropriete.PROP_ENMINUTES)).opSup(get(this).get("LIB_TET_TEMPS")))
        get(this).get("LIB_TEMPS_REL").setProp(EWDPropriete.PROP_COULEUR, 255);
      else
        get(this).get("LIB_TEMPS_REL").setProp(EWDPropriete.PROP_COULEUR, 0);
      // The inner if is the only statement of the outer one, so the else belongs to the inner test
      // and rows whose type is not 1 skip both branches. Only the hour part of the quote time is
      // tested, so a time such as 00:40 also takes the absent branch.
      if(get(this).get("LIB_TET_TYPE").opEgal(1, 0))
        if(wDVAR_HEURE_DEVIS.getProp(EWDPropriete.PROP_HEURE).opEgal(0, 0))
        { get(this).get("LIB_DEVISABSENT").setProp(EWDPropriete.PROP_VISIBLE, true);
          get(this).get("SAI_HEUREDVIS").setProp(EWDPropriete.PROP_VISIBLE, false);
          get(this).get("LIB_TEMPS_REL").setProp(EWDPropriete.PROP_VISIBLE, false);
        }
        else
        { get(this).get("LIB_DEVISABSENT").setProp(EWDPropriete.PROP_VISIBLE, false);
          get(this).get("SAI_HEUREDVIS").setProp(EWDPropriete.PROP_VISIBLE, true);
          get(this).get("LIB_TEMPS_REL").setProp(EWDPropriete.PROP_VISIBLE, true);
        }
    }

    /**
     * The three attributes are handled first, then the fifteen controls. Each child is initialised
     * before it is added, and the string given to ajouterChamp is the exact key affichageLigne
     * looks up, including the accented LIB_Libellé names. creerAttributAuto runs last, once every
     * named child is registered.
     */
    public void initialiserAttributsEtChamps()
    { mWD_ATT_AttLibelle.initialiserObjet();
      super.ajouterAttributZR(mWD_ATT_AttLibelle);
      mWD_ATT_MONTANT.initialiserObjet();
      super.ajouterAttributZR(mWD_ATT_MONTANT);
      mWD_ATT_HDEVIS.initialiserObjet();
      super.ajouterAttributZR(mWD_ATT_HDEVIS);
      mWD_SAI_HEUREDVIS.initialiserObjet();
      super.ajouterChamp("SAI_HEUREDVIS", mWD_SAI_HEUREDVIS);
      mWD_LIB_TET_MONTANT.initialiserObjet();
      super.ajouterChamp("LIB_TET_MONTANT", mWD_LIB_TET_MONTANT);
      mWD_LIB_TET_NUMEROFACTURE.initialiserObjet();
      super.ajouterChamp("LIB_TET_NUMEROFACTURE", mWD_LIB_TET_NUMEROFACTURE);
      mWD_LIB_TET_TEMPS_PROD.initialiserObjet();
      super.ajouterChamp("LIB_TET_TEMPS_PROD", mWD_LIB_TET_TEMPS_PROD);
      mWD_LIB_TET_TEMPS.initialiserObjet();
      super.ajouterChamp("LIB_TET_TEMPS", mWD_LIB_TET_TEMPS);
      mWD_LIB_Libelle1.initialiserObjet();
      super.ajouterChamp("LIB_Libell\u00e91", mWD_LIB_Libelle1);
      mWD_LIB_Libelle2.initialiserObjet();
      super.ajouterChamp("LIB_Libell\u00e92", mWD_LIB_Libelle2);
      mWD_SAI_HEUREFACT.initialiserObjet();
      super.ajouterChamp("SAI_HEUREFACT", mWD_SAI_HEUREFACT);
      mWD_LIB_INT_NOM.initialiserObjet();
      super.ajouterChamp("LIB_INT_NOM", mWD_LIB_INT_NOM);
      mWD_LIB_INT_NOM1.initialiserObjet();
      super.ajouterChamp("LIB_INT_NOM1", mWD_LIB_INT_NOM1);
      mWD_LIB_FACT.initialiserObjet();
      super.ajouterChamp("LIB_FACT", mWD_LIB_FACT);
      mWD_LIB_TET_TYPE.initialiserObjet();
      super.ajouterChamp("LIB_TET_TYPE", mWD_LIB_TET_TYPE);
      mWD_LIB_Libelle3.initialiserObjet();
      super.ajouterChamp("LIB_Libell\u00e93", mWD_LIB_Libelle3);
      mWD_LIB_TEMPS_REL.initialiserObjet();
      super.ajouterChamp("LIB_TEMPS_REL", mWD_LIB_TEMPS_REL);
      mWD_LIB_DEVISABSENT.initialiserObjet();
      super.ajouterChamp("LIB_DEVISABSENT", mWD_LIB_DEVISABSENT);
      creerAttributAuto();
    }

    /**
     * Configures the repeater's own settings, then calls activerEcoute, then
     * initialiserAttributsEtChamps, and finally terminerInitialisation, so the children are set up
     * after the repeater's own properties and before initialisation is closed.
     */
    @Override
    public void initialiserObjet()
    { super.initialiserObjet();
      super.setFenetre(GWDFFEN_FACTURESJOUR.this.getWDFenetreThis());
      super.setRectCompPrincipal(1, 1, 361, 131);
      super.setQuid(3225413076401728531L);
      super.setChecksum("");
      i_3 = "ZR_REQ_FACTURES_JOURS";
      e_2 = 30;
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      g0_2 = "";
      h0 = "";
      super.setCurseurSouris(0);
      z = true;
      p_2 = 0;
      setEtat(0);
      super.setPositionInitiale(0, 0);
      super.setTailleInitiale(363, 559);
      super.setValeurInitiale("");
      super.setPlan(0);
      // Fill source is req_factures_jours, the query run in declarerGlobale, with tet_nfact passed
      // for both item arguments; renaming the query in one place only breaks the link.
      super.setSourceRemplissage("req_factures_jours", "tet_nfact", "tet_nfact", true, "", false);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
      super.setNumTab(1);
      a1.b(99);
      l1 = false;
      super.setLettreAppel(65535);
      super.setParamAffichage(0, 0, 1, 351, 131);
      u1 = true;
      super.setScrollRapide(false, null);
      super.setDeplacementParDnd(0);
      super.setSwipe(0, "", false, false, "", false, false);
      try
      { w1 = b0.e;
      }
      catch(WDException calculer_attributs_auto_requete_exception)
      { throw calculer_attributs_auto_requete_exception;
      }
      G0 = 0;
      I0 = 0;
      super.setPresenceLibelle(false);
      // The repeater uses a -11.0 font size for its own caption style while its row labels use
      // -8.0, except LIB_TET_TYPE and LIB_DEVISABSENT, which also use -11.0.
      super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -11.0, 0), -1, 0, 2960685);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 11513260, 3091756, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
      super.setStyleSeparateurVerticaux(true, 11513260);
      super.setStyleSeparateurHorizontaux(3, 11513260);
      k1 = false;
      l wDVAR_5_Fond_de_ligne = WDCadreFactory.creerCadre_GEN("D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\160 Rewali\\Rewali_Select.gif?E5_3NP_4_4_4_4", 16438176, 1, 5);
      try
      { if(wDVAR_5_Fond_de_ligne instanceof c_2)
          G1 = ((c_2)wDVAR_5_Fond_de_ligne).k;
      }
      catch(WDException fenetre_wdaffectation_exception)
      { throw fenetre_wdaffectation_exception;
      }
      super.setCouleurCellule(16777215, 16777215, 2960685, 16438176, -1);
      super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", -1, 0, 5));
      U1 = "";
      activerEcoute();
      // Children are initialised here, near the end, so any setting on the repeater itself must
      // stay above this call to apply before the rows exist.
      initialiserAttributsEtChamps();
      super.terminerInitialisation();
    }
  }

  /**
   * Sets the window title from the selected date, then opens and runs req_factures_jours. The
   * parameter array is positional, so vWD_gsCodeSalon goes first and vWD_gdDateSel second;
   * swapping them changes which value each query parameter receives.
   */
  @Override
public void declarerGlobale(WDObjet[] init_global_liste_param_opt)
  { super.declarerGlobale(init_global_liste_param_opt, 0, 0);
    if(init_global_liste_param_opt != null)
    { int i___numparam__ = init_global_liste_param_opt.length;
    }
    // Sets the title on the window held by the project instance,
    // GWDPMIASTATCOIF.instance.mWD_FEN_FACTURESJOUR, rather than on this, so it relies on that
    // field referring to this window.
    GWDPMIASTATCOIF.instance.mWD_FEN_FACTURESJOUR.setProp(EWDPropriete.PROP_TITRE, DateFunctions.formatDate(GWDPMIASTATCOIF.vWD_gdDateSel, ""));
    b_2 wDVAR_RequeteSelection = QueryBridge.openRequest("req_factures_jours");
    WDEntier4 wDVAR_NbForcee = new WDEntier4(0);
    // wDVAR_NbForcee is created at 0 just before the call and passed to executeRequest together
    // with the query handle and the two-element parameter array.
    QueryBridge.executeRequest(wDVAR_RequeteSelection, wDVAR_NbForcee, new WDObjet[] {GWDPMIASTATCOIF.vWD_gsCodeSalon, GWDPMIASTATCOIF.vWD_gdDateSel });
  }

  /**
   * Returns the project singleton; getProjet below returns the same object.
   */
  @Override
public IWDEnsembleElement getEnsemble()
  { return GWDPMIASTATCOIF.instance;
  }

  @Override
public WDProjet getProjet()
  { return GWDPMIASTATCOIF.instance;
  }

  /**
   * Activity wrapper whose getFenetre returns whatever window object the project's
   * mWD_FEN_FACTURESJOUR field holds at call time.
   */
  public static class WDActiviteFenetre extends WDActivite
  { @Override
	public WDFenetre getFenetre()
    { return GWDPMIASTATCOIF.instance.mWD_FEN_FACTURESJOUR;
    }
  }

  /**
   * Window settings come first, then the repeater and the action bar are configured and added.
   * Both fields are assigned only in creerChamps, so if it has not run they are null and these
   * calls throw NullPointerException. terminerInitialisation is the last step.
   */
  @Override
public void initialiserObjet()
  { super.setQuid(3225412749895926376L);
    super.setChecksum("");
    i_3 = "FEN_FACTURESJOUR";
    e_2 = 1;
    super.setBulle("");
    super.setMenuContextuelSysteme();
    super.setCurseurSouris(0);
    g0_2 = "";
    h0 = "";
    super.setCouleur(0);
    super.setCouleurFond(16777215);
    super.setPositionInitiale(0, 0);
    super.setTailleInitiale(360, 567);
    super.setTitre("Factures Jours");
    super.setTailleMin(-1, -1);
    super.setTailleMax(20000, 20000);
    super.setVisibleInitial(true);
    Y0 = 1;
    r_2 = true;
    K1 = 0;
    super.setImageFond("", 1, 0, 1);
    super.setCouleurTexteAutomatique(-201326592);
    super.setCouleurBarreSysteme(-16777215);
    activerEcoute();
    // The repeater's initialiserObjet cascades into all of its attributes and row controls through
    // initialiserAttributsEtChamps.
    mWD_ZR_REQ_FACTURES_JOURS.initialiserObjet();
    s1.a("ZR_REQ_FACTURES_JOURS", mWD_ZR_REQ_FACTURES_JOURS);
    mWD_ACTB_ActionBar.initialiserObjet();
    super.ajouterActionBar(mWD_ACTB_ActionBar);
    super.terminerInitialisation();
  }

  /**
   * Empty, so the window enables no listening of its own here.
   */
  public void activerEcoute()
  {
  }

  public GWDZR_REQ_FACTURES_JOURS mWD_ZR_REQ_FACTURES_JOURS;
  public GWDACTB_ActionBar mWD_ACTB_ActionBar;

  /**
   * Only allocates the two children; their configuration is done later by initialiserObjet.
   */
  @Override
public void creerChamps()
  { mWD_ZR_REQ_FACTURES_JOURS = new GWDZR_REQ_FACTURES_JOURS();
    mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
  }

  /**
   * Constant window options: isAvecAscenseurAuto, isAvecBarreDeTitre and isMaximisee return true,
   * while isIgnoreModeNuit and isMasquageAutomatiqueActionBar return false.
   */
  @Override
public boolean isAvecAscenseurAuto()
  { return true;
  }
  @Override
public int getModeBarreSysteme()
  { return 1;
  }
  @Override
public boolean isAvecBarreDeTitre()
  { return true;
  }
  @Override
public boolean isIgnoreModeNuit()
  { return false;
  }
  @Override
public boolean isMasquageAutomatiqueActionBar()
  { return false;
  }
  @Override
public boolean isMaximisee()
  { return true;
  }
  /**
   * getModeBarreSysteme, getModeActionBar and getModeContexteHF each return the fixed value 1.
   */
  @Override
public int getModeActionBar()
  { return 1;
  }
  @Override
public int getModeContexteHF()
  { return 1;
  }
  @Override
public boolean isUniteAffichageLogique()
  { return false;
  }
  /**
   * Returns an empty template name, and isGabaritSombre below returns false.
   */
  @Override
public String getNomGabarit()
  { return "";
  }
  @Override
public boolean isGabaritSombre()
  { return false;
  }
}
