package app.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import common.text.CharDecoder;
import app.script.ScriptRunner;
import fr.pcsoft.wdjava.core.application.WDProjet;
import app.core.context.ContextFactory;

/**
 * Script evaluation bridge.
 *
 * Both entry points delegate to {@link ScriptRunner} and wrap the result
 * into the matching WD type; the text variant returns null when the
 * runner has no result. An empty or null project argument defaults to
 * the current project name followed by a fixed suffix.
 */
public class ProjectScriptBridge
{



	public static String decode( char[] ac) {
        for(int i = 0; i < ac.length; i++)
        {
            char[] ac1 = ac;
            int id = i;
            ac1[i] = (char)(ac[id] ^ ProjectScriptBridge.key(i));
        }
        return CharDecoder.toText(ac);
    }

    public static char[] encode(java.lang.String s)
    {
        char[] ac = s.toCharArray();
        if(ac.length < 2 && ac.length > 0)
        {
            ac[0] = (char)(ac[0] ^ 0x2b);
        }
        return ac;
    }

    // XOR key for the given position
    private static int key(int i)
    {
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

    public static final String knownNames[] = {
    		decode(encode("")), decode(encode("")), decode(encode(""))
    };

    public static WDBooleen runScript(String s, WDObjet wdobjet, WDObjet wdobjet1, String s1) {
        boolean flag = false;
        WDContexte wdcontexte = ContextFactory.enter(knownNames[1]);
        try
        {
            String project = s1;
            if(s1 == null || s1.equals(""))
            {
            	project = WDProjet.getInstance().getNomProjet() + knownNames[0];
            }
            flag = ScriptRunner.run(s, wdobjet, wdobjet1, project);
            WDBooleen wdbooleen = new WDBooleen(flag);
            WDBooleen wdbooleen1 = wdbooleen;
            return wdbooleen1;
        }
        finally
        {
            wdcontexte.m();
        }
    }

    public static WDChaine runScriptText(String s, String s1, String s2, String s3) {
        WDContexte wdcontexte = ContextFactory.enter(knownNames[2]);
        try
        {
            String s4 = s;
            String project = s3;
            if(s3 == null || s3.equals(""))
            {
            	project = WDProjet.getInstance().getNomProjet() + knownNames[0];
            }
            String result = ScriptRunner.runText(s4, s1, s2, project);
            if(result == null)
            {
                return null;
            }
            WDChaine wdchaine = new WDChaine(result);
            return wdchaine;
        }
        finally
        {
            wdcontexte.m();
        }
    }

}
