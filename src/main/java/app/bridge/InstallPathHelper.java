/*
 * Builds the application's installation directory path as a WDChaine that ends in the platform
 * separator. The class also carries a position-keyed XOR decoder and a helper that prepares its
 * input. The static initializer runs the decoder on class load and keeps the results in a local
 * array that no other code reads.
 */
package app.bridge;

import fr.pcsoft.wdjava.core.types.WDChaine;
import app.core.project.AppContext;
import common.text.CharDecoder;

public class InstallPathHelper
  extends BaseHelper
{
  static
  {
    String[] strings = { decode(toChars("")), decode(toChars("")) };
  }
  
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
        k = 37;
        break;
      case 1: 
        k = 7;
        break;
      case 2: 
        k = 44;
        break;
      case 3: 
        k = 122;
        break;
      default: 
        k = 77;
      }
      chars[j] = ((char)(c ^ k));
    }
    return CharDecoder.fromChars(chars);
  }
  
  public static char[] toChars(String text)
  {
    char[] chars = text.toCharArray();
    // Only a one-character array is changed here; decode then XORs that character again with 37,
    // so a single character ends up XORed with both 0x4D and 37.
    if (chars.length < 2 && chars.length > 0) {
      chars[0] = ((char)(chars[0] ^ 0x4D));
    }
    return chars;
  }
  
  public static final WDChaine getInstallPath()
  {
    // File.separator is appended so callers can add a file name directly; a directory /opt/app
    // yields "/opt/app/".
    return new WDChaine(AppContext.INSTANCE.getDirectory().getPath() + java.io.File.separator);
  }
}
