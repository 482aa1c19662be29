// Stand-in for the runtime's HF context: the engine, the analysis file and the list of open contexts.
package fr.pcsoft.wdjava.database.hf;

import app.database.hf.ColumnAnalysis;
import app.database.hf.TableDescriptor;
import app.runtime.core.base.provider.Context;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class WDHF_Contexte implements Context {
  public static final List<WDHF_Contexte> t_2 = new ArrayList<>();
  private final WDHF hf = new WDHF();

  public WDHF_Contexte(Object parent) { synchronized (t_2) { t_2.add(this); } }

  /** The current context: the last one opened. */
  public static WDHF_Contexte s() {
    synchronized (t_2) { return t_2.isEmpty() ? new WDHF_Contexte(null) : t_2.get(t_2.size() - 1); }
  }

  public WDHF f() { return hf; }

  /** The analysis file: none, MariaDB holds the schema. */
  public String b() { return ""; }

  public String d() { return ""; }

  /** The file of that name as the open connection's base describes it (columns with their type codes); null when unknown. */
  public TableDescriptor m(String nom) {
    WDHF_Connexion c = WDHF_Connexion.courante;
    if (c == null || c.connexion == null) return null;
    try (ResultSet rs = c.connexion.getMetaData().getColumns(c.base, null, nom, null)) {
      TableDescriptor table = null;
      while (rs.next()) {
        if (table == null) table = new TableDescriptor(nom);
        String colonne = rs.getString("COLUMN_NAME");
        table.getColumns().put(colonne, new ColumnAnalysis(colonne, codeType(rs.getInt("DATA_TYPE"))));
      }
      return table;
    } catch (SQLException e) {
      return null;
    }
  }

  /** The HF type code of a JDBC type: 4 integer, 24 big integer, 7 real, 41 decimal, 37 boolean, 16 text. */
  private static int codeType(int type) {
    switch (type) {
      case Types.TINYINT: case Types.SMALLINT: case Types.INTEGER: return 4;
      case Types.BIGINT: return 24;
      case Types.REAL: case Types.FLOAT: case Types.DOUBLE: return 7;
      case Types.DECIMAL: case Types.NUMERIC: return 41;
      case Types.BIT: case Types.BOOLEAN: return 37;
      default: return 16;
    }
  }

  /** Closes the context. */
  public void a() { synchronized (t_2) { t_2.remove(this); } }
}
