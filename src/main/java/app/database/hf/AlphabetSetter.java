/*
 * Applies an alphabet setting to the WDHF layer, passing the string through AlphabetUtil first; a
 * WDJNIException from the native call is reported to WDErreurManager rather than thrown.
 */
package app.database.hf;

import app.runtime.core.base.context.ContextTask;
import app.util.AlphabetUtil;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.jni.WDJNIException;

public final class AlphabetSetter
  extends ContextTask
{
  @Override
  public void setAlphabet(String alphabet)
  {
    try
    {
      WDHF.setAlphabet(AlphabetUtil.toAlphabet(alphabet));
    }
    catch (WDJNIException exception)
    {
      WDErreurManager.a(exception);
    }
  }
}
