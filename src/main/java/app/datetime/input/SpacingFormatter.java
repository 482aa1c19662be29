/*
 * Inserts a space before every third character after the first group, so "1234567" becomes "123
 * 456 7". A null value throws.
 */
package app.datetime.input;

import app.datetime.field.InputField;

public class SpacingFormatter implements TextFormatter {
   public SpacingFormatter(MaskedEditor editor) {
   }
   @Override
   public String format(String value, int index, InputField field) {
      StringBuffer buf = new StringBuffer(value.length()+2);
      for (int n=value.length(), i=0, j=0; i<n; i++, j++) {
         char ch = value.charAt(i);
         if (j > 0 && j % 3 == 0) buf.append(' ');
         buf.append(ch);
      }
      return buf.toString();
   }
}
