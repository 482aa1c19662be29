/*
 * Shows, for one salon, a table of daily takings for the month and year picked in two combos, next
 * to the takings of the same span one year earlier. The window receives the salon code and name as
 * its two parameters in declarerGlobale, and fWD_initStat reads them. fWD_initStat runs from the
 * window's init and again whenever either combo changes its selection. It fills the table from the
 * query req_stat, then lines up the rows of req_totaljour against the table rows by position and
 * colours each amount against last year's. The fields for the child controls are created in
 * creerChamps and must exist before initialiserObjet configures and registers them.
 */
package com.fendenex.miastatcoif.wdgen;

import platform.context.holder.RuntimeContext;

import app.bridge.DateFunctions;
import app.bridge.DialogFunctions;
import app.bridge.ErrorBridge;
import app.bridge.ListSelection;
import app.bridge.QueryBridge;
import app.bridge.TableBridge;
import app.bridge.ValueConverter;
import app.bridge.WaitIndicatorBridge;
import app.filter.factory.FilterFactory;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Window class whose inner classes describe each control. Its fields hold the controls and the two
 * salon values that fWD_initStat passes to the queries.
 */
public class GWDFFEN_MIASTAT extends WDFenetre {
    public GWDACTB_ActionBar mWD_ACTB_ActionBar;
    public GWDCOMBO_Annee mWD_COMBO_Annee;
    public GWDCOMBO_Mois mWD_COMBO_Mois;
    public GWDLIB_NOMSALON mWD_LIB_NOMSALON;
    public GWDTABLE_SansNom1 mWD_TABLE_SansNom1;
    /**
     * Salon code and name start as the unallocated placeholder and are replaced in
     * declarerGlobale. fWD_initStat reads both, so it depends on the parameters having been
     * declared first.
     */
    public WDObjet vWD_gsCodeSalon = WDVarNonAllouee.ref;
    public WDObjet vWD_gsNomSalon = WDVarNonAllouee.ref;

    /**
     * Action bar of the window. It is linked to the enclosing window, and only the left button is
     * enabled before initialisation is finished.
     */
    public class GWDACTB_ActionBar extends WDActionBar {
        public void initialiserObjet() {
            setFenetre(GWDFFEN_MIASTAT.this.getWDFenetreThis());
            i_3 = "ACTB_ActionBar";
            z_2 = "";
            A = "";
            super.setParamBoutonGauche(true, 1, "");
            super.setParamBoutonDroit(false, 0, "", "");
            super.setStyleActionBar(-16777215, -16777215, true);
            super.setImageFond("");
            super.setStyleBarreNavigation(-16777215, 8421504);
            super.terminerInitialisation();
        }
    }

