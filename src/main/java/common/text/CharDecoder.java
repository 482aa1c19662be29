/*
 * Thin string helpers. Every char-array variant goes through fromChars, which builds the string
 * and interns it, so equal texts share one instance. The other methods join strings directly or
 * through a StringBuilder the caller passes in, which keeps what was appended.
 */
package common.text;

/** Turns already-processed characters into text; decodes nothing. */
public class CharDecoder {
   public static String fromChars(char[] chars) {
      return new String(chars).intern();
   }
   public static String appendChar(String s, char ch) {
      return s + ch;
   }
   public static String concat(String a, String b) {
      return a + b;
   }
   public static String decode(char[] chars) {
      return fromChars(chars);
   }
   public static String toText(char[] chars) {
      return fromChars(chars);
   }
   /**
    * The builder is not cleared first, so any text already in it comes before a and b in the
    * result.
    */
   public static String appendAll(StringBuilder builder, String a, String b) {
      return builder.append(a).append(b).toString();
   }
   public static String concat(StringBuilder builder, String a, String b) {
      return appendAll(builder, a, b);
   }
   public static String collection(char[] chars) {
      return fromChars(chars);
   }
   public static StringBuilder startBuilder(String s) {
      return new StringBuilder(s);
   }
   public static String valueOf(char[] chars) {
      return fromChars(chars);
   }
   public static String load(char[] chars) {
      return fromChars(chars);
   }
   public static String register(char[] chars) {
      return fromChars(chars);
   }
   public static StringBuilder builderOf(String s) {
      return startBuilder(s);
   }
   public static String log(StringBuilder builder, String s) {
      return builder.append(s).toString();
   }
}
