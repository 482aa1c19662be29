/*
 * Maps four EWDPropriete constants to 1 through 4 and leaves every other ordinal at 0. Each
 * assignment has its own try, so a constant missing at run time only leaves its own slot at 0.
 */
package app.database.hf;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class PropertyOrdinals
{
  public static final int[] ordinals;
  static
  {
    ordinals = new int[EWDPropriete.values().length];
    try
    {
      ordinals[EWDPropriete.PROP_FICHIERASSOCIE.ordinal()] = 0x1;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      ordinals[EWDPropriete.PROP_CONTENU.ordinal()] = 0x2;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      ordinals[EWDPropriete.PROP_VALEUR.ordinal()] = 0x3;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      ordinals[EWDPropriete.PROP_NULL.ordinal()] = 0x4;
    }
    catch (NoSuchFieldError e)
    {
    }
  }
}
