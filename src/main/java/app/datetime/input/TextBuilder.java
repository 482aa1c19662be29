/*
 * Contract for a holder of text that applies masks for an input field over a begin and limit
 * range. It also reports the caret start and end, and is released after use.
 */
package app.datetime.input;

import app.datetime.field.InputField;

public interface TextBuilder {
   String getText();
   String applyMask(InputField field, String mask, int begin, int limit, TextBuilder text);
   String applyMask(InputField field, String mask, int begin, int limit, boolean force, boolean on, TextBuilder text);
   void setText(String text);
   int getCursorStart();
   int getCursorEnd();
   void release();
}
