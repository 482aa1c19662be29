// Stand-in for the app's runtime: an edit control: its EditText (T0) shows the value and what is typed becomes the value.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import app.datetime.field.InputField;
import app.runtime.core.ui.fields.edit.MaskedField;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampSaisieSimple extends WDChamp implements MaskedField, InputField {
    public EditText T0;
    public int W0;
    public boolean X0, h1, i1;

    @Override protected View creerVue(Context c) {
        EditText t = new EditText(c);
        t.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int n) { }
            public void onTextChanged(CharSequence s, int a, int b, int n) { }
            public void afterTextChanged(Editable s) { if (!isEnMaj()) affecter(new WDChaineU(s.toString())); }
        });
        return t;
    }
    @Override public void initialiserObjet() { T0 = (EditText) getVue(); }
    // Input masks are not applied.
    public boolean isAvecMasqueDeSaisie() { return false; }
    // The selection of its EditText, else the end of the text shown.
    public int getDebutSelection() { return T0 == null ? getTexteAffiche().length() : T0.getSelectionStart(); }
    public int getFinSelection() { return T0 == null ? getTexteAffiche().length() : T0.getSelectionEnd(); }
    public void modifValeurInterne(String valeur) { setValeur(valeur); }
    public boolean isFinSaisieAutomatique() { return false; }
    public void setBoutonSuppression(int mode) { }
    public void setParamBtnActionClavier(int action, String libelle) { }
    public void setRetraitGauche(int r) { }
    public void setStyleSaisie(int couleur, Object police) { }
}
