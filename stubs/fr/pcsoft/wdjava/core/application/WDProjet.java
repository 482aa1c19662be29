// Stand-in for the app's runtime: the project; keeps its windows, queries and globals by name and runs the start-up.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDProjet implements IWDEnsembleElement {
    private static WDProjet instance;
    protected final Map<String, WDObjet> f = new LinkedHashMap<>();
    private final Map<String, WDObjet> fenetres = new LinkedHashMap<>();
    private final Map<String, WDDescRequeteWDR> requetes = new LinkedHashMap<>();
    private final List<Object> collections = new ArrayList<>();
    private String premiereFenetre;

    public WDProjet() { instance = this; }
    public static WDProjet getInstance() { return instance; }

    // Start-up, after the constructor has registered everything.
    public void lancer() {
        declarerRessources();
        trtInitProjet();
        initCollections();
    }

    public void ajouterFenetre(String nom, WDObjet fenetre) { fenetres.put(nom.toUpperCase(), fenetre); }
    public WDObjet getFenetre(String nom) { return fenetres.get(nom.toUpperCase()); }
    public void ajouterRequeteWDR(WDDescRequeteWDR requete) { requetes.put(requete.getNomLogique().toUpperCase(), requete); }
    public WDDescRequeteWDR getRequete(String nom) { return requetes.get(nom.toUpperCase()); }
    public void ajouterCollectionProcedures(Object collection) { collections.add(collection); }
    public List<Object> getCollectionsProcedures() { return collections; }
    public WDObjet getGlobale(String nom) {
        for (Map.Entry<String, WDObjet> e : f.entrySet()) if (e.getKey().equalsIgnoreCase(nom)) return e.getValue();
        return null;
    }
    public void setPremiereFenetre(String nom) { premiereFenetre = nom; }
    public String getPremiereFenetre() { return premiereFenetre; }
    public void setLangueProjet(int[] langues, int[] alphabets, int langue, boolean defaut) { }

    public void declarerRessources() { }
    public void trtInitProjet() { }
    public void initCollections() { }
    public void terminaisonCollections() { }
    public String getNomProjet() { return ""; }
    public String getPackageRacine() { return ""; }
    public String getNomAnalyse() { return ""; }
    public String getMotDePasseAnalyse() { return ""; }
    public String getNomAPK() { return ""; }
    public String getVersionApplication() { return ""; }
    public String getFichierWDM() { return null; }
    public String getAdresseEmail() { return ""; }
    public int getIdNomApplication() { return 0; }
    public int getIdIconeApplication() { return 0; }
    public boolean isUniteAffichageLogique() { return false; }
    public boolean isAffectationTableauParCopie() { return false; }
    public boolean isModeAnsi() { return false; }
    public boolean isIgnoreErreurCertificatHTTPS() { return false; }
    public boolean isAssistanceAutoHFActive() { return false; }
    public boolean isModeGestionFichierMultiUtilisateur() { return false; }
    public boolean isCreationAutoFichierDonnees() { return false; }
    public boolean isActiveThemeMaterialDesign() { return false; }
}
