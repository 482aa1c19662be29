/*
 * Keeps the cell canvases for a window of consecutive overall indexes starting at firstIndex. It
 * also keeps a pool of spare canvases behind soft references, so the garbage collector may reclaim
 * idle ones. obtainCell reuses a pooled canvas that is still alive, recycle resets a canvas and
 * pools it, and clear releases everything and resets the window to -1.
 */
package app.cell;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.LinkedList;

public class CellCache {
   public int firstIndex = -1, lastIndex = -1;
   public ArrayList<CellCanvas> cells = new ArrayList<>(8);
   public LinkedList<SoftReference<CellCanvas>> pool = new LinkedList<SoftReference<CellCanvas>>();
   public CellCanvas recordingCell = null;
   public static CellCanvas setRecordingCell(CellCache cache, CellCanvas cell) {
      cache.recordingCell = cell;
      return cell;
   }
   public final CellCanvas obtainCell() {
      CellCanvas cell = null;
      if (pool != null && !pool.isEmpty()) {
         while (true) {
            // Polls until a reference still holds a canvas; references whose canvas was collected
            // are discarded, and the loop ends once poll returns null on an empty pool.
            SoftReference<CellCanvas> ref = pool.poll();
            if (ref != null) cell = ref.get();
            if (ref == null || cell != null) break;
         }
      }
      if (cell == null) cell = new CellCanvas(this);
      return cell;
   }
   public final CellCanvas getCell(int totalIndex) {
      CellCanvas cell = null;
      // The overall index becomes a list slot by subtracting firstIndex: with firstIndex 10, index
      // 12 is slot 2. Indexes outside the window give null.
      int i = totalIndex - firstIndex;
      if (i >= 0 && i < cells.size()) {
         cell = cells.get(i);
      }
      return cell;
   }
   public final void resetRange(int newMin, int newMax) {
      if (cells != null && !cells.isEmpty()) {
         int start = firstIndex;
         // Bounds are inclusive overall indexes clamped to the list: with firstIndex 10, five
         // cells and range 8..12, slots 0..2 are reset.
         newMin = Math.max(0, newMin-start);
         newMax = Math.min(cells.size()-1, newMax-start);
         for (int i=newMin; i<=newMax; i++) {
            CellCanvas cell = cells.get(i);
            if (cell != null) {
               cell.reset();
            }
         }
      }
   }
   public final void recycle(CellCanvas cell) {
      if (pool != null) {
         cell.reset();
         pool.add(new SoftReference<CellCanvas>(cell));
      } else {
         // Without a pool, the canvas is released, including its bitmap, rather than kept for
         // reuse.
         cell.release();
      }
   }
   public final void clearPool() {
      if (pool != null) {
         for (SoftReference<CellCanvas> ref: pool) {
            CellCanvas cell = ref == null ? null : ref.get();
            if (cell != null) {
               cell.release();
            }
         }
         pool.clear();
      }
   }
   public final void clear() {
      firstIndex = lastIndex = -1;
      if (cells != null) {
         for (CellCanvas cell: cells) {
            if (cell != null) cell.release();
         }
         cells.clear();
      }
      clearPool();
   }
   public final boolean isRecording() {
      return recordingCell != null;
   }
   public final void resetAll() {
      if (cells != null && !cells.isEmpty()) {
         for (CellCanvas cell: cells) {
            if (cell != null) {
               cell.reset();
            }
         }
      }
   }
}
