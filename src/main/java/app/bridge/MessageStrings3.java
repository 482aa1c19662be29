/*
 * Holds a position-keyed XOR decoder with its own five-value key cycle and a 0x5a mask for
 * one-character input. Its static initializer decodes eight literals into a local array when the
 * class loads.
 */
package app.bridge;

import common.text.CharDecoder;

/**
 * XOR-decodes the class's embedded strings at load time.
 */
public class MessageStrings3
{



	/**
	 * The input array is modified in place before CharDecoder.toText converts it, so callers must
	 * pass a fresh array.
	 */
	public static String decode(char obfs[])
    {
        char c_s[] = obfs;
        for(int j = 0; c_s.length > j; j++)
        {
            char c = c_s[j];
            c_s[j] = (char)(c ^ key(j));
        }

        return CharDecoder.toText(obfs);
    }

    public static char[] toChars(String s)
    {
        char ac[] = s.toCharArray();
        if(ac.length < 2 && ac.length > 0)
        {
            ac[0] ^= 0x5a;
        }
        return ac;
    }

    // XOR key for the given position
    private static int key(int i)
    {
        switch(i % 5)
        {
        case 0: // '\0'
            return 78;

        case 1: // '\001'
            return 13;

        case 2: // '\002'
            return 26;

        case 3: // '\003'
            return 46;

        case 4:
        default:
            return 90;
        }
    }

    /**
     * Each literal passes through toChars first, so every decode call gets its own array.
     */
    static 
    {
        String decoded[] = {
                decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars(""))
        };
    }
}
