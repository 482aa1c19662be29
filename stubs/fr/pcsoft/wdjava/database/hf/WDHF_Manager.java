// Stand-in for the runtime's HF manager: the project's queries by name, without case or accent.
package fr.pcsoft.wdjava.database.hf;

import app.util.StringUtils;
import d.a.a.j.a.d0.b_2;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.jni.WDJNIException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WDHF_Manager {
  private static final Map<WDDescRequeteWDR, b_2> requetes = new HashMap<>();

  /** The query registered in the project under that logical name. */
  public static b_2 a(String nom) {
    WDDescRequeteWDR r = WDProjet.getInstance().getRequete(nom);
    if (r == null) throw new WDException("Requête inconnue : " + nom);
    return requetes.computeIfAbsent(r, b_2::new);
  }

  /** The query as a data source, whose items (parameters and columns) are read by name. */
  public static b_2 b(String nom) { return a(nom); }

  public static void a(WDJNIException e, WDHF hf) { throw e; }

  /** A name without case or accent. */
  public static String cle(String nom) {
    return StringUtils.normalize(nom).toLowerCase(Locale.ROOT);
  }
}
