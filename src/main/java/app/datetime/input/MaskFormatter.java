/*
 * Writes a value into mask-shaped text from mask position start. A '#' slot takes a digit, a 'U'
 * slot takes a letter in upper case, and other mask characters are literals. A quote skips the
 * next mask character. A rejected character returns at once, leaving text and position as they
 * were.
 */
package app.datetime.input;

import java.util.Arrays;

/**
 * Un formatteur de données textuelles selon un masque.
 */
public class MaskFormatter {
   /**
    * Must stay sorted, because applyMask looks characters up with Arrays.binarySearch.
    */
   public final char[] maskChars = new char[] { '#', 'U' };
   public String mask = "", text = "";
   public int position = 0;
   public void applyMask(int start, int end, String value) {
      int length = mask.length();
      // Text must be at least as long as the mask minus its quoted pairs, or setCharAt throws.
      StringBuffer newValue = new StringBuffer(text);
      int j = 0, quoteCount = 0;
      for (int i=0; i<length; i++) {
         char maskChar = mask.charAt(i);
         if (Arrays.binarySearch(maskChars, maskChar) <= -1) {
            // Caractère littéral ; l'apostrophe échappe le caractère suivant.
            if (maskChar == '\'') {
               quoteCount++;
               i++;
               continue;
            }
            // Literals before start, or once the value is used up, consume no value character.
            if (i < start || j >= value.length()) continue;
            char valueChar = value.charAt(j);
            // Le littéral n'est consommé que s'il figure dans la valeur.
            if (Character.isDigit(valueChar)
                  || (valueChar == 'A' || valueChar == 'M' || valueChar == 'P') && mask.indexOf('U') >= i) {
               continue;
            }
         } else {
            if (i < start) continue;
            int pos;
            char newChar;
            if (j < value.length()) {
               char valueChar = value.charAt(j);
               if (maskChar != '#') {
                  if (maskChar == 'U' && Character.isLetter(valueChar)) {
                     valueChar = Character.toUpperCase(valueChar);
                  } else {
                     valueChar = 0x0004;
                  }
               } else if (!Character.isDigit(valueChar)) {
                  valueChar = 0x0004;
               }
               // 0x0004 : caractère refusé par le masque.
               if (valueChar == 0x0004) {
                  return;
               }
               // The text index is the mask index minus the quotes passed: in mask "'x##", the
               // first '#' at i=2 after one quote writes text index 1.
               pos = i - quoteCount;
               newChar = valueChar;
            } else {
               // j counts slots handled since start; once it reaches end, the walk stops, and
               // slots before that are blanked with '_'.
               if (j >= end) {
                  break;
               }
               pos = i - quoteCount;
               newChar = '_';
            }
            newValue.setCharAt(pos, newChar);
         }
         j++;
      }
      // The caret goes just after the written value, capped at the mask length: start 2 and a
      // three-character value give 5.
      position = Math.min(length, value.length() + start);
      this.text = newValue.toString();
   }
   public String getText() {
      return this.text;
   }
   public void setText(String text) {
      // Writes from the first slot and blanks slots up to the current text length.
      applyMask(0, this.text.length(), text);
   }
}
