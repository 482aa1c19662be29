// Stand-in for the app's runtime: the information message box, an AlertDialog on the current window's activity.
package d.a.a.e;

import android.app.AlertDialog;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class g
{
	public static void a(String message)
	{
		new AlertDialog.Builder(((WDFenetre) WDContexte.getMaFenetre()).getActivite()).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
	}
}
