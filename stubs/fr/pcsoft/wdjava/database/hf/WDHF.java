// Stand-in for the runtime's HF engine: no analysis to open (MariaDB holds the schema), so its calls succeed and do nothing.
package fr.pcsoft.wdjava.database.hf;

public class WDHF {
  public static final String[] d_4 = new String[208];
  public long c_4;

  /** Saves the state of these files; a(saved) gives it back. */
  public Object a(String[] fichiers) { return fichiers; }

  public void a(Object etat) { }

  public String b(int code) { return ""; }

  public boolean jniHOuvreAnalyse(long hf, String fichier, String options, byte[] contenu) { return true; }

  public void jniHSubstRep(long hf, String repertoire, String chemin) { }

  public static void setAlphabet(int alphabet) { }
}
