/*
 * Calls a() on every registered WDHF_Contexte while holding the lock on the shared t_2 list, so
 * other code that locks t_2 cannot change it during the loop.
 */
package app.database.hf;

import app.runtime.core.base.context.ContextTask;

import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

public final class ContextCloser extends ContextTask
{
  @Override
  public void closeAllContexts() {
	synchronized  (WDHF_Contexte.t_2) {
		if (!WDHF_Contexte.t_2.isEmpty()) {
	      // Walks from the last entry back to the first, so an index-based walk stays valid if a
	      // call removes entries at or after i.
	      for (int i = WDHF_Contexte.t_2.size() - 1; i >= 0; i--) {
			WDHF_Contexte.t_2.get(i).a();
		}
	  }
    }
  }
}
