/*
 * Draws one repeater row, either through a per-row cached bitmap or by drawing the shared cell
 * layer directly. When the host renderer has a cell cache, dispatchDraw rebuilds an invalid row
 * bitmap by drawing the whole view into it, then paints that bitmap with the children.
 * prepareCache computes the host's offset and measures, lays out and binds the shared layer for
 * the row's item. Index changes, press changes and invalidation mark the cached bitmap as not
 * drawn so it is rebuilt. The hit test maps touch coordinates to an editable field of the row.
 */
package app.ui.repeater;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import app.cell.BitmapTask;
import app.cell.CellCache;
import app.cell.CellCallback;
import app.cell.CellCanvas;
import app.ui.AutoAdvanceField;
import app.view.GestureController;
import common.text.CharDecoder;
import framework.runtime.core.ui.debug.DebugCheck;

import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer;
import fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.util.Iterator;

/**
 * Concrete generic repetition cell shell.
 *
 * <p>
 *   The view owns the replaceable cell container and coordinates the repetition cache path and the
 *   normal widget rendering path.
 * </p>
 */
public class RepetitionCellView extends WDAbstractZRRenderer.AbstractRepetitionView implements CellCallback {
	/**
	 * Used as the assertion messages at the cache lookup in dispatchDraw and the item lookup in
	 * prepareCache.
	 */
	public static final String[] ENCODED_STRINGS=new String[]{decode(toChars("")),decode(toChars(""))};
	public final RepetitionRenderer host;

	/**
	 * With a cell cache, Android's own drawing cache is disabled, as the cell cache holds the row
	 * bitmaps.
	 */
	public RepetitionCellView(final RepetitionRenderer host, Context context, boolean useSelectionBg) {
		host.super(context, useSelectionBg);
		this.host=host;
		if(host.cellCache!=null) {
			setWillNotCacheDrawing(true);
			setDrawingCacheEnabled(false);
		}
	}

	@Override
	public void a(final Context context) {
		final GestureController gestureController = ((WDZoneRepetee)host.a).getGestureControler();
		// super.a runs only when the model has breaks or the gesture controller's active zone is
		// this model.
		if(!host.a.isAvecRupture() && (gestureController==null || gestureController.activeZone!=host.a)) {
			return;
		}
		super.a(context);
	}

	@Override
	public ViewGroup a(final Context context,WDRuptureZR rupture) {
		return new RuptureCellContainer(this,context, rupture);
	}

	@Override
	public ViewGroup b(final Context context) {
		return new CellContainer(this,context);
	}

	/**
	 * Row height is 0 for a hidden item, otherwise meta property 10 if set, else the model's cell
	 * height; for example, with no property and a cell height of 40 against a current height of 0,
	 * the height becomes 40 and a layout is requested.
	 */
	@Override
	public void a(final RepeatItem item) {
		final View v = c();
		if(v!=null && v.getVisibility()==View.VISIBLE) {
			final int h;
			if(!item.isVisible()) {
				h = 0;
			}
			else {
				Integer hInt = (Integer) item.getMetaProperty(10);
				if (hInt == null)
					h = host.a.getCellHeight();
				else
					h=hInt.intValue();
			}
			final  ViewGroup.LayoutParams lp = v.getLayoutParams();
			if (h != lp.height) {
				lp.height = h;
				v.requestLayout();
			}
		}
	}

	@Override
	public boolean a(final boolean set) {
		final boolean b=super.a(set);
		// The cached bitmap is keyed by view index, so c_4, a model index, is converted before the
		// lookup.
		if(b && host.cellCache!=null && !set) {
			final CellCanvas cache = host.cellCache.getCell(host.a.convertirIndiceModeleVersVue(this.c_4));
			if(cache!=null){
				cache.drawn=false;
			}
		}
		return b;
	}

	@Override
	public void d(final int index) {
		this.c_4=index;
		final AbstractCellEditor editor=host.a.getEditor();
		// Editing ends only for an inline editor (type 1) hosted in this row's content whose
		// edited row differs from the new index.
		if(host.a.isEditing() && editor.getEditorType()==1 && editor.getView().getParent()==this.c() && host.a.convertirIndiceVueVersModele(editor.index)!=index){
			//on ne commit pas si l'editeur a recycler est le meme (on passe de l'indice vue 1 a 2)
			editor.tryEndEditing();
		}
	}

	@Override
	public void d() {
		// on n'appel pas super.
	}

