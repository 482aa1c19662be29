// Stand-in for the runtime's query handle: a project query run on the current connection, its
// parameters, its result rows and the current row, each read by name without case or accent.
package d.a.a.j.a.d0;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class b_2 extends WDObjet {
  private static final Pattern PARAM = Pattern.compile("\\{([^}#]+)#(\\d+)\\}");
  /** A comparison holding an unset parameter ({!}), with the AND/OR around it. */
  private static final Pattern SANS_PARAM = Pattern.compile("(\\s+(?:AND|OR)\\s+)?([\\w.]+\\s+(?:NOT\\s+)?BETWEEN\\s+"
      + "(?:\\{!}\\s+AND\\s+\\{[^}]*}|\\{[^}]*}\\s+AND\\s+\\{!})|[\\w.]+\\s*(?:<>|<=|>=|=|<|>|(?:NOT\\s+)?LIKE)\\s*\\{!})"
      + "(\\s+(?:AND|OR)\\s+)?", Pattern.CASE_INSENSITIVE);

  public final WDDescRequeteWDR requete;
  /** Parameters by key, in the order of first use, which is their {Name#i} numbering. */
  private final Map<String, Parametre> parametres = new LinkedHashMap<>();
  private final Map<String, Integer> colonnes = new LinkedHashMap<>();
  private int[] types = {};
  private final List<String[]> lignes = new ArrayList<>();
  private String[] ligne;
  public String erreur = "";

  public b_2(WDDescRequeteWDR requete) {
    this.requete = requete;
    for (Matcher m = PARAM.matcher(requete.a()); m.find(); ) parametres.putIfAbsent(WDHF_Manager.cle(m.group(1)), new Parametre());
  }

  /** Runs the query, first setting its parameters in order from valeurs (those not given are unset); false (and erreur set) when it fails. */
  public boolean executer(WDObjet... valeurs) {
    List<Parametre> ordre = new ArrayList<>(parametres.values());
    for (int i = 0; valeurs != null && valeurs.length > 0 && i < ordre.size(); i++) ordre.get(i).setValeur(i < valeurs.length ? valeurs[i] : null);
    liberer();
    ligne = null;
    colonnes.clear();
    StringBuffer sb = new StringBuffer();
    Matcher m = PARAM.matcher(requete.a());
    while (m.find()) m.appendReplacement(sb, parametres.get(WDHF_Manager.cle(m.group(1))).valeur == null ? "{!}" : "$0");
    String sql = m.appendTail(sb).toString();
    if (sql.contains("{!}")) {
      while ((m = SANS_PARAM.matcher(sql)).find())
        sql = sql.substring(0, m.start()) + (m.group(1) != null && m.group(3) != null ? m.group(3) : " ") + sql.substring(m.end());
      sql = sql.replaceAll("\\(\\s*\\)", " ").replaceAll("(?i)\\bWHERE\\s+(?=GROUP\\b|ORDER\\b|$)", " ");
    }
    List<String> liees = new ArrayList<>();
    sb = new StringBuffer();
    for (m = PARAM.matcher(sql); m.find(); m.appendReplacement(sb, "?")) liees.add(parametres.get(WDHF_Manager.cle(m.group(1))).valeur);
    sql = m.appendTail(sb).toString();
    try (PreparedStatement st = WDHF_Connexion.courante.connexion.prepareStatement(sql)) {
      for (int i = 0; i < liees.size(); i++) st.setString(i + 1, liees.get(i));
      ResultSet rs = st.executeQuery();
      ResultSetMetaData md = rs.getMetaData();
      types = new int[md.getColumnCount()];
      for (int i = 0; i < types.length; i++) {
        colonnes.put(WDHF_Manager.cle(md.getColumnLabel(i + 1)), i);
        types[i] = md.getColumnType(i + 1);
      }
      while (rs.next()) {
        String[] l = new String[types.length];
        for (int i = 0; i < l.length; i++) {
          l[i] = rs.getString(i + 1);
          if (l[i] != null && (types[i] == Types.DATE || types[i] == Types.TIME || types[i] == Types.TIMESTAMP))
            l[i] = l[i].replaceAll("\\D", "").substring(0, types[i] == Types.DATE ? 8 : types[i] == Types.TIME ? 6 : 14);
        }
        lignes.add(l);
      }
      return true;
    } catch (SQLException | NullPointerException e) {
      erreur = String.valueOf(e.getMessage());
      return false;
    }
  }

  /** Drops the result rows (the current row stays readable). */
  public void liberer() { lignes.clear(); }

  /** Makes row i (from 1) the current row; false past the last row. */
  public boolean lire(int i) {
    if (i < 1 || i > lignes.size()) return false;
    ligne = lignes.get(i - 1);
    return true;
  }

  /** The parameter of that name, else the column of the current row, typed by its stored format. */
  public WDObjet getRubriqueSansCasseNiAccent(String nom) {
    String cle = WDHF_Manager.cle(nom);
    if (parametres.containsKey(cle)) return parametres.get(cle);
    Integer i = colonnes.get(cle);
    if (i == null) return new WDChaineU();
    String s = ligne == null || ligne[i] == null ? "" : ligne[i];
    switch (types[i]) {
      case Types.DATE: return new WDDate(s);
      case Types.TIME: return new WDHeure(s);
      case Types.TIMESTAMP: return new WDDateHeure(s);
      case Types.DECIMAL: case Types.NUMERIC: case Types.DOUBLE: case Types.FLOAT: case Types.REAL:
        return new WDReel(s.isEmpty() ? 0 : Double.parseDouble(s));
      case Types.INTEGER: case Types.SMALLINT: case Types.TINYINT: return new WDEntier4(s.isEmpty() ? 0 : Long.parseLong(s));
      case Types.BIGINT: return new WDEntier8(s.isEmpty() ? 0 : Long.parseLong(s));
      default: return new WDChaineU(s);
    }
  }

  @Override
  public WDObjet get(String nom) { return getRubriqueSansCasseNiAccent(nom); }

  /** A query parameter: unset until given a value other than empty. */
  public static class Parametre extends WDObjet {
    public String valeur;

    @Override
    public void setValeur(WDObjet v) { valeur = v == null || v.getString().isEmpty() ? null : v.getString(); }

    @Override
    public String getString() { return valeur == null ? "" : valeur; }
  }
}
