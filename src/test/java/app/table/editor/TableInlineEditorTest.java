/*
 * Drives TableInlineEditor, the search bar of a table, against a real WDTable in Robolectric. The
 * first test types into the bar's editorChamp and reads which rows stay visible, then switches
 * mode and checks that typed text is completed. The second test puts the bar and another view in
 * one activity layout and checks how the bar's visibility follows the focus. Each test sets the
 * Android context on WDChamp before building any control.
 */
package app.table.editor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import app.ui.AutoAdvanceField;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TableInlineEditorTest {
    /**
     * Gives one digit per child view of the table's view: 1 when that row is visible and 0
     * otherwise. For example, "101" means the first and third rows show.
     */
    private String shown(WDTable table) {
        ViewGroup rows = (ViewGroup) table.getVue();
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) s.append(rows.getChildAt(i).getVisibility() == View.VISIBLE ? "1" : "0");
        return s.toString();
    }

    @Test
    public void searchBarNarrowsTheTableToTheTypedTextOrCompletesIt() {
        WDChamp.setContexteAndroid(RuntimeEnvironment.getApplication());
        WDTable table = new WDTable();
        WDColonneTexteSimple nom = new WDColonneTexteSimple() { // edited in an edit control, as the search bar completes only those
            @Override public AutoAdvanceField cloneChampForZR(boolean zone, boolean valeur) { return new WDChampSaisieSimple(); }
        };
        table.ajouterColonne("COL_Nom", nom);
        // Three single-column rows. Two of them start with the letters typed below and one does
        // not.
        for (String s : new String[] {"Dupont", "Martin", "Durand"}) table.ajouterElement(new WDObjet[] {new WDChaine(s)});
        TableInlineEditor bar = new TableInlineEditor(table, RuntimeEnvironment.getApplication());
        bar.setItem(nom);
        // Lower-case text keeps the two rows that begin with the same letters in upper case, so
        // the match ignores case.
        bar.editorChamp.setValeur("du");
        assertEquals("101", shown(table));
        // Empty text must bring every row back.
        bar.editorChamp.setValeur("");
        assertEquals("111", shown(table));
        bar.editorChamp.setValeur("ma");
        // After mode 1 is set, the rows stay unfiltered even though editorChamp still holds text,
        // and the bar completes what is typed instead.
        bar.setMode(1);
        assertEquals("111", shown(table));
        EditText typed = (EditText) bar.editorChamp.getCompPrincipal();
        typed.setText("Ma");
        // Two typed letters must grow into the whole matching row value.
        assertEquals("Martin", typed.getText().toString());
    }

    @Test
    public void searchBarClosesWhenTheFocusLeavesItButNotWhenItTakesAnotherColumn() {
        // A real set-up activity is needed here so that views can take and lose focus.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WDChamp.setContexteAndroid(activity);
        WDTable table = new WDTable();
        WDColonneTexteSimple[] columns = new WDColonneTexteSimple[2];
        for (int i = 0; i < 2; i++) table.ajouterColonne("COL_" + i, columns[i] = new WDColonneTexteSimple() {
            @Override public AutoAdvanceField cloneChampForZR(boolean zone, boolean valeur) { return new WDChampSaisieSimple(); }
        });
        TableInlineEditor bar = new TableInlineEditor(table, activity);
        EditText other = new EditText(activity);
        LinearLayout screen = new LinearLayout(activity);
        // The bar and the other view share one layout, so focus can move from one to the other.
        screen.addView(bar);
        screen.addView(other);
        activity.setContentView(screen);
        bar.setItem(columns[0]);
        // Moving the bar to a second column must not close it, even though its focus changes.
        bar.setItem(columns[1]);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Focus going to a view outside the bar must hide it completely (GONE, not INVISIBLE).
        other.requestFocus();
        assertEquals(View.GONE, bar.getVisibility());
    }
}
