// Stand-in for the WbsMIA web service: answers WBS_MIA_RecupParamUtilisateur("mail|password") from an
// accounts file, one account a line: mail|password|server|base|user|password|name|salon code|salon list.
package wbsmia;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class WbsMIA {
  /** Usage: java -cp target/classes wbsmia.WbsMIA PORT ACCOUNTS_FILE */
  public static void main(String[] args) throws IOException {
    start(Integer.parseInt(args[0]), Paths.get(args[1]));
  }

  public static HttpServer start(int port, Path accounts) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
    server.createContext("/WbsMIA/WBS_MIA_RecupParamUtilisateur", x -> {
      String[] login = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("\\|", 2);
      byte[] answer = recupParamUtilisateur(accounts, login[0], login.length > 1 ? login[1] : "").getBytes(StandardCharsets.UTF_8);
      x.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
      try (OutputStream out = x.getResponseBody()) { out.write(answer); }
    });
    server.start();
    return server;
  }

  static String recupParamUtilisateur(Path accounts, String mail, String password) throws IOException {
    for (String line : Files.readAllLines(accounts, StandardCharsets.UTF_8)) {
      String[] f = line.split("\\|", 3);
      if (f.length == 3 && f[0].equalsIgnoreCase(mail) && f[1].equals(password)) return f[2];
    }
    return "";
  }
}
