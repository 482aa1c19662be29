package app.ui.repeater;

import android.view.View;
import android.view.ViewGroup;

import app.ui.RepetitionLayoutParams;

import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer;

/**
 * Lays the renderer's view out over the list view, inside the list's left, top and right padding,
 * with a wrap-content height.
 */
public class EditorLayoutUpdater implements Runnable {
	public final WDAbstractZRRenderer renderer;

	public EditorLayoutUpdater(WDAbstractZRRenderer renderer) {
		this.renderer = renderer;
	}

	@Override
	public void run() {
		RepetitionLayoutParams rmllp = (RepetitionLayoutParams) renderer.b_4.getLayoutParams();
		View zr = renderer.a.getListView();
		rmllp.x = zr.getPaddingLeft()+zr.getLeft();
		rmllp.y = zr.getTop() + zr.getPaddingTop();
		rmllp.width = zr.getWidth() - zr.getPaddingLeft() - zr.getPaddingRight();
		rmllp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		renderer.b_4.requestLayout();
		renderer.b_4.a(true);
	}
}
