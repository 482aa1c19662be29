// Stand-in for the app's runtime: the splash screen's settings.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public interface IWDSplashScreen {
    IWDDegrade getFondDegrade();
    int getIdImageFond();
    int getModeAffichageImageFond();
    int getCouleurFond();
    int getCouleurLibelle();
    int getIdLogo();
    int getIdNomApplication();
    int getIdInfoVersion();
    int getIdMessageChargement();
    boolean isAvecAnimationChargement();
}
