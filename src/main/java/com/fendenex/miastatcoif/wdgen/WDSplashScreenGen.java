/*
 * Supplies fixed splash screen settings. These are a background image resource and display mode,
 * no gradient, background and label colours, a loading animation, a logo id of 0, and string
 * resource ids for the title, the loading message and the version.
 */
package com.fendenex.miastatcoif.wdgen;

import com.fendenex.miastatcoif.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen {
    @Override
    public IWDDegrade getFondDegrade() {
        return null;
    }

    @Override
    public int getIdImageFond() {
        return R.drawable.s_p_l_a_s_c_r_e_e_n________3;
    }

    @Override
    public int getModeAffichageImageFond() {
        return 8;
    }

    /**
     * Returns the same value as getCouleurLibelle, so the background and the label share one
     * colour.
     */
    @Override
    public int getCouleurFond() {
        return 16777215;
    }

    @Override
    public int getCouleurLibelle() {
        return 16777215;
    }

    @Override
    public boolean isAvecAnimationChargement() {
        return true;
    }

    @Override
    public int getIdLogo() {
        return 0;
    }

    @Override
    public int getIdNomApplication() {
        return R.string.splashscreen_title;
    }

    @Override
    public int getIdMessageChargement() {
        return R.string.splashscreen_message;
    }

    @Override
    public int getIdInfoVersion() {
        return R.string.splashscreen_version;
    }
}
