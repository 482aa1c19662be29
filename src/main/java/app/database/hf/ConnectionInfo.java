/*
 * Holds five connection strings that are set once in the constructor and never change.
 */
package app.database.hf;

public class ConnectionInfo
{
  public final String host;
  public final String user;
  public final String password;
  public final String path;
  public final String options;

  public ConnectionInfo(String host, String user, String password, String path, String options)
  {
    this.host = host;
    this.user = user;
    this.password = password;
    this.path = path;
    this.options = options;
  }
}
