/*
 * Reads and writes INI values for app scripts. Each entry point opens a runtime context named by
 * an entry of knownNames, works out the file path, calls IniFile and closes the context in
 * finally. knownNames is filled when the class loads, by running each literal through encode and
 * then decode.
 */
package app.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import common.text.CharDecoder;
import app.script.IniFile;
import fr.pcsoft.wdjava.core.application.WDProjet;
import app.core.context.ContextFactory;

/**
 * INI file functions.
 *
 * Both entry points delegate to {@link IniFile} and wrap the result
 * into the matching WD type; the read returns null when IniFile has
 * no result. An empty or null file argument defaults to the current
 * project name followed by a fixed suffix.
 */
public class IniFunctions
{



	/**
	 * Each char is XORed in place with key(i), and that same array is passed to
	 * CharDecoder.toText, so the caller's array is changed. For example, position 6 uses key(6 %
	 * 5) = key(1) = 68.
	 */
	public static String decode( char[] ac) {
        for(int i = 0; i < ac.length; i++)
        {
            char[] ac1 = ac;
            int id = i;
            ac1[i] = (char)(ac[id] ^ IniFunctions.key(i));
        }
        return CharDecoder.toText(ac);
    }

    public static char[] encode(java.lang.String s)
    {
        char[] ac = s.toCharArray();
        // Only a one-character array is altered: its single char is XORed with 0x2b. Empty and
        // longer arrays come back as toCharArray gave them.
        if(ac.length < 2 && ac.length > 0)
        {
            ac[0] = (char)(ac[0] ^ 0x2b);
        }
        return ac;
    }

    // XOR key for the given position
    private static int key(int i)
    {
        // The keys repeat every five positions: 0..4 get 67, 68, 21, 96 and 43, and position 5
        // starts again at 67.
        switch(i % 5)
        {
        case 0: // '\0'
            return 67;

        case 1: // '\001'
            return 68;

        case 2: // '\002'
            return 21;

        case 3: // '\003'
            return 96;

        case 4: // '\004'
        default:
            return 43;
        }
    }

    /**
     * Built in order when the class loads, before either entry point can run. Index 0 is the
     * default-file suffix, and indexes 1 and 2 name the contexts of writeValue and readValue.
     */
    public static final String knownNames[] = {
    		decode(encode("")), decode(encode("")), decode(encode(""))
    };

    public static WDBooleen writeValue(String section, WDObjet key, WDObjet value, String file) {
        WDContexte wdcontexte = ContextFactory.enter(knownNames[1]);
        try
        {
            String path = file;
            // Null and "" both take the default path. It is built from the project name on each
            // call, so it follows whatever project is current.
            if(file == null || file.equals(""))
            {
            	path = WDProjet.getInstance().getNomProjet() + knownNames[0];
            }
            return new WDBooleen(IniFile.write(section, key, value, path));
        }
        finally
        {
            // Being in finally, this closes the context even when IniFile.write throws.
            wdcontexte.m();
        }
    }

    public static WDChaine readValue(String section, String key, String defaultValue, String file) {
        WDContexte wdcontexte = ContextFactory.enter(knownNames[2]);
        try
        {
            String path = file;
            if(file == null || file.equals(""))
            {
            	path = WDProjet.getInstance().getNomProjet() + knownNames[0];
            }
            String result = IniFile.read(section, key, defaultValue, path);
            if(result == null)
            {
                return null;
            }
            // Reached only for a non-null result, which is wrapped as a WD string.
            return new WDChaine(result);
        }
        finally
        {
            wdcontexte.m();
        }
    }

}
