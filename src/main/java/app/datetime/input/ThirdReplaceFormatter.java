/*
 * Replaces one fixed string with another in the editor's text through StringUtils.replace, passing
 * replacements[0] and then replacements[1]. Both strings are decoded once in the static block. The
 * cursor, the field and the constructor's editor are ignored.
 */
package app.datetime.input;

import app.datetime.field.InputField;
import common.text.CharDecoder;
import app.util.StringUtils;

public class ThirdReplaceFormatter implements TextFormatter
{
  public static final String[] replacements;
  
  static {
    replacements = new String[] { decodeChars(toXorChars("")), decodeChars(toXorChars("")) };
  }
  
  public ThirdReplaceFormatter(MaskedEditor editor) {}
  
  @Override
  public String format(String text, int intcursor, InputField inputField)
  {
    return StringUtils.replace( text, replacements[0], replacements[1]);
  }
  
  /**
   * Only a one-character input is changed, by XOR with 0x2; empty or longer input returns as its
   * char array.
   */
  public static char[] toXorChars(String input)
  {
    char[] arr = input.toCharArray();
    
    if (arr.length < 2 && arr.length > 0) {
      arr[0] = ((char)(arr[0] ^ 0x2));
    }
    return arr;
  }
  
  public static String decodeChars(char[] data)
  {
    int len = data.length;
    
    // Keys 40, 93, 78, 63 and 2 cycle by index mod 5, so index 6 uses 93; each char of the array
    // is overwritten before CharDecoder builds the String.
    for (int i = 0; i < len; i++) {
      char ch = data[i];
      int m = i % 5;
      
      int key;
      switch (m)
      {
      case 0:  key = 40; break;
      case 1:  key = 93; break;
      case 2:  key = 78; break;
      case 3:  key = 63; break;
      default: 
        key = 2;
      }
      
      data[i] = ((char)(ch ^ key));
    }
    
    return CharDecoder.fromChars(data);
  }
}