	@Override
	public void setPressed(boolean pressed) {
		final boolean oldPressed=isPressed();
		super.setPressed(pressed);
		// The bitmap is invalidated only on an actual pressed change, when the model asks for it
		// and the bitmap is valid.
		if(oldPressed!=pressed && host.cellCache!=null && host.a.isInvalidateCacheOnPressed()) {
			CellCanvas cache=host.cellCache.getCell(host.a.convertirIndiceModeleVersVue(this.c_4));
			if(cache!=null && cache.isBitmapValid())
				cache.drawn=false;
		}
	}


	@Override
	public void dispatchSetPressed(boolean pressed) {
		//on ne passe pas le pressed au enfant !
		
	}

	/**
	 * Content is this view when it has no child or its single child is the shared layer or the
	 * editor view; a single other child is returned as the content, and two or more defer to the
	 * parent.
	 */
	@Override
	public ViewGroup c() {
		final int childCount = this.getChildCount();
		if(childCount==0) return this;
		if(childCount==1){
			View view=getChildAt(0);
			if(view != host.layer && view != host.a.getEditor().getView()) {
				return (ViewGroup) getChildAt(0);
			}
			else{
				return this;
			}
		}
		return super.c();
	}


	@Override
	public void dispatchDraw(Canvas canvas) {
		CellCanvas cache=null;
		if (host.cellCache != null && !host.cellCache.isRecording()) {
			cache = host.cellCache.getCell(host.a.convertirIndiceModeleVersVue(c_4));
			DebugCheck.assertNotNull(cache,ENCODED_STRINGS[0]);
			if(cache!=null && !cache.isBitmapValid()){
				final int	width=getWidth(),height=getHeight();
				cache.drawn=false;
				final Bitmap current=cache.bitmap;
				// Width and height must both match; otherwise the old bitmap is recycled.
				if(current!=null && current.getWidth()==width && cache.bitmap.getHeight()==height) {
					// same size: the bitmap is cleared and reused
					cache.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
				}
				else {
					if(cache.bitmap!=null) {
						cache.bitmap.recycle();
						cache.bitmap=null;
					}
					// A zero width or height leaves the bitmap null, so nothing is recorded and
					// the cell is drawn live.
					if(width>0 && height>0) {
						final BitmapTask task=new BitmapTask(cache, width, height);
						task.run();
						try {
							cache.bitmap=(Bitmap) task.getResult();
							cache.setBitmap(cache.bitmap);
						}
						catch(Exception e) {
							DebugCheck.logError(CellCanvas.TAG, e);
						}
					}
				}
				// renders the whole cell into the cache bitmap
				CellCache.setRecordingCell(cache.cache, cache);
				if(cache.bitmap!=null && !cache.bitmap.isRecycled()) {
					draw(cache);
					cache.drawn=true;
					cache.clearClip();
				}
				CellCache.setRecordingCell(cache.cache, null);
			}
		}
		prepareCache();
		ViewGroup content=c();
		final boolean bRenderContent = content==this;

		if(bRenderContent)
			drawCellContent(canvas, this);
		// With separate content, children are drawn first and the bitmap over them; when the
		// content is this view, the bitmap goes under the children.
		if(cache!=null && cache.isBitmapValid()) {
			if(!bRenderContent){
				content.invalidate();
				super.dispatchDraw(canvas);
				this.drawBitmapCache(cache,canvas);
				return;
			}
			drawBitmapCache(cache, canvas);
		}
		super.dispatchDraw(canvas);
	}


	public final void prepareCache() {
		RepeatItem item=e();
		DebugCheck.assertNotNull(item,ENCODED_STRINGS[1]);
		if(item!=null) {
			// Without a cache, both the offset and the layer binding are done; with one, the
			// offset is done only outside recording and the binding only while recording.
			if (host.cellCache==null || !host.cellCache.isRecording()) {
				host.offset = b(item);
			}
			if (host.cellCache == null || host.cellCache.isRecording()) {
				final View v = c();
				final int w = v.getWidth();
				final int h = v.getHeight();
				this.host.layer.prepare();
				this.host.layer.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
				this.host.layer.layout(0, 0, w, h);
				this.host.bindCell(item,c_4,this);

			}
		}
	}

	public final void drawBitmapCache(final CellCanvas cache,final Canvas canvas) {
		Bitmap bitmap=cache.bitmap;
		GestureController gestureController = ((WDZoneRepetee)host.a).getGestureControler();
		// Direction 1 anchors the bitmap to the bottom: a 100-pixel view with an 80-pixel bitmap
		// draws it at y 20.
		if(gestureController!=null && gestureController.direction == 1)
			canvas.drawBitmap(bitmap, 0, getHeight()-bitmap.getHeight(), null);
		else
			canvas.drawBitmap(bitmap, 0, 0, null);
	}
	

