/*
 * Deferred swipe step: if the item at index still exists, the owner's listener hears of the swipe
 * with its direction, and then endSwipe(index, true) runs.
 */
package app.view;

public class PostSwipeRunnable implements Runnable
{
  public final SwipeView owner;

  public final int index;

  public PostSwipeRunnable(SwipeView owner,int index)
  {
    this.owner = owner;
    this.index = index;
  }

	@Override
  public void run()
	{
  	if (owner.findItem(index) != null)
  	{
  		SwipeListener listener = owner.listener;

  		if (listener != null)
  		{
  			listener.onPostSwipe(index,owner.direction);
  		}

  		// Supprime l'élément
  		owner.endSwipe(index,true);
  	}
	}
}
