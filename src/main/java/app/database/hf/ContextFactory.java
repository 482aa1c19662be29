/*
 * Supplies a new WDHF_Contexte, built with a null argument, each time a context is requested.
 */
package app.database.hf;

import app.runtime.core.base.provider.Context;
import app.runtime.core.base.provider.ContextProvider;

import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

public final class ContextFactory
  implements ContextProvider
{
  @Override
  public Context createContext() {
    return new WDHF_Contexte(null);
  }
}
