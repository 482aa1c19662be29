package app.options;

import app.util.compat.BasicOption;

/** The HTTP option value in compatibility mode, made with the codes of its kind. */
public class CodeOption extends BasicOption {
    public CodeOption(int module, int kind, int size) {
    }
}
