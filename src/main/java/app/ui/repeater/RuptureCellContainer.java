package app.ui.repeater;

import android.content.Context;

import fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR;

/** The content of a row view that opens or closes a break. */
public class RuptureCellContainer extends CellContainer {
    public final WDRuptureZR rupture;

    public RuptureCellContainer(RepetitionCellView cell, Context context, WDRuptureZR rupture) {
        super(cell, context);
        this.rupture = rupture;
    }
}
