/*
 * Exposes static calls that find components in ComponentRegistry by name, by index or as the
 * current component, and forward them to ComponentAccessor or ComponentItem operations: reading
 * and writing properties and text, running, refreshing, hiding and similar actions. Most calls
 * first enter a WDContexte through ContextFactory.enterFunction with an entry of functionNames,
 * run their body in a try block, and call the context's m() in finally, so that call happens even
 * when the body throws. The name table and the other static fields are built at class
 * initialization by passing literals through toCharArray and then decode.
 */
package app.bridge;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import common.text.CharDecoder;
import app.core.context.ContextFactory;
import app.core.DateUtils;
import app.core.types.ComponentHandle;
import app.core.types.structure.member.ComponentDescriptor;
import app.database.hf.components.ComponentAccessor;
import app.database.hf.components.ComponentItem;
import app.database.hf.components.ComponentRegistry;

/**
 * Static entry points working on the string-keyed component registry.
 * Each call runs inside a WDContexte named after an entry of
 * {@link #functionNames}.
 */
public class ComponentBridge
{

	/**
	 * Copies s into a new char array. Only a one-character array is altered here, with its single
	 * char XORed with 101; empty and longer arrays come back unchanged. Every use in this class
	 * passes the result straight to decode.
	 */
	public static char[] toCharArray(String s)
    {
        char[] ac = s.toCharArray();
        // Both bounds together mean the length is exactly 1.
        if(ac.length < 2 && ac.length > 0)
        {
            ac[0] = (char)(ac[0] ^ 101);
        }
        return ac;
    }

    /**
     * XORs every position in place with key(i) and hands that same array to CharDecoder.toText.
     * The caller's array is modified, so each call needs a fresh array, such as the one
     * toCharArray returns. For a one-char input the first char is XORed twice: with 101 in
     * toCharArray and with key(0) here.
     */
    public static String decode(char[] ac)
    {
        for(int i = 0; i < ac.length; i++)
        {
            // ac1 and ac refer to the same array, so the write goes into the caller's array.
            char[] ac1 = ac;
            int id = i;
            ac1[i] = (char)(ac[id] ^ key(i));
        }
        return CharDecoder.toText(ac);
    }

    /**
     * The int argument is ignored, and the call behaves exactly like hideComponent(name).
     */
    public static void closeComponent(int i, String name)
    {
        hideComponent(name);
    }

    /**
     * Passes a null argument array to invokeMethod.
     */
    public static void runComponent(String name) {
        invokeMethod(name, null);
    }

    // XOR key for the given position
    private static int key(int i)
    {
        // The key repeats every five positions, so positions 0, 5 and 10 share a value. Position 7
        // gives 7 % 5 = 2 and uses case 2. A negative i gives a negative remainder and falls to
        // default.
        switch(i % 5)
        {
        case 0: // '\0'
            return 92;

        case 1: // '\001'
            return 95;

        case 2: // '\002'
            return 10;

        case 3: // '\003'
            return 37;

        case 4: // '\004'
        default:
            return 101;
        }
    }

