/*
 * Binds a list control to a collection found through an indirection path, then resolves each
 * item's binding expressions against the element at the current counter. bindPath looks up the
 * source path and keeps the result only if it is a collection. reload and refresh read the
 * collection's total element count, and addBindings asks the owner to add that many binding items.
 * resolveValue walks the first path of an expression from its root to the bound collection, takes
 * the element at counter and applies the steps that remain. Most change notifications do nothing
 * and several queries return fixed values.
 */
package app.binding.list;

import app.core.DateUtils;
import app.core.binding.BindingExpression;
import app.core.binding.BindingPath;
import app.core.binding.BindingQuery;
import app.core.binding.BindingStep;
import app.core.binding.BindingType;
import app.core.messages.text.MessageFormatter;
import app.util.StringUtils;
import app.filter.ControlPCode;
import app.ui.binding.BindingHost;
import app.ui.control.BindingOwner;
import common.text.CharDecoder;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public class ListBinding implements BindingHost {
	public BindingOwner owner;

	public String source;

	/**
	 * Element count read from the collection in reload and refresh; addBindings adds exactly this
	 * many items.
	 */
	public long total;

	/**
	 * Index passed to getElementByIndice in resolveValue; addBindings, bindPath and resetCounter
	 * set it to zero, and it grows by one per added item.
	 */
	public int counter;

	public boolean ready;

	/**
	 * Only bindPath sets this, and only when the object it looks up passes checkType for
	 * IWDCollection; while it is null, reload, addBindings and resolveValue bind nothing.
	 */
	public IWDCollection collection;

	/**
	 * Message templates built once at class load; indexes 0, 2, 3, 4 and 5 feed MessageFormatter,
	 * and index 1 is the action key compared in runAction.
	 */
	public static final String[] STRINGS = {
		decodeString(toChars("")),//0
		decodeString(toChars("")),//1
		decodeString(toChars("")),//2
		decodeString(toChars("")),//3
		decodeString(toChars("")),//4
		decodeString(toChars("")),//5
	};

	/**
	 * Only a BindingExpression is handled; any other query, or a path that never reaches the bound
	 * collection, yields BindingQuery.NONE.
	 */
	@Override
	public WDObjet resolveValue(BindingQuery query)
	{
		if (query instanceof BindingExpression)
		{
			BindingExpression expression = (BindingExpression)query;
			expression.prepare();

			LinkedList<BindingPath> paths = expression.paths;
			int index = 0;
			BindingPath path = null;

			if (paths != null && paths.size() > 0)
			{
				// Only the first path of the expression is used.
				path = expression.paths.get(0);
			}

			if (path != null)
			{
				// Objet racine du chemin (référence faible)
				WeakReference<WDObjet> ref = path.root;
				WDObjet objet = null;

				if (ref != null)
				{
					objet = ref.get();
				}

				// A cleared weak reference or a released root also clears path.root, so the stale
				// root is not kept, and the walk below is skipped.
				if (objet == null || objet.isReleased())
				{
					path.root = null;
					objet = null;
				}

				// On parcourt le chemin jusqu'à la collection liée
				while (objet != null && objet != collection)
				{
					LinkedList<BindingStep> steps = path.steps;

					// Each step moves one level toward the collection; running out of steps sets
					// objet to null and ends the loop, so index ends as the number of steps used,
					// e.g. 2 when step0 then step1 reach the collection.
					if (steps != null && index >= 0 && index < steps.size())
					{
						objet = path.steps.get(index).apply(objet);
					}
					else
					{
						objet = null;
					}

					++index;
				}

				// The element at counter stands in for the collection, and the steps not yet used
				// are applied to it.
				if (objet != null && objet == collection)
				{
					WDObjet element = collection.getElementByIndice(counter);

					if (element != null)
					{
						LinkedList<BindingStep> steps = path.steps;

						// An index of 0 means the root itself was the collection, so every step
						// applies to the element; otherwise only the steps from index onward
						// apply, e.g. with three steps and index 2 only step 2 runs.
						if (index == 0)
						{
							// Applique toutes les étapes du chemin à l'élément
							if (steps != null)
							{
								for (BindingStep step : steps)
								{
									element = step.apply(element);
								}
							}
						}
						else if (steps != null)
						{
							// Applique les étapes restantes après la collection
							for (int size = steps.size(); index < size; ++index)
							{
								element = path.steps.get(index).apply(element);
							}
						}

						return element;
					}
				}
			}
		}

		return BindingQuery.NONE;
	}

	/**
	 * Drops the collection, owner and source; total, counter and ready keep their values.
	 */
	@Override
	public void clear()
	{
		collection = null;

		owner = null;
		source = null;
	}

	/**
	 * Runs bindPath again on the stored source; only if that yields a collection does the owner
	 * reset its bindings, total get re-read and one binding item get added per element.
	 */
	@Override
	public void reload()
	{
		bindPath(source);
		if (collection != null)
		{
			// RAZ avant le chargement des liaisons
			owner.initLiaisonsBinding();

			if (collection != null)
			{
				total = collection.getNbElementTotal();
			}

			// On charge les liaisons
			addBindings();
		}
	}

	@Override
	public void onItemInserted(int position, boolean flag, boolean notify)
	{
	}

	@Override
	public void setAutoUpdate(boolean autoUpdate)
	{
	}

	/**
	 * Positions 0 to getModelItemCount()-1 return the owner's item; any other position builds
	 * messages from STRINGS and returns null.
	 */
	@Override
	public Object getItem(int position)
	{
		int count = owner.getModelItemCount();

		if (position>=0&&position<count)
		{
			return owner.getItemAt(position);
		}

		// An empty model also passes a message with the position, converted by
		// DateUtils.toDisplayIndex, to WDErreurManager.a; the log call below runs for every
		// out-of-range position.
		if (owner.getModelItemCount() == 0)
		{
			String message = MessageFormatter.format(STRINGS[3],new String[0]);
			String detail = MessageFormatter.format(STRINGS[5], new String[]{owner.getName(),String.valueOf(DateUtils.toDisplayIndex(position))});

			message += "\n"+detail;

			WDErreurManager.a(message);
		}

		// position
		String str = MessageFormatter.format(STRINGS[4],owner.getName());

		// count
		CharDecoder.log(new StringBuilder().append(str).append("\n"),MessageFormatter.format(
			STRINGS[2],
			CharDecoder.builderOf("").append(DateUtils.toDisplayIndex(position)).toString(),
			owner.getName(),
			"",
			String.valueOf(count)
		));

		return null;
	}

	@Override
	public BindingType getBindingType()
	{
		return BindingType.LIST;
	}

	/**
	 * The long total is cast to int, so a count above Integer.MAX_VALUE would wrap.
	 */
	@Override
	public int getCount()
	{
		return collection != null ? (int)collection.getNbElementTotal() : 0;
	}

	@Override
	public boolean isReady()
	{
		return ready;
	}

	/**
	 * Items go after the owner's existing model items: with 3 existing items and total 2,
	 * addBindingItem gets 3 and then 4, and counter ends at 2. total is used as last read, so
	 * reload or refresh set it first.
	 */
	@Override
	public void addBindings()
	{
		if (collection != null)
		{
			// ajout progressif
			int index = owner.getModelItemCount();

			counter = 0;

			long count = 0;

			while (count < total)
			{
				owner.addBindingItem(index);
				++counter;
				++count;
				++index;
			}
		}
	}

	/**
	 * Any bound collection is dropped and counter reset first, so an empty path or a failed lookup
	 * leaves nothing bound.
	 */
	@Override
	public void bindPath(String path)
	{
		if (collection != null)
		{
			counter = 0;
			collection = null;
		}

		if(StringUtils.isEmpty(path) == false)
		{
			String trimmedPath = path.trim();
			
			if (trimmedPath.startsWith(""))
			{
				trimmedPath = trimmedPath.substring(1);
			}

			// A null lookup result leaves collection null with no message; an object that is not a
			// collection sends a message built from STRINGS[0], the path and the owner's name to
			// WDErreurManager.a.
			WDObjet objet = WDIndirection.get2(trimmedPath,5);

			if (objet != null)
			{
				collection = objet.checkType(IWDCollection.class);

				if (collection == null)
				{
					WDErreurManager.a(MessageFormatter.format(STRINGS[0],trimmedPath,owner.getName()));
				}
			}
		}
	}

	/**
	 * If key matches STRINGS[1] ignoring case, owner is cast to ControlPCode, so any other owner
	 * type throws ClassCastException; every key then ends in refresh(0).
	 */
	@Override
	public void runAction(String key)
	{
		if (key.equalsIgnoreCase(STRINGS[1]) )
		{
			((ControlPCode)owner).appelPCode(14);
		}

		refresh(0);
	}

	/**
	 * Removes all binding items, re-reads total when a collection is bound, then rebuilds; with no
	 * collection the owner is left with no items.
	 */
	@Override
	public void refresh(int count)
	{
		// Suppression des liaions
		owner.removeAllBindingItem();

		if (collection != null)
		{
			total = collection.getNbElementTotal();
		}

		// recréation des liaisons
		addBindings();
	}

	@Override
	public boolean isItemSelected(int position)
	{
		return false;
	}

	@Override
	public boolean isItemEnabled(int position)
	{
		return false;
	}

	@Override
	public void onRangeRemoved(int start, int count)
	{
	}

	@Override
	public void onRangeChanged(int start, int count, boolean notify)
	{
	}

	@Override
	public void onItemChanged(int position, boolean flag)
	{
	}

	@Override
	public boolean contains(WDObjet element)
	{
		return false;
	}

	@Override
	public void invalidate()
	{
	}

	@Override
	public boolean hasPendingChanges()
	{
		return false;
	}

	@Override
	public Object getCollection()
	{
		return collection;
	}

	@Override
	public boolean canMove(int from, int to)
	{
		return false;
	}

	@Override
	public void resetCounter()
	{
		counter = 0;
	}

	@Override
	public String getSource()
	{
		return source;
	}

	@Override
	public void notifyChanged()
	{
	}

	/**
	 * XORs each char in place with a key repeating every five positions, so the caller's array is
	 * changed, then hands it to CharDecoder.decode.
	 */
	public static String decodeString(char[] value)
	{
		for(int i=0,s=value.length;s>i;++i)
		{
			int c;
			switch(i%5)
			{
				case 0:c='m';break;
				case 1:c='Q';break;
				case 2:c='y';break;
				case 3:c='_';break;
				default:c='w';
			}
			value[i]^=c;
		}
		return CharDecoder.decode(value);
	}

	/**
	 * Only a one-char string has its first char XORed; longer or empty strings pass through
	 * unchanged.
	 */
	public static char[] toChars(String value)
	{
		char[] chars=value.toCharArray();
		if(chars.length < 2 && chars.length > 0)
		{
			chars[0]^='w';
		}
		return chars;
	}
}
