/*
 * Builds a half-transparent image copy of a view and frees it later. CellCallback views are drawn
 * straight into a new ARGB_8888 bitmap sized to the view. Other views have their drawing cache
 * copied, and their earlier cache setting is restored afterwards. release recycles the bitmap
 * shown and, when this view has a parent, removes it through the window manager.
 */
package app.view;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import app.core.project.AppContext;
import framework.runtime.core.ui.debug.DebugCheck;
import app.util.DeviceUtils;
import app.cell.CellCallback;
import app.ui.context.ContextHolder;
import common.text.CharDecoder;

/**
 * Pseudo snapshot d'une vue.<br>
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public final class SnapshotImageView extends ImageView
{
  public SnapshotImageView(View view)
  {
  	super(view.getContext());

    layoutParams 			= null;

    Bitmap bitmap = null;

    // Vue personnalisée ?
    if (view instanceof CellCallback)
    {
    	int w = view.getWidth();
    	int h = view.getHeight();

    	// A zero width or height leaves bitmap null, and the null check below then skips setting
    	// an image.
    	if (w > 0 && h > 0)
    	{
    		bitmap = Bitmap.createBitmap(w,h,Bitmap.Config.ARGB_8888);

    		// On redessine la vue
    		view.draw(new Canvas(bitmap));
    	}
    }
    else
    {
    	// On force le cache
    	boolean cacheEnabled = view.isDrawingCacheEnabled();
    	view.setDrawingCacheEnabled(true);

    	try
    	{
    		// Destroying the cache first makes getDrawingCache render the view afresh rather than
    		// return an older cache.
    		view.destroyDrawingCache();

    		bitmap = Bitmap.createBitmap(view.getDrawingCache());
    	}
    	finally
    	{
    		view.setDrawingCacheEnabled(cacheEnabled);
    	}
    }

    DebugCheck.assertNotNull(bitmap,STRINGS[1]);

    if (bitmap != null)
    {
    	setImageBitmap(bitmap);
    }

    // Both branches apply alpha 128 out of 255, half opacity; setImageAlpha is used only when
    // DeviceUtils reports support.
    if (DeviceUtils.supportsImageAlpha(AppContext.API_LEVEL_IMAGE_ALPHA))
    {
    	// Image semi-transparente
    	setImageAlpha(128);
    }
    else
    {
      setAlpha(128);
    }
  }

  public WindowManager.LayoutParams layoutParams;

  public final WindowManager getWindowManager()
  {
  	return (WindowManager)ContextHolder.get().getSystemService(STRINGS[0]);
  }

  public final void release()
  {
  	Drawable d = getDrawable();

  	// The callback is cleared and the drawable unscheduled before its bitmap is recycled, so
  	// nothing is left to draw the recycled bitmap.
  	if (d != null && d instanceof BitmapDrawable)
  	{
  		d.setCallback(null);

  		unscheduleDrawable(d);

  		Bitmap bitmap = ((BitmapDrawable)d).getBitmap();

  		if (bitmap != null)
  		{
  			bitmap.recycle();
  		}
  	}

  	// Only a view with a parent is removed, through the window manager that getWindowManager gets
  	// from ContextHolder's context with STRINGS[0].
  	if (this.getParent() != null)
  	{
  		WindowManager wm = getWindowManager();

  		if (wm != null)
  		{
  			wm.removeView(this);
  		}
  	}
  }

  public static final String[] STRINGS = {
		decodeString(toChars("")),//0
  	decodeString(toChars("")),//1
	};

	public static String decodeString(char[] value)
	{
		for(int i=0,s=value.length;s>i;++i)
		{
			int c;
			switch(i%5)
			{
				case 0:c=' ';break;
				case 1:c='\t';break;
				case 2:c='/';break;
				case 3:c='z';break;
				default:c='[';
			}
			value[i]^=c;
		}
		return CharDecoder.decode(value);
	}

	public static char[] toChars(String value)
	{
		char[] chars=value.toCharArray();
		if(chars.length < 2 && chars.length > 0)
		{
			chars[0]^='[';
		}
		return chars;
	}
}
