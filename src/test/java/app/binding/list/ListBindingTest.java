/*
 * Checks that a list binding fills a combo's items from a project global found by its path. It
 * also checks that nothing is filled when the global holds a single value.
 */
package app.binding.list;

import static org.junit.Assert.assertEquals;

import app.core.binding.BindingExpression;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.collection.WDTableau;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import org.junit.Test;

public class ListBindingTest {
    private final WDCombo combo = new WDCombo();
    private final ListBinding binding = new ListBinding();

    /**
     * Links binding and combo both ways and sets the expression, then reloads so the items come
     * from the source.
     */
    private void bind(String source, String expression) {
        binding.owner = combo;
        binding.source = source;
        combo.liaison = binding;
        combo.expressionLiaison = new BindingExpression(expression);
        binding.reload();
    }

    // The path's first character is dropped (its hidden prefix).
    @Test
    public void listBoundToACollectionPathFillsItsItems() {
        WDTableau salons = new WDTableau(new WDChaine("Coif 1"), new WDChaine("Coif 2"));
        // The anonymous subclass's initializer registers the globals in the project's map f.
        new WDProjet() {{ f.put("gtabSalons", salons); f.put("gsNom", new WDChaine()); }};
        bind("*gtabSalons", "gtabSalons");
        assertEquals(2, combo.getModelItemCount());
        assertEquals("Coif 2", combo.getItemAt(1));
        // A refresh after the load still leaves two items, not four, so the items are expected to
        // be replaced rather than added again.
        binding.refresh(0);
        assertEquals(2, binding.getCount());
        assertEquals(2, combo.getModelItemCount());
    }

    @Test
    public void pathToAValueThatIsNoCollectionFillsNothing() {
        new WDProjet() {{ f.put("gsNom", new WDChaine("x")); }};
        bind("*gsNom", "gsNom");
        assertEquals(0, combo.getModelItemCount());
        assertEquals(0, binding.getCount());
    }
}