    /**
     * There are 19 entries, filled in textual order during class initialization, before any method
     * can run. Each method enters the context under a fixed index. Some indices are shared: 0 by
     * checkComponent and invokeChecked, 5 by refreshComponent and refreshAll, and 15 by
     * getItemText and getTextOf.
     */
    public static final String functionNames[] = {
        decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")), 
        decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray("")), 
        decode(toCharArray("")), decode(toCharArray("")), decode(toCharArray(""))
    };

    public static WDChaine stringVar = new WDChaine("");
    public static WDEntier4 intVar = new WDEntier4(0);
    /**
     * This value goes through the same toCharArray and decode path during class initialization.
     */
    public static WDChaine initString = new WDChaine(decode(toCharArray("")));
    public static WDChaine extraString = new WDChaine("");
    public static WDBooleen boolVar = new WDBooleen(false);
    public static WDEntier4 firstInt = new WDEntier4(0);
    public static WDEntier4 secondInt = new WDEntier4(0);
    public static WDEntier4 thirdInt = new WDEntier4(0);
    public static WDBooleen extraBool = new WDBooleen(false);
    public static WDEntier4 fourthInt = new WDEntier4(0);
    public static ComponentDescriptor descriptor = new ComponentDescriptor(1, new int[] {
        1
    }, 0, WDChaine.c());

    /**
     * The name is wrapped in a WDChaine and the option is false. When getTextOf takes the name
     * path, that false is read as the displayed flag.
     */
    public static WDChaine getItemTextByName(String s)
    {
        return getTextOf(new WDChaine(s), new WDBooleen(false));
    }

    /**
     * Makes the item with the given index the selected one when it is valid.
     */
    public static WDBooleen selectComponent(int i)
    {
        // A null item from getItem is handled the same way as an item that reports itself invalid.
        WDContexte wdcontexte = ContextFactory.enterFunction(functionNames[6], 1);
        try
        {
            boolean flag = true;
            ComponentItem component_item = ComponentRegistry.getItem(i);
            // Both failing cases leave ComponentRegistry.selectedItem as it was and return false.
            if(component_item == null || !component_item.isValid())
            {
                flag = false;
            } else
            {
                ComponentRegistry.selectedItem = component_item;
            }
            return new WDBooleen(flag);
        }
        finally
        {
            wdcontexte.m();
        }
    }

    /**
     * Finds the accessor by name, converts the index with DateUtils.fromInt and reads that
     * property. A null result becomes a new WDChaine(), so callers never receive null.
     * getAttribute, getStyle and getPropertyValue do the same steps and differ only in the
     * functionNames entry they enter.
     */
    public static WDObjet getProperty(String s, int i)
    {
        WDContexte wdcontexte = ContextFactory.enterFunction(functionNames[3], 1);
        try
        {
            ComponentAccessor component_accessor = ComponentRegistry.find(s, true);
            WDObjet value = component_accessor.getProperty(DateUtils.fromInt(i));
            if(value == null)
            {
                value = new WDChaine();
            }
            return value;
        }
        finally
        {
            wdcontexte.m();
        }
    }

    /**
     * Passes the current component, then procedure, then parameter to ComponentRegistry.invoke,
     * which is the reverse of this method's parameter order. The boolean outcome is wrapped as a
     * WDBooleen.
     */
    public static WDBooleen checkComponent(String parameter, String procedure)
    {
        WDContexte wdcontexte = ContextFactory.enterFunction(functionNames[0], 1);
        try
        {
            return new WDBooleen(ComponentRegistry.invoke(ComponentRegistry.getCurrent(true), procedure, parameter));
        }
        finally
        {
            wdcontexte.m();
        }
    }

    public static WDChaine getItemText(int i, String member, boolean displayed)
    {
        WDContexte wdcontexte = ContextFactory.enterFunction(functionNames[15], 1);
        try
        {
            ComponentItem component_item = ComponentRegistry.getItem(i);
            String text;
            // A missing item gives empty text instead of an error.
            if(component_item != null)
            {
                text = component_item.getText(member, displayed);
            } else
            {
                text = "";
            }
            return new WDChaine(text);
        }
        finally
        {
            wdcontexte.m();
        }
    }

    /**
     * A component handle is looked up by index; any other value is used as
     * the component's name.
     */
    public static WDChaine getTextOf(WDObjet component, WDObjet option)
    {
        // Example: a ComponentHandle holding 3 becomes getItemText(3, option.getString(), false),
        // which enters its own context. Only the name path below enters one here. On the handle
        // path the option is read as a member string; on the name path it is read as a boolean.
        if(component.checkType(ComponentHandle.class) != null)
        {
            return getItemText(component.getInt(), option.getString(), false);
        }
        WDContexte wdcontexte = ContextFactory.enterFunction(functionNames[15], 1);
        try
        {
            ComponentAccessor component_accessor = ComponentRegistry.find(component.getString(), true);
            String s;
            // An unknown name gives empty text.
            if(component_accessor != null)
            {
                s = component_accessor.getText(option.getBoolean());
            } else
            {
                s = "";
            }
            return new WDChaine(s);
        }
        finally
        {
            wdcontexte.m();
        }
    }

    public static WDChaine getCurrentTextWith(boolean displayed, boolean withName)
    {
        WDContexte wdcontexte = ContextFactory.enterFunction(functionNames[14], 1);
        try
        {
            // Builds the text from the current component's getFullText, using both flags as given.
            return new WDChaine(ComponentRegistry.getCurrent(true).getFullText(displayed, withName));
        }
        finally
        {
            wdcontexte.m();
        }
    }

    public static WDChaine getCurrentText(boolean displayed)
    {
        // Fixes withName to false.
        return getCurrentTextWith(displayed, false);
    }

    public static WDChaine getCurrentTextNoFlag()
    {
        // Fixes displayed to true and withName to false.
        return getCurrentTextWith(true, false);
    }

    public static void clearComponents()
    {
        WDContexte wdcontexte = ContextFactory.enterFunction(functionNames[9], 1);
        try
        {
            ComponentRegistry.clear();
            // The finally block still runs after this return.
            return;
        }
        finally
        {
            wdcontexte.m();
        }
    }

    public static void setPropertyText(String s, int i, String value)
    {
        WDContexte wdcontexte = ContextFactory.enterFunction(functionNames[10], 1);
        try
        {
            // Writes value under the key that DateUtils.fromInt derives from i, the same key the
            // property getters read.
            ComponentRegistry.find(s, true).setProperty(DateUtils.fromInt(i), value);
        }
        finally
        {
            wdcontexte.m();
        }
    }

    public static void invokeMethod(String s, WDObjet awdobjet[])
    {
        WDContexte wdcontexte = ContextFactory.enterFunction(functionNames[7], 1);
        try
        {
            // The argument array is passed through unchanged; runComponent and invokeMethod
            // callers may pass null.
            ComponentRegistry.find(s, true).run(awdobjet);
        }
        finally
        {
            wdcontexte.m();
        }
    }

    public static WDObjet getPropertyValue(String s, int i)
    {
        WDContexte wdcontexte = ContextFactory.enterFunction(functionNames[18], 1);
        try
        {
            ComponentAccessor component_accessor = ComponentRegistry.find(s, true);
            WDObjet obj = component_accessor.getProperty(DateUtils.fromInt(i));
            WDObjet wdobjet1;
            if(obj == null)
            {
                wdobjet1 = new WDChaine();
            } else
            {
                wdobjet1 = obj;
            }
            return wdobjet1;
        }
        finally
        {
            wdcontexte.m();
        }
    }

    public static WDBooleen invokeChecked(String s, WDObjet awdobjet[])
    {
        WDContexte wdcontexte = ContextFactory.enterFunction(functionNames[0], 1);
        try
        {
            // Like checkComponent, this acts on the current component, but it uses invokeWithArgs
            // with the method name s and the argument array.
            return new WDBooleen(ComponentRegistry.invokeWithArgs(ComponentRegistry.getCurrent(true), s, awdobjet));
        }
        finally
        {
            wdcontexte.m();
        }
    }

    public static WDBooleen invokeAndCheck(String s)
    {
        // Passes no arguments, as a null array.
        return invokeChecked(s, null);
    }

    public static WDChaine getCurrentName()
    {
        WDContexte wdcontexte = ContextFactory.enterFunction(functionNames[1], 1);
        try
        {
            // Returns the current component's name.
            return new WDChaine(ComponentRegistry.getCurrent(true).getName());
        }
        finally
        {
            wdcontexte.m();
        }
    }

    public static WDBooleen exists(String s)
    {
        // This is the only lookup that passes false and tests the result for null. It enters no
        // context.
        return new WDBooleen(ComponentRegistry.find(s, false) != null);
    }

    /**
     * Returns 0 when the component is loaded, 1 otherwise.
     */
    public static WDEntier4 getStateCode(String s)
    {
        WDContexte wdcontexte = ContextFactory.enterFunction(functionNames[16], 1);
        try
        {
            // The default of 1 is replaced by 0 only when isLoaded reports true.
            int j = 1;
            if(ComponentRegistry.find(s, true).isLoaded())
            {
                j = 0;
            }
            return new WDEntier4(j);
        }
        finally
        {
            wdcontexte.m();
        }
    }

    public static WDObjet getAttribute(String s, int i)
    {
        WDContexte wdcontexte = ContextFactory.enterFunction(functionNames[11], 1);
        try
        {
            ComponentAccessor component_accessor = ComponentRegistry.find(s, true);
            WDObjet value = component_accessor.getProperty(DateUtils.fromInt(i));
            if(value == null)
            {
                value = new WDChaine();
            }
            return value;
        }
        finally
        {
            wdcontexte.m();
        }
    }

    public static void setAttribute(String s, int i)
    {
        WDContexte wdcontexte = ContextFactory.enterFunction(functionNames[13], 1);
        try
        {
            // Takes no value: the property chosen by DateUtils.fromInt(i) is reset on the named
            // component.
            ComponentRegistry.find(s, true).resetProperty(DateUtils.fromInt(i));
        }
        finally
        {
            wdcontexte.m();
        }
    }

    public static void removeItem(String s)
    {
        WDContexte wdcontexte = ContextFactory.enterFunction(functionNames[10], 1);
        try
        {
            // Removes by name directly through the registry, with no lookup of the accessor first.
            ComponentRegistry.remove(s);
        }
        finally
        {
            wdcontexte.m();
        }
    }

    public static void refreshComponent(String s)
    {
        WDContexte wdcontexte = ContextFactory.enterFunction(functionNames[5], 1);
        try
        {
            // Refreshes only the named component; refreshAll refreshes the current one under the
            // same functionNames entry.
            ComponentRegistry.find(s, true).refresh();
        }
        finally
        {
            wdcontexte.m();
        }
    }

    public static void activateComponent(String s)
    {
        WDContexte wdcontexte = ContextFactory.enterFunction(functionNames[4], 1);
        try
        {
            // Named-lookup pattern: find the accessor, then activate it inside the entered
            // context.
            ComponentRegistry.find(s, true).activate();
        }
        finally
        {
            wdcontexte.m();
        }
    }

    public static void hideComponent(String s)
    {
        WDContexte wdcontexte = ContextFactory.enterFunction(functionNames[17], 1);
        try
        {
            // closeComponent reaches this method with its index argument dropped.
            ComponentRegistry.find(s, true).hide();
        }
        finally
        {
            wdcontexte.m();
        }
    }

    public static void resetComponent(String s)
    {
        WDContexte wdcontexte = ContextFactory.enterFunction(functionNames[12], 1);
        try
        {
            // Resets the whole named component, unlike setAttribute, which resets one property.
            ComponentRegistry.find(s, true).reset();
        }
        finally
        {
            wdcontexte.m();
        }
    }

    public static void refreshAll()
    {
        WDContexte wdcontexte = ContextFactory.enterFunction(functionNames[5], 1);
        try
        {
            // Acts on ComponentRegistry.getCurrent(true) rather than on a name.
            ComponentRegistry.getCurrent(true).refresh();
        }
        finally
        {
            wdcontexte.m();
        }
    }

    public static void validateComponent(String s)
    {
        WDContexte wdcontexte = ContextFactory.enterFunction(functionNames[2], 1);
        try
        {
            // Validates the named component inside the entered context.
            ComponentRegistry.find(s, true).validate();
        }
        finally
        {
            wdcontexte.m();
        }
    }

    public static WDObjet getStyle(String s, int i)
    {
        WDContexte wdcontexte = ContextFactory.enterFunction(functionNames[8], 1);
        try
        {
            ComponentAccessor component_accessor = ComponentRegistry.find(s, true);
            // Same lookup and null substitution as getProperty, entered under functionNames[8].
            WDObjet obj = component_accessor.getProperty(DateUtils.fromInt(i));
            WDObjet wdobjet1;
            if(obj == null)
            {
                wdobjet1 = new WDChaine();
            } else
            {
                wdobjet1 = obj;
            }
            return wdobjet1;
        }
        finally
        {
            wdcontexte.m();
        }
    }

}
