/*
 * Bundles three flags, a value array and a ConnectionInfo. The one-argument constructor sets only
 * closed and leaves values and info null. The full constructor always sets closed to false.
 */
package app.database.hf;

public class ParameterSet
{
  /**
   * A shared instance with closed set to true and every other field at its default.
   */
  public static final ParameterSet EMPTY = new ParameterSet(true);
  public final boolean readOnly;
  public final boolean cached;
  public final Object[] values;
  public final ConnectionInfo info;
  public final boolean nullable;
  public final boolean closed;

  public ParameterSet(boolean closed)
  {
    this.readOnly = false;
    this.cached = false;
    this.values = null;
    this.info = null;
    this.nullable = false;
    this.closed = closed;
  }

  public ParameterSet(boolean readOnly, boolean cached, Object[] values, ConnectionInfo info, boolean nullable)
  {
    this.readOnly = readOnly;
    this.cached = cached;
    this.values = values;
    this.info = info;
    this.nullable = nullable;
    this.closed = false;
  }
}
