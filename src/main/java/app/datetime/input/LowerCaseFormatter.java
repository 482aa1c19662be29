/*
 * Lower-cases the value with the default locale and passes null through unchanged.
 */
package app.datetime.input;

import app.datetime.field.InputField;

public class LowerCaseFormatter implements TextFormatter {
   public LowerCaseFormatter(MaskedEditor editor) {
   }
   @Override
   public String format(String value, int index, InputField field) {
      return value != null ? value.toLowerCase() : value;
   }
}
