package app.bridge;

import common.text.CharDecoder;

/**
 * XOR-decodes an embedded character sequence at class load and hands it
 * to {@link CharDecoder}.
 */
public class KeyInitializer
{
    static 
    {
        char[] cs = "".toCharArray();
        int length = cs.length;
        int i = 0;
        if(length < 2 && length > 0)
        {
            cs[0] ^= 3;
        }
        int length1 = cs.length;
        for(; length1 > i; i++)
        {
            char c = cs[i];
            cs[i] = (char)(c ^ key(i));
        }
        CharDecoder.load(cs);
    }

    // XOR key for the given position
    private static int key(int i)
    {
        switch(i % 5)
        {
        case 0: // '\0'
            return 45;

        case 1: // '\001'
        case 2: // '\002'
            return 112;

        case 3: // '\003'
            return 81;

        case 4: // '\004'
        default:
            return 3;
        }
    }
}
