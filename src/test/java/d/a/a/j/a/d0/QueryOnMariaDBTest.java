package d.a.a.j.a.d0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fendenex.miastatcoif.wdgen.GWDRREQ_STAT;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import java.sql.PreparedStatement;
import org.junit.Test;

/** Needs the MariaDB base that .ci/run creates. */
public class QueryOnMariaDBTest {
  @Test
  public void aRefusedLoginFailsAndAnUnsetBoundDropsItsBetween() throws Exception {
    assertFalse(new WDHF_Connexion("x").ouvrir("localhost", "miacoif", "miacoif", "wrong"));
    WDHF_Connexion cnx = new WDHF_Connexion("gcnxMaconnexion");
    assertTrue(cnx.ouvrir("localhost", "miacoif", "miacoif", "miacoif"));
    cnx.connexion.setAutoCommit(false);
    try (PreparedStatement st = cnx.connexion.prepareStatement("INSERT INTO WDCAISSE VALUES (?, ?, '18:30:00', 12.5, 1)")) {
      for (String jour : new String[] {"2024-03-01", "2024-04-02"}) {
        st.setString(1, "S01");
        st.setString(2, jour);
        st.executeUpdate();
      }
      new WDProjet().ajouterRequeteWDR(new GWDRREQ_STAT());
      b_2 q = WDHF_Manager.a("req_stat");
      q.getRubriqueSansCasseNiAccent("ParDateDébut").setValeur(new WDDate("20240301"));
      q.getRubriqueSansCasseNiAccent("parcodesalon").setValeur(new WDChaine("S01"));
      assertTrue(q.executer());
      assertEquals(2, q.getNbLignes());
      assertTrue(q.lire(2));
      assertEquals("20240402", q.get("CAIS_DATEMVT").getString());
      assertEquals(12.5, q.get("la_somme_cais_montant").getDouble(), 0);
    } finally {
      cnx.connexion.rollback();
      cnx.fermer();
    }
  }
}
