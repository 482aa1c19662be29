// Stand-in for the runtime's browse of a query result ("for each row"): c() moves to the next row, a() ends.
package fr.pcsoft.wdjava.core.parcours.hf;

import d.a.a.j.a.d0.b_2;

public class WDParcoursFichier {
  private final b_2 requete;
  private int ligne;

  public WDParcoursFichier(b_2 requete, Object rubrique, boolean avant) { this.requete = requete; }

  public boolean c() { return requete.lire(++ligne); }

  public void a() { }
}
