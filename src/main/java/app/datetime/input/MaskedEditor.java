package app.datetime.input;

/** The editor the filters and formatters run on: they move its cursor, MaskPatternFilter reads its mask. */
public class MaskedEditor {
   public int cursorStart, cursorEnd, maxLength;
   public String maskText = "";
   public MaskedEditor(String maskText) {
      this.maskText = maskText;
      this.maxLength = maskText.length();
   }
   public boolean isPlaceholder(char ch) {
      return "9alALC?".indexOf(ch) >= 0;
   }
}
