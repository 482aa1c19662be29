/*
 * Holds a position-keyed XOR decoder with its own five-value key cycle and a 0x11 mask for
 * one-character input. Its static initializer decodes nine literals into a local array when the
 * class loads.
 */
package app.bridge;

import common.text.CharDecoder;

/**
 * XOR-decodes the class's embedded strings at load time.
 */
public class XorStringDecoder
{



	/**
	 * Writes into the array it is given, so each call needs a fresh one from toChars.
	 */
	public static String decode(char obfs[])
    {
		char c_s[] = obfs;
		for(int j = 0; c_s.length > j; j++)
		{
			char c = c_s[j];
			c_s[j] = (char)(c ^ XorStringDecoder.key(j));
		}

		return CharDecoder.toText(obfs);
    }

    public static char[] toChars(String s)
    {
		char ac[] = s.toCharArray();
		if(ac.length < 2 && ac.length > 0)
		{
			ac[0] ^= 0x11;
		}
		return ac;
    }

	// XOR key for the given position
	private static int key(int i)
	{
		// Position 6 gives 6 % 5 = 1 and uses 124.
		switch(i % 5)
		{
		case 0: // '\0'
			return 8;

		case 1: // '\001'
			return 124;

		case 2: // '\002'
			return 47;

		case 3: // '\003'
			return 86;
		case 4:
		default:
			return 17;
		}
	}

    static 
    {
    	String decoded[] = {
    			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), 
    			decode(toChars(""))
    	};
    }
}
