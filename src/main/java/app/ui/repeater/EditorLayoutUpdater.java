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
		RepetitionLayoutParams params = (RepetitionLayoutParams) renderer.b_4.getLayoutParams();
		View listView = renderer.a.getListView();
		params.x = listView.getPaddingLeft()+listView.getLeft();
		params.y = listView.getTop() + listView.getPaddingTop();
		params.width = listView.getWidth() - listView.getPaddingLeft() - listView.getPaddingRight();
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		renderer.b_4.requestLayout();
		renderer.b_4.a(true);
	}
}
