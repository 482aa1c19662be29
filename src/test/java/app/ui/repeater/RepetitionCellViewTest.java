/*
 * Tests the row view of a repeated zone: its hit testing, drawing from a cached CellCanvas, cache
 * invalidation, and the end of an inline edit. They also cover a press on a zone that has no
 * cache, how CellCanvas clips, and the state of a StateImageButton. The first test fills the
 * renderer's cell cache by hand so that row 0 draws from one known cell, then watches that cell's
 * bitmap and drawn flag.
 */
package app.ui.repeater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.StateSet;
import android.view.View;
import app.cell.CellCanvas;
import app.ui.RenderingMode;
import app.ui.RepetitionLayoutParams;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class RepetitionCellViewTest {
    /**
     * Adds a 40 by 20 control at horizontal offset x to the zone, with c.i_3 set to the name, and
     * returns it.
     */
    private static WDChamp champ(WDZoneRepetee zone, String nom, int x) {
        WDChamp c = new WDChamp();
        c.i_3 = nom;
        // With x 0 and x 50, the two controls span 0 to 40 and 50 to 90. The hit tests below rely
        // on this layout.
        c.getVue().setLayoutParams(new RepetitionLayoutParams(40, 20, x, 0));
        zone.ajouterChamp(nom, c);
        return c;
    }

    @Test
    public void rowViewFindsTheControlUnderAPointAndDrawsFromItsCachedCellUntilTheCellIsRedrawn() {
        Context ctx = RuntimeEnvironment.getApplication();
        WDChamp.setContexteAndroid(ctx);
        WDZoneRepetee zone = new WDZoneRepetee();
        WDChamp nom = champ(zone, "LIB_NOM", 0), ville = champ(zone, "LIB_VILLE", 50);
        zone.ajouterElement(new WDObjet[] {new WDChaineU("Anne"), new WDChaineU("Lyon")});
        RepetitionRenderer renderer = zone.getRenderer();
        // The cell cache is seeded by hand: one cell at index 0, so item 0 draws from this cell.
        CellCanvas cell = renderer.cellCache.obtainCell();
        renderer.cellCache.firstIndex = 0;
        renderer.cellCache.cells.add(cell);
        RepetitionCellView row = new RepetitionCellView(renderer, ctx, false);
        row.d(0);
        // A 100 by 20 exact measure and layout gives the row the size that drawing and hit tests
        // need.
        row.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 100, 20);
        Canvas screen = new Canvas(Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888));

        row.draw(screen);
        // Drawing the row puts item 0's first value into its first control.
        assertEquals("Anne", nom.getString());
        // x 60 falls in the second control's span, x 10 in the first's, and x 45 in the gap
        // between them.
        assertSame(ville, row.a(60, 10));
        assertSame(nom, row.a(10, 10));
        assertNull(row.a(45, 10));

        Bitmap cached = cell.bitmap;
        nom.setValeur(new WDChaineU("autre"));
        row.draw(screen);
        // The cell's bitmap is reused, and the control keeps the value set by hand, so the draw
        // did not rebind the item.
        assertSame(cached, cell.bitmap);
        assertEquals("autre", nom.getString());
        // Invalidating cell 0 makes the next draw rebind, which restores the item's stored value.
        zone.redessinerCellule(0, true);
        row.draw(screen);
        assertEquals("Anne", nom.getString());

        FieldCellEditor editor = (FieldCellEditor) zone.getEditor();
        editor.bindView(0, row, nom);
        editor.tryEndEditing();
        // Ending an edit on the bound view must mark the cell as no longer drawn, so it is
        // rendered again.
        assertFalse(cell.drawn);
    }

    @Test
    public void pressingARowOfAnUncachedZoneThatRedrawsOnPressDoesNotFail() {
        WDChamp.setContexteAndroid(RuntimeEnvironment.getApplication());
        // PLAIN rendering together with invalidation on press covers a zone whose renderer has no
        // cell cache to invalidate.
        WDZoneRepetee zone = new WDZoneRepetee() {
            @Override public RenderingMode getRenderingMode() { return RenderingMode.PLAIN; }
            @Override public boolean isInvalidateCacheOnPressed() { return true; }
        };
        RepetitionCellView row = new RepetitionCellView(zone.getRenderer(), RuntimeEnvironment.getApplication(), false);
        row.setPressed(true);
        assertTrue(row.isPressed());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCellsNewClipOrClearedClipReplacesTheOldClip() {
        CellCanvas cell = new CellCanvas(null);
        cell.bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        cell.setBitmap(cell.bitmap);
        cell.clipTo(new Rect(0, 0, 5, 5));
        // Intersecting the two rectangles would give an empty clip, so expecting the second
        // rectangle shows that a new clip replaces the old one.
        cell.clipTo(new Rect(5, 5, 10, 10));
        assertEquals(new Rect(5, 5, 10, 10), cell.getClipBounds());
        cell.clearClip();
        // Clearing the clip gives back the whole 10 by 10 bitmap.
        assertEquals(new Rect(0, 0, 10, 10), cell.getClipBounds());
    }

    @Test
    public void stateButtonTakesTheSelectedStateWhileItsOwnerIsEnabled() {
        StateOwner owner = new StateOwner();
        // The owner is enabled before the button is built and refreshed, so the selected state is
        // expected in the drawable state.
        owner.enabled = true;
        StateImageButton button = new StateImageButton(owner, RuntimeEnvironment.getApplication());
        button.refreshDrawableState();
        assertTrue(StateSet.stateSetMatches(new int[] {android.R.attr.state_selected}, button.getDrawableState()));
    }
}
