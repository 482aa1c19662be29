/*
 * Drives the app's single wait indicator from an integer state, inside a runtime context whose
 * name comes from labels. labels holds 33 strings, made when the class loads by passing each
 * literal through toChars and then decode. In this class only entry 25 is read.
 */
package app.bridge;

import fr.pcsoft.wdjava.core.context.WDContexte;
import app.util.WaitIndicator;
import app.core.context.ContextFactory;
import common.text.CharDecoder;

public class WaitIndicatorBridge
{
  /**
   * Assigned once, by the static block at the end of the class, after all 33 entries are set.
   */
  public static final String[] labels;
  
  // Each character is XORed with a key picked by its position modulo five.
  public static String decode(char[] chars)
  {
    // The array is changed in place and then turned into text. The keys for positions 0..4 are 36,
    // 57, 3, 74 and 41. For example, position 7 gives 7 % 5 = 2, so its key is 3.
    int i = chars.length;
    for (int j = 0; j < i; j++)
    {
      char c = chars[j];
      int k;
      switch (j % 5)
      {
      case 0: 
        k = 36;
        break;
      case 1: 
        k = 57;
        break;
      case 2: 
        k = 3;
        break;
      case 3: 
        k = 74;
        break;
      default: 
        k = 41;
      }
      chars[j] = ((char)(c ^ k));
    }
    return CharDecoder.fromChars(chars);
  }
  
  /**
   * A single-character text has its char XORed with 0x29, which is 41, the same value as the key
   * for position 4. Empty and longer texts are returned as toCharArray gave them.
   */
  public static char[] toChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length < 2 && chars.length > 0) {
      chars[0] = ((char)(chars[0] ^ 0x29));
    }
    return chars;
  }
  
  // 0 hides the wait indicator, 65535 destroys it, any other value shows it.
  public static void setWaitIndicator(int state)
  {
    // The context is opened before the switch and closed in finally on every path, including when
    // WaitIndicator throws.
    WDContexte context = ContextFactory.enter(labels[25], 4);
    try
    {
      // Java jumps straight to the label that matches, so default only catches values other than 0
      // and 65535, even though it sits in the middle. For example, -1 shows the indicator rather
      // than destroying it, because only exactly 65535 reaches destroy.
      switch (state)
      {
      case 65535: 
        WaitIndicator.getInstance().destroy();
        break;
      default: 
        WaitIndicator.getInstance().show(null);
        break;
      // This is the last case, so it needs no break to avoid falling through.
      case 0: 
        WaitIndicator.getInstance().hide();
      }
      return;
    }
    finally
    {
      context.m();
    }
  }
  
  static
  {
    // Sized 33 to match indexes 0..32 filled below. labels only sees the array once every slot is
    // set.
    String[] strings = new String[33];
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
    strings[22] = decode(toChars(""));
    strings[23] = decode(toChars(""));
    strings[24] = decode(toChars(""));
    strings[25] = decode(toChars(""));
    strings[26] = decode(toChars(""));
    strings[27] = decode(toChars(""));
    strings[28] = decode(toChars(""));
    strings[29] = decode(toChars(""));
    strings[30] = decode(toChars(""));
    strings[31] = decode(toChars(""));
    strings[32] = decode(toChars(""));
    labels = strings;
  }
}
