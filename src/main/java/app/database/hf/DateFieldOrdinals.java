/*
 * Builds a table from EWDPropriete ordinals to the numbers 1 through 11 for eleven specific
 * properties; every other ordinal stays 0. Each assignment has its own try, so a constant missing
 * from the enum at run time raises NoSuchFieldError and leaves only that slot at 0 instead of
 * failing class initialisation.
 */
package app.database.hf;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class DateFieldOrdinals
{
  public static final int[] ordinals;
  static
  {
    // Sized from the enum loaded at run time, so every ordinal of that enum is a valid index.
    ordinals = new int[EWDPropriete.values().length];
    try
    {
      ordinals[EWDPropriete.PROP_TYPE.ordinal()] = 0x1;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      ordinals[EWDPropriete.PROP_NBELEMENTTABLEAU.ordinal()] = 0x2;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      ordinals[EWDPropriete.PROP_INDICE.ordinal()] = 0x3;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      ordinals[EWDPropriete.PROP_NOM.ordinal()] = 0x4;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      ordinals[EWDPropriete.PROP_ANNEE.ordinal()] = 0x5;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      ordinals[EWDPropriete.PROP_MOIS.ordinal()] = 0x6;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      ordinals[EWDPropriete.PROP_JOUR.ordinal()] = 0x7;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      ordinals[EWDPropriete.PROP_HEURE.ordinal()] = 0x8;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      ordinals[EWDPropriete.PROP_MINUTE.ordinal()] = 0x9;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      ordinals[EWDPropriete.PROP_SECONDE.ordinal()] = 0xA;
    }
    catch (NoSuchFieldError e)
    {
    }
    try
    {
      ordinals[EWDPropriete.PROP_MILLISECONDE.ordinal()] = 0xB;
    }
    catch (NoSuchFieldError e)
    {
    }
  }
}
