package app.datetime.input;

import app.datetime.field.InputField;

/**
 * Text builder contract adding a mask, maximum length, input validation and formatting of a field
 * for display or selection.
 */
public interface FormattedInput extends TextBuilder
{
	int getMaxLength();
	
	boolean isValidInput(String s);
	
	boolean isAcceptable(String s);
	
	String getMask();
	
	String format(InputField inputfield);
	
	String formatForSelection(InputField inputfield);
}
