package app.ui;

/** A field that can hand the focus on to the next one. */
public interface AutoAdvanceField {
   void transfererFocus();
   BaseAttribute getPremierAttribut();
   // Shows or hides the field for the window's new plane.
   void majPlan(int plan);
}
