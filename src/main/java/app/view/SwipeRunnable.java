package app.view;

import app.task.TaskRunner;

import fr.pcsoft.wdjava.ui.gesture.WDGesture;

public class SwipeRunnable implements Runnable
{
  public final SwipeView owner;

  public final int index;

  public final long time;

  public SwipeRunnable(SwipeView owner,int index,long time)
  {
    this.owner = owner;
    this.index = index;
    this.time = time;
  }

	@Override
  public void run()
	{
  	if (owner.findItem(index) != null)
  	{
  		owner.dragged = false;

  		// Balayage terminé
    	WDGesture.Direction.setValeur(owner.direction);

    	boolean accepted = true;

    	if (owner.listener != null)
    	{
    		accepted = owner.listener.onSwipe(index,owner.direction);
    	}

    	// Supprime l'élément et affiche le suivant
    	if ((owner.flags & 1) != 0)
    	{
    		if (accepted)
    		{
    			owner.commit(index);
    		}
    		else
    		{
    			owner.endSwipe(index,true);
    		}

    		return;
    	}

    	// Si action après la fin du déplacement
    	if (!owner.dragged)
    	{
    		boolean ok = false;

    		if (owner.direction == 1)
    		{
    			ok = (owner.flags & 0x10) > 0;
    		}
    		else
    		{
    			ok = (owner.flags & 0x20) > 0;
    		}

    		// on respecte les caractéristiques de la commande,
    		// ou si le déplacement est inférieur à la durée minimale d'action
    		if (ok || time < owner.delay)
    		{
    			if (owner.pendingIndex == index)
    			{
    				owner.pendingIndex = -1;
    			}

    			// La suppression se fera dans PostSwipeRunnable
    			TaskRunner.post(new PostSwipeRunnable(owner,index));
    		}
    		else
    		{
    			// On soupçonne le déplacement d'être involontaire
    			// et on garde le menu coulissant accroché
    			owner.pendingIndex = index;
    		}

    		return;
    	}

    	owner.endSwipe(index,false);
  	}
	}
}
