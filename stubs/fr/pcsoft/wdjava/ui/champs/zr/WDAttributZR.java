// Stand-in for the app's runtime: an attribute of a repeated zone: the control whose value it carries, its query item, search in the rows.
package fr.pcsoft.wdjava.ui.champs.zr;

import app.filter.ControlPCode;
import app.ui.BaseAttribute;
import app.ui.FieldAttribute;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;

public class WDAttributZR extends WDObjet implements ControlPCode, BaseAttribute, FieldAttribute {
    public EWDPropriete i = EWDPropriete.PROP_VALEUR;
    public String n = "";
    private WDChamp champ;
    private String rubrique;
    private WDChampLignes zone;
    private int indice;

    public void setZone(WDChampLignes z, int indiceAttribut) { zone = z; indice = indiceAttribut; }
    public void setChampAssocie(WDChamp c) { champ = c; c.lierAttributZR(this); }
    public WDChamp getChampAssocie() { return champ; }
    public void setLiaisonFichier(String fichier, String r) { rubrique = r; }
    public String getLiaisonRubrique() { return rubrique; }
    public EWDPropriete getProprieteAssocie() { return i; }
    public int getIndiceAttribut() { return indice; }
    // Row (from 1) whose value equals s (mode 1) or starts with it, searching from debut; -1 if none.
    public int chercherElement(String s, int mode, int debut) { return zone.chercher(champ, s, mode, debut); }
    // The values are the rows' cells, not the attribute's; it runs no event by number.
    public void sauverValeur() { }
    public void restaurerValeur() { }
    public void appelPCode(int evenement) { }
}
