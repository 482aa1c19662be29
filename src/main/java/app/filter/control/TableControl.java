package app.filter.control;

import fr.pcsoft.wdjava.core.types.WDEntier4;

/** A table as the table functions see it. */
public interface TableControl {
    WDEntier4 _tableOccurrence(int kind);

    WDEntier4 _tableAjouteLigne(Object[] values);

    void _tableAffiche(int row);

    void _tableAffiche(String mode);

    void _tableSupprimeTout();
}
