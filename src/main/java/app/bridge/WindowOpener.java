/*
 * Provides synchronized entry points that close a window or open one with arguments. Each method
 * wraps its work between ContextFactory.enter and the context's m() call in a finally block, so
 * the context is left even when an exception escapes. The labels table, filled once by the static
 * initializer through decode, supplies the names passed to enter and the message format used for
 * error reporting. Both methods are static synchronized, so calls to them run one at a time on the
 * class monitor.
 */
package app.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import app.filter.display.window.WindowSession;
import app.filter.display.window.WindowRegistry;
import app.filter.display.window.WindowLauncher;
import app.filter.resolve.ControlResolver;
import app.core.messages.text.MessageFormatter;
import app.core.errors.ResolveException;
import app.core.context.ContextFactory;
import common.text.CharDecoder;

public class WindowOpener
{
  /**
   * Holds 22 entries assigned once at class load: index 20 and index 10 name the contexts entered
   * by the two methods, and index 0 is the error message format.
   */
  public static final String[] labels;
  
  // Each character is XORed with a key picked by its position modulo five.
  public static String decode(char[] chars)
  {
    int i = chars.length;
    for (int j = 0; j < i; j++)
    {
      char c = chars[j];
      int k;
      switch (j % 5)
      {
      case 0: 
        k = 30;
        break;
      case 1: 
        k = 58;
        break;
      case 2: 
        k = 72;
        break;
      case 3: 
        k = 71;
        break;
      default: 
        k = 13;
      }
      chars[j] = ((char)(c ^ k));
    }
    return CharDecoder.fromChars(chars);
  }
  
  public static char[] toChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length < 2 && chars.length > 0) {
      chars[0] = ((char)(chars[0] ^ 0xD));
    }
    return chars;
  }
  
  // Closes the given window, or the current one when none is given, optionally handing back a return value.
  public static synchronized WDObjet closeWindow(WDObjet window, WDObjet result)
  {
    // The entered context also supplies the current window session when no window argument is
    // given.
    WDContexte context = ContextFactory.enter(labels[20], 4);
    try
    {
      WindowSession session;
      if (window != null) {
        try
        {
          // On a resolution failure, the error is reported through WDErreurManager with label 0
          // formatted with argument 1 plus the exception message, and session is set to null.
          session = ControlResolver.resolve(window, true, true);
        }
        catch (ResolveException e)
        {
          WDErreurManager.a(0, new String[] { MessageFormatter.format(labels[0], String.valueOf(1)), e.getMessage() });
          session = null;
        }
      } else {
        session = context.k();
      }
      if (result != null) {
        try
        {
          // The return value is set before ferme, so it is already in place when the window
          // closes; a WDException is rethrown unchanged, and m() still runs in finally.
          session.setValeurRenvoyee(result);
        }
        catch (WDException ex)
        {
          throw ex;
        }
      }
      session.ferme(true, true, null);
      // Returns the result argument itself, which is null when no return value was passed.
      return result;
    }
    finally
    {
      context.m();
    }
  }
  
  public static synchronized void openWindowWithArgs(WDObjet window, WDObjet[] args)
  {
    WDContexte context = ContextFactory.enter(labels[10], 36);
    try
    {
      // Args are passed through unchanged, and the window opens in WindowRegistry.OPEN_MODE.
      WindowLauncher.ouvrirFenetre(window, WindowRegistry.OPEN_MODE, args);
      return;
    }
    finally
    {
      context.m();
    }
  }
  
  static
  {
    String[] strings = new String[22];
    strings[0] = decode(toChars(""));
    strings[1] = decode(toChars(""));
    strings[2] = decode(toChars(""));
    strings[3] = decode(toChars(""));
    strings[4] = decode(toChars(""));
    strings[5] = decode(toChars(""));
    strings[6] = decode(toChars(""));
    strings[7] = decode(toChars(""));
    strings[8] = decode(toChars(""));
    strings[9] = decode(toChars(""));
    strings[10] = decode(toChars(""));
    strings[11] = decode(toChars(""));
    strings[12] = decode(toChars(""));
    strings[13] = decode(toChars(""));
    strings[14] = decode(toChars(""));
    strings[15] = decode(toChars(""));
    strings[16] = decode(toChars(""));
    strings[17] = decode(toChars(""));
    strings[18] = decode(toChars(""));
    strings[19] = decode(toChars(""));
    strings[20] = decode(toChars(""));
    strings[21] = decode(toChars(""));
    // The final field is assigned only after all 22 entries are filled.
    labels = strings;
  }
}
