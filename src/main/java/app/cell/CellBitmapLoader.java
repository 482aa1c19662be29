/*
 * Handles the result of a drawable load for one input source of a cell canvas. It stores the
 * drawable in the cell's map under the source field's name and marks the cell stale. It then asks
 * the listener's repeater to redraw that cell at its overall index. When cancelled, it removes
 * itself from the cell's task list.
 */
package app.cell;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import app.ui.AutoAdvanceField;
import app.ui.base.InputBase;
import app.ui.repeater.RepeaterListener;
import app.task.LoaderTask;
import app.task.TaskContext;

import java.util.HashMap;

public class CellBitmapLoader extends LoaderTask {
   public final CellCanvas cell;
   public final InputBase source;
   public final RepeaterListener listener;
   public CellBitmapLoader(CellCanvas cell, TaskContext context, InputBase source, RepeaterListener listener) {
      super(context);
      this.cell = cell;
      this.source = source;
      this.listener = listener;
   }
   @Override
   public void onProgressStart(ProgressBar progressBar) {
   }
   @Override
   public void onProgressEnd(ProgressBar progressBar) {
   }
   @Override
   public void onPostExecute(Object result) {
      Drawable drawable = (Drawable) result;
      // The drawable is shown before the cancellation check, so a stale request only skips storing
      // it and redrawing the cell.
      super.showDrawable(drawable);
      // On ne publie l'image que si elle est toujours pertinente,
      // autrement dit si la demande de chargement ne semble pas
      // avoir été annulée.
      if (isCancelled() || source.isReleased()) return;
      HashMap<String, Drawable> drawables = CellCanvas.getDrawables(cell);
      if (drawables == null) {
         drawables = new HashMap<String, Drawable>(2);
         cell.drawables = drawables;
      }
      drawables.put(((AutoAdvanceField) source).getName(), drawable);
      // Clearing drawn makes isBitmapValid false, so the cached bitmap counts as outdated until
      // the cell is drawn again.
      cell.drawn = false;
      CellCache cellCache = cell.cache;
      // The list position is local to the cached window, and adding firstIndex gives the overall
      // index: slot 2 with firstIndex 10 gives 12. A cell no longer in the list is not redrawn.
      int index = cellCache.cells.indexOf(cell);
      if (index >= 0) {
         index += cellCache.firstIndex;
      } else {
         index = -1;
      }
      if (index >= 0) {
         if (listener != null) listener.repeater.redessinerCellule(index, false);
      }
   }
   @Override
   public void onCancel() {
      super.onCancel();
      if (cell.tasks != null) {
         cell.tasks.remove(this);
      }
   }
}
