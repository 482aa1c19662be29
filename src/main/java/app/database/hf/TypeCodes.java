/*
 * Converts between two sets of integer type codes, gives each code a label, and pulls indexed
 * names out of text. mapTypeCode turns the first set into the second, toLegacyType maps the second
 * set back, and isSimpleType and getTypeLabel work on the second set. labels is decoded when the
 * class loads, and labels[0] is compiled on first use as the pattern for extractIndexedNames.
 */
package app.database.hf;

import framework.runtime.core.ui.debug.DebugCheck;
import common.text.CharDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TypeCodes
{
  public static final String[] labels = new String[] {
	  /*0*/decodeChars(stringToChars("")),
	  /*1*/decodeChars(stringToChars("")),
	  /*2*/decodeChars(stringToChars("")), 
	  /*3*/decodeChars(stringToChars("")),
	  /*4*/decodeChars(stringToChars("")),
	  /*5*/decodeChars(stringToChars("")),
      /*6*/decodeChars(stringToChars("")),  
      /*7*/decodeChars(stringToChars("")),
      /*8*/decodeChars(stringToChars("")), 
      /*9*/decodeChars(stringToChars("")),  
      /*10*/decodeChars(stringToChars("")), 
      /*11*/decodeChars(stringToChars("")), 
      /*12*/decodeChars(stringToChars("")), 
      /*13*/decodeChars(stringToChars("")), 
      /*14*/decodeChars(stringToChars("")), 
      /*15*/decodeChars(stringToChars("")), 
      /*16*/decodeChars(stringToChars("")), 
      /*17*/decodeChars(stringToChars("")), 
      /*18*/decodeChars(stringToChars("")), 
      /*19*/decodeChars(stringToChars("")), 
      /*20*/decodeChars(stringToChars("")), 
      /*21*/decodeChars(stringToChars("")), 
      /*22*/decodeChars(stringToChars("")), 
      /*23*/decodeChars(stringToChars("")) };

  /**
   * Stays null until extractIndexedNames first runs, and is then reused for later calls.
   */
  public static Pattern pattern = null;

  // Collects the distinct "name#index" matches and puts each name at its index.
  public static String[] extractIndexedNames(String text)
  {
    if (pattern == null) {
      pattern = Pattern.compile(labels[0]);
    }

    ArrayList<String> names = new ArrayList<>(10);
    Matcher matcher = pattern.matcher(text);
    int i = 0;
    // find(i) resets the matcher and searches from i, so each search restarts at the end of group
    // 1 rather than at the end of the whole match.
    while (matcher.find(i)) {
      String group = matcher.group(1);
      if (group != null) {
        // Repeated captures are dropped, so the result array has one slot per distinct capture.
        if (!names.contains(group)) names.add(group);
      }
      i = matcher.end(1);
    }
    String[] result = new String[names.size()];
    Iterator<String> iterator = names.iterator();
    while (iterator.hasNext())
    {
      String entry = iterator.next();
      // For example, "city#2" gives j = 4, name "city" and index text "2", so result[2] = "city".
      // An entry whose only '#' is its first char is skipped, and its slot stays null.
      int j = entry.lastIndexOf('#');
      if (j > 0) {
        String name = entry.substring(0, j);

        j++;
        int k = 0;
        try
        {
          // Index text that cannot be parsed leaves k at 0, so that name goes into slot 0.
          k = Integer.parseInt(entry.substring(j, entry.length()));
        }
        catch (NumberFormatException e) {
        }
        result[k] = name;
      }
    }
    return result;
  }

  /**
   * Several inputs share one result: 10 and 14 both give 14, and 16, 18 and 21 all give 30. Codes
   * 8 and 13 and any code not listed are logged with labels[1] plus the code and give 2. For
   * example, 12 gives 36, and toLegacyType(36) gives 12 back.
   */
  public static int mapTypeCode(int typeCode)
  {
    switch (typeCode)
    {
    case 1:
      return 24;
    case 2:
      return 2;
    case 3:
      return 3;
    case 4:
      return 4;
    case 5:
      return 5;
    case 6:
      return 6;
    case 7:
      return 7;
    case 8:
    case 13:
    default:
      DebugCheck.log(labels[1] + typeCode);
      return 2;
    case 9:
      return 9;
    case 10:
    case 14:
      return 14;
    case 11:
      return 11;
    case 12:
      return 36;
    case 15:
      return 29;
    case 16:
    case 18:
    case 21:
      return 30;
    case 17:
      return 17;
    case 19:
      return 25;
    case 20:
      return 27;
    case 22:
      return 26;
    case 23:
      return 28;
    case 24:
      return 34;
    case 25:
      return 35;
    case 26:
      return 12;
    case 27:
      return 37;
    case 28:
      return 38;
    case 29:
      return 39;
    case 30:
      return 40;
    case 31:
      return 41;
    case 34:
      return 44;
    case 35:
      return 46;
    case 36:
      return 45;
    case 37:
      return 47;
    case 38:
      return 48;
    }
  }

    /**
     * Uses the same five-position XOR cycle, with this class's own key chars.
     */
    public static String decodeChars(char[] chars) {
		for(int i = 0, len = chars.length; i < len; i++) {
			var curChar = chars[i];
			char keyChar;
			switch (i % 5) {
			case 0:
				keyChar = (char) 115;
				break;
			case 1:
				keyChar = (char) 34;
				break;
			case 2:
				keyChar = (char) 43;
				break;
			case 3:
				keyChar = (char) 4;
				break;
			default:
				keyChar = (char) 2;
				break;
			}
			chars[i] = (char) (curChar ^ keyChar);
		}
		return CharDecoder.fromChars(chars);
	}
    
    public static char[] stringToChars(String str) {
		var ret = str.toCharArray();
		if(ret.length < 2 && ret.length > 0) {
			ret[0] = (char) (ret[0] ^ 0x02);
		}
		return ret;
	}

  /**
   * Returns true only for the fourteen codes in the first group; every other code, listed in the
   * second group or not, returns false.
   */
  public static final boolean isSimpleType(int typeCode)
  {
    switch (typeCode)
    {
    case 3:
    case 4:
    case 5:
    case 6:
    case 7:
    case 9:
    case 17:
    case 24:
    case 25:
    case 26:
    case 27:
    case 36:
    case 38:
    case 41:
      return true;
    case 8: case 10: case 11: case 12: case 13: case 14: case 15: case 16: case 18: case 19: case 20: case 21: case 22: case 23: case 28: case 29: case 30: case 31: case 32: case 33: case 34: case 35: case 37: case 39: case 40: } return false;
  }

  /**
   * Undoes mapTypeCode for most codes; for example, 24 gives 1 and 30 gives 18. Codes that
   * mapTypeCode merges come back as a single value, so mapTypeCode(10) = 14 returns as 14, not 10.
   * Any code not listed returns 0.
   */
  public static int toLegacyType(int typeCode)
  {
    switch (typeCode)
    {
    case 2:
      return 2;
    case 3:
      return 3;
    case 4:
      return 4;
    case 5:
      return 5;
    case 6:
      return 6;
    case 7:
      return 7;
    case 9:
      return 9;
    case 14:
      return 14;
    case 17:
      return 17;
    case 28:
      return 23;
    case 11:
      return 11;
    case 12:
      return 26;
    case 29:
      return 15;
    case 30:
      return 18;
    case 24:
      return 1;
    case 25:
      return 19;
    case 26:
      return 22;
    case 27:
      return 20;
    case 34:
      return 24;
    case 35:
      return 25;
    case 36:
      return 12;
    case 37:
      return 27;
    case 38:
      return 28;
    case 39:
      return 29;
    case 40:
      return 30;
    case 41:
      return 31;
    case 44:
      return 34;
    case 45:
      return 36;
    case 46:
      return 35;
    case 47:
      return 37;
    case 48:
      return 38;
    default:
      return 0;
    }
  }

  /**
   * Several codes share a label: 4 and 37 use labels[7], 5 and 38 use labels[11], 24 and 25 use
   * labels[15], and 30 and 44 through 47 use labels[21]. Any other code returns str at its initial
   * value.
   */
  public static String getTypeLabel(int typeCode)
  {
    String str = "";
    switch (typeCode)
    {
    case 2:
      str = labels[9];
      break;
    case 3:
      str = labels[2];
      break;
    case 9:
      str = labels[20];
      break;
    case 4:
      str = labels[7];
      break;
    case 5:
      str = labels[11];
      break;
    case 6:
      str = labels[13];
      break;
    case 7:
      str = labels[4];
      break;
    case 11:
      str = labels[17];
      break;
    case 14:
      str = labels[16];
      break;
    case 17:
      str = labels[14];
      break;
    case 12:
      str = labels[10];
      break;
    case 29:
      str = labels[22];
      break;
    case 24:
    case 25:
      str = labels[15];
      break;
    case 26:
      str = labels[18];
      break;
    case 27:
      str = labels[5];
      break;
    case 34:
      str = labels[23];
      break;
    case 36:
      str = labels[12];
      break;
    case 37:
      str = labels[7];
      break;
    case 38:
      str = labels[11];
      break;
    case 39:
      str = labels[19];
      break;
    case 40:
      str = labels[3];
      break;
    case 41:
      str = labels[6];
      break;
    case 28:
      str = labels[8];
      break;
    case 30:
      str = labels[21];
      break;
    case 44:
      str = labels[21];
      break;
    case 45:
      str = labels[21];
      break;
    case 46:
      str = labels[21];
      break;
    case 47:
      str = labels[21];
    case 8: case 10: case 13: case 15: case 16: case 18: case 19: case 20: case 21: case 22: case 23: case 31: case 32: case 33: case 42: case 43: } return str;
  }
}
