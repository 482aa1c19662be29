package app.ui.repeater;

import android.content.Context;
import android.widget.ImageButton;

import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer;

/**
 * Image button that adds the renderer's extra drawable state while its owner is enabled,
 * and takes its measured height from its owner.
 */
public class StateImageButton extends ImageButton {
	public final StateOwner owner;

	public StateImageButton(final StateOwner owner, Context context) {
		super(context);
		this.owner = owner;
	}

	@Override
	public int[] onCreateDrawableState(int extraSpace)
	{
		if (owner != null && owner.enabled){
			final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
			mergeDrawableStates(drawableState, WDAbstractZRRenderer.d_4);
			return drawableState;
		}
		return super.onCreateDrawableState(extraSpace);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(getMeasuredWidth(), owner.sizing.x);
	}

}
