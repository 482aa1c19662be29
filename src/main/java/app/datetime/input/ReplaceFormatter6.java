/*
 * Replaces TOKENS[0] with TOKENS[1] using StringUtils.replace. Each token is computed once, at
 * class load, by running its literal through toChars and then decode.
 */
package app.datetime.input;

import app.datetime.field.InputField;

import app.util.StringUtils;

import common.text.CharDecoder;

public class ReplaceFormatter6 implements TextFormatter {
   public final static String TOKENS[] = { decode(toChars("")), decode(toChars("")) };
   public ReplaceFormatter6(MaskedEditor editor) {
   }
   @Override
   public String format(String value, int index, InputField field) {
      return StringUtils.replace(value, TOKENS[0], TOKENS[1]);
   }
   public static char[] toChars(String ko) {
      char[] cs = ko.toCharArray();
      // A single-character input alone has its first character XORed with one further key.
      if (cs.length < 2 && cs.length > 0) cs[0] = (char)(cs[0] ^ 0x39);
      return cs;
   }
   public static String decode(char[] cs) {
      for (int i=0, n=cs.length; n>i; i++) {
         int k = i % 5;
         // The key depends on index modulo 5, so the same five keys apply in turn across the whole
         // array.
         cs[i] = (char)(cs[i] ^ (k != 0 ? k != 1 ? k != 2 ? k != 3 ? 57 : 47 : 107 : 119 : 10));
      }
      return CharDecoder.fromChars(cs);
   }
}
