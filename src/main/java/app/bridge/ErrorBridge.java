/*
 * Fetches the platform's last error text and wraps it in a WDChaine, with a context opened before
 * the lookup and closed after it. Like the other bridge classes, it builds a table of strings once
 * at class load by passing each literal through toXorChars and then decodeString. Within this
 * class only the first entry is read, as the context name for getLastError.
 */
package app.bridge;

import app.core.context.ContextFactory;
import common.text.CharDecoder;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;

public class ErrorBridge {
   public static final String[] strings;

   public static WDChaine getLastError() {
      WDContexte context = ContextFactory.create(strings[0]);

      WDChaine result;
      try {
         // The context just created is handed to the error manager's lookup, so it must stay open
         // until this call returns.
         result = new WDChaine(WDErreurManager.a(context, 1));
      } finally {
         // Closing in finally means a throwing lookup still releases the context, and result is
         // only returned when the lookup succeeded.
         context.m();
      }

      return result;
   }

   // XOR with a key that repeats every five characters
   public static String decodeString(char[] charArray) {
      int length = charArray.length;

      // The key sequence repeats with period five: index 3 uses 73, and index 5 wraps back to 60.
      for(int i = 0; length > i; ++i) {
         char current = charArray[i];
         byte xorKey;
         switch (i % 5) {
            case 0:
               xorKey = 60;
               break;
            case 1:
               xorKey = 121;
               break;
            case 2:
               xorKey = 30;
               break;
            case 3:
               xorKey = 73;
               break;
            case 4:
            default:
               xorKey = 101;
         }

         // XOR is its own inverse, so running the same key sequence over the output again restores
         // the input chars.
         charArray[i] = (char)(current ^ xorKey);
      }

      return CharDecoder.fromChars(charArray);
   }

   // strings shorter than two characters get an extra XOR on the first character
   public static char[] toXorChars(String value) {
      char[] charArray = value.toCharArray();
      // Empty arrays and arrays of two or more chars pass through untouched; only a single char
      // gets the extra XOR with 101.
      if (charArray.length < 2 && charArray.length > 0) {
         charArray[0] ^= 101;
      }

      return charArray;
   }

   static {
      // Forty entries are built here, in order, each literal going through toXorChars first and
      // decodeString second.
      strings = new String[]{
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars(""))};
   }
}
