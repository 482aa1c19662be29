/*
 * Upper-cases the typed value. When a single digit or space completes the third character of a
 * four-character group, it appends a separator space. It then moves the editor's caret past both
 * the new character and the space.
 */
package app.datetime.input;

import app.datetime.field.InputField;

import app.util.StringUtils;

import common.text.CharDecoder;

public class UpperCaseSpacingFormatter implements TextFormatter {
   public final MaskedEditor editor;
   public UpperCaseSpacingFormatter(MaskedEditor editor) {
      this.editor = editor;
   }
   @Override
   public String format(String value, int index, InputField field) {
      String anNew = value.toUpperCase();
      if (anNew.length() == 1) {
         char ch = anNew.charAt(0);
         if (Character.isDigit(ch) || ch == ' ') {
            String texteAffiche = field.getTexteAffiche();
            String oldDigits = StringUtils.replace(texteAffiche, " ", "");
            // Spaces are removed before counting. "ABCD EFG" gives seven characters and 7 % 4 ==
            // 3, so a space is added and the caret goes to 8+2 = 10. Fields of 42 or more
            // characters get no space.
            if (oldDigits.length() % 4 == 3 && oldDigits.length() < (8*5+2)) {
               anNew = CharDecoder.appendChar(anNew, ' ');
               editor.cursorStart = texteAffiche.length()+1+1;
               editor.cursorEnd = texteAffiche.length()+1+1;
            }
         }
      }
      return anNew;
   }
}
