package app.datetime.input;

import app.datetime.field.InputField;

public class UpperCaseFormatter2 implements TextFormatter{
    public UpperCaseFormatter2(MaskedEditor editor) {
    }

    @Override
    public String format(String text, int cursor, InputField field) {
        return text != null ? text.toUpperCase() : text;
    }
}
