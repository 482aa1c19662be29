/*
 * Uses the same position-keyed XOR steps as the other string classes in this package, with its own
 * five-value key cycle and a 0x15 mask for one-character input. Its static initializer decodes 17
 * literals into a local array when the class loads. It extends TableBridge, but the code here
 * relies on nothing inherited.
 */
package app.bridge;

import common.text.CharDecoder;

/**
 * XOR-decodes the class's embedded strings at load time.
 */
public class ExtendedStrings extends TableBridge
{

    /**
     * Overwrites the caller's array with each char XORed by key(i), then converts it through
     * CharDecoder.toText.
     */
    public static String decodeString(char ac[])
    {
        for(int i = 0; i < ac.length; i++)
        {
            char[] ac1 = ac;
            int id = i;
            ac1[i] = (char)(ac[id] ^ key(i));
        }
        return CharDecoder.toText(ac);
    }

    public static char[] toXorChars(String s)
    {
		char ac[] = s.toCharArray();
        // Only arrays of length exactly 1 get the extra XOR.
        if(ac.length < 2 && ac.length > 0)
        {
            ac[0] ^= 0x15;
        }
        return ac;
    }

    // XOR key for the given position
    private static int key(int i)
    {
        switch(i % 5)
        {
        case 0: // '\0'
            return 105;

        case 1: // '\001'
            return 82;

        case 2: // '\002'
            return 64;

        case 3: // '\003'
            return 117;

        case 4: // '\004'
        default:
            return 21;
        }
    }

    /**
     * Runs once at class load. Each literal gets its own fresh array from toXorChars, so the
     * in-place changes in decodeString never affect another entry.
     */
    static 
    {
    	java.lang.String decoded[] = {
        decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), 
        decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), 
        decodeString(toXorChars(""))
    };
    }
}
