/*
 * Filters the text typed into an InputField at a cursor position.
 */
package app.datetime.input;

import app.datetime.field.InputField;

public interface InputFilter {
   String filter(String input, int cursorPos, InputField field);
}
