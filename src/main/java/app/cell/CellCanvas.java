/*
 * A Canvas that caches the drawing of one cell. It holds the bitmap, a drawn flag, the drawables
 * loaded for the cell keyed by name, and the async tasks still loading them. clipTo limits later
 * drawing to a rectangle through one saved clip, and clearClip undoes it. reset empties the loaded
 * state and cancels pending tasks so the canvas can be pooled, and release also recycles the
 * bitmap.
 */
package app.cell;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import common.text.CharDecoder;

import java.util.HashMap;
import java.util.LinkedList;

public class CellCanvas extends Canvas {
   public final static String TAG;
   public final CellCache cache;
   public boolean drawn = false;
   public Bitmap bitmap = null;
   public HashMap<String, Drawable> drawables = null;
   public LinkedList<AsyncTask> tasks = null;
   public boolean clipped = false;
   static {
      char[] cs = "".toCharArray();
      if (cs.length < 2 && cs.length > 0) cs[0] = (char)(cs[0] ^ 0x5d);
      for (int i=0, n=cs.length; n>i; i++) {
         int k = i % 5;
         cs[i] = (char)(cs[i] ^ (k != 0 ? k != 1 ? k != 2 ? k != 3 ? 93 : 87 : 1 : 63 : 3));
      }
      TAG = CharDecoder.fromChars(cs);
   }
   public static HashMap<String, Drawable> getDrawables(CellCanvas cell) {
      return cell.drawables;
   }
   /**
    * Détermine si la cellule contient une image valide.
    */
   public final boolean isBitmapValid() {
      return drawn && bitmap != null && !bitmap.isRecycled();
   }
   public final void clipTo(Rect rect) {
      if (bitmap != null && !bitmap.isRecycled()) {
         drawn = false;
         int left = rect.left, top = rect.top, right = rect.right, bottom = rect.bottom;
         int width = getWidth(), height = getHeight();
         // A rectangle covering the whole canvas needs no clip, so only the previous one is
         // dropped. Otherwise the old clip is removed first, so clips never stack beyond one save.
         if (left <= 0 && right >= width && top <= 0 && bottom >= height) {
            clearClip();
         } else {
            clearClip();
            save();
            clipRect(left, top, right, bottom, Region.Op.INTERSECT);
            clipped = true;
         }
      }
   }
   public final void clearClip() {
      if (clipped) {
         int width = getWidth(), height = getHeight();
         if (width > 0 && height > 0) {
            // Restoring to count 1 unwinds the single save made in clipTo. A canvas of zero width
            // or height skips this and stays flagged as clipped.
            restoreToCount(1);
            clipped = false;
         }
      }
   }
   public final void reset() {
      drawn = false;
      clearClip();
      if (drawables != null) drawables.clear();
      if (tasks != null) {
         for (AsyncTask task: tasks) {
            // Pending loads are cancelled with interruption, so a CellBitmapLoader sees
            // isCancelled and does not publish into the reset cell.
            if (!task.isCancelled()) task.cancel(true);
         }
         tasks.clear();
      }
   }
   public final void release() {
      reset();
      if (bitmap != null) {
         // The bitmap is recycled only here, so a canvas that is merely reset keeps its bitmap for
         // reuse.
         bitmap.recycle();
         bitmap = null;
      }
   }
   public CellCanvas(CellCache cache) {
      super();
      this.cache = cache;
   }
}
