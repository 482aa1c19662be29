// Stand-in for the runtime's web-service manager: a client posts a method call to the address held
// in the service's raw resource and answers the server's text.
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import framework.runtime.core.ui.images.ImageResources;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class WDWSManager {
  /** Each service's description file, by service name; the project registers that path as a raw resource. */
  public static final Map<String, String> a = new HashMap<>();
  public static final String[] c_4 = {"", ""};

  public static Client getClientWS(String service, String port) { return new Client(service); }

  public static class Client {
    private final String service;

    Client(String service) { this.service = service; }

    /** Posts the parameters' text, joined by newlines, to ADDRESS/methode and answers the reply. */
    public WDChaine invoquerMethode(String methode, WDChaine... params) {
      try (InputStream in = WDAbstractLanceur.getContexteApplication().getResources().openRawResource(ImageResources.ids.get(a.get(service)))) {
        String adresse = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        HttpURLConnection c = (HttpURLConnection) new URL(adresse + "/" + methode).openConnection();
        c.setDoOutput(true);
        StringBuilder corps = new StringBuilder();
        for (WDChaine p : params) corps.append(corps.length() == 0 ? "" : "\n").append(p.getString());
        try (OutputStream out = c.getOutputStream()) { out.write(corps.toString().getBytes(StandardCharsets.UTF_8)); }
        try (InputStream r = c.getInputStream()) { return new WDChaineU(new String(r.readAllBytes(), StandardCharsets.UTF_8)); }
      } catch (IOException e) {
        throw new WDException("Appel de " + service + "." + methode + " impossible : " + e.getMessage());
      }
    }
  }
}
