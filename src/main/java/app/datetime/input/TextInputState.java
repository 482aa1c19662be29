package app.datetime.input;

public class TextInputState {
    public int cursorPos = 0;
    public int type;
    public int maxLength = 15;
    public int selectionLength = 0; 

    public TextInputState(DateTimeInputField field, int type, int maxLength) {
        this.type = type;
        this.maxLength = maxLength;
    }
}
