/*
 * Null is returned as it is. Otherwise StringUtils.normalize runs first, then toUpperCase with the
 * default locale.
 */
package app.datetime.input;

import app.datetime.field.InputField;

import app.util.StringUtils;

/** Upper-cases the text without its accents. */
public class UpperCaseFormatter implements TextFormatter {
   public UpperCaseFormatter(MaskedEditor editor) {
   }
   @Override
   public String format(String value, int index, InputField field) {
      if (value != null) {
         value = StringUtils.normalize(value).toUpperCase();
      }
      return value;
   }
}
