/*
 * Wraps helper routines so they accept and return platform WDObjet values: comparing two values,
 * calling a procedure by index, parsing a real from text, and completing a directory path.
 * invokeFunction is the only method that opens a context, and it closes it in a finally block
 * after routing evaluation errors to the platform error manager. The strings table is built once
 * at class load from literals passed through toXorChars and then decodeString.
 */
package app.bridge;

import app.eval.EvaluationException;
import app.eval.Evaluator;
import app.core.DateUtils;
import app.core.context.ContextFactory;
import app.strings.StringConverter;
import common.text.CharDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

public class ValueConverter {
   public static final String[] strings;

   public static WDEntier4 compareValues(WDObjet leftValue, WDObjet rightValue) {
      // Both sides are unwrapped with getValeur before comparing, the three boolean options are
      // all passed as false, and the int result is wrapped in a WDEntier4.
      return new WDEntier4(Evaluator.compare(leftValue.getValeur(), rightValue.getValeur(), false, false, false));
   }

   public static WDObjet invokeFunction(WDObjet procedure, int index, WDObjet parameterObject) {
      // Context named by strings[13], with both boolean options false.
      WDContexte context = ContextFactory.create(strings[13], false, false);

      WDObjet result;
      try {
         // The parameter is unwrapped with getValeur before the call, and 0 is passed as the last
         // argument.
         result = Evaluator.call(procedure, index, parameterObject.getValeur(), 0);
      } catch (EvaluationException e) {
         WDErreurManager.a(e);
         // reached only if the error manager returns
         throw null;
      } finally {
         // Runs on both the normal and the error path, so the context is always released.
         context.m();
      }

      return result;
   }

   public static WDObjet toReal(WDObjet value) {
      // The value is read as a string and parsed by DateUtils.parseReal; the number is then
      // wrapped in a WDReel.
      return new WDReel(DateUtils.parseReal(value.getString()));
   }

   public static WDChaine completeDirectory(String directory) {
      // The directory text is passed through StringConverter.completeDirectory and the result is
      // wrapped as a WDChaine.
      return new WDChaine(StringConverter.completeDirectory(directory));
   }

   // XOR with a key that repeats every five characters
   public static String decodeString(char[] charArray) {
      int length = charArray.length;

      for(int i = 0; length > i; ++i) {
         char current = charArray[i];
         byte xorKey;
         // With no case 3 or 4, both indices fall to the default, so the cycle is 69, 85, 123,
         // 105, 105 and index 8 uses 105.
         switch (i % 5) {
            case 0:
               xorKey = 69;
               break;
            case 1:
               xorKey = 85;
               break;
            case 2:
               xorKey = 123;
               break;
            default:
               xorKey = 105;
         }

         charArray[i] = (char)(current ^ xorKey);
      }

      return CharDecoder.fromChars(charArray);
   }

   // strings shorter than two characters get an extra XOR on the first character
   public static char[] toXorChars(String value) {
      char[] charArray = value.toCharArray();
      if (charArray.length < 2 && charArray.length > 0) {
         // A single-char array is XORed with 105 here; empty and longer arrays are returned
         // unchanged.
         charArray[0] ^= 105;
      }

      return charArray;
   }

   static {
      // Thirty-five entries; this class reads strings[13].
      strings = new String[]{
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars(""))};
   }
}
