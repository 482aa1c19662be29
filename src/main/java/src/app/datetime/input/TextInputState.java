package app.datetime.input;

public class TextInputState {
    public int cursorPos = 0;
    public int maxLength = 15;
    public int selectionLength = 0; 

    public TextInputState(DateTimeInputField field, int maxLength, int selectionLength) {
        this.maxLength = maxLength;
        this.selectionLength = selectionLength;
    }
}
