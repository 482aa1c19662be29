/*
 * Checks two passes that walk a window's controls through parcourirChamps: a save pass and a later
 * restore pass, and a pass that shows controls by plane number. Both edit controls are handed with
 * their names to fenetre.s1 in the constructor, so every test walks the same two controls.
 */
package app.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FiltersTest {
    private final WDFenetre fenetre = new WDFenetre();
    private final WDChampSaisieSimple nom = new WDChampSaisieSimple(), code = new WDChampSaisieSimple();

    public FiltersTest() {
        fenetre.s1.a("SAI_Nom", nom);
        fenetre.s1.a("SAI_Code", code);
    }

    @Test
    public void saveThenRestoreGivesBackTheSavedValues() {
        nom.setValeur("Dupont");
        fenetre.parcourirChamps(new SaveFilter(new FilterContext()));
        nom.setValeur("Martin");
        code.setValeur("12");
        // The restore pass gets a new FilterContext, yet the assertion below expects the saved
        // value back, so saved values must not live only in the context instance that saved them.
        fenetre.parcourirChamps(new RestoreFilter(new FilterContext()));
        assertEquals("Dupont", nom.getString());
        // This control was empty when the save pass ran, so the restore pass must also drop its
        // later value.
        assertEquals("", code.getString());
    }

    @Test
    public void planeShowsItsControlsAndThoseOfPlaneZero() {
        // The other control's plane is left unchanged. It must stay visible under plane 1, while
        // this one, on plane 2, stays hidden until plane 2 is shown.
        code.setPlan(2);
        fenetre.parcourirChamps(new PlanFilter(new FilterContext(), 1));
        assertTrue(nom.isVisible());
        assertFalse(code.isVisible());
        fenetre.parcourirChamps(new PlanFilter(new FilterContext(), 2));
        assertTrue(code.isVisible());
    }
}
