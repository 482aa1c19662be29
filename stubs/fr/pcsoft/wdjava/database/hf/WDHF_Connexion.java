// Stand-in for the runtime's HF client/server connection: server, base, user and password, opened over JDBC on MariaDB.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

public class WDHF_Connexion extends WDObjet {
  /** The connection the queries run on: the last one opened. */
  public static WDHF_Connexion courante;
  public final String nom;
  public String serveur = "", base = "", utilisateur = "", motDePasse = "", erreur = "";
  public Connection connexion;

  public WDHF_Connexion(String nom) { this.nom = nom; }

  /** Describes and opens the connection; false (and erreur set) when it fails. */
  public boolean ouvrir(String serveur, String base, String utilisateur, String motDePasse) {
    fermer();
    this.serveur = serveur; this.base = base; this.utilisateur = utilisateur; this.motDePasse = motDePasse;
    Properties p = new Properties();
    p.setProperty("user", utilisateur);
    p.setProperty("password", motDePasse);
    try {
      connexion = new org.mariadb.jdbc.Driver().connect("jdbc:mariadb://" + serveur + "/" + base + "?sslMode=disable", p);
      courante = this;
      return true;
    } catch (SQLException e) {
      erreur = e.getMessage();
      return false;
    }
  }

  public void fermer() {
    try { if (connexion != null) connexion.close(); } catch (SQLException e) { }
    connexion = null;
    if (courante == this) courante = null;
  }
}
