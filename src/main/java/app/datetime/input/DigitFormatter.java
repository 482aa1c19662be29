/*
 * Formats one typed character. When it is a digit and the field already shows seven characters, a
 * check digit computed over all eight is appended. The editor's selection is then placed on that
 * ninth character, from 8 to 9.
 */
package app.datetime.input;

import app.datetime.field.InputField;

import app.util.StringUtils;

public class DigitFormatter implements TextFormatter {
   public final MaskedEditor editor;
   public DigitFormatter(MaskedEditor editor) {
      this.editor = editor;
   }
   @Override
   public String format(String value, int index, InputField field) {
      if (value.length() == 1) {
         char ch = value.charAt(0);
         if (Character.isDigit(ch)) {
            String texteAffiche = field.getTexteAffiche();
            // Any other input, or a shown length other than seven, returns the value unchanged.
            if (texteAffiche.length() == 7 && (ch >= '0' && ch <= '9')) {
               value += StringUtils.checkDigit(texteAffiche + value);
               editor.cursorStart = 7+1;
               editor.cursorEnd = 7+1+1;
            }
         }
      }
      return value;
   }
}
