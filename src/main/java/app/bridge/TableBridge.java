/*
 * Resolves a window object to a table control and forwards table operations to it: counting
 * occurrences, adding a row, displaying, and clearing all rows. Each operation is synchronized on
 * the class, creates a context from ContextFactory with a name from strings and the value 12,
 * resolves the table as argument 1, and closes the context in a finally block. Resolution failures
 * are reported through the platform error manager inside resolveTable. The strings table is filled
 * once at class load from literals passed through toXorChars and then decodeString.
 */
package app.bridge;

import app.filter.control.TableControl;
import app.filter.resolve.ControlResolver;
import app.core.context.ContextFactory;
import app.core.errors.WrongTypeException;
import app.core.errors.ResolveException;
import app.core.messages.text.MessageFormatter;
import common.text.CharDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class TableBridge {
   public static final String[] strings;

   /**
    * The type parameter lets a caller request a subclass of TableControl and get it back typed; on
    * a resolve or wrong-type error it reports and returns null.
    */
   public static final <T extends TableControl> T resolveTable(WDObjet wdWindowObj, int paramIndex, Class<T> elementClass) {
      try {
         return ControlResolver.resolve(wdWindowObj, elementClass);
      } catch (ResolveException e) {
         WDErreurManager.a(0, new String[]{MessageFormatter.format(strings[16], String.valueOf(paramIndex)), e.getMessage()});
      } catch (WrongTypeException e) {
         // Wrong-type errors take their text from the exception's message 1016, while resolve
         // errors use getMessage().
         WDErreurManager.a(0, new String[]{MessageFormatter.format(strings[16], String.valueOf(paramIndex)), e.messageFor(1016)});
      }

      return null;
   }

   public static synchronized WDEntier4 getTableOccurrence(WDObjet wdWindowObj, int column) {
      // Context is named by strings[25]; the column argument is forwarded unchanged to the
      // control.
      WDContexte context = ContextFactory.create(strings[25], 12);

      WDEntier4 result;
      try {
         TableControl resolvedTable = resolveTable(wdWindowObj, 1, TableControl.class);
         result = resolvedTable._tableOccurrence(column);
      } finally {
         context.m();
      }

      return result;
   }

   public static synchronized WDEntier4 addTableRow(WDObjet wdWindowObj, Object[] columnValues) {
      WDContexte context = ContextFactory.create(strings[12], 12);

      WDEntier4 result;
      try {
         TableControl resolvedTable = resolveTable(wdWindowObj, 1, TableControl.class);
         // The whole column-value array is handed over as one call, and the control's result
         // becomes the return value.
         result = resolvedTable._tableAjouteLigne(columnValues);
      } finally {
         context.m();
      }

      return result;
   }

   // XOR with a key that repeats every five characters
   public static String decodeString(char[] charArray) {
      int length = charArray.length;

      for(int i = 0; length > i; ++i) {
         char current = charArray[i];
         byte xorKey;
         // Indices 1 and 2 share key 30, giving the cycle 34, 30, 30, 11, 107.
         switch (i % 5) {
            case 0:
               xorKey = 34;
               break;
            case 1:
            case 2:
               xorKey = 30;
               break;
            case 3:
               xorKey = 11;
               break;
            case 4:
            default:
               xorKey = 107;
         }

         charArray[i] = (char) (current ^ xorKey);
      }

      return CharDecoder.fromChars(charArray);
   }

   public static void displayTable(WDObjet wdWindowObj) {
      // Supplies an empty WDChaine as the row-or-mode argument and runs the synchronized overload.
      displayTable(wdWindowObj, new WDChaine(""));
   }

   public static synchronized void displayTable(WDObjet wdWindowObj, WDObjet rowOrMode) {
      WDContexte context = ContextFactory.create(strings[0], 12);

      try {
         TableControl resolvedTable = resolveTable(wdWindowObj, 1, TableControl.class);
         // A numeric argument goes to the int overload of _tableAffiche; anything else is passed
         // as its string form.
         if (rowOrMode.isNumerique()) {
            resolvedTable._tableAffiche(rowOrMode.getInt());
         } else {
            resolvedTable._tableAffiche(rowOrMode.getString());
         }
      } finally {
         context.m();
      }

   }

   // strings shorter than two characters get an extra XOR on the first character
   public static char[] toXorChars(String value) {
      char[] charArray = value.toCharArray();
      if (charArray.length < 2 && charArray.length > 0) {
         // Only single-char input is changed, XORed with 107 before decodeString XORs it again
         // with 34.
         charArray[0] ^= 107;
      }

      return charArray;
   }

   /**
    * Uses strings[26] as the context name and removes every row through _tableSupprimeTout.
    */
   public static synchronized void clearTable(WDObjet wdWindowObj) {
      WDContexte context = ContextFactory.create(strings[26], 12);

      try {
         TableControl resolvedTable = resolveTable(wdWindowObj, 1, TableControl.class);
         resolvedTable._tableSupprimeTout();
      } finally {
         context.m();
      }

   }

   static {
      // Twenty-seven entries; this class reads indices 0, 12, 16, 25 and 26.
      strings = new String[]{
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
         decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
         decodeString(toXorChars("")), decodeString(toXorChars(""))};
   }
}
