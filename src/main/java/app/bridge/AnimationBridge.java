/*
 * Resolves a window object to an animation control and sets one of its animation image parameters,
 * reporting resolution failures through the platform error manager. setAnimationParam opens a
 * context from ContextFactory before touching the control and closes it with m() in a finally
 * block, so the context is released even when resolution or the setter throws. The strings table
 * is filled once at class load by passing each literal through toXorChars and then decodeString,
 * and its entries serve as the context name and the error-message template.
 */
package app.bridge;

import app.filter.control.animation.AnimationControl;
import app.filter.resolve.ControlResolver;
import app.core.context.ContextFactory;
import app.core.errors.WrongTypeException;
import app.core.errors.ResolveException;
import app.core.messages.text.MessageFormatter;
import common.text.CharDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public class AnimationBridge {
   public static final String[] strings;

   /**
    * Returns null after reporting when the object cannot be resolved or resolves to the wrong
    * type; paramIndex only goes into the formatted message, so it names which argument was bad.
    */
   public static final AnimationControl resolveAnimation(WDObjet wdWindowObj, int paramIndex) {
      try {
         return ControlResolver.resolve(wdWindowObj, AnimationControl.class);
      } catch (ResolveException e) {
         WDErreurManager.a(0, new String[]{MessageFormatter.format(strings[0], String.valueOf(paramIndex)), e.getMessage()});
      } catch (WrongTypeException e) {
         // For a wrong type the message comes from the exception's message 1010 rather than from
         // getMessage().
         WDErreurManager.a(0, new String[]{MessageFormatter.format(strings[0], String.valueOf(paramIndex)), e.messageFor(1010)});
      }

      return null;
   }

   // XOR with a key that repeats every five characters
   public static String decodeString(char[] charArray) {
      int length = charArray.length;

      // Chars are overwritten in place, so the caller's array is changed; the key follows i % 5,
      // e.g. i = 7 uses the case 2 key.
      for(int i = 0; length > i; ++i) {
         char current = charArray[i];
         byte xorKey;
         switch (i % 5) {
            case 0:
               xorKey = 65;
               break;
            case 1:
               xorKey = 110;
               break;
            case 2:
               xorKey = 35;
               break;
            case 3:
               xorKey = 50;
               break;
            case 4:
            default:
               xorKey = 17;
         }

         charArray[i] = (char)(current ^ xorKey);
      }

      return CharDecoder.fromChars(charArray);
   }

   public static synchronized void setAnimationParam(WDObjet wdWindowObj, String paramName, WDObjet paramValue) {
      WDContexte context = ContextFactory.create(strings[4]);

      try {
         AnimationControl animation = resolveAnimation(wdWindowObj, 1);
         // The parameter value is reduced to an int with getInt before reaching the control.
         animation.setParamAnimationImage(paramName, paramValue.getInt());
      } finally {
         context.m();
      }

   }

   // strings shorter than two characters get an extra XOR on the first character
   public static char[] toXorChars(String value) {
      char[] charArray = value.toCharArray();
      // Only a one-character array changes: for "A" the first char is XORed with 17 here and then
      // with 65 in decodeString at position 0.
      if (charArray.length < 2 && charArray.length > 0) {
         charArray[0] ^= 17;
      }

      return charArray;
   }

   static {
      // Runs once at class initialization, before any static method of this class can execute.
      strings = new String[]{decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars(""))};
   }
}