    /**
     * Label that fWD_initStat fills with the salon name each time the statistics are rebuilt; its
     * text starts empty.
     */
    public class GWDLIB_NOMSALON extends WDLibelle {
        public void initialiserObjet() {
            super.initialiserObjet();
            setFenetre(GWDFFEN_MIASTAT.this.getWDFenetreThis());
            setQuid(2897064328018903429L);
            setChecksum("1530541957");
            i_3 = "LIB_NOMSALON";
            e_2 = 3;
            super.setBulle("");
            super.setTypeSaisie(0);
            WDObjet valeur = new WDChaineU("0");
            R0.a(valeur.getString());
            super.setLibelle("");
            g0_2 = "";
            h0 = "";
            super.setCurseurSouris(0);
            p_2 = 0;
            setEtat(0);
            super.setPositionInitiale(12, 58);
            super.setTailleInitiale(338, 29);
            super.setPlan(0);
            d.a.a.b0.m0.m.b(W0, 1);
            d.a.a.b0.m0.m.a(W0, 0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(4);
            super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
            super.setEllipse(0);
            G0 = 0;
            I0 = 0;
            f0 = true;
            super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -11.0d, 0), 3, 0, 8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0d, 2.0d, 0, 1), 0, 0,
                    0, 0);
            // A zero value shows as blank in this label.
            super.setMiseABlancSiZero(true);
            activerEcoute();
            super.terminerInitialisation();
        }

        public void activerEcoute() {
        }
    }

    /**
     * Statistics table. The order in which initialiserColonnes adds its four columns decides which
     * column receives each value that fWD_initStat passes to addTableRow.
     */
    public class GWDTABLE_SansNom1 extends WDTable {
        public GWDCOL_CAJ1 mWD_COL_CAJ1;
        public GWDCOL_Date mWD_COL_Date;
        public GWDCOL_Heure_fin mWD_COL_Heure_fin;
        public GWDCOL_Montant mWD_COL_Montant;

        /**
         * Column titled CA-1. No row insert in fWD_initStat gives it a value; it is set row by row
         * afterwards from req_totaljour and is then compared with COL_Montant.
         */
        public class GWDCOL_CAJ1 extends WDColonneTexteSimple {
            public void initialiserObjet() {
                super.initialiserObjet();
                setFenetre(GWDFFEN_MIASTAT.this.getWDFenetreThis());
                setQuid(3226456200203859739L);
                i_3 = "COL_CAJ1";
                e_2 = 20005;
                w.setBulle("");
                z = "";
                A = "";
                w.setCurseurSouris(0);
                p_2 = 0;
                setEtat(0);
                super.setLargeurInitiale(80);
                super.setTitre("CA-1");
                super.setLargeurMin(14);
                super.setVisibleInitial(true);
                super.setTriable(true);
                super.setDeplacable(true);
                F = 0;
                super.setAjustable(true);
                super.setAvecRecherche(true);
                super.setDessinBandeauSelection(true);
                initChampAssocie();
                super.terminerInitialisation();
            }

            /**
             * Same input type and masks as COL_Montant, so the two amounts are displayed the same
             * way when compared side by side.
             */
            public void initChampAssocie() {
                super.setCadrageHorizontal(1);
                super.setCadrageVertical(1);
                super.setMotDePasse(false);
                super.setTaille(0);
                super.setEffacementAutomatique(true);
                super.setFinSaisieAutomatique(false);
                super.setTypeSaisie(4);
                super.setMasqueSaisie(new WDChaineU("MoneySystemMask$"));
                super.setEllipse(0);
                super.setMasqueAffichage(new WDChaineU("999999"));
                super.setMiseABlancSiZero(false);
                super.setVerifieOrthographe(false);
            }
        }

        /**
         * First column. It receives cais_datemvt from req_stat for each day returned.
         */
        public class GWDCOL_Date extends WDColonneTexteSimple {
            public void initialiserObjet() {
                super.initialiserObjet();
                setFenetre(GWDFFEN_MIASTAT.this.getWDFenetreThis());
                setQuid(2897040624038414991L);
                i_3 = "COL_Date";
                e_2 = 20002;
                w.setBulle("");
                z = "";
                A = "";
                w.setCurseurSouris(0);
                p_2 = 0;
                setEtat(0);
                super.setLargeurInitiale(115);
                super.setTitre("Date");
                super.setLargeurMin(14);
                super.setVisibleInitial(true);
                super.setTriable(true);
                super.setDeplacable(true);
                F = 0;
                super.setAjustable(true);
                super.setAvecRecherche(true);
                super.setDessinBandeauSelection(true);
                initChampAssocie();
                super.terminerInitialisation();
            }

            /**
             * Values are stored in the AAAAMMJJ memorised format and shown through a separate
             * display mask.
             */
            public void initChampAssocie() {
                super.setCadrageHorizontal(2);
                super.setCadrageVertical(1);
                super.setMotDePasse(false);
                super.setTaille(0);
                super.setEffacementAutomatique(true);
                super.setFinSaisieAutomatique(false);
                super.setTypeSaisie(2);
                super.setFormatMemorise("AAAAMMJJ");
                super.setMasqueSaisie(new WDChaineU("UseSystemMask"));
                super.setEllipse(0);
                super.setMasqueAffichage(new WDChaineU("JJJ JJ "));
                super.setMiseABlancSiZero(false);
                super.setVerifieOrthographe(false);
            }
        }

        /**
         * Second column. It receives la_somme_cais_montant, the summed amount for the row's date,
         * and its colour is switched by the previous-year comparison in fWD_initStat.
         */
        public class GWDCOL_Montant extends WDColonneTexteSimple {
            public void initialiserObjet() {
                super.initialiserObjet();
                setFenetre(GWDFFEN_MIASTAT.this.getWDFenetreThis());
                setQuid(2897040624038546079L);
                i_3 = "COL_Montant";
                e_2 = 20005;
                w.setBulle("");
                z = "";
                A = "";
                w.setCurseurSouris(0);
                p_2 = 0;
                setEtat(0);
                super.setLargeurInitiale(80);
                super.setTitre("CA ");
                super.setLargeurMin(14);
                super.setVisibleInitial(true);
                super.setTriable(true);
                super.setDeplacable(true);
                F = 0;
                super.setAjustable(true);
                super.setAvecRecherche(true);
                super.setDessinBandeauSelection(true);
                initChampAssocie();
                super.terminerInitialisation();
            }

            public void initChampAssocie() {
                super.setCadrageHorizontal(1);
                super.setCadrageVertical(1);
                super.setMotDePasse(false);
                super.setTaille(0);
                super.setEffacementAutomatique(true);
                super.setFinSaisieAutomatique(false);
                super.setTypeSaisie(4);
                super.setMasqueSaisie(new WDChaineU("MoneySystemMask$"));
                super.setEllipse(0);
                super.setMasqueAffichage(new WDChaineU("999999"));
                super.setMiseABlancSiZero(false);
                super.setVerifieOrthographe(false);
            }
        }

        /**
         * Third column. It receives le_maximum_cais_heuremvt from req_stat.
         */
        public class GWDCOL_Heure_fin extends WDColonneTexteSimple {
            public void initialiserObjet() {
                super.initialiserObjet();
                setFenetre(GWDFFEN_MIASTAT.this.getWDFenetreThis());
                setQuid(2897040624038677167L);
                i_3 = "COL_Heure_fin";
                e_2 = 20003;
                w.setBulle("");
                z = "";
                A = "";
                w.setCurseurSouris(0);
                p_2 = 0;
                setEtat(0);
                super.setLargeurInitiale(80);
                super.setTitre("H Fin");
                super.setLargeurMin(14);
                super.setVisibleInitial(true);
                super.setTriable(true);
                super.setDeplacable(true);
                F = 0;
                super.setAjustable(true);
                super.setAvecRecherche(true);
                super.setDessinBandeauSelection(true);
                initChampAssocie();
                super.terminerInitialisation();
            }

            /**
             * Stored as HHMMSS and displayed with only hours and minutes, so seconds are kept but
             * not shown.
             */
            public void initChampAssocie() {
                super.setCadrageHorizontal(1);
                super.setCadrageVertical(1);
                super.setMotDePasse(false);
                super.setTaille(0);
                super.setEffacementAutomatique(true);
                super.setFinSaisieAutomatique(false);
                super.setTypeSaisie(3);
                super.setFormatMemorise("HHMMSS");
                super.setMasqueSaisie(new WDChaineU("UseSystemMask"));
                super.setEllipse(0);
                super.setMasqueAffichage(new WDChaineU("HH:MM"));
                super.setMiseABlancSiZero(false);
                super.setVerifieOrthographe(false);
            }
        }

        /**
         * Configures the table itself, then adds and initialises its columns.
         * terminerInitialisation comes last so that it runs after the columns exist.
         */
        public void initialiserObjet() {
            super.initialiserObjet();
            setFenetre(GWDFFEN_MIASTAT.this.getWDFenetreThis());
            setQuid(2897040624038349455L);
            setChecksum("1474491824");
            i_3 = "TABLE_SansNom1";
            e_2 = 9;
            super.setBulle("");
            super.setLibelle("Table");
            super.setMenuContextuelSysteme();
            g0_2 = "";
            h0 = "";
            super.setCurseurSouris(0);
            z = true;
            p_2 = 1;
            setEtat(1);
            super.setPositionInitiale(3, 94);
            super.setTailleInitiale(354, 495);
            super.setValeurInitiale("");
            super.setPlan(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(3);
            super.setTailleCellule(36, 1, 0, 3, 0, 2);
            super.setAncrageInitial(8, 1000, 1000, 1000, 0, 0);
            super.setNumTab(3);
            super.setModeSelection(5);
            l1 = false;
            super.setLettreAppel(65535);
            super.setNumColonneAncree(1);
            G0 = 0;
            I0 = 0;
            super.setPresenceLibelle(false);
            super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -11.0d, 0), -1, 0, 8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0d, 2.0d, 1, 1), 0, 0,
                    0, 0);
            super.setStyleSeparateurVerticaux(false, 11513260);
            super.setStyleSeparateurHorizontaux(0, 11513260);
            appliquerCadreInterne(WDCadreFactory.creerCadre_GEN(2, 11513260, 3091756, 15132390, 2.0d, 2.0d, 1, 1));
            k1 = true;
            super.setCouleursLigne(2960685, 15132390, 2960685, 16777215);
            creerPolice_GEN("Trebuchet MS", -11.0d, 0);
            super.setStyleSelectionMode9Images(2960685,
                    "D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\160 Rewali\\Rewali_Select.gif?E5_3NP_4_4_4_4");
            super.setStyleEnteteColonne(22, 1, WDCadreFactory.creerCadre_GEN(
                    "D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\160 Rewali\\Rewali_Table_ColTitle.gif?E5_3NP_4_4_4_4",
                    8479756, 1, 5), creerPolice_GEN("Trebuchet MS", -11.0d, 0), 16777215);
            super.setStyleIconeTri(true,
                    "D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\160 Rewali\\Rewali_Table_ColPict.gif", 0, 0, 0,
                    0, 0, 1, 1);
            super.setCadreFondLigne(
                    WDCadreFactory.creerCadre_GEN("", -1, 0, 5));
            super.setPoliceColonne(creerPolice_GEN("Trebuchet MS", -11.0d, 0));
            super.setScrollRapideTable(false, null);
            u1 = true;
            super.setSwipe(0);
            U1 = "D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\160 Rewali\\Rewali_Break_Pict.png?E2_4O";
            super.setMargeInterneEnteteColonne(0, 0, 0, 0);
            activerEcoute();
            initialiserColonnes();
            super.terminerInitialisation();
        }

        public void activerEcoute() {
        }

        /**
         * Only the column objects are created here; they get no configuration until
         * initialiserColonnes runs.
         */
        public GWDTABLE_SansNom1() {
            this.mWD_COL_Date = new GWDCOL_Date();
            this.mWD_COL_Montant = new GWDCOL_Montant();
            this.mWD_COL_Heure_fin = new GWDCOL_Heure_fin();
            this.mWD_COL_CAJ1 = new GWDCOL_CAJ1();
        }

        /**
         * Adding order gives the column positions Date, Montant, Heure_fin, CAJ1. addTableRow in
         * fWD_initStat passes three values, which land in the first three of these, so reordering
         * these calls would move data into the wrong columns.
         */
        public void initialiserColonnes() {
            super.ajouterColonne("COL_Date", this.mWD_COL_Date);
            super.ajouterColonne("COL_Montant", this.mWD_COL_Montant);
            super.ajouterColonne("COL_Heure_fin", this.mWD_COL_Heure_fin);
            super.ajouterColonne("COL_CAJ1", this.mWD_COL_CAJ1);
            // Each column is initialised only after all four have been added to the table.
            this.mWD_COL_Date.initialiserObjet();
            this.mWD_COL_Montant.initialiserObjet();
            this.mWD_COL_Heure_fin.initialiserObjet();
            this.mWD_COL_CAJ1.initialiserObjet();
        }

        public final int getIdEnteteAt(int i, int i2) {
            return 0;
        }

        public final String getLibelleEnteteFromId(int i) {
            return null;
        }
    }

    /**
     * Runs when the window opens. It sets both combos to the current month and year, then builds
     * the statistics once.
     */
    public void init() {
        RuntimeContext.getContexte().activerGestionAutoErreurNonFatale(2, null);
        WDDate vDate = new WDDate();
        try {
            // vDate holds today, and the month and year are read from it.
            vDate.setValeur(DateFunctions.currentDateText());
            this.mWD_COMBO_Mois.setValeur(vDate.getProp(EWDPropriete.PROP_MOIS));
            // The year combo is set to the position of the entry whose text equals the current
            // year, as found by findElement, rather than to the year number itself.
            this.mWD_COMBO_Annee.setValeur(ListSelection.findElement(this.mWD_COMBO_Annee, vDate.getProp(EWDPropriete.PROP_ANNEE).getString(), true, 1));
            // Called after both combos are set because fWD_initStat reads the period from them.
            fWD_initStat();
        } catch (WDException e) {
            // Any WDException from this setup, including one leaving fWD_initStat, is shown with
            // the last error text instead of propagating.
            DialogFunctions.showMessageWithArgs("Erreur : ", new String[]{ErrorBridge.getLastError().getString()});
        }
    }

    public void activerEcoute() {
    }

    /**
     * Both the project and the element set are the single project instance.
     */
    public WDProjet getProjet() {
        return GWDPMIASTATCOIF.instance;
    }

    public IWDEnsembleElement getEnsemble() {
        return GWDPMIASTATCOIF.instance;
    }

    /**
     * Must run before initialiserObjet, which dereferences every one of these fields.
     */
    public void creerChamps() {
        this.mWD_COMBO_Mois = new GWDCOMBO_Mois();
        this.mWD_COMBO_Annee = new GWDCOMBO_Annee();
        this.mWD_TABLE_SansNom1 = new GWDTABLE_SansNom1();
        this.mWD_LIB_NOMSALON = new GWDLIB_NOMSALON();
        this.mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
    }

    /**
     * Receives the window's opening parameters. Position 0 is the salon code and position 1 is the
     * salon name. A missing position leaves that variable null.
     */
    public void declarerGlobale(WDObjet[] parametres) {
        super.declarerGlobale(parametres, 2, 2);
        // A null array counts as zero parameters, so both globals become null.
        int length = parametres != null ? parametres.length : 0;
        if (length > 0) {
            this.vWD_gsCodeSalon = parametres[0];
        } else {
            this.vWD_gsCodeSalon = null;
        }
        // Each value is registered under its global name before traiterParametre processes it with
        // its 1-based position.
        ajouterVariableGlobale("gsCodeSalon", this.vWD_gsCodeSalon);
        if (1 < length) {
            this.vWD_gsNomSalon = parametres[1];
        } else {
            this.vWD_gsNomSalon = null;
        }
        ajouterVariableGlobale("gsNomSalon", this.vWD_gsNomSalon);
        this.vWD_gsCodeSalon = WDParametre.traiterParametre(this.vWD_gsCodeSalon, 1, false, 16);
        this.vWD_gsNomSalon = WDParametre.traiterParametre(this.vWD_gsNomSalon, 2, false, 16);
        // The window title becomes the salon name. With only one parameter passed, the title is
        // set from a null value.
        WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE, this.vWD_gsNomSalon);
    }

    /**
     * Configures the window, then initialises each child control and registers it by name. The
     * action bar is attached last, just before initialisation finishes.
     */
    public void initialiserObjet() {
        super.setQuid(2375757367399225300L);
        super.setChecksum("632376794");
        i_3 = "FEN_MIASTAT";
        e_2 = 1;
        super.setBulle("");
        super.setMenuContextuelSysteme();
        super.setCurseurSouris(0);
        g0_2 = "";
        h0 = "";
        super.setCouleur(0);
        super.setCouleurFond(16777215);
        super.setPositionInitiale(0, 0);
        super.setTailleInitiale(360, 592);
        super.setTitre("MIASTAT");
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        Y0 = 3;
        r_2 = true;
        K1 = 0;
        super.setImageFond("", 1, 0, 1);
        super.setCouleurTexteAutomatique(-201326592);
        super.setCouleurBarreSysteme(-1);
        activerEcoute();
        // The year combo is registered under the accented name COL_Année, matching the name given
        // in its own initialiserObjet.
        this.mWD_COMBO_Mois.initialiserObjet();
        s1.a("COMBO_Mois", this.mWD_COMBO_Mois);
        this.mWD_COMBO_Annee.initialiserObjet();
        s1.a("COMBO_Année", this.mWD_COMBO_Annee);
        this.mWD_TABLE_SansNom1.initialiserObjet();
        s1.a("TABLE_SansNom1", this.mWD_TABLE_SansNom1);
        this.mWD_LIB_NOMSALON.initialiserObjet();
        s1.a("LIB_NOMSALON", this.mWD_LIB_NOMSALON);
        this.mWD_ACTB_ActionBar.initialiserObjet();
        super.ajouterActionBar(this.mWD_ACTB_ActionBar);
        super.terminerInitialisation();
    }

    public boolean isAvecBarreDeTitre() {
        return true;
    }

    public boolean isMaximisee() {
        return true;
    }

    public boolean isGabaritSombre() {
        return false;
    }

    public boolean isUniteAffichageLogique() {
        return false;
    }

    public boolean isMasquageAutomatiqueActionBar() {
        return false;
    }

    public boolean isAvecAscenseurAuto() {
        return false;
    }

    public int getModeActionBar() {
        return 1;
    }

    public int getModeBarreSysteme() {
        return 0;
    }

    public int getModeContexteHF() {
        return 1;
    }

    public boolean isIgnoreModeNuit() {
        return false;
    }

    public String getNomGabarit() {
        return "$GABID:4D0101465EBB415D$";
    }

    /**
     * Rebuilds the table for the selected month. It reads year and month from the combos and runs
     * req_stat for the table rows. It then runs req_totaljour over the equivalent span of the
     * previous year to fill CA-1 and set the amount colour. initExecProcLocale and
     * finExecProcLocale bracket the whole body, and the outer finally guarantees the closing call.
     */
    public void fWD_initStat() {
        initExecProcLocale("InitStat");
        RuntimeContext.getContexte().activerGestionAutoErreurNonFatale(0, null);
        try {
            WDDate vDate = new WDDate();
            WDDate vDateAnneePrec = new WDDate();
            WDDate vDateDebut = new WDDate();
            WDDate vDateFin = new WDDate();
            WDEntier4 vIndice = new WDEntier4();
            WDEntier4 vNombre = new WDEntier4();
            try {
                // Period: the whole month selected in the combos
                vDate.setValeur(DateFunctions.currentDateText());
                // The year comes from the combo's displayed text, not its position, so the value
                // is the year itself, for example 2024.
                vDate.setProp(EWDPropriete.PROP_ANNEE, this.mWD_COMBO_Annee.getProp(EWDPropriete.PROP_VALEURAFFICHEE));
                // The month is taken from the month combo's value, which is used as the month
                // number.
                vDate.setProp(EWDPropriete.PROP_MOIS, this.mWD_COMBO_Mois);
                vDate.setProp(EWDPropriete.PROP_JOUR, 1);
                QueryBridge.openRequest("req_stat").getRubriqueSansCasseNiAccent("pardatedebut").setValeur(vDate);
                vDateDebut.setValeur(vDate);
                vDate.opIncProp(EWDPropriete.PROP_MOIS, (WDObjet) null);
                vDate.opDecProp(EWDPropriete.PROP_JOUR, (WDObjet) null);
                // Adding one month and then removing one day gives the last day of the selected
                // month. For example, 1 March becomes 1 April and then 31 March, and 1 December
                // becomes 1 January of the next year and then 31 December.
                WDHF_Manager.b("req_stat").getRubriqueSansCasseNiAccent("pardatefin").setValeur(vDate);
                vDateFin.setValeur(vDate);
                // All three parameters of req_stat must be set before executeRequest on the next
                // lines runs it.
                WDHF_Manager.b("req_stat").getRubriqueSansCasseNiAccent("parcodesalon").setValeur(this.vWD_gsCodeSalon);
                // Set to true for the query and table fill, and reset to false at the end of the
                // try, or in the finally below when an error leaves it.
                WaitIndicatorBridge.setWaitIndicator(new WDBooleen(true).getInt());
                QueryBridge.executeRequest(WDHF_Manager.a("req_stat"), "", 0, null);
                // The label is refreshed here, so a failure before this point leaves the previous
                // salon name in place.
                this.mWD_LIB_NOMSALON.setValeur(this.vWD_gsNomSalon);
                // The table is emptied before the loop, so repeated calls from the combos never
                // accumulate rows.
                TableBridge.clearTable(this.mWD_TABLE_SansNom1);
                WDParcoursFichier vParcours = null;
                try {
                    // Each call to c() on the traversal moves to the next record of req_stat and
                    // returns false when none remain. The row values are read from the query's
                    // current record.
                    vParcours = new WDParcoursFichier(WDHF_Manager.a("req_stat"), null, true);
                    while (vParcours.c()) {
                        vIndice.setValeur(TableBridge.addTableRow(this.mWD_TABLE_SansNom1, new Object[]{WDHF_Manager.b("req_stat").getRubriqueSansCasseNiAccent("cais_datemvt"), WDHF_Manager.b("req_stat").getRubriqueSansCasseNiAccent("la_somme_cais_montant"), WDHF_Manager.b("req_stat").getRubriqueSansCasseNiAccent("le_maximum_cais_heuremvt")}));
                    }
                } finally {
                    if (vParcours != null) {
                        // The traversal is closed in finally, so it is released even if adding a
                        // row throws.
                        vParcours.a();
                    }
                }
                // The query is released only after the traversal is closed.
                QueryBridge.releaseRequest(WDHF_Manager.a("req_stat"));
                // Same period shifted to the equivalent days of the previous year
                // This month's span (vDateDebut is still its first day) is reused below so the
                // previous-year window has the same length as this one. Example: a span of 30 gives
                // an end date 30 days after the previous-year start.
                vNombre.setValeur(DateFunctions.daysBetween(vDateDebut, vDateFin));
                // Previous-year start comes from a global procedure applied to the first day of
                // this month. The end date is that start plus the same day count.
                vDateAnneePrec.setValeur(GWDCPCOL_ProceduresGlobales.fWD_recupJourEquivalentJourAnneePrec(vDateDebut));
                WDHF_Manager.b("req_totaljour").getRubriqueSansCasseNiAccent("paramcodesalon").setValeur(this.vWD_gsCodeSalon);
                WDHF_Manager.b("req_totaljour").getRubriqueSansCasseNiAccent("pardatedeb").setValeur(vDateAnneePrec);
                vDateFin.setValeur(vDateAnneePrec);
                vDateFin.opIncProp(EWDPropriete.PROP_JOUR, vNombre);
                WDHF_Manager.b("req_totaljour").getRubriqueSansCasseNiAccent("pardatefin").setValeur(vDateFin);
                QueryBridge.executeRequest(WDHF_Manager.a("req_totaljour"), "", 0, null);
                // Rows are addressed from 1. vNombre is reused here to hold the table's row count.
                vIndice.setValeur(1);
                vNombre.setValeur(TableBridge.getTableOccurrence(this.mWD_TABLE_SansNom1, 1));
                WDParcoursFichier vParcoursTotal = null;
                try {
                    vParcoursTotal = new WDParcoursFichier(WDHF_Manager.a("req_totaljour"), null, true);
                    // Previous-year total per row; the amount turns red when last year was higher
                    while (vParcoursTotal.c() && !vIndice.opSup(vNombre)) {
                        this.mWD_TABLE_SansNom1.get(vIndice).get("COL_CAJ1").setValeur(WDHF_Manager.b("req_totaljour").getRubriqueSansCasseNiAccent("la_somme_tet_montant"));
                        // If CA-1 is greater than this month's amount, COL_Montant gets colour
                        // 255; otherwise it gets 0. For example, CA-1 500 against CA 400 gives
                        // 255, and equal values give 0.
                        if (this.mWD_TABLE_SansNom1.get(vIndice).get("COL_CAJ1").opSup(this.mWD_TABLE_SansNom1.get(vIndice).get("COL_Montant"))) {
                            this.mWD_TABLE_SansNom1.get(vIndice).get("COL_Montant").setProp(EWDPropriete.PROP_COULEUR, 255);
                        } else {
                            this.mWD_TABLE_SansNom1.get(vIndice).get("COL_Montant").setProp(EWDPropriete.PROP_COULEUR, 0);
                        }
                        // Moving to the next row here keeps the row index in step with the record
                        // that c() advances to.
                        vIndice.opInc();
                    }
                } finally {
                    if (vParcoursTotal != null) {
                        vParcoursTotal.a();
                    }
                }
                QueryBridge.releaseRequest(WDHF_Manager.a("req_totaljour"));
                WaitIndicatorBridge.setWaitIndicator(new WDBooleen(false).getInt());
            } catch (WDException e) {
                // Both error types show the same message with the last error text.
                DialogFunctions.showMessageWithArgs("erreur", new String[]{ErrorBridge.getLastError().getString()});
            } catch (WDErreurNonFatale e) {
                DialogFunctions.showMessageWithArgs("erreur", new String[]{ErrorBridge.getLastError().getString()});
            }
        } finally {
            // Repeats the reset on every exit path, including a RuntimeException that neither
            // catch handles.
            WaitIndicatorBridge.setWaitIndicator(new WDBooleen(false).getInt());
            finExecProcLocale();
        }
    }

    /**
     * Activity wrapper that returns the project instance's window field instead of building a new
     * window.
     */
    public static class WDActiviteFenetre extends WDActivite {
        public WDFenetre getFenetre() {
            return GWDPMIASTATCOIF.instance.mWD_FEN_MIASTAT;
        }
    }

    /**
     * Year selector. Its init replaces the content with one entry per year, and choosing a line
     * rebuilds the statistics.
     */
    public class GWDCOMBO_Annee extends WDCombo {
        public void initialiserObjet() {
            super.initialiserObjet();
            setFenetre(GWDFFEN_MIASTAT.this.getWDFenetreThis());
            setRectCompPrincipal(0, 2, 102, 39);
            setQuid(2375757367399356372L);
            setChecksum("626234241");
            i_3 = "COMBO_Année";
            e_2 = 10002;
            super.setBulle("");
            super.setLibelle("");
            super.setMenuContextuelSysteme();
            g0_2 = "";
            h0 = "";
            super.setCurseurSouris(0);
            z = true;
            p_2 = 0;
            setEtat(0);
            super.setPositionInitiale(11, 8);
            super.setTailleInitiale(102, 43);
            super.setValeurInitiale("27");
            super.setPlan(0);
            k1 = 0;
            repeindreChamp();
            // init clears the list before adding the years, so this initial entry does not stay in
            // the list.
            super.setContenuInitial("2011");
            super.setTriee(false);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
            super.setNumTab(2);
            super.setLettreAppel(65535);
            U0 = false;
            r_2 = false;
            G0 = 0;
            I0 = 0;
            super.setPresenceLibelle(true);
            super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -11.0d, 0), 4, 0, 8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0d, 2.0d, 1, 1), 0, 0,
                    0, 0);
            appliquerCadreInterne(WDCadreFactory.creerCadre_GEN(
                    "D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\160 Rewali\\Rewali_Combo.gif?E5_3NP_6_6_16_6",
                    16777215, 1, 5));
            super.setStyleElement(2960685, 16777215, creerPolice_GEN("Trebuchet MS", -11.0d, 0), 30);
            creerPolice_GEN("Trebuchet MS", -11.0d, 0);
            super.setStyleSelection(2960685, 16438176);
            r1 = WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0d, 2.0d, 1, 1);
            s1 = FilterFactory.createFilter(2960685);
            activerEcoute();
            super.terminerInitialisation();
        }

        public void activerEcoute() {
        }

        /**
         * Fills 151 entries, 1900 through 2050, in order, then selects the current year by
         * position counting from 1.
         */
        public void init() {
            WDEntier4 vIndice = new WDEntier4();
            ListSelection.removeAll(WDContexte.getMoiMeme());
            vIndice.setValeur(0);
            // Years 1900 to 2050
            while (vIndice.opInfEgal(150)) {
                ListSelection.addElements(WDContexte.getMoiMeme(), new WDEntier4(1900).opPlus(vIndice).getString());
                vIndice.opInc();
            }
            // Subtracting 1899 turns the year into its position in the list. For example, 2024
            // gives 125, and entry 125 is 1900 + 124 = 2024.
            WDContexte.getMoiMeme().setValeur(ValueConverter.toReal(DateFunctions.currentDateText().extraireSousChaine(1, 4)).opMoins(1899));
        }

        /**
         * Each new selection reruns fWD_initStat with the new year and the current month.
         */
        public void selectionLigne() {
            GWDFFEN_MIASTAT.this.fWD_initStat();
        }
    }

    /**
     * Month selector with twelve fixed entries. Choosing a line rebuilds the statistics.
     */
    public class GWDCOMBO_Mois extends WDCombo {
        public void initialiserObjet() {
            super.initialiserObjet();
            setFenetre(GWDFFEN_MIASTAT.this.getWDFenetreThis());
            setRectCompPrincipal(0, 2, 236, 39);
            setQuid(2375757367399290836L);
            setChecksum("626168705");
            i_3 = "COMBO_Mois";
            e_2 = 10002;
            super.setBulle("");
            super.setLibelle("");
            super.setMenuContextuelSysteme();
            g0_2 = "";
            h0 = "";
            super.setCurseurSouris(0);
            z = true;
            p_2 = 0;
            setEtat(0);
            super.setPositionInitiale(120, 8);
            super.setTailleInitiale(236, 43);
            super.setValeurInitiale("27");
            super.setPlan(0);
            k1 = 0;
            repeindreChamp();
            // Entries are in calendar order, so an entry's position equals its month number, which
            // fWD_initStat relies on when it sets PROP_MOIS.
            super.setContenuInitial("Janvier\r\nFévrier\r\nMars\r\nAvril\r\nMai\r\nJuin\r\nJuillet\r\nAoût\r\nSeptembre\r\nOctobre\r\nNovembre\r\nDécembre");
            super.setTriee(false);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
            super.setNumTab(1);
            super.setLettreAppel(65535);
            U0 = false;
            r_2 = false;
            G0 = 0;
            I0 = 0;
            super.setPresenceLibelle(true);
            super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -11.0d, 0), 4, 0, 8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0d, 2.0d, 1, 1), 0, 0,
                    0, 0);
            appliquerCadreInterne(WDCadreFactory.creerCadre_GEN(
                    "D:\\Mes Projets Mobile\\MIASTATCOIF\\Gabarits\\WM\\160 Rewali\\Rewali_Combo.gif?E5_3NP_6_6_16_6",
                    16777215, 1, 5));
            super.setStyleElement(2960685, 16777215, creerPolice_GEN("Trebuchet MS", -11.0d, 0), 30);
            creerPolice_GEN("Trebuchet MS", -11.0d, 0);
            super.setStyleSelection(2960685, 16438176);
            r1 = WDCadreFactory.creerCadre_GEN(1, 11513260, 3091756, -1, 2.0d, 2.0d, 1, 1);
            s1 = FilterFactory.createFilter(2960685);
            activerEcoute();
            super.terminerInitialisation();
        }

        public void activerEcoute() {
        }

        public void init() {
            // The characters at positions 5 and 6 of the current date text are taken as the month
            // and set as the combo value.
            WDContexte.getMoiMeme().setValeur(DateFunctions.currentDateText().extraireSousChaine(5, 6));
        }

        /**
         * Each new selection reruns fWD_initStat with the new month and the current year.
         */
        public void selectionLigne() {
            GWDFFEN_MIASTAT.this.fWD_initStat();
        }
    }
}
