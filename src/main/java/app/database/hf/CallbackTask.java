/*
 * Runnable with two paths. With a callback, it calls the callback with kind prepended to the
 * arguments, wrapped between two wdhf.a calls. The second call gets the first call's result and
 * runs in a finally block, so it happens even if the callback throws. Without a callback, it
 * dispatches the first argument's string as a notification and, if flag is set, sets the app state
 * to false.
 */
package app.database.hf;

import app.core.project.AppContext;
import app.core.values.ObjectFactory;
import app.runtime.core.filter.dispatch.Dispatcher;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;

public final class CallbackTask
  implements Runnable
{
  public final WDCallback callback;
  public final String[] names;
  public final WDObjet[] args;
  public final int kind;
  public final boolean flag;

  public CallbackTask(WDCallback callback, String[] names, WDObjet[] args, int kind, boolean flag)
  {
    this.callback = callback;
    this.names = names;
    this.args = args;
    this.kind = kind;
    this.flag = flag;
  }

  @Override
  public void run()
  {
    if (callback != null)
    {
      WDHF wdhf = WDHF_Contexte.s().f();
      try
      {
        var list = wdhf.a(names);
        
        // Slot 0 holds kind and the args follow, shifted by one; for example, two args give [kind,
        // args[0], args[1]].
        var callArgs = new WDObjet[0x1 + args.length];
        
        callArgs[0] = ObjectFactory.ofInt(kind);
        
        System.arraycopy(args, 0, callArgs, 1, args.length);
        
        try
        {
          callback.execute(callArgs);
        }
        finally
        {
          wdhf.a(list);
        }
      }
      catch (WDJNIException exception)
      {
        // JNI errors from either wdhf.a call or the callback are passed to WDHF_Manager together
        // with the handle.
        WDHF_Manager.a(exception, wdhf);
      }
      
    }
    else
    {
      // This path requires args to have at least one element.
      String notification = args[0].getString();
      Dispatcher.getInstance().dispatch(0, notification, null, 0);
      
      if(flag) {
      	AppContext.INSTANCE.setState(false);
      }
    }
  }
}
