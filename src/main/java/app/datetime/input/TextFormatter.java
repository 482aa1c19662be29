package app.datetime.input;

import app.ui.InputField;

public interface TextFormatter {
   String format(String value, int index, InputField field);
}
