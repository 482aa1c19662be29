/*
 * Exposes list-field operations that add elements, search and clear, each resolving its WDObjet
 * argument through getSelectionList, which hands problems to WDErreurManager along with the
 * argument's index. Each operation creates a context from one entry of the shared strings table
 * and calls m on it on every exit path, and the search and clear paths switch on programmatic
 * selection for the duration of the list call. The three operations are static synchronized, so
 * they share the class lock and never overlap each other. The strings table comes from the same
 * five-key XOR decode used by the sibling helpers.
 */
package app.bridge;

import app.core.context.ContextFactory;
import app.core.errors.ResolveException;
import app.core.errors.WrongTypeException;
import app.core.messages.text.MessageFormatter;
import app.filter.fields.ElementList;
import app.filter.fields.ListFieldBase;
import app.filter.fields.SelectionList;
import app.filter.fields.variants.ListFieldVariant;
import app.filter.resolve.ControlResolver;
import common.text.CharDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class ListSelection {

    /**
     * Static initializers run in textual order and this is the first, so the table is filled
     * before any method below uses it; indexes used here go up to 21, and subclasses such as
     * ConfigStrings find it initialized before their own static blocks run.
     */
    public static final String[] strings = {decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars(""))};

    // Errors are raised through the error manager; otherwise the resolved field is returned.
    public static final SelectionList getSelectionList(WDObjet wdObjet, int index, boolean allowMemory) {
        ListFieldBase element = null;
        ResolveException failure = null;
        try {
            // ResolveException is caught inside and kept in failure so its call to the error
            // manager happens after the try; a WrongTypeException from resolve skips the memory
            // check and goes to the outer handler.
            try {
                element = ControlResolver.resolve(wdObjet, SelectionList.class);
                // With allowMemory false, a field whose isMemoire() is false leads to strings[3]
                // formatted with the index and strings[2] formatted with the field's name and type
                // name.
                if (!allowMemory && !element.isMemoire()) {
                    WDErreurManager.a(0, new String[]{MessageFormatter.format(strings[3], String.valueOf(index)), MessageFormatter.format(strings[2], element.getName(), element.getNomType())});
                }
            } catch (ResolveException e2) {
                failure = e2;
            }
        } catch (WrongTypeException e) {
            WDErreurManager.a(0, new String[]{MessageFormatter.format(strings[3], String.valueOf(index)), e.messageFor((Class<?>) SelectionList.class == ListFieldVariant.class ? 1008 : 1005)});
        }
        if (failure != null) {
            WDErreurManager.a(0, new String[]{MessageFormatter.format(strings[3], String.valueOf(index)), failure.getMessage()});
        }
        // If resolving threw, element is still null here.
        return (SelectionList) element;
    }

    public static synchronized WDBooleen addElements(WDObjet listObj, String elements) {
        WDContexte createContext = ContextFactory.create(strings[21], 12);
        try {
            ElementList selectionList = getSelectionList(listObj, 1, false);
            return new WDBooleen(selectionList.ajouterElements(elements));
        } finally {
            createContext.m();
        }
    }

    public static synchronized WDEntier4 findElement(WDObjet listObj, String criteria, boolean matchCase, int startIndex) {
        WDContexte createContext = ContextFactory.create(strings[8], 12);
        ElementList selectionList = null;
        WDEntier4 wDEntier4;
        try {
            // Searching accepts non-memory fields (allowMemory true), unlike adding and clearing.
            selectionList = getSelectionList(listObj, 1, true);
            selectionList.setSelectionParProgrammation(true);
            wDEntier4 = new WDEntier4(selectionList.chercherElement(criteria, matchCase, startIndex));
        } catch (Throwable th) {
            if (selectionList != null) {
                selectionList.setSelectionParProgrammation(false);
            }
            createContext.m();
            throw th;
        }
        selectionList.setSelectionParProgrammation(false);
        createContext.m();
        return wDEntier4;
    }

    public static String decode(char[] encoded) {
        for (int i = 0; encoded.length > i; i++) {
            int key;
            char c = encoded[i];
            switch (i % 5) {
                case 0:
                    key = 125;
                    break;
                case 1:
                    key = 124;
                    break;
                case 2:
                    key = 19;
                    break;
                case 3:
                    key = 23;
                    break;
                default:
                    key = 66;
                    break;
            }
            encoded[i] = (char) (c ^ key);
        }
        return CharDecoder.toText(encoded);
    }

    public static char[] toChars(String text) {
        char[] chars = text.toCharArray();
        if (chars.length < 2 && chars.length > 0) {
            chars[0] = (char) (chars[0] ^ 'B');
        }
        return chars;
    }

    public static synchronized void removeAll(WDObjet listObj) {
        WDContexte createContext = ContextFactory.create(strings[11], 12);
        SelectionList selectionList = null;
        try {
            selectionList = getSelectionList(listObj, 1, false);
            selectionList.setSelectionParProgrammation(true);
            selectionList.supprimerTout();
        } finally {
            if (selectionList != null) {
                selectionList.setSelectionParProgrammation(false);
            }
            createContext.m();
        }
    }
}
