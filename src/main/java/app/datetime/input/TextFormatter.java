/*
 * Single method that maps a value, an index and a field to the text to show.
 */
package app.datetime.input;

import app.datetime.field.InputField;

public interface TextFormatter {
   String format(String value, int index, InputField field);
}
