// Stand-in for the runtime's HF context: the engine, the analysis file and the list of open contexts.
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.List;

public class WDHF_Contexte {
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

  /** Closes the context. */
  public void a() { synchronized (t_2) { t_2.remove(this); } }
}
