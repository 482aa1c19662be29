/*
 * Row view that skips drawing its children while the repeater's cell cache is recording in cached
 * rendering mode.
 */
package app.ui.repeater;

import android.content.Context;
import android.graphics.Canvas;

import app.ui.PlainRepetitionView;
import app.ui.RenderingMode;

import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer;

/**
 * Row view that draws nothing while, in cached rendering mode, the renderer's cell cache is recording.
 */
public class RenderingGuardView extends PlainRepetitionView {
	public final RepeatHost owner;

	public RenderingGuardView(final RepeatHost owner, Context context) {
		super(context);
		this.owner = owner;
	}

	@Override
	public void dispatchDraw(Canvas canvas) {
		WDAbstractZRRenderer renderer=this.owner.model.getRenderer();
		// Drawing stops only when all hold: cached mode, a RepetitionRenderer, a non-null cell
		// cache, and that cache recording.
		if(this.owner.model.getRenderingMode()== RenderingMode.CACHED && renderer instanceof  RepetitionRenderer
				&& ((RepetitionRenderer) renderer).cellCache!=null && ((RepetitionRenderer) renderer).cellCache.isRecording())
			return;
		super.dispatchDraw(canvas);
	}
}
