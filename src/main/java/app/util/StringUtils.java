package app.util;

import java.text.Normalizer;

public class StringUtils {
   public static boolean isEmpty(String s) {
      return s == null || s.isEmpty();
   }
   public static String replace(String s, String from, String to) {
      return s.replace(from, to);
   }
   /** Strips the accents. */
   public static String normalize(String s) {
      return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
   }
   public static String capitalize(String s) {
      return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
   }
   /** Pads on the left with {@code pad} up to {@code length} characters. */
   public static String padToLength(String s, int length, String pad) {
      return pad.repeat(Math.max(0, length - s.length())) + s;
   }
   /** EAN check digit of the digits given: weights 3 and 1 from the right. */
   public static int checkDigit(String digits) {
      int sum = 0;
      for (int i = digits.length() - 1, w = 3; i >= 0; i--, w = 4 - w) sum += w * Character.digit(digits.charAt(i), 10);
      return (10 - sum % 10) % 10;
   }
}
