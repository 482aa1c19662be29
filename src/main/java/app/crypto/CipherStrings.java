/*
 * Holds string constants that are decoded when the class loads, and wraps a password-based cipher
 * for byte arrays. Each constant goes through stringToChars and then decodeChars. encryptBytes and
 * decryptBytes each build a PbeCipher from the decoded secretKey, return an empty input unchanged,
 * and on any cipher exception log it and return a new zero-length array.
 */
package app.crypto;

import framework.runtime.core.ui.debug.DebugCheck;
import common.text.CharDecoder;

public class CipherStrings
{
  /**
   * Decoded once when the class is initialised and shared by both cipher methods.
   */
  public static final String secretKey = decodeChars(
    stringToChars(""));

  public static final String[] messages = {
    /*0*/decodeChars(
      stringToChars("")),
    /*1*/decodeChars(
      stringToChars("")),
    /*2*/decodeChars(
      stringToChars("")),
    /*3*/decodeChars(
      stringToChars("")),
    /*4*/decodeChars(
      stringToChars("")),
    /*5*/decodeChars(
      stringToChars("")),
    /*6*/decodeChars(
      stringToChars("")),
    /*7*/decodeChars(
      stringToChars("")),
    /*8*/decodeChars(
      stringToChars("")),
    /*9*/decodeChars(
      stringToChars(""))};
  
  /**
   * XORs each char in place with a key char chosen by its position modulo 5, so the key repeats
   * every five chars; for example, index 7 gives 7 % 5 = 2 and uses the third key char. The
   * caller's array is overwritten, then CharDecoder turns it into a String.
   */
  public static String decodeChars(char[] chars) {
		for(int i = 0, len = chars.length; i < len; i++) {
			var curChar = chars[i];
			char keyChar;
			switch (i % 5) {
			case 0:
				keyChar = (char) 0x43;
				break;
			case 1:
				keyChar = (char) 0x41;
				break;
			case 2:
				keyChar = (char) 0x5A;
				break;
			case 3:
				keyChar = (char) 0x13;
				break;
			default:
				keyChar = (char) 0x52;
				break;
			}
			chars[i] = (char) (curChar ^ keyChar);
		}
		return CharDecoder.fromChars(chars);
	}
  
  public static char[] stringToChars(String str) {
		var ret = str.toCharArray();
		// Only a string of exactly one char has that char XORed here; longer strings pass through
		// unchanged.
		if(ret.length < 2 && ret.length > 0) {
			ret[0] = (char) (ret[0] ^ 0x52);
		}
		return ret;
	}

  public static byte[] decryptBytes(byte[] cipherText)
  {
    if (cipherText.length == 0) return cipherText;
    
    // A fresh cipher is built on every call, so no cipher state carries over between calls.
    var pbeCipher = new PbeCipher(secretKey);
    
    byte[] plainText;
    try
    {
      plainText = pbeCipher.decrypt(cipherText);
    }
    catch (Exception exception)
    {
      // The failure is logged with messages[7], and the caller gets an empty array instead of an
      // exception.
      DebugCheck.logError(messages[7], exception);
      return new byte[0];
    }
    
    return plainText;
  }

  public static byte[] encryptBytes(byte[] plainText)
  {
    if (plainText.length == 0) return plainText;
    
    var pbeCipher = new PbeCipher(secretKey);
    
    byte[] cipherText;
    try
    {
      cipherText = pbeCipher.encrypt(plainText);
    }
    catch (Exception e)
    {
      // Same recovery as decryptBytes, logged with messages[8].
      DebugCheck.logError(messages[8], e);
      return new byte[0];
    }
    
    return cipherText;
  }

}
