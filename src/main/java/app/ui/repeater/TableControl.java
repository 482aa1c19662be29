package app.ui.repeater;

import app.filter.ControlPCode;
import fr.pcsoft.wdjava.core.WDObjet;

/** A repeated zone as the table functions see it. */
public interface TableControl extends ControlPCode {
    int ajouterElement(WDObjet[] values);

    void _tableAffiche(int row);

    void _tableAffiche(String mode);

    void _tableSupprimeTout();
}