	public void drawCellContent(Canvas canvas, ViewGroup layer) {
		final CellLayer cellLayer=host.layer;
		final int index=c_4;
		final boolean selected=f();
		final int width=layer.getWidth();
		final int height=layer.getHeight();
		final CellCache layerCache=cellLayer.renderer.cellCache;
		// Background, separator and foreground are left out while recording.
		final boolean drawDecorations=layerCache==null || !layerCache.isRecording();
		if(drawDecorations) {
			final RepetitionRenderer renderer=cellLayer.renderer;
			renderer.drawCellBackground(canvas, index, renderer.offset, selected, width, height);
		}
		final RepetitionRenderer renderer=cellLayer.renderer;
		final CellCanvas cache=renderer.cellCache!=null ? renderer.cellCache.getCell(renderer.a.convertirIndiceModeleVersVue(index)) : null;
		// The layer is drawn live only when no valid cached bitmap exists.
		if(cache==null || !cache.isBitmapValid()) {
			if(cellLayer.renderer.a.isEditing() && cellLayer.renderer.a.getEditor().getEditorType()==1) {
				final RepeatModel model=cellLayer.renderer.a;
				if(model.convertirIndiceVueVersModele(model.getEditor().index)==index) {
					// The flag is set only around drawing the row under the inline editor and is
					// cleared in finally even if drawing throws.
					cellLayer.drawingEditedRow=true;
					try {
						cellLayer.draw(canvas);
					}
					finally {
						cellLayer.drawingEditedRow=false;
					}
				}
				else {
					cellLayer.draw(canvas);
				}
			}
			else {
				cellLayer.draw(canvas);
			}
		}
		if(drawDecorations) {
			cellLayer.renderer.drawCellSeparator(canvas, width, height);
			cellLayer.renderer.drawCellForeground(canvas, width, height);
		}
	}

	@Override
	public AutoAdvanceField a(int x, int y) {
		final Rect r=new Rect();
		AutoAdvanceField found=null;
		// The loop does not break, so the last matching visible editable field wins; a later match
		// the model refuses to edit resets the result to null.
		for (final Iterator<AutoAdvanceField> it = host.a.getChampIterator(); it.hasNext();) {
			final AutoAdvanceField field=it.next();
			if(field.isChampEditableDansZR()) {
				final View editComp=field.getCompPrincipal();
				//on compare donc directement avec le composant conteneur ...
				//on vérifie si cet editComp se situe aux coordonnées donnés par l'utilisateur
				final View contComp=field.getCompConteneur();
				contComp.getHitRect(r);
				if(r.contains(x,y)) {
					boolean bFound=true;
					if(editComp!=contComp) {
						editComp.getHitRect(r);
						// The main component's hit rect is relative to its container, so it is
						// shifted by the container's left and top; a container at (10,20) turns
						// (0,0,50,30) into (10,20,60,50).
						r.bottom+=contComp.getTop();
						r.top+=contComp.getTop();
						r.right+=contComp.getLeft();
						r.left+=contComp.getLeft();
						bFound=r.contains(x,y);
					}
					if(bFound) {
						RepeatItem item = host.a.getItemAt(c_4);
						if(item!=null)
							host.a.affecterAttributVersPropChamp(item,field);
						if(!host.a.isCanEditChamp(this.c_4, field)) {
							found=null;
							continue;//champ non editable
						}
						if(field._isVisible()) {
							found=field;
						}
					}
				}
			}
		}
		return found;
	}

	// XORs each character with a five-value repeating key before conversion
	public static String decode(char[] chars) {
		for(int i=0;i<chars.length;i++) {
			final int key;
			switch(i%5) {
				case 0: key=59; break;
				case 1: key=123; break;
				case 2: key=45; break;
				case 3: key=99; break;
				default: key=80; break;
			}
			chars[i]=(char)(chars[i]^key);
		}
		return CharDecoder.fromChars(chars);
	}

	/**
	 * Only a one-character text has that character XORed with 0x50; empty or longer texts are
	 * returned unchanged.
	 */
	public static char[] toChars(String text) {
		final char[] chars=text.toCharArray();
		if(chars.length < 2 && chars.length > 0) {
			chars[0]^=0x50;
		}
		return chars;
	}
}
