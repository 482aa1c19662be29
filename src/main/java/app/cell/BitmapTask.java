/*
 * Creates a new ARGB_8888 bitmap when the task is called, sized by the width and height given to
 * the constructor, and returns it as the result.
 */
package app.cell;

import android.graphics.Bitmap;

import app.util.CallableTask;

public class BitmapTask extends CallableTask {
   public final int width, height;
   public BitmapTask(CellCanvas cell, int width, int height) {
      this.width = width;
      this.height = height;
   }
   @Override
   public Object call() {
      return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
   }
}
