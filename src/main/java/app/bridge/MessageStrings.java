/*
 * Builds 24 decoded strings once at class load, using its own decodeString and toXorChars pair
 * with a five-step XOR key cycle. Each literal is first passed to toXorChars and the resulting
 * char array is then passed to decodeString.
 */
package app.bridge;

import common.text.CharDecoder;

public class MessageStrings {

   // XOR with a key that repeats every five characters
   public static String decodeString(char[] charArray) {
      int length = charArray.length;

      // Each char at index i is XORed with the key chosen by i % 5, so index 6 uses 62, the same
      // as index 1.
      for(int i = 0; length > i; ++i) {
         char current = charArray[i];
         byte xorKey;
         switch (i % 5) {
            case 0:
               xorKey = 110;
               break;
            case 1:
               xorKey = 62;
               break;
            case 2:
               xorKey = 77;
               break;
            case 3:
               xorKey = 17;
               break;
            case 4:
            default:
               xorKey = 101;
         }

         // The array passed in is overwritten rather than copied, so after this call it holds the
         // XORed chars.
         charArray[i] = (char)(current ^ xorKey);
      }

      return CharDecoder.fromChars(charArray);
   }

   // strings shorter than two characters get an extra XOR on the first character
   public static char[] toXorChars(String value) {
      char[] charArray = value.toCharArray();
      // A one-char string gets its char XORed with 101 here, and decodeString then XORs position 0
      // again with 110.
      if (charArray.length < 2 && charArray.length > 0) {
         charArray[0] ^= 101;
      }

      return charArray;
   }

   static {
      // The array is local to this static block and is filled in order during class
      // initialization.
      String[] strings = {
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars(""))};
   }
}
