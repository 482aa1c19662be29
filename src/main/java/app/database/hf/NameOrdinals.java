/*
 * Uses the same table scheme with one entry: PROP_NOM maps to 1 and every other ordinal stays 0.
 */
package app.database.hf;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class NameOrdinals
{
  public static final int[] ordinals;
  static
  {
    ordinals = new int[EWDPropriete.values().length];
    try
    {
      ordinals[EWDPropriete.PROP_NOM.ordinal()] = 0x1;
    }
    catch (NoSuchFieldError e)
    {
    }
  }
}
