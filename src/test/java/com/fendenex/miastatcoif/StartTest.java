/*
 * Checks that launching ends on the configuration window, titled CONFIG, whether there is no
 * settings file or Host.signIn has written settings that the server refuses.
 */
package com.fendenex.miastatcoif;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void aLaunchWithNoSettingsEndsOnTheConfigurationWindow() {
        Host host = Host.launch();
        assertEquals("CONFIG", host.activity().getTitle());
        host.find("BTN_TEST");
    }

    @Test
    public void settingsTheServerRefusesAlsoEndOnTheConfigurationWindow() throws Exception {
        Host.signIn("wrong", "S01;S02");
        Host host = Host.launch();
        assertEquals("CONFIG", host.activity().getTitle());
        // Closing it tries the settings again, and they are still refused: the configuration window opens anew.
        host.back().find("BTN_TEST");
        assertEquals("CONFIG", host.activity().getTitle());
    }
}
