/*
 * Holds a position-keyed XOR decoder, a helper that prepares its input, and a static initializer
 * that decodes 48 entries when the class loads. The initializer stores its results in a local
 * array, not in a field, so no other code can reach the decoded values. Loading the class
 * therefore runs decode 49 times: once for a result that is discarded, then once for each kept
 * entry.
 */
package app.bridge;

import common.text.CharDecoder;

public class StringTable
{
  // Each character is XORed with a key picked by its position modulo five.
  public static String decode(char[] chars)
  {
    // Decoding works in place: the caller's array is overwritten, so it must not be reused
    // afterwards as if it still held the original characters. A character at index 7 uses 7 % 5 =
    // 2 and therefore key 111.
    int i = chars.length;
    for (int j = 0; j < i; j++)
    {
      char c = chars[j];
      int k;
      switch (j % 5)
      {
      case 0: 
        k = 72;
        break;
      case 1: 
        k = 68;
        break;
      case 2: 
        k = 111;
        break;
      case 3: 
        k = 43;
        break;
      default: 
        k = 105;
      }
      chars[j] = ((char)(c ^ k));
    }
    return CharDecoder.fromChars(chars);
  }
  
  public static char[] toChars(String text)
  {
    char[] chars = text.toCharArray();
    // Only length-one arrays are altered, XORed with 0x69, which equals the key 105 that decode
    // uses when j % 5 is 4; decode then applies key 72 at position 0 on top.
    if (chars.length < 2 && chars.length > 0) {
      chars[0] = ((char)(chars[0] ^ 0x69));
    }
    return chars;
  }
  
  static
  {
    String[] strings = new String[48];
    // The first decode result is thrown away; only the next 48 results are kept, at indices 0
    // through 47, which matches the array size.
    decode(toChars(""));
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
    strings[33] = decode(toChars(""));
    strings[34] = decode(toChars(""));
    strings[35] = decode(toChars(""));
    strings[36] = decode(toChars(""));
    strings[37] = decode(toChars(""));
    strings[38] = decode(toChars(""));
    strings[39] = decode(toChars(""));
    strings[40] = decode(toChars(""));
    strings[41] = decode(toChars(""));
    strings[42] = decode(toChars(""));
    strings[43] = decode(toChars(""));
    strings[44] = decode(toChars(""));
    strings[45] = decode(toChars(""));
    strings[46] = decode(toChars(""));
    strings[47] = decode(toChars(""));
  }
}
