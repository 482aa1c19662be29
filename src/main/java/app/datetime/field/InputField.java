package app.datetime.field;

/** The edit field the input filters, formatters and the date-time mask run on. */
public interface InputField {
   String getTexteAffiche();
   int getDebutSelection();
   int getFinSelection();
   void modifValeurInterne(String valeur);
   boolean isFinSaisieAutomatique();
}
