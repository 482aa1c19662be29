/*
 * Item properties for one block of a repeater row, intercepting the background colour and height
 * properties and passing every other property to ItemProperties. A colour that is set is stored
 * per block in a map kept in the row's attributes, and reading the colour back goes through the
 * row's getBlockColor. Height is measured on demand from the row's on-screen view when one exists,
 * then converted to the repeater's display unit.
 */
package app.ui.repetition;

import android.view.View;
import android.widget.AbsListView;

import app.ui.AutoAdvanceField;
import app.ui.graphics.ColorConverter;
import app.ui.repeater.ItemProperties;
import app.ui.repeater.RepeaterContext;
import app.ui.repeater.RepeaterRow;
import app.ui.support.UnitConverter;
import app.util.ThreadGuard;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer;

import java.util.HashMap;
import java.util.Map;

public class RepetitionItemProperties extends ItemProperties {
	/**
	 * The block whose colour and height this item reports; it also gives access to the repeater.
	 */
	public final RepetitionBlock block;

	@Override
	public void setProperty(EWDPropriete prop, WDObjet valeur) {
		if (prop == EWDPropriete.PROP_COULEURFOND) {
			// Sets the 1024 bit in the block's flags before storing the colour.
			block.flags |= 1024;
			Map<RepetitionBlock, Integer> colors;
			RepeaterRow row = getRow();
			int color = ColorConverter.convert(valeur.getInt());
			// the row keeps one background colour per block in a map attribute
			if ((colors = (Map<RepetitionBlock, Integer>) row.getAttribute(RepeaterRow.KEY_BLOCK_COLORS)) == null) {
				colors = new HashMap<RepetitionBlock, Integer>();
				if (row.attributes == null)
					row.attributes = new HashMap<>();
				row.attributes.put(RepeaterRow.KEY_BLOCK_COLORS, colors);
			}
			// Setting a colour again for the same block replaces the earlier value, because the
			// map is keyed by block.
			colors.put(block, color);
			// Refreshes the repeater so the stored colour is displayed.
			block.repeater.updateContenu();
		} else
			super.setProperty(prop, valeur);
	}

	public RepetitionItemProperties(RepetitionBlock block, RepeaterContext context,
			AutoAdvanceField field, final int index) {
		super(context, field, index);
		this.block = block;
	}

	@Override
	public WDObjet getProperty(EWDPropriete prop) {
		WDObjet result = null;
		if (prop == EWDPropriete.PROP_COULEURFOND) {
			result = new WDEntier4(getRow().getBlockColor(block));
		} else if (prop == EWDPropriete.PROP_HAUTEUR) {
			// ThreadGuard.check runs before the list view is read.
			ThreadGuard.check();
			int rowHeight = 0;
			RepeaterRow row = getRow();
			AbsListView listView = block.repeater.getListView();
			// the row view is only available while it is on screen
			View child = listView.getChildAt(position - listView.getFirstVisiblePosition());
			if (child instanceof WDAbstractZRRenderer.AbstractRepetitionView)
				rowHeight = block.repeater
						.measureRowHeightForItem(row,
								((WDAbstractZRRenderer.AbstractRepetitionView) child).c());
			else
				rowHeight = block.repeater.measureRowHeightForItem(row, null);
			// The measured height is converted with UnitConverter from unit argument 1 into the
			// repeater's display unit.
			result = new WDEntier4(UnitConverter.convert(rowHeight, 1,
					block.repeater.getDisplayUnit()));
		} else {
			result = super.getProperty(prop);
		}

		return result;
	}
}
