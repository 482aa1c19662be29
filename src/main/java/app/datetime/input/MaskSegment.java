package app.datetime.input;

/** One editable part of the date-time mask: its kind, where it starts and its length. */
public class MaskSegment {
    public int startIndex = 0;
    public int type;
    public int maxLength = 15;
    public int selectionLength = 0; 

    public MaskSegment(DateTimeInputField field, int type, int maxLength) {
        this.type = type;
        this.maxLength = maxLength;
    }
}
