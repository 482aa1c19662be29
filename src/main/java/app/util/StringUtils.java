package app.util;

import java.text.Normalizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
   public static String toLowerCase(String s) {
      return s.toLowerCase();
   }
   /** Replaces every occurrence of search; mode 0x10 ignores case. An empty search finds nothing. */
   public static String replaceWithMode(String s, String search, String to, int mode) {
      if (search.isEmpty()) return s;
      int flags = (mode & 0x10) != 0 ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0;
      return Pattern.compile(Pattern.quote(search), flags).matcher(s).replaceAll(Matcher.quoteReplacement(to));
   }
   /** The items of a list option, separated by tabs. */
   public static String[] splitList(String list) {
      return list.split("\t");
   }
   public static boolean isBlank(String s) {
      return s == null || s.trim().isEmpty();
   }
   /** Text-safe (Base64) form of bytes, and back. */
   public static byte[] encode(byte[] bytes) {
      return java.util.Base64.getEncoder().encode(bytes);
   }
   public static byte[] decode(byte[] bytes) {
      return java.util.Base64.getDecoder().decode(bytes);
   }
}
